/*
 * Binds AttendanceManagementActivity's layout views into its fields and wires five clickable views
 * to its onClick(View), then undoes all of it in unbind. The constructor looks up each view by id
 * under the source view. ButterKnife's Utils throws IllegalStateException when a required id is
 * absent or has another type, so the layout must contain every id used here. The click views are
 * kept in private fields only so unbind can detach their listeners. Binding must run after the
 * content view is set, and unbind may run only once.
 */
package zennono.com.cn.hk135.work.manage.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class AttendanceManagementActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private AttendanceManagementActivity target;

  private View viewFlBack;

  private View viewLlMinus;

  private View viewLlDate;

  private View viewLlPlus;

  private View viewBtStaffAttendance;

  @UiThread
  public AttendanceManagementActivity_ViewBinding(AttendanceManagementActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceManagementActivity_ViewBinding(final AttendanceManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // Each result is checked against the given class; the quoted string only names the field in
    // the failure message.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_all_number = Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'tv_all_number'", TextView.class);
    target.tv_cqrs = Utils.findRequiredViewAsType(source, R.id.tv_cqrs, "field 'tv_cqrs'", TextView.class);
    target.tv_zcdk = Utils.findRequiredViewAsType(source, R.id.tv_zcdk, "field 'tv_zcdk'", TextView.class);
    target.tv_wqdk = Utils.findRequiredViewAsType(source, R.id.tv_wqdk, "field 'tv_wqdk'", TextView.class);
    target.tv_ztrs = Utils.findRequiredViewAsType(source, R.id.tv_ztrs, "field 'tv_ztrs'", TextView.class);
    target.tv_qkrs = Utils.findRequiredViewAsType(source, R.id.tv_qkrs, "field 'tv_qkrs'", TextView.class);
    target.tv_cdrs = Utils.findRequiredViewAsType(source, R.id.tv_cdrs, "field 'tv_cdrs'", TextView.class);
    target.tv_kgrs = Utils.findRequiredViewAsType(source, R.id.tv_kgrs, "field 'tv_kgrs'", TextView.class);
    target.tv_qjrs = Utils.findRequiredViewAsType(source, R.id.tv_qjrs, "field 'tv_qjrs'", TextView.class);
    target.rlMiddle = Utils.findRequiredViewAsType(source, R.id.rl_middle, "field 'rlMiddle'", LinearLayout.class);
    // All five click targets call the same target.onClick(v); the tapped view is passed along so
    // the handler can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    viewFlBack = view;
    // DebouncingOnClickListener drops a tap that arrives before the main thread has re-enabled
    // clicks after an accepted one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_minus, "method 'onClick'");
    viewLlMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
    viewLlDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plus, "method 'onClick'");
    viewLlPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_staff_attendance, "method 'onClick'");
    viewBtStaffAttendance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceManagementActivity target = this.target;
    // A second unbind fails here instead of dereferencing the view fields nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields and the listeners below drops the references between the
    // views and the activity, so neither keeps the other alive after unbinding.
    target.tv_date = null;
    target.tv_all_number = null;
    target.tv_cqrs = null;
    target.tv_zcdk = null;
    target.tv_wqdk = null;
    target.tv_ztrs = null;
    target.tv_qkrs = null;
    target.tv_cdrs = null;
    target.tv_kgrs = null;
    target.tv_qjrs = null;
    target.rlMiddle = null;

    viewFlBack.setOnClickListener(null);
    viewFlBack = null;
    viewLlMinus.setOnClickListener(null);
    viewLlMinus = null;
    viewLlDate.setOnClickListener(null);
    viewLlDate = null;
    viewLlPlus.setOnClickListener(null);
    viewLlPlus = null;
    viewBtStaffAttendance.setOnClickListener(null);
    viewBtStaffAttendance = null;
  }
}
