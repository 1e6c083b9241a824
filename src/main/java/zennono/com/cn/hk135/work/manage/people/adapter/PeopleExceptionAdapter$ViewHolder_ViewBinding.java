/*
 * Looks up the four TextViews of a PeopleExceptionAdapter row by id inside the row view and stores
 * them in the holder's fields; unbind later clears those fields.
 */
package zennono.com.cn.hk135.work.manage.people.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class PeopleExceptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; null once unbind has run.
   */
  private PeopleExceptionAdapter.ViewHolder target;

  @UiThread
  public PeopleExceptionAdapter$ViewHolder_ViewBinding(PeopleExceptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is of another type, so the
    // row layout must contain all four ids; the quoted field name labels the failure.
    target.tv_item_people_name = Utils.findRequiredViewAsType(source, R.id.tv_item_people_name, "field 'tv_item_people_name'", TextView.class);
    target.tv_item_people_exception = Utils.findRequiredViewAsType(source, R.id.tv_item_people_exception, "field 'tv_item_people_exception'", TextView.class);
    target.tv_item_people_times = Utils.findRequiredViewAsType(source, R.id.tv_item_people_times, "field 'tv_item_people_times'", TextView.class);
    target.tv_item_people_type = Utils.findRequiredViewAsType(source, R.id.tv_item_people_type, "field 'tv_item_people_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleExceptionAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_people_name = null;
    target.tv_item_people_exception = null;
    target.tv_item_people_times = null;
    target.tv_item_people_type = null;
  }
}
