/*
 * Looks up the five TextViews of an EmergencyTaskAdapter row holder by id under the row view and
 * assigns them to its fields; each lookup fails if the view is missing or is not a TextView.
 * unbind clears the stored holder first and then nulls each field, and a second call throws
 * IllegalStateException.
 */
package zennono.com.cn.hk135.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class EmergencyTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmergencyTaskAdapter.ViewHolder target;

  @UiThread
  public EmergencyTaskAdapter$ViewHolder_ViewBinding(EmergencyTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_relation_event = Utils.findRequiredViewAsType(source, R.id.tv_relation_event, "field 'tv_relation_event'", TextView.class);
    target.tv_task_name = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tv_task_name'", TextView.class);
    target.tv_task_span = Utils.findRequiredViewAsType(source, R.id.tv_task_span, "field 'tv_task_span'", TextView.class);
    target.tv_street = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tv_street'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyTaskAdapter.ViewHolder target = this.target;
    // This null check makes unbind work only once: target is cleared before the fields, so any
    // repeat call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_relation_event = null;
    target.tv_task_name = null;
    target.tv_task_span = null;
    target.tv_street = null;
  }
}
