/*
 * Binds FlowPathSituationFragment's view for it. The constructor finds the list view by id and
 * stores it in the fragment, and unbind clears it again.
 */
package zennono.com.cn.hk135.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class FlowPathSituationFragment_ViewBinding implements Unbinder {
  private FlowPathSituationFragment target;

  @UiThread
  public FlowPathSituationFragment_ViewBinding(FlowPathSituationFragment target, View source) {
    this.target = target;

    target.lv_flow_path = Utils.findRequiredViewAsType(source, R.id.lv_flow_path, "field 'lv_flow_path'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowPathSituationFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_flow_path = null;
  }
}
