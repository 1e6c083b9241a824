/*
 * Binds the six TextView fields and the copy Button of TransportPlanAdapter.ViewHolder to views
 * found by id, and clears them on unbind. ButterKnife.bind in the holder's constructor finds this
 * class from the holder's class name and invokes the constructor with the row view.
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

public class TransportPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransportPlanAdapter.ViewHolder target;

  @UiThread
  public TransportPlanAdapter$ViewHolder_ViewBinding(TransportPlanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_xiedian = Utils.findRequiredViewAsType(source, R.id.tv_xiedian, "field 'tv_xiedian'", TextView.class);
    // The button is looked up like the text views; a missing id or a view that is not a Button
    // makes binding throw an exception naming bt_copy.
    target.bt_copy = Utils.findRequiredViewAsType(source, R.id.bt_copy, "field 'bt_copy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportPlanAdapter.ViewHolder target = this.target;
    // A second call throws here, because the first call set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_position = null;
    target.tv_time = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_type = null;
    target.tv_xiedian = null;
    target.bt_copy = null;
  }
}
