/*
 * Connects a ProblemDcFragment to the views of its inflated layout, and later disconnects it. The
 * constructor stores forty-two views in the fragment's fields and attaches debouncing click
 * listeners to sixteen views. Each listener calls its own no-argument fragment method, so the
 * method called, not a view argument, tells the fragment what was pressed. Those sixteen views are
 * also kept in this object's fields so unbind can detach them. unbind may run only once: it clears
 * the fragment reference, nulls every fragment view field, then removes each listener.
 */
package zennono.com.cn.hk135.relprodcdetailfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class ProblemDcFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets this to null, and a null here marks the bindings as
   * already cleared.
   */
  private ProblemDcFragment target;

  /**
   * Views that got a click listener, kept only so unbind can remove it. A field's name does not
   * always follow its id: btnLuyinView holds iv_luyin, and tvCopyView holds tv_copy_date.
   */
  private View tvImpOneView;
  private View tvImpTwoView;
  private View tvImpThreeView;
  private View photoOneView;
  private View photoTwoView;
  private View photoThreeView;
  private View photoOneDelView;
  private View photoTwoDelView;
  private View photoThreeDelView;
  private View tvCopyView;
  private View rlStreetEditView;
  private View rlXunchaTypeEditView;
  private View rlCompanyEditView;
  private View rlTimeEditView;
  private View btnLuyinView;
  private View btnCommitView;

  /**
   * Runs on the UI thread with the inflated layout as source. Every id below must be present:
   * ButterKnife's Utils throws IllegalStateException, with the quoted description in the message,
   * for a missing view or one of the wrong class. The first such failure stops binding, and fields
   * after it stay unset.
   */
  @UiThread
  public ProblemDcFragment_ViewBinding(final ProblemDcFragment target, View source) {
    this.target = target;

    // Holds each view that needs both a fragment field and a listener: it is found once as a plain
    // View, cast into the field, and then remembered for unbind.
    View view;
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.tv_important = Utils.findRequiredViewAsType(source, R.id.tv_important, "field 'tv_important'", TextView.class);
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rl_time_d = Utils.findRequiredViewAsType(source, R.id.rl_time_d, "field 'rl_time_d'", RelativeLayout.class);
    target.tv_time_d = Utils.findRequiredViewAsType(source, R.id.tv_time_d, "field 'tv_time_d'", TextView.class);
    target.tv_street = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tv_street'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
    // The description names both the field and the method, so a missing tv_imp_one reports both of
    // its uses in one error message.
    view = Utils.findRequiredView(source, R.id.tv_imp_one, "field 'tv_imp_one' and method 'imp_one'");
    target.tv_imp_one = Utils.castView(view, R.id.tv_imp_one, "field 'tv_imp_one'", TextView.class);
    tvImpOneView = view;
    // The debouncing listener drops a click that comes before clicks are re-enabled on the main
    // thread, which turns a quick double tap into one call. The clicked view is not passed on;
    // imp_one takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imp_one();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_imp_two, "field 'tv_imp_two' and method 'imp_two'");
    target.tv_imp_two = Utils.castView(view, R.id.tv_imp_two, "field 'tv_imp_two'", TextView.class);
    tvImpTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imp_two();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_imp_three, "field 'tv_imp_three' and method 'imp_three'");
    target.tv_imp_three = Utils.castView(view, R.id.tv_imp_three, "field 'tv_imp_three'", TextView.class);
    tvImpThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imp_three();
      }
    });
    // Plain fields without listeners. Read-only displays and editable inputs are both bound here
    // only as fields, so all their input handling is outside this binding.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.tv_street_edit = Utils.findRequiredViewAsType(source, R.id.tv_street_edit, "field 'tv_street_edit'", TextView.class);
    target.et_address_edit = Utils.findRequiredViewAsType(source, R.id.et_address_edit, "field 'et_address_edit'", EditText.class);
    target.tv_xuncha_typ_edit = Utils.findRequiredViewAsType(source, R.id.tv_xuncha_typ_edit, "field 'tv_xuncha_typ_edit'", TextView.class);
    target.tv_company_edit = Utils.findRequiredViewAsType(source, R.id.tv_company_edit, "field 'tv_company_edit'", TextView.class);
    target.tv_dept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tv_dept'", TextView.class);
    target.tv_pro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'tv_pro'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_time_edit = Utils.findRequiredViewAsType(source, R.id.tv_time_edit, "field 'tv_time_edit'", TextView.class);
    // The field and id names differ here: iv_photo_one is bound to R.id.photo_one. castView gets
    // the same id only to build its error message, so both ids must be changed together.
    view = Utils.findRequiredView(source, R.id.photo_one, "field 'iv_photo_one' and method 'photo_one'");
    target.iv_photo_one = Utils.castView(view, R.id.photo_one, "field 'iv_photo_one'", ImageView.class);
    photoOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_one();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two, "field 'iv_photo_two' and method 'photo_two'");
    target.iv_photo_two = Utils.castView(view, R.id.photo_two, "field 'iv_photo_two'", ImageView.class);
    photoTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_two();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_three, "field 'iv_photo_three' and method 'photo_three'");
    target.iv_photo_three = Utils.castView(view, R.id.photo_three, "field 'iv_photo_three'", ImageView.class);
    photoThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_three();
      }
    });
    // Each photo slot also has a separate delete view with its own listener, so pressing a photo
    // and pressing its delete view call different fragment methods.
    view = Utils.findRequiredView(source, R.id.photo_one_del, "field 'iv_photo_one_del' and method 'photo_one_del'");
    target.iv_photo_one_del = Utils.castView(view, R.id.photo_one_del, "field 'iv_photo_one_del'", ImageView.class);
    photoOneDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_one_del();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two_del, "field 'iv_photo_two_del' and method 'photo_two_del'");
    target.iv_photo_two_del = Utils.castView(view, R.id.photo_two_del, "field 'iv_photo_two_del'", ImageView.class);
    photoTwoDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_two_del();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_three_del, "field 'iv_photo_three_del' and method 'photo_three_del'");
    target.iv_photo_three_del = Utils.castView(view, R.id.photo_three_del, "field 'iv_photo_three_del'", ImageView.class);
    photoThreeDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_three_del();
      }
    });
    target.tv_pg_project_edit = Utils.findRequiredViewAsType(source, R.id.tv_pg_project_edit, "field 'tv_pg_project_edit'", TextView.class);
    target.tv_pg_content_decs = Utils.findRequiredViewAsType(source, R.id.tv_pg_content_decs, "field 'tv_pg_content_decs'", TextView.class);
    // The road-type row and the two employer rows and their texts are bound only as fields; this
    // binding gives them no listener.
    target.rl_road_type_edit = Utils.findRequiredViewAsType(source, R.id.rl_road_type_edit, "field 'rl_road_type_edit'", RelativeLayout.class);
    target.tv_road_typ_edit = Utils.findRequiredViewAsType(source, R.id.tv_road_typ_edit, "field 'tv_road_typ_edit'", TextView.class);
    target.rl_week_employer_edit = Utils.findRequiredViewAsType(source, R.id.rl_week_employer_edit, "field 'rl_week_employer_edit'", RelativeLayout.class);
    target.tv_week_employer_edit = Utils.findRequiredViewAsType(source, R.id.tv_week_employer_edit, "field 'tv_week_employer_edit'", TextView.class);
    target.rl_day_employer_edit = Utils.findRequiredViewAsType(source, R.id.rl_day_employer_edit, "field 'rl_day_employer_edit'", RelativeLayout.class);
    target.tv_day_employer_edit = Utils.findRequiredViewAsType(source, R.id.tv_day_employer_edit, "field 'tv_day_employer_edit'", TextView.class);
    // From here on the views are bound only for clicks and get no fragment field, so the held
    // reference is the binding's only handle on each of them.
    view = Utils.findRequiredView(source, R.id.tv_copy_date, "method 'copyDate'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_street_edit, "method 'street'");
    rlStreetEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.street();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xuncha_type_edit, "method 'proType'");
    rlXunchaTypeEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proType();
      }
    });
    // The row with id rl_pg_project_edit is kept in rlCompanyEditView and calls pro_Point; unbind
    // detaches it through that field.
    view = Utils.findRequiredView(source, R.id.rl_pg_project_edit, "method 'pro_Point'");
    rlCompanyEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pro_Point();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time_edit, "method 'selectTime'");
    rlTimeEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime();
      }
    });
    // The id looked up is iv_luyin, while the field is btnLuyinView. Either name can change
    // without affecting behaviour, as long as unbind uses the same field.
    view = Utils.findRequiredView(source, R.id.iv_luyin, "method 'luyin'");
    btnLuyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.luyin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'commit'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  /**
   * Clears the target reference first, so a repeated call throws IllegalStateException instead of
   * working on bindings that are already gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProblemDcFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all forty-two view fields leaves the fragment holding nothing from the old layout.
    // Any fragment code that reads these fields afterwards will see null.
    target.rl_main = null;
    target.rl_title = null;
    target.ll_show = null;
    target.ll_edit = null;
    target.tv_important = null;
    target.tv_people = null;
    target.tv_time = null;
    target.rl_time_d = null;
    target.tv_time_d = null;
    target.tv_street = null;
    target.tv_address = null;
    target.tv_company = null;
    target.tv_content = null;
    target.iv_one = null;
    target.iv_two = null;
    target.iv_three = null;
    target.tv_imp_one = null;
    target.tv_imp_two = null;
    target.tv_imp_three = null;
    target.sv = null;
    target.tv_street_edit = null;
    target.et_address_edit = null;
    target.tv_xuncha_typ_edit = null;
    target.tv_company_edit = null;
    target.tv_dept = null;
    target.tv_pro = null;
    target.et_content = null;
    target.tv_time_edit = null;
    target.iv_photo_one = null;
    target.iv_photo_two = null;
    target.iv_photo_three = null;
    target.iv_photo_one_del = null;
    target.iv_photo_two_del = null;
    target.iv_photo_three_del = null;
    target.tv_pg_project_edit = null;
    target.tv_pg_content_decs = null;
    target.rl_road_type_edit = null;
    target.tv_road_typ_edit = null;
    target.rl_week_employer_edit = null;
    target.tv_week_employer_edit = null;
    target.rl_day_employer_edit = null;
    target.tv_day_employer_edit = null;

    // Each anonymous listener captured the fragment, so it is detached before the view reference
    // is dropped. The fields cannot be null here, since a constructor that did not set every one
    // of them would have thrown.
    tvImpOneView.setOnClickListener(null);
    tvImpOneView = null;
    tvImpTwoView.setOnClickListener(null);
    tvImpTwoView = null;
    tvImpThreeView.setOnClickListener(null);
    tvImpThreeView = null;
    photoOneView.setOnClickListener(null);
    photoOneView = null;
    photoTwoView.setOnClickListener(null);
    photoTwoView = null;
    photoThreeView.setOnClickListener(null);
    photoThreeView = null;
    photoOneDelView.setOnClickListener(null);
    photoOneDelView = null;
    photoTwoDelView.setOnClickListener(null);
    photoTwoDelView = null;
    photoThreeDelView.setOnClickListener(null);
    photoThreeDelView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    rlStreetEditView.setOnClickListener(null);
    rlStreetEditView = null;
    rlXunchaTypeEditView.setOnClickListener(null);
    rlXunchaTypeEditView = null;
    rlCompanyEditView.setOnClickListener(null);
    rlCompanyEditView = null;
    rlTimeEditView.setOnClickListener(null);
    rlTimeEditView = null;
    btnLuyinView.setOnClickListener(null);
    btnLuyinView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
