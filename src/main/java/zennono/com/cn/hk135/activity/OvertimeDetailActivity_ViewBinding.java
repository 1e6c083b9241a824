/*
 * Fills an OvertimeDetailActivity's view fields from its layout and sends clicks on two tab rows,
 * three buttons and a back control to the activity's methods. The constructor finds each view by
 * resource id under a source view, which defaults to the window's decor view, and casts it to the
 * field's type; the required lookups throw when an id is absent, naming the binding in the
 * message. The six clickable views are also kept in private fields so unbind can detach their
 * listeners. unbind works once: it releases the target, nulls every bound field and listener, and
 * throws on any later call.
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

public class OvertimeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private OvertimeDetailActivity target;

  /**
   * This and the next five fields hold the views given click listeners, so unbind can remove those
   * listeners, each of which captures the activity.
   */
  private View rlOneView;

  private View rlTwoView;

  private View btnCommitView;

  private View btnNoView;

  private View btnYesView;

  private View flBackView;

  @UiThread
  public OvertimeDetailActivity_ViewBinding(OvertimeDetailActivity target) {
    // Binds against the decor view, so the activity's content view must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OvertimeDetailActivity_ViewBinding(final OvertimeDetailActivity target, View source) {
    this.target = target;

    // Scratch variable for each clickable view: looked up untyped once, cast for the field, then
    // stored for unbinding.
    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    // The description names both the field and the method, so a missing rl_one reports both
    // bindings.
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'change_one'");
    target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    rlOneView = view;
    // The debouncing listener suppresses rapid repeat clicks; the clicked view is ignored and
    // change_one takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_one();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rl_two' and method 'change_two'");
    target.rl_two = Utils.castView(view, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    rlTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_two();
      }
    });
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    // v_one and v_two receive the untyped View from the lookup, so no cast check is made for them.
    target.v_one = Utils.findRequiredView(source, R.id.v_line_one, "field 'v_one'");
    target.v_two = Utils.findRequiredView(source, R.id.v_line_two, "field 'v_two'");
    target.nsc_one = Utils.findRequiredViewAsType(source, R.id.nsc_one, "field 'nsc_one'", NestedScrollView.class);
    target.nsc_two = Utils.findRequiredViewAsType(source, R.id.nsc_two, "field 'nsc_two'", NestedScrollView.class);
    target.ry_overtime_detail = Utils.findRequiredViewAsType(source, R.id.ry_overtime_detail, "field 'ry_overtime_detail'", ListView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ll_sjsc = Utils.findRequiredViewAsType(source, R.id.ll_sjsc, "field 'll_sjsc'", LinearLayout.class);
    target.tvSjsc = Utils.findRequiredViewAsType(source, R.id.tv_sjsc, "field 'tvSjsc'", TextView.class);
    target.tvWorkTimeInfact = Utils.findRequiredViewAsType(source, R.id.tv_work_time_infact, "field 'tvWorkTimeInfact'", TextView.class);
    // All three buttons route to the same onViewClicked and pass the clicked view, so the handler
    // receives the view that was tapped.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.tvAddWorkType = Utils.findRequiredViewAsType(source, R.id.tv_addwork_type, "field 'tvAddWorkType'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWorkTimeLong = Utils.findRequiredViewAsType(source, R.id.tv_work_time_long, "field 'tvWorkTimeLong'", TextView.class);
    target.tvBecause = Utils.findRequiredViewAsType(source, R.id.tv_because, "field 'tvBecause'", TextView.class);
    target.llUnChecked = Utils.findRequiredViewAsType(source, R.id.ll_un_checked, "field 'llUnChecked'", LinearLayout.class);
    target.llChecked = Utils.findRequiredViewAsType(source, R.id.ll_checked, "field 'llChecked'", LinearLayout.class);
    // fl_back is bound only for its click, so it has no activity field to clear, but its listener
    // is still removed in unbind.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'back'");
    flBackView = view;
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
    // Copying target and clearing the field before any other work makes a repeated unbind throw
    // instead of nulling twice.
    OvertimeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views.
    target.tv_title = null;
    target.tv_sub_title = null;
    target.rl_one = null;
    target.rl_two = null;
    target.tv_one = null;
    target.tv_two = null;
    target.v_one = null;
    target.v_two = null;
    target.nsc_one = null;
    target.nsc_two = null;
    target.ry_overtime_detail = null;
    target.tvCompany = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.ll_sjsc = null;
    target.tvSjsc = null;
    target.tvWorkTimeInfact = null;
    target.btnCommit = null;
    target.btnNo = null;
    target.btnYes = null;
    target.tvPosition = null;
    target.tvPerson = null;
    target.tvWorkType = null;
    target.tvAddWorkType = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvWorkTimeLong = null;
    target.tvBecause = null;
    target.llUnChecked = null;
    target.llChecked = null;

    // Removing the listeners breaks the path from each view through its listener back to the
    // activity.
    rlOneView.setOnClickListener(null);
    rlOneView = null;
    rlTwoView.setOnClickListener(null);
    rlTwoView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    btnNoView.setOnClickListener(null);
    btnNoView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    flBackView.setOnClickListener(null);
    flBackView = null;
  }
}
