/*
 * Wires GroupNodeBinder's ViewHolder to the arrow image, the group name text and the selection
 * check box of a tree row found by id, and lets unbind null those three fields so the holder drops
 * its view references.
 */
package zennono.com.cn.hk135.work.job.qualityCheck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

/**
 * Unbinder for GroupNodeBinder.ViewHolder; it keeps the target until the single allowed unbind.
 */
public class GroupNodeBinder$ViewHolder_ViewBinding implements Unbinder {
  private GroupNodeBinder.ViewHolder target;

  @UiThread
  public GroupNodeBinder$ViewHolder_ViewBinding(GroupNodeBinder.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row view has no view with this id or it is not an ImageView.
    target.iv_item_all_group = Utils.findRequiredViewAsType(source, R.id.iv_item_all_group, "field 'iv_item_all_group'", ImageView.class);
    target.tv_item_all_group = Utils.findRequiredViewAsType(source, R.id.tv_item_all_group, "field 'tv_item_all_group'", TextView.class);
    target.checkbox_item_select = Utils.findRequiredViewAsType(source, R.id.checkbox_item_select, "field 'checkbox_item_select'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupNodeBinder.ViewHolder target = this.target;
    // The target is nulled before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_all_group = null;
    target.tv_item_all_group = null;
    target.checkbox_item_select = null;
  }
}
