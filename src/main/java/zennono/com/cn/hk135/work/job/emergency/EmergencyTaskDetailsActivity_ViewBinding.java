/*
 * Binds the task details activity's two tab rows, their labels and their underline views from a
 * root view into its fields, and routes taps on both rows to the activity's onClick. Unbind nulls
 * those fields, removes both listeners and may run only once.
 */
package zennono.com.cn.hk135.work.job.emergency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class EmergencyTaskDetailsActivity_ViewBinding implements Unbinder {
  private EmergencyTaskDetailsActivity target;

  private View viewRlOne;

  private View viewRlTwo;

  /**
   * Searches the window's decor view, so the layout must already be set, as onCreate does before
   * binding.
   */
  @UiThread
  public EmergencyTaskDetailsActivity_ViewBinding(EmergencyTaskDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyTaskDetailsActivity_ViewBinding(final EmergencyTaskDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or wrong type makes the lookup throw with the quoted description naming the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.rl_emergency_main_one, "field 'rl_one' and method 'onClick'");
    target.rl_one = Utils.castView(view, R.id.rl_emergency_main_one, "field 'rl_one'", RelativeLayout.class);
    viewRlOne = view;
    // Debounced, so quick repeated taps do not each switch fragments.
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
    // Bound as plain View without a type check.
    target.v_one = Utils.findRequiredView(source, R.id.v_line_one, "field 'v_one'");
    target.v_two = Utils.findRequiredView(source, R.id.v_line_two, "field 'v_two'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyTaskDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_one = null;
    target.rl_two = null;
    target.tv_one = null;
    target.tv_two = null;
    target.v_one = null;
    target.v_two = null;

    // The listeners are removed through the saved views because the activity's fields were nulled
    // just above.
    viewRlOne.setOnClickListener(null);
    viewRlOne = null;
    viewRlTwo.setOnClickListener(null);
    viewRlTwo = null;
  }
}
