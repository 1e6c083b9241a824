/*
 * Wires TaskSituationFragment's list field to R.id.lv_handle_task when constructed and releases it
 * in unbind. Because unbind nulls the stored target first, a second call throws
 * IllegalStateException.
 */
package zennono.com.cn.hk135.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class TaskSituationFragment_ViewBinding implements Unbinder {
  private TaskSituationFragment target;

  @UiThread
  public TaskSituationFragment_ViewBinding(TaskSituationFragment target, View source) {
    this.target = target;

    target.lv_handle_task = Utils.findRequiredViewAsType(source, R.id.lv_handle_task, "field 'lv_handle_task'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskSituationFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_handle_task = null;
  }
}
