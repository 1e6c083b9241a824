/*
 * Binds and releases the view fields of EmergencyPutIntoAdapter.ViewHolder for ButterKnife. The
 * constructor looks up each of the nine row views in the inflated item by id and casts it to the
 * field's type. unbind() later clears the same nine fields. ButterKnife.bind(this, view) in the
 * holder's constructor creates this object by finding the class through its name.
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

public class EmergencyPutIntoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind() sets this to null, which is how a second unbind() call is
   * detected.
   */
  private EmergencyPutIntoAdapter.ViewHolder target;

  @UiThread
  public EmergencyPutIntoAdapter$ViewHolder_ViewBinding(EmergencyPutIntoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type, so every id used here must exist in the item layout
    // with the matching view class.
    target.item_emergency_date = Utils.findRequiredViewAsType(source, R.id.item_emergency_date, "field 'item_emergency_date'", TextView.class);
    target.item_emergency_time = Utils.findRequiredViewAsType(source, R.id.item_emergency_time, "field 'item_emergency_time'", TextView.class);
    target.item_emergency_people = Utils.findRequiredViewAsType(source, R.id.item_emergency_people, "field 'item_emergency_people'", TextView.class);
    target.item_emergency_car = Utils.findRequiredViewAsType(source, R.id.item_emergency_car, "field 'item_emergency_car'", TextView.class);
    target.item_emergency_plan_money = Utils.findRequiredViewAsType(source, R.id.item_emergency_plan_money, "field 'item_emergency_plan_money'", TextView.class);
    target.item_emergency_delete = Utils.findRequiredViewAsType(source, R.id.item_emergency_delete, "field 'item_emergency_delete'", RelativeLayout.class);
    target.item_emergency_edit = Utils.findRequiredViewAsType(source, R.id.item_emergency_edit, "field 'item_emergency_edit'", RelativeLayout.class);
    target.item_emergency_copy = Utils.findRequiredViewAsType(source, R.id.item_emergency_copy, "field 'item_emergency_copy'", RelativeLayout.class);
    target.item_emergency_button_ll = Utils.findRequiredViewAsType(source, R.id.item_emergency_button_ll, "field 'item_emergency_button_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and cleared before the views are nulled, so a repeated call reaches the
    // check below and throws instead of passing silently.
    EmergencyPutIntoAdapter.ViewHolder target = this.target;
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
  }
}
