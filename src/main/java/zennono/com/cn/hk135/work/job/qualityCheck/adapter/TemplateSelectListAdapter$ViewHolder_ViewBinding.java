/*
 * Connects a TemplateSelectListAdapter.ViewHolder to its item's TextView and RelativeLayout, and
 * unbind releases both references. The target is nulled before the fields, so a second unbind call
 * throws instead of running again.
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

public class TemplateSelectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TemplateSelectListAdapter.ViewHolder target;

  @UiThread
  public TemplateSelectListAdapter$ViewHolder_ViewBinding(TemplateSelectListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup fails with the quoted field name if the id is absent from source or the view found
    // is of another type.
    target.tv_item_car_select_list = Utils.findRequiredViewAsType(source, R.id.tv_item_car_select_list, "field 'tv_item_car_select_list'", TextView.class);
    target.item_car_select = Utils.findRequiredViewAsType(source, R.id.item_car_select, "field 'item_car_select'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateSelectListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_car_select_list = null;
    target.item_car_select = null;
  }
}
