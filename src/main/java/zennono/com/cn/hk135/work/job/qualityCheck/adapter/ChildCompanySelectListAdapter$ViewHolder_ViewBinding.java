/*
 * Wires the adapter's ViewHolder to its item views: the constructor looks up the name TextView and
 * the clickable RelativeLayout by id inside the row view and stores them in the holder's fields,
 * and unbind clears them again.
 */
package zennono.com.cn.hk135.work.job.qualityCheck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

/**
 * Unbinder for ChildCompanySelectListAdapter.ViewHolder; it holds the target holder until unbind
 * runs.
 */
public class ChildCompanySelectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChildCompanySelectListAdapter.ViewHolder target;

  @UiThread
  public ChildCompanySelectListAdapter$ViewHolder_ViewBinding(
      ChildCompanySelectListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in source or the view is not of the given
    // class; the quoted field name is used only in that error message.
    target.tv_item_car_select_list = Utils.findRequiredViewAsType(source, R.id.tv_item_car_select_list, "field 'tv_item_car_select_list'", TextView.class);
    target.item_car_select = Utils.findRequiredViewAsType(source, R.id.item_car_select, "field 'item_car_select'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildCompanySelectListAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one nulls target; the holder's view fields are then
    // nulled so it keeps no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_car_select_list = null;
    target.item_car_select = null;
  }
}
