/*
 * Binds a car selection row's text label and its clickable container to the holder's fields by id,
 * and nulls both fields on unbind. The first unbind clears the target, so any second call throws.
 */
package zennono.com.cn.hk135.work.manage.car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class CarSelectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarSelectListAdapter.ViewHolder target;

  @UiThread
  public CarSelectListAdapter$ViewHolder_ViewBinding(CarSelectListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the expected
    // class.
    target.tv_item_car_select_list = Utils.findRequiredViewAsType(source, R.id.tv_item_car_select_list, "field 'tv_item_car_select_list'", TextView.class);
    target.item_car_select = Utils.findRequiredViewAsType(source, R.id.item_car_select, "field 'item_car_select'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSelectListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_car_select_list = null;
    target.item_car_select = null;
  }
}
