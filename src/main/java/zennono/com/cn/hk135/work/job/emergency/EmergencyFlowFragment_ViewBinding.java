/*
 * Finds the flow fragment's RecyclerView in a supplied root view and stores it in the fragment's
 * field, then nulls that field on unbind; the lookup throws if the id is missing or is not a
 * RecyclerView, and a second unbind throws because the target was already cleared.
 */
package zennono.com.cn.hk135.work.job.emergency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class EmergencyFlowFragment_ViewBinding implements Unbinder {
  private EmergencyFlowFragment target;

  @UiThread
  public EmergencyFlowFragment_ViewBinding(EmergencyFlowFragment target, View source) {
    this.target = target;

    target.rv_emergency_flow = Utils.findRequiredViewAsType(source, R.id.rv_emergency_flow, "field 'rv_emergency_flow'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyFlowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_emergency_flow = null;
  }
}
