/*
 * Binds a FlowPathDetailTwoAdapter row holder to its views: one RelativeLayout and two TextViews
 * found by id under the row, each lookup failing if the view is absent or of the wrong type.
 * unbind nulls the stored holder and then the three fields, and throws on a second call.
 */
package zennono.com.cn.hk135.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class FlowPathDetailTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FlowPathDetailTwoAdapter.ViewHolder target;

  @UiThread
  public FlowPathDetailTwoAdapter$ViewHolder_ViewBinding(FlowPathDetailTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The view is requested as a RelativeLayout, so the row's view with this id must be one.
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowPathDetailTwoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_layout = null;
    target.tv_number = null;
    target.tv_name = null;
  }
}
