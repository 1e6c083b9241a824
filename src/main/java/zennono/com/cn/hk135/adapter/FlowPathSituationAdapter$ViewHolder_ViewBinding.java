/*
 * Assigns the six TextViews of a FlowPathSituationAdapter row holder (tv_node_name,
 * tv_arrival_time, tv_operation_time, tv_operator, tv_remark, tv_result) from views found by id
 * under the row. Each lookup fails if the view is absent or is not a TextView. unbind clears the
 * stored holder and then releases the fields in the same order, and a second unbind throws.
 */
package zennono.com.cn.hk135.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class FlowPathSituationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FlowPathSituationAdapter.ViewHolder target;

  @UiThread
  public FlowPathSituationAdapter$ViewHolder_ViewBinding(FlowPathSituationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_node_name = Utils.findRequiredViewAsType(source, R.id.tv_node_name, "field 'tv_node_name'", TextView.class);
    target.tv_arrival_time = Utils.findRequiredViewAsType(source, R.id.tv_arrival_time, "field 'tv_arrival_time'", TextView.class);
    target.tv_operation_time = Utils.findRequiredViewAsType(source, R.id.tv_operation_time, "field 'tv_operation_time'", TextView.class);
    target.tv_operator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tv_operator'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowPathSituationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeat call fails at the null check above rather
    // than touching the holder again.
    this.target = null;

    target.tv_node_name = null;
    target.tv_arrival_time = null;
    target.tv_operation_time = null;
    target.tv_operator = null;
    target.tv_remark = null;
    target.tv_result = null;
  }
}
