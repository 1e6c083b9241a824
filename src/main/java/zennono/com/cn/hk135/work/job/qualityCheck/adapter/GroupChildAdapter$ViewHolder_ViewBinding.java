/*
 * Wires GroupChildAdapter's ViewHolder to the five views of a group row found by id: the row
 * layout, the arrow image, the name text, the selection check box and the inner NestedListView
 * that holds child groups. unbind nulls all five so the holder no longer keeps the row's views.
 */
package zennono.com.cn.hk135.work.job.qualityCheck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.view.NestedListView;

/**
 * Unbinder for GroupChildAdapter.ViewHolder; one instance serves one holder and can be unbound
 * once.
 */
public class GroupChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupChildAdapter.ViewHolder target;

  @UiThread
  public GroupChildAdapter$ViewHolder_ViewBinding(GroupChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rl_item_all_group = Utils.findRequiredViewAsType(source, R.id.rl_item_all_group, "field 'rl_item_all_group'", RelativeLayout.class);
    target.iv_item_all_group = Utils.findRequiredViewAsType(source, R.id.iv_item_all_group, "field 'iv_item_all_group'", ImageView.class);
    target.tv_item_all_group = Utils.findRequiredViewAsType(source, R.id.tv_item_all_group, "field 'tv_item_all_group'", TextView.class);
    target.checkbox_item_select = Utils.findRequiredViewAsType(source, R.id.checkbox_item_select, "field 'checkbox_item_select'", CheckBox.class);
    // The inner list is looked up as NestedListView, so the row layout must declare that class for
    // this id or the lookup throws.
    target.lv_item_group = Utils.findRequiredViewAsType(source, R.id.lv_item_group, "field 'lv_item_group'", NestedListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupChildAdapter.ViewHolder target = this.target;
    // The target is nulled first, so a second unbind throws instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item_all_group = null;
    target.iv_item_all_group = null;
    target.tv_item_all_group = null;
    target.checkbox_item_select = null;
    target.lv_item_group = null;
  }
}
