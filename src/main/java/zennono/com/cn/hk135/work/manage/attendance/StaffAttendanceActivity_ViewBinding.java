/*
 * Connects StaffAttendanceActivity's annotated fields and click handlers to its layout, and undoes
 * that on unbind. The constructor looks up each required view by id, casts it to the field's type
 * and assigns it to the activity. It also attaches click listeners that forward to change_one,
 * change_two, change_three and back. unbind nulls those fields and detaches the listeners, after
 * which the binding cannot be used again.
 */
package zennono.com.cn.hk135.work.manage.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class StaffAttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks the binding as already released.
   */
  private StaffAttendanceActivity target;

  /**
   * Views that carry click listeners are kept here so unbind can detach them even after the
   * activity's fields are nulled.
   */
  private View rlOneView;
  private View rlTwoView;
  private View rlThreeView;
  private View backView;

  @UiThread
  public StaffAttendanceActivity_ViewBinding(StaffAttendanceActivity target) {
    // Binds against the window's decor view, so it finds views from the content set by
    // setContentView and must run after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffAttendanceActivity_ViewBinding(final StaffAttendanceActivity target, View source) {
    this.target = target;

    View view;
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    // The message names both the field and the handler, so a missing rl_one reports everything
    // that depends on it; the lookup fails instead of returning null.
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'change_one'");
    target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    rlOneView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run change_one twice.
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
    view = Utils.findRequiredView(source, R.id.rl_three, "field 'rl_three' and method 'change_three'");
    target.rl_three = Utils.castView(view, R.id.rl_three, "field 'rl_three'", RelativeLayout.class);
    rlThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_three();
      }
    });
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.v_one = Utils.findRequiredView(source, R.id.v_line_one, "field 'v_one'");
    target.v_two = Utils.findRequiredView(source, R.id.v_line_two, "field 'v_two'");
    target.v_three = Utils.findRequiredView(source, R.id.v_line_three, "field 'v_three'");
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // fl_back has no field on the activity; it is looked up only to attach the back handler.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'back'");
    backView = view;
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
    StaffAttendanceActivity target = this.target;
    // A second unbind call throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding counts as released from this point on.
    this.target = null;

    target.ll_main = null;
    target.rl_one = null;
    target.rl_two = null;
    target.rl_three = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.v_one = null;
    target.v_two = null;
    target.v_three = null;
    target.rv = null;

    // Detaching the listeners drops the references that the views hold, through the anonymous
    // listeners, back to the activity.
    rlOneView.setOnClickListener(null);
    rlOneView = null;
    rlTwoView.setOnClickListener(null);
    rlTwoView = null;
    rlThreeView.setOnClickListener(null);
    rlThreeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
