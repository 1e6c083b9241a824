/*
 * Finds the arrow ImageView, group name TextView, select CheckBox and nested list of a
 * PeopleGroupChildAdapter row by id and stores them in the holder; unbind clears them.
 */
package zennono.com.cn.hk135.work.manage.people.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.view.NestedListView;

public class PeopleGroupChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PeopleGroupChildAdapter.ViewHolder target;

  @UiThread
  public PeopleGroupChildAdapter$ViewHolder_ViewBinding(PeopleGroupChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_item_all_group = Utils.findRequiredViewAsType(source, R.id.iv_item_all_group, "field 'iv_item_all_group'", ImageView.class);
    target.tv_item_all_group = Utils.findRequiredViewAsType(source, R.id.tv_item_all_group, "field 'tv_item_all_group'", TextView.class);
    target.checkbox_item_select = Utils.findRequiredViewAsType(source, R.id.checkbox_item_select, "field 'checkbox_item_select'", CheckBox.class);
    // The nested list is looked up as NestedListView, so the view with this id must be of that
    // type or the lookup fails.
    target.lv_item_group = Utils.findRequiredViewAsType(source, R.id.lv_item_group, "field 'lv_item_group'", NestedListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleGroupChildAdapter.ViewHolder target = this.target;
    // Throws on a second call, so each binding is unbound at most once; the holder reference is
    // dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_all_group = null;
    target.tv_item_all_group = null;
    target.checkbox_item_select = null;
    target.lv_item_group = null;
  }
}
