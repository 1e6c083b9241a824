/*
 * Connects a ProblemDcMonthFragment to the views of an already inflated layout and later
 * disconnects it. The constructor looks up each view by id in the given root and stores it in a
 * field of the fragment. For fourteen of these views it also attaches a click listener that
 * forwards to the fragment's single onViewClicked method, and keeps each of those views in a field
 * of this class. unbind must be called at most once, after construction. It nulls the fragment's
 * view fields, detaches those fourteen listeners and drops the kept view references.
 */
package zennono.com.cn.hk135.monthcheckeddcdetailfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

/**
 * Implements Unbinder, whose unbind method undoes everything the constructor set up on the
 * fragment and on the views.
 */
public class ProblemDcMonthFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind, which uses null here as its marker that the
   * bindings have already been cleared.
   */
  private ProblemDcMonthFragment target;

  /**
   * This and the following thirteen View fields keep every view that received a click listener,
   * because unbind has to reach those views again to set their listeners back to null.
   */
  private View view2131231668;

  private View view2131231551;

  private View view2131231561;

  private View view2131231634;

  private View view2131231666;

  private View view2131230814;

  private View view2131231473;

  private View view2131231479;

  private View view2131231477;

  private View view2131231474;

  private View view2131231480;

  private View view2131231478;

  /**
   * Together with view2131230801, the only stored reference to its view: tv_copy and btn_commit
   * are bound for clicks alone and get no field on the fragment.
   */
  private View view2131231978;

  private View view2131230801;

  /**
   * Expects source to be a root containing every id used below. Utils.findRequiredView and
   * findRequiredViewAsType throw when an id is missing, quoting the field or method description in
   * the message. The typed lookups and castView also check the view's class, so each view in the
   * layout must match the type of its field, for example RelativeLayout for rlTimeEdit.
   */
  @UiThread
  public ProblemDcMonthFragment_ViewBinding(final ProblemDcMonthFragment target, View source) {
    // Saved so that unbind can reach the fragment later; the listeners do not read this field but
    // capture the final target parameter directly.
    this.target = target;

    // Reused for each view that needs both a fragment field and a listener: it holds the untyped
    // lookup result so the view can be cast for the fragment, remembered in this class and given a
    // listener.
    View view;
    target.tvCheckPerson = Utils.findRequiredViewAsType(source, R.id.tv_check_person, "field 'tvCheckPerson'", TextView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    target.tvCheckedDept = Utils.findRequiredViewAsType(source, R.id.tv_checked_dept, "field 'tvCheckedDept'", TextView.class);
    target.tvCheckedContent = Utils.findRequiredViewAsType(source, R.id.tv_checked_content, "field 'tvCheckedContent'", TextView.class);
    target.tvCheckedTerms = Utils.findRequiredViewAsType(source, R.id.tv_checked_terms, "field 'tvCheckedTerms'", TextView.class);
    target.tvCheckedScore = Utils.findRequiredViewAsType(source, R.id.tv_checked_score, "field 'tvCheckedScore'", TextView.class);
    target.tvCheckedCoefficient = Utils.findRequiredViewAsType(source, R.id.tv_checked_coefficient, "field 'tvCheckedCoefficient'", TextView.class);
    target.rlCheckedCoefficient = Utils.findRequiredViewAsType(source, R.id.rl_checked_coefficient, "field 'rlCheckedCoefficient'", RelativeLayout.class);
    target.tvQuestionDescEdit = Utils.findRequiredViewAsType(source, R.id.tv_question_desc_edit, "field 'tvQuestionDescEdit'", TextView.class);
    target.tvQuestionEdit = Utils.findRequiredViewAsType(source, R.id.tv_question_edit, "field 'tvQuestionEdit'", TextView.class);
    target.iv_photoOne = Utils.findRequiredViewAsType(source, R.id.iv_photo_one, "field 'iv_photoOne'", ImageView.class);
    target.iv_photoTwo = Utils.findRequiredViewAsType(source, R.id.iv_photo_two, "field 'iv_photoTwo'", ImageView.class);
    target.iv_photoThree = Utils.findRequiredViewAsType(source, R.id.iv_photo_three, "field 'iv_photoThree'", ImageView.class);
    target.iv_photoFour = Utils.findRequiredViewAsType(source, R.id.iv_photo_four, "field 'iv_photoFour'", ImageView.class);
    target.iv_photoFive = Utils.findRequiredViewAsType(source, R.id.iv_photo_five, "field 'iv_photoFive'", ImageView.class);
    target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
    target.tvPersonEdit = Utils.findRequiredViewAsType(source, R.id.tv_person_edit, "field 'tvPersonEdit'", TextView.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.rlCopy = Utils.findRequiredViewAsType(source, R.id.rl_copy, "field 'rlCopy'", RelativeLayout.class);
    target.tvTimeEdit = Utils.findRequiredViewAsType(source, R.id.tv_time_edit, "field 'tvTimeEdit'", TextView.class);
    // The description names both the field and the method because this view feeds the fragment
    // field rlTimeEdit and onViewClicked; the same find, cast, remember and listen steps repeat
    // for each clickable view below.
    view = Utils.findRequiredView(source, R.id.rl_time_edit, "field 'rlTimeEdit' and method 'onViewClicked'");
    target.rlTimeEdit = Utils.castView(view, R.id.rl_time_edit, "field 'rlTimeEdit'", RelativeLayout.class);
    view2131231668 = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // a reset it posts to the main thread has run, so a fast double tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fourteen listeners call this same method with the clicked view itself, so
        // onViewClicked has to tell the sources apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.tvXunchaDescEdit = Utils.findRequiredViewAsType(source, R.id.tv_xuncha_desc_edit, "field 'tvXunchaDescEdit'", TextView.class);
    target.tvCheckedDeptEdit = Utils.findRequiredViewAsType(source, R.id.tv_checked_dept_edit, "field 'tvCheckedDeptEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_checked_dept_edit, "field 'rlCheckedDeptEdit' and method 'onViewClicked'");
    target.rlCheckedDeptEdit = Utils.castView(view, R.id.rl_checked_dept_edit, "field 'rlCheckedDeptEdit'", RelativeLayout.class);
    view2131231551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCompanyDescEdit = Utils.findRequiredViewAsType(source, R.id.tv_company_desc_edit, "field 'tvCompanyDescEdit'", TextView.class);
    target.tvCompanyEdit = Utils.findRequiredViewAsType(source, R.id.tv_company_edit, "field 'tvCompanyEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_company_edit, "field 'rlCompanyEdit' and method 'onViewClicked'");
    target.rlCompanyEdit = Utils.castView(view, R.id.rl_company_edit, "field 'rlCompanyEdit'", RelativeLayout.class);
    view2131231561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPgProject = Utils.findRequiredViewAsType(source, R.id.tv_pg_project, "field 'tvPgProject'", TextView.class);
    target.tvPgProjectDec = Utils.findRequiredViewAsType(source, R.id.tv_pg_project_dec, "field 'tvPgProjectDec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pg_project, "field 'rlPgProject' and method 'onViewClicked'");
    target.rlPgProject = Utils.castView(view, R.id.rl_pg_project, "field 'rlPgProject'", RelativeLayout.class);
    view2131231634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPgContent = Utils.findRequiredViewAsType(source, R.id.tv_pg_content, "field 'tvPgContent'", TextView.class);
    target.tvPgContentDec = Utils.findRequiredViewAsType(source, R.id.tv_pg_content_dec, "field 'tvPgContentDec'", TextView.class);
    // Unlike rlPgProject above, rlPgContent is bound without a listener, so taps on it never reach
    // onViewClicked.
    target.rlPgContent = Utils.findRequiredViewAsType(source, R.id.rl_pg_content, "field 'rlPgContent'", RelativeLayout.class);
    target.tvCoefficientContent = Utils.findRequiredViewAsType(source, R.id.tv_coefficient_content, "field 'tvCoefficientContent'", TextView.class);
    // The field etCoefficientContentDec is filled from the id tv_coefficient_content_dec and typed
    // as EditText, so the view with that id must be an EditText or a subclass of it.
    target.etCoefficientContentDec = Utils.findRequiredViewAsType(source, R.id.tv_coefficient_content_dec, "field 'etCoefficientContentDec'", EditText.class);
    target.rlCoefficientContent = Utils.findRequiredViewAsType(source, R.id.rl_coefficient_content, "field 'rlCoefficientContent'", RelativeLayout.class);
    target.tvTimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_time_desc, "field 'tvTimeDesc'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    view2131231666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContentDesc = Utils.findRequiredViewAsType(source, R.id.tv_content_desc, "field 'tvContentDesc'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_luyin, "field 'btnLuyin' and method 'onViewClicked'");
    target.btnLuyin = Utils.castView(view, R.id.btn_luyin, "field 'btnLuyin'", Button.class);
    view2131230814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three photo views and the three matching delete views each get their own listener but
    // share one handler. Adding another photo slot means a new find, cast, remember and listen
    // block here, plus a matching cleanup pair in unbind.
    view = Utils.findRequiredView(source, R.id.photo_one, "field 'photoOne' and method 'onViewClicked'");
    target.photoOne = Utils.castView(view, R.id.photo_one, "field 'photoOne'", ImageView.class);
    view2131231473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two, "field 'photoTwo' and method 'onViewClicked'");
    target.photoTwo = Utils.castView(view, R.id.photo_two, "field 'photoTwo'", ImageView.class);
    view2131231479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_three, "field 'photoThree' and method 'onViewClicked'");
    target.photoThree = Utils.castView(view, R.id.photo_three, "field 'photoThree'", ImageView.class);
    view2131231477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_one_del, "field 'iv_photo_one_del' and method 'onViewClicked'");
    target.iv_photo_one_del = Utils.castView(view, R.id.photo_one_del, "field 'iv_photo_one_del'", ImageView.class);
    view2131231474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two_del, "field 'iv_photo_two_del' and method 'onViewClicked'");
    target.iv_photo_two_del = Utils.castView(view, R.id.photo_two_del, "field 'iv_photo_two_del'", ImageView.class);
    view2131231480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Example: a tap on photo_two_del runs this listener, and the fragment receives
        // onViewClicked(v) where v.getId() equals R.id.photo_two_del and v is the same object held
        // in view2131231480.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_three_del, "field 'iv_photo_three_del' and method 'onViewClicked'");
    target.iv_photo_three_del = Utils.castView(view, R.id.photo_three_del, "field 'iv_photo_three_del'", ImageView.class);
    view2131231478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_copy is looked up only for its click: the description names just the method, and the view
    // is kept solely in view2131231978.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    view2131231978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_commit, like tv_copy, has no fragment field; only this class and the listener refer to
    // it after the constructor returns.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view2131230801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemDcMonthFragment target = this.target;
    // A second call to unbind fails here because the first call set this.target to null; the same
    // binding object cannot be reused to bind the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other cleanup, so the check above rejects every later call even if a step
    // below throws.
    this.target = null;

    // Every field the constructor set on the fragment is nulled, including the clickable ones such
    // as rlTimeEdit. Fragment code that reads these fields after unbind gets null.
    target.tvCheckPerson = null;
    target.tvCheckTime = null;
    target.tvCheckedDept = null;
    target.tvCheckedContent = null;
    target.tvCheckedTerms = null;
    target.tvCheckedScore = null;
    target.tvCheckedCoefficient = null;
    target.rlCheckedCoefficient = null;
    target.tvQuestionDescEdit = null;
    target.tvQuestionEdit = null;
    target.iv_photoOne = null;
    target.iv_photoTwo = null;
    target.iv_photoThree = null;
    target.iv_photoFour = null;
    target.iv_photoFive = null;
    target.ll_show = null;
    target.tvPersonEdit = null;
    target.ll_edit = null;
    target.rlCopy = null;
    target.tvTimeEdit = null;
    target.rlTimeEdit = null;
    target.tvXunchaDescEdit = null;
    target.tvCheckedDeptEdit = null;
    target.rlCheckedDeptEdit = null;
    target.tvCompanyDescEdit = null;
    target.tvCompanyEdit = null;
    target.rlCompanyEdit = null;
    target.tvPgProject = null;
    target.tvPgProjectDec = null;
    target.rlPgProject = null;
    target.tvPgContent = null;
    target.tvPgContentDec = null;
    target.rlPgContent = null;
    target.tvCoefficientContent = null;
    target.etCoefficientContentDec = null;
    target.rlCoefficientContent = null;
    target.tvTimeDesc = null;
    target.tvTime = null;
    target.rlTime = null;
    target.tvContentDesc = null;
    target.etContent = null;
    target.btnLuyin = null;
    target.photoOne = null;
    target.photoTwo = null;
    target.photoThree = null;
    target.iv_photo_one_del = null;
    target.iv_photo_two_del = null;
    target.iv_photo_three_del = null;

    // Each listener is an anonymous class that holds the fragment, so removing it breaks the link
    // from the view back to the fragment; the stored view reference is then dropped. The fourteen
    // pairs mirror the fourteen listener blocks in the constructor, so adding or removing a
    // clickable view means changing both places.
    view2131231668.setOnClickListener(null);
    view2131231668 = null;
    view2131231551.setOnClickListener(null);
    view2131231551 = null;
    view2131231561.setOnClickListener(null);
    view2131231561 = null;
    view2131231634.setOnClickListener(null);
    view2131231634 = null;
    view2131231666.setOnClickListener(null);
    view2131231666 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
    view2131231473.setOnClickListener(null);
    view2131231473 = null;
    view2131231479.setOnClickListener(null);
    view2131231479 = null;
    view2131231477.setOnClickListener(null);
    view2131231477 = null;
    view2131231474.setOnClickListener(null);
    view2131231474 = null;
    view2131231480.setOnClickListener(null);
    view2131231480 = null;
    view2131231478.setOnClickListener(null);
    view2131231478 = null;
    view2131231978.setOnClickListener(null);
    view2131231978 = null;
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
  }
}
