/*
 * Fills a DcEmergencyPutIntoAdapter.ViewHolder with the twelve views of one input row by id, and
 * clears them in unbind. The adapter drives the fields in groups: five texts describing the entry,
 * three tap targets, the button container, and ll_dc_layout with its two number fields.
 */
package zennono.com.cn.hk135.work.job.emergency.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class DcEmergencyPutIntoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DcEmergencyPutIntoAdapter.ViewHolder target;

  @UiThread
  public DcEmergencyPutIntoAdapter$ViewHolder_ViewBinding(DcEmergencyPutIntoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the row lacks this id or holds another view type there. Every
    // one of these ids must exist in item_emergency_put_into, the row layout the adapter inflates.
    target.item_emergency_date = Utils.findRequiredViewAsType(source, R.id.item_emergency_date, "field 'item_emergency_date'", TextView.class);
    target.item_emergency_time = Utils.findRequiredViewAsType(source, R.id.item_emergency_time, "field 'item_emergency_time'", TextView.class);
    target.item_emergency_people = Utils.findRequiredViewAsType(source, R.id.item_emergency_people, "field 'item_emergency_people'", TextView.class);
    target.item_emergency_car = Utils.findRequiredViewAsType(source, R.id.item_emergency_car, "field 'item_emergency_car'", TextView.class);
    target.item_emergency_plan_money = Utils.findRequiredViewAsType(source, R.id.item_emergency_plan_money, "field 'item_emergency_plan_money'", TextView.class);
    // The three tap targets are RelativeLayouts, and the adapter sets click listeners on them
    // directly.
    target.item_emergency_delete = Utils.findRequiredViewAsType(source, R.id.item_emergency_delete, "field 'item_emergency_delete'", RelativeLayout.class);
    target.item_emergency_edit = Utils.findRequiredViewAsType(source, R.id.item_emergency_edit, "field 'item_emergency_edit'", RelativeLayout.class);
    target.item_emergency_copy = Utils.findRequiredViewAsType(source, R.id.item_emergency_copy, "field 'item_emergency_copy'", RelativeLayout.class);
    // The adapter shows or hides this container as a whole based on its mType.
    target.item_emergency_button_ll = Utils.findRequiredViewAsType(source, R.id.item_emergency_button_ll, "field 'item_emergency_button_ll'", LinearLayout.class);
    // ll_dc_layout is shown, and the two number fields filled, only when the stored area list has
    // an emergencyTask entry.
    target.ll_dc_layout = Utils.findRequiredViewAsType(source, R.id.ll_dc_layout, "field 'll_dc_layout'", LinearLayout.class);
    target.tv_ljt_number = Utils.findRequiredViewAsType(source, R.id.tv_ljt_number, "field 'tv_ljt_number'", TextView.class);
    target.tv_styj_number = Utils.findRequiredViewAsType(source, R.id.tv_styj_number, "field 'tv_styj_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DcEmergencyPutIntoAdapter.ViewHolder target = this.target;
    // Throws on a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_emergency_date = null;
    target.item_emergency_time = null;
    target.item_emergency_people = null;
    target.item_emergency_car = null;
    target.item_emergency_plan_money = null;
    target.item_emergency_delete = null;
    target.item_emergency_edit = null;
    target.item_emergency_copy = null;
    target.item_emergency_button_ll = null;
    target.ll_dc_layout = null;
    target.tv_ljt_number = null;
    target.tv_styj_number = null;
  }
}
