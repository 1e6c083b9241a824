/*
 * Connects CarExceptionListActivity's annotated fields to the views in its layout and routes
 * clicks on the selector row to its onClick. Construction looks up each view by id and fails if a
 * required one is absent. It keeps the clickable view so unbind can detach its listener. unbind
 * clears every reference and may run only once.
 */
package zennono.com.cn.hk135.work.manage.car;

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

public class CarExceptionListActivity_ViewBinding implements Unbinder {
  private CarExceptionListActivity target;

  private View rlCrStateSelectView;

  @UiThread
  public CarExceptionListActivity_ViewBinding(CarExceptionListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarExceptionListActivity_ViewBinding(final CarExceptionListActivity target, View source) {
    this.target = target;

    View view;
    target.rv_car_exception_list = Utils.findRequiredViewAsType(source, R.id.rv_car_exception_list, "field 'rv_car_exception_list'", RecyclerView.class);
    target.tv_select_car = Utils.findRequiredViewAsType(source, R.id.tv_select_car, "field 'tv_select_car'", TextView.class);
    // Looked up as a plain View first, so the same reference serves both the cast field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.rl_cr_state_select, "field 'rl_cr_state_select' and method 'onClick'");
    target.rl_cr_state_select = Utils.castView(view, R.id.rl_cr_state_select, "field 'rl_cr_state_select'", RelativeLayout.class);
    rlCrStateSelectView = view;
    // The debouncing listener filters rapid repeat clicks before they reach onClick.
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
    CarExceptionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_car_exception_list = null;
    target.tv_select_car = null;
    target.rl_cr_state_select = null;

    // The listener is removed through the kept reference, because the target's field was just
    // nulled.
    rlCrStateSelectView.setOnClickListener(null);
    rlCrStateSelectView = null;
  }
}
