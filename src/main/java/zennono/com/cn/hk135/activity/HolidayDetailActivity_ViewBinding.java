/*
 * Connects a HolidayDetailActivity to its layout. The two-argument constructor looks up each view
 * by id in the source tree and stores it in an activity field. It also attaches click listeners
 * that forward to the activity's change_one, change_two, onViewClicked and back methods. The
 * one-argument constructor uses the window's decor view as the source, so the content view must
 * already be set. The six listener views are also kept in this object's own fields so that unbind
 * can detach them; unbind then clears every field the constructor set and may run only once.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class HolidayDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private HolidayDetailActivity target;

  /**
   * Views that carry click listeners. They are held here because the ll_change_* containers and
   * iv_back have no field on the activity, and unbind must reach all six to remove the listeners.
   */
  private View llChangeOneView;
  private View llChangeTwoView;
  private View btnCommitView;
  private View btnNoView;
  private View btnYesView;
  private View ivBackView;

  @UiThread
  public HolidayDetailActivity_ViewBinding(HolidayDetailActivity target) {
    // The decor view holds the whole window tree, so the ids resolve only if setContentView ran
    // before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HolidayDetailActivity_ViewBinding(final HolidayDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException quoting the field description if the id
    // is absent or the view has another type, so a layout that drops one of these ids fails here
    // at bind time rather than with a later NullPointerException.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.rl_one = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    target.rl_two = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    // The tab handlers are bound to the ll_change_* containers the class names in @OnClick.
    view = Utils.findRequiredView(source, R.id.ll_change_one, "method 'change_one'");
    llChangeOneView = view;
    // DebouncingOnClickListener shares one enable flag among all such listeners and re-enables it
    // on the next main-thread message, so a second tap on any bound view before then is dropped
    // and change_one runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_one();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_two, "method 'change_two'");
    llChangeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_two();
      }
    });
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_jbqj = Utils.findRequiredViewAsType(source, R.id.tv_jbqj, "field 'tv_jbqj'", TextView.class);
    target.tv_qjlx = Utils.findRequiredViewAsType(source, R.id.tv_qjlx, "field 'tv_qjlx'", TextView.class);
    target.tv_qjrq = Utils.findRequiredViewAsType(source, R.id.tv_qjrq, "field 'tv_qjrq'", TextView.class);
    target.tv_qjsc = Utils.findRequiredViewAsType(source, R.id.tv_qjsc, "field 'tv_qjsc'", TextView.class);
    target.tv_qjyy = Utils.findRequiredViewAsType(source, R.id.tv_qjyy, "field 'tv_qjyy'", TextView.class);
    target.ll_sjsc = Utils.findRequiredViewAsType(source, R.id.ll_sjsc, "field 'll_sjsc'", LinearLayout.class);
    // Fields v_one and v_two are bound from ids v_line_one and v_line_two; the names differ, so
    // search by id when renaming layout items.
    target.v_one = Utils.findRequiredView(source, R.id.v_line_one, "field 'v_one'");
    target.v_two = Utils.findRequiredView(source, R.id.v_line_two, "field 'v_two'");
    target.nsc_one = Utils.findRequiredViewAsType(source, R.id.nsc_one, "field 'nsc_one'", NestedScrollView.class);
    target.nsc_two = Utils.findRequiredViewAsType(source, R.id.nsc_two, "field 'nsc_two'", NestedScrollView.class);
    target.ry_overtime_detail = Utils.findRequiredViewAsType(source, R.id.ry_overtime_detail, "field 'ry_overtime_detail'", ListView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // btn_commit is both a field and a click source: the view is found once, castView checks that
    // it is a Button (throwing otherwise), and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one onViewClicked method serves btnCommit, btnNo and
        // btnYes and can tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'onViewClicked'");
    target.btnNo = Utils.castView(view, R.id.btn_no, "field 'btnNo'", Button.class);
    btnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", Button.class);
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWorkTimeLong = Utils.findRequiredViewAsType(source, R.id.tv_work_time_long, "field 'tvWorkTimeLong'", TextView.class);
    target.tvBecause = Utils.findRequiredViewAsType(source, R.id.tv_because, "field 'tvBecause'", TextView.class);
    target.llUnChecked = Utils.findRequiredViewAsType(source, R.id.ll_un_checked, "field 'llUnChecked'", LinearLayout.class);
    target.llChecked = Utils.findRequiredViewAsType(source, R.id.ll_checked, "field 'llChecked'", LinearLayout.class);
    target.ll_jbtype = Utils.findRequiredViewAsType(source, R.id.ll_jbtype, "field 'll_jbtype'", LinearLayout.class);
    target.ll_addwork_type = Utils.findRequiredViewAsType(source, R.id.ll_addwork_type, "field 'll_addwork_type'", LinearLayout.class);
    target.ll_image = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'll_image'", LinearLayout.class);
    // The three photo fields come from ids photo_one, photo_two and photo_three, not from ids
    // named like the fields.
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.photo_one, "field 'iv_one'", ImageView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.photo_two, "field 'iv_two'", ImageView.class);
    target.iv_three = Utils.findRequiredViewAsType(source, R.id.photo_three, "field 'iv_three'", ImageView.class);
    // iv_back has only a click method and no field, so its view lives only in ivBackView.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before anything else makes a second call
    // throw IllegalStateException instead of clearing twice.
    HolidayDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled so the activity holds no view
    // references after unbind; a field added to the constructor must be cleared here too.
    target.tv_title = null;
    target.tv_sub_title = null;
    target.rl_one = null;
    target.rl_two = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_jbqj = null;
    target.tv_qjlx = null;
    target.tv_qjrq = null;
    target.tv_qjsc = null;
    target.tv_qjyy = null;
    target.ll_sjsc = null;
    target.v_one = null;
    target.v_two = null;
    target.nsc_one = null;
    target.nsc_two = null;
    target.ry_overtime_detail = null;
    target.tvCompany = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.btnCommit = null;
    target.btnNo = null;
    target.btnYes = null;
    target.tvPosition = null;
    target.tvPerson = null;
    target.tvWorkType = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvWorkTimeLong = null;
    target.tvBecause = null;
    target.llUnChecked = null;
    target.llChecked = null;
    target.ll_jbtype = null;
    target.ll_addwork_type = null;
    target.ll_image = null;
    target.iv_one = null;
    target.iv_two = null;
    target.iv_three = null;

    // Removing each listener drops the anonymous class that captured the final target, so the
    // views no longer reach the activity; the view fields are then cleared.
    llChangeOneView.setOnClickListener(null);
    llChangeOneView = null;
    llChangeTwoView.setOnClickListener(null);
    llChangeTwoView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    btnNoView.setOnClickListener(null);
    btnNoView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
