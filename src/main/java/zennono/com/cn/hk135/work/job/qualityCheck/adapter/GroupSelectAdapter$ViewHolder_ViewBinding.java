/*
 * Fills the five view fields of a GroupSelectAdapter.ViewHolder from a row's view, and clears them
 * again on unbind. The constructor looks each view up by its resource id and casts it to the
 * field's type. After that, unbind may run only once, because it drops the stored holder and a
 * second call throws.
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

public class GroupSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. The first unbind sets this to null, which marks the
   * binding as cleared.
   */
  private GroupSelectAdapter.ViewHolder target;

  @UiThread
  public GroupSelectAdapter$ViewHolder_ViewBinding(GroupSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist in source with the given type. If it is missing or of
    // another type, binding stops with an exception that names the quoted field.
    target.rl_item_all_group = Utils.findRequiredViewAsType(source, R.id.rl_item_all_group, "field 'rl_item_all_group'", RelativeLayout.class);
    target.iv_item_all_group = Utils.findRequiredViewAsType(source, R.id.iv_item_all_group, "field 'iv_item_all_group'", ImageView.class);
    target.tv_item_all_group = Utils.findRequiredViewAsType(source, R.id.tv_item_all_group, "field 'tv_item_all_group'", TextView.class);
    target.checkbox_item_select = Utils.findRequiredViewAsType(source, R.id.checkbox_item_select, "field 'checkbox_item_select'", CheckBox.class);
    target.lv_item_group = Utils.findRequiredViewAsType(source, R.id.lv_item_group, "field 'lv_item_group'", NestedListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSelectAdapter.ViewHolder target = this.target;
    // A second unbind fails at once instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item_all_group = null;
    target.iv_item_all_group = null;
    target.tv_item_all_group = null;
    target.checkbox_item_select = null;
    target.lv_item_group = null;
  }
}
