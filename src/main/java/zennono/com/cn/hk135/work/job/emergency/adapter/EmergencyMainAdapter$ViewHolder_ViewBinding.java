/*
 * Connects an EmergencyMainAdapter.ViewHolder to the nine views of its list row, and releases them
 * on unbind. The constructor finds each view by id within the row, casting eight of them to
 * TextView and the root to RelativeLayout. Butter Knife's findRequiredViewAsType throws when a
 * view is absent or has another type, so the row layout must contain all nine ids. unbind clears
 * every field and may run only once.
 */
package zennono.com.cn.hk135.work.job.emergency.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class EmergencyMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null.
   */
  private EmergencyMainAdapter.ViewHolder target;

  @UiThread
  public EmergencyMainAdapter$ViewHolder_ViewBinding(EmergencyMainAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_emergency_time_tv = Utils.findRequiredViewAsType(source, R.id.item_emergency_time_tv, "field 'item_emergency_time_tv'", TextView.class);
    target.item_emergency_state = Utils.findRequiredViewAsType(source, R.id.item_emergency_state, "field 'item_emergency_state'", TextView.class);
    target.item_emergency_event = Utils.findRequiredViewAsType(source, R.id.item_emergency_event, "field 'item_emergency_event'", TextView.class);
    target.item_emergency_event_content = Utils.findRequiredViewAsType(source, R.id.item_emergency_event_content, "field 'item_emergency_event_content'", TextView.class);
    target.item_emergency_task_content = Utils.findRequiredViewAsType(source, R.id.item_emergency_task_content, "field 'item_emergency_task_content'", TextView.class);
    target.item_emergency_span_content = Utils.findRequiredViewAsType(source, R.id.item_emergency_span_content, "field 'item_emergency_span_content'", TextView.class);
    // The clickable row root is looked up as a RelativeLayout, so changing its type in the layout
    // breaks this lookup.
    target.item_emergency_root = Utils.findRequiredViewAsType(source, R.id.item_emergency_root, "field 'item_emergency_root'", RelativeLayout.class);
    target.item_emergency_street_name = Utils.findRequiredViewAsType(source, R.id.item_emergency_street_name, "field 'item_emergency_street_name'", TextView.class);
    target.item_emergency_street_content = Utils.findRequiredViewAsType(source, R.id.item_emergency_street_content, "field 'item_emergency_street_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyMainAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.item_emergency_time_tv = null;
    target.item_emergency_state = null;
    target.item_emergency_event = null;
    target.item_emergency_event_content = null;
    target.item_emergency_task_content = null;
    target.item_emergency_span_content = null;
    target.item_emergency_root = null;
    target.item_emergency_street_name = null;
    target.item_emergency_street_content = null;
  }
}
