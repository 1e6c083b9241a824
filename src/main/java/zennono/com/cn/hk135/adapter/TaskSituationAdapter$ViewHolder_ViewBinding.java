/*
 * Binds the seven TextView fields of TaskSituationAdapter.ViewHolder to views found by id in a row
 * view, and clears them again on unbind. ButterKnife.bind in the holder's constructor finds this
 * class from the holder's class name plus the _ViewBinding suffix and calls the constructor with
 * the row view.
 */
package zennono.com.cn.hk135.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class TaskSituationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private TaskSituationAdapter.ViewHolder target;

  @UiThread
  public TaskSituationAdapter$ViewHolder_ViewBinding(TaskSituationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
    // from source or the view is not a TextView, so the row layout must contain all seven ids.
    target.tv_creation_time = Utils.findRequiredViewAsType(source, R.id.tv_creation_time, "field 'tv_creation_time'", TextView.class);
    target.tv_event_type = Utils.findRequiredViewAsType(source, R.id.tv_event_type, "field 'tv_event_type'", TextView.class);
    target.tv_event_name = Utils.findRequiredViewAsType(source, R.id.tv_event_name, "field 'tv_event_name'", TextView.class);
    target.tv_task_name = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tv_task_name'", TextView.class);
    target.tv_task_span = Utils.findRequiredViewAsType(source, R.id.tv_task_span, "field 'tv_task_span'", TextView.class);
    target.tv_street_name = Utils.findRequiredViewAsType(source, R.id.tv_street_name, "field 'tv_street_name'", TextView.class);
    target.tv_street = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tv_street'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskSituationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any second unbind call hit the
    // exception above.
    this.target = null;

    target.tv_creation_time = null;
    target.tv_event_type = null;
    target.tv_event_name = null;
    target.tv_task_name = null;
    target.tv_task_span = null;
    target.tv_street_name = null;
    target.tv_street = null;
  }
}
