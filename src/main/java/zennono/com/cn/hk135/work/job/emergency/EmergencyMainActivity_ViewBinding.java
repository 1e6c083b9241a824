/*
 * Binds EmergencyMainActivity's list, tab rows, tab labels, underline views and refresh layout
 * from a root view into its fields. Clicks on both tab rows and on the create button go to its
 * onClick through debouncing listeners. Unbind nulls the fields and removes the three listeners.
 * It works once, then throws because the target is gone.
 */
package zennono.com.cn.hk135.work.job.emergency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EmergencyMainActivity_ViewBinding implements Unbinder {
  private EmergencyMainActivity target;

  private View viewRlOne;

  private View viewRlTwo;

  private View viewBtCreate;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole activity layout; it must
   * therefore run after setContentView, as onCreate does.
   */
  @UiThread
  public EmergencyMainActivity_ViewBinding(EmergencyMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyMainActivity_ViewBinding(final EmergencyMainActivity target, View source) {
    this.target = target;

    View view;
    target.rv_emergency_main = Utils.findRequiredViewAsType(source, R.id.rv_emergency_main, "field 'rv_emergency_main'", RecyclerView.class);
    // Each tab row lookup serves both the field and its listener; a missing id or wrong type
    // throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.rl_emergency_main_one, "field 'rl_one' and method 'onClick'");
    target.rl_one = Utils.castView(view, R.id.rl_emergency_main_one, "field 'rl_one'", RelativeLayout.class);
    viewRlOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_emergency_main_two, "field 'rl_two' and method 'onClick'");
    target.rl_two = Utils.castView(view, R.id.rl_emergency_main_two, "field 'rl_two'", RelativeLayout.class);
    viewRlTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_emergency_main_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_emergency_main_two, "field 'tv_two'", TextView.class);
    // The underline views are bound as plain View, so no type check is made on them.
    target.v_one = Utils.findRequiredView(source, R.id.v_line_one, "field 'v_one'");
    target.v_two = Utils.findRequiredView(source, R.id.v_line_two, "field 'v_two'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_emergency_main, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The create button gets only a listener and no field, so unbind has no field of its own to
    // clear for it.
    view = Utils.findRequiredView(source, R.id.bt_create, "method 'onClick'");
    viewBtCreate = view;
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
    EmergencyMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_emergency_main = null;
    target.rl_one = null;
    target.rl_two = null;
    target.tv_one = null;
    target.tv_two = null;
    target.v_one = null;
    target.v_two = null;
    target.mRefreshLayout = null;

    // The saved views let the listeners be removed after the activity's fields are already null.
    viewRlOne.setOnClickListener(null);
    viewRlOne = null;
    viewRlTwo.setOnClickListener(null);
    viewRlTwo = null;
    viewBtCreate.setOnClickListener(null);
    viewBtCreate = null;
  }
}
