/*
 * Wires CompanySelectListAdapter's ViewHolder to the name TextView and the clickable
 * RelativeLayout of its row by id, and lets unbind drop those references once.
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
 * Unbinder for CompanySelectListAdapter.ViewHolder; it keeps the target holder until unbind.
 */
public class CompanySelectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompanySelectListAdapter.ViewHolder target;

  @UiThread
  public CompanySelectListAdapter$ViewHolder_ViewBinding(
      CompanySelectListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the found view is not of the given class; the
    // quoted text only labels the field in that error.
    target.tv_item_car_select_list = Utils.findRequiredViewAsType(source, R.id.tv_item_car_select_list, "field 'tv_item_car_select_list'", TextView.class);
    target.item_car_select = Utils.findRequiredViewAsType(source, R.id.item_car_select, "field 'item_car_select'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanySelectListAdapter.ViewHolder target = this.target;
    // Unbind may run only once; the target is nulled first so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_car_select_list = null;
    target.item_car_select = null;
  }
}
