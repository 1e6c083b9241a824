/*
 * Connects an EmergencyFlowAdapter.ViewHolder to the six TextViews of its row layout, and later
 * releases them. The constructor finds each view by id inside the given row view and assigns it to
 * the matching holder field. Butter Knife's findRequiredViewAsType throws if a view is missing or
 * has another type, and names the field in its message. unbind undoes the binding and may run only
 * once.
 */
package zennono.com.cn.hk135.work.job.emergency.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class EmergencyFlowAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private EmergencyFlowAdapter.ViewHolder target;

  @UiThread
  public EmergencyFlowAdapter$ViewHolder_ViewBinding(EmergencyFlowAdapter.ViewHolder target,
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
    EmergencyFlowAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_node_name = null;
    target.tv_arrival_time = null;
    target.tv_operation_time = null;
    target.tv_operator = null;
    target.tv_remark = null;
    target.tv_result = null;
  }
}
