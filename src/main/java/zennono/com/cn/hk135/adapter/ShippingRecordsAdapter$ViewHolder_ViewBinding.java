/*
 * Binds the eight views of a ShippingRecordsAdapter row, seven TextViews and the copy Button, into
 * its ViewHolder and later clears them. The constructor looks each view up by id in the row and
 * throws if one is missing or of the wrong type. unbind() nulls all of them, and a repeated
 * unbind() throws IllegalStateException.
 */
package zennono.com.cn.hk135.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class ShippingRecordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShippingRecordsAdapter.ViewHolder target;

  @UiThread
  public ShippingRecordsAdapter$ViewHolder_ViewBinding(ShippingRecordsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_xiedian = Utils.findRequiredViewAsType(source, R.id.tv_xiedian, "field 'tv_xiedian'", TextView.class);
    // The copy control is cast to Button, so bt_copy in the layout must be a Button or a subclass
    // of it.
    target.bt_copy = Utils.findRequiredViewAsType(source, R.id.bt_copy, "field 'bt_copy'", Button.class);
    target.tv_all_number = Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'tv_all_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingRecordsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind() takes the already-cleared
    // path above.
    this.target = null;

    target.tv_position = null;
    target.tv_time = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_type = null;
    target.tv_xiedian = null;
    target.bt_copy = null;
    target.tv_all_number = null;
  }
}
