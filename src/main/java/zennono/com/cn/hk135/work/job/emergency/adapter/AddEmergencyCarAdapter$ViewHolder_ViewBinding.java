/*
 * Fills an AddEmergencyCarAdapter.ViewHolder with the text and delete views of one row, looked up
 * by id, and clears them again in unbind.
 */
package zennono.com.cn.hk135.work.job.emergency.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class AddEmergencyCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddEmergencyCarAdapter.ViewHolder target;

  @UiThread
  public AddEmergencyCarAdapter$ViewHolder_ViewBinding(AddEmergencyCarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at once if the row has no view with this id or the view there has another type.
    target.item_content = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'item_content'", TextView.class);
    target.item_delete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'item_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEmergencyCarAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_content = null;
    target.item_delete = null;
  }
}
