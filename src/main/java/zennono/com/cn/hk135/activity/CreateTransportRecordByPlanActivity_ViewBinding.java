/*
 * Connects CreateTransportRecordByPlanActivity to its layout. The constructor looks up the plan
 * ListView and the back and submit buttons in the source view, stores the list in the activity,
 * and routes clicks on both buttons to the activity's onClick. unbind reverses this by clearing
 * the activity field and the listeners, and it may be called only once.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class CreateTransportRecordByPlanActivity_ViewBinding implements Unbinder {
  private CreateTransportRecordByPlanActivity target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View view2131231012;

  /**
   * Kept so unbind can remove the submit button's listener.
   */
  private View view2131230788;

  @UiThread
  public CreateTransportRecordByPlanActivity_ViewBinding(CreateTransportRecordByPlanActivity target) {
    // When no source is given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTransportRecordByPlanActivity_ViewBinding(final CreateTransportRecordByPlanActivity target,
      View source) {
    this.target = target;

    View view;
    target.lv_planlist = Utils.findRequiredViewAsType(source, R.id.lv_planlist, "field 'lv_planlist'", ListView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    view2131231012 = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // processed, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    view2131230788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTransportRecordByPlanActivity target = this.target;
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_planlist = null;

    view2131231012.setOnClickListener(null);
    view2131231012 = null;
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
  }
}
