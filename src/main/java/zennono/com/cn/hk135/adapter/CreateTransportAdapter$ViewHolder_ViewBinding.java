/*
 * Fills the seven view fields of a CreateTransportAdapter row holder from a row view, and clears
 * them on unbind.
 */
package zennono.com.cn.hk135.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class CreateTransportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateTransportAdapter.ViewHolder target;

  @UiThread
  public CreateTransportAdapter$ViewHolder_ViewBinding(CreateTransportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each field is looked up by id and cast to its type; a missing view in the row layout fails
    // immediately with the field name.
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_xiedian = Utils.findRequiredViewAsType(source, R.id.tv_xiedian, "field 'tv_xiedian'", TextView.class);
    target.ll_create_jilu = Utils.findRequiredViewAsType(source, R.id.ll_create_jilu, "field 'll_create_jilu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTransportAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_position = null;
    target.tv_time = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_type = null;
    target.tv_xiedian = null;
    target.ll_create_jilu = null;
  }
}
