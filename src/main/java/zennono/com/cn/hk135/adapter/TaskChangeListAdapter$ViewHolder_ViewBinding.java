/*
 * Binds the four views of a TaskChangeListAdapter row into its ViewHolder by id and nulls them
 * again in unbind(). Each lookup throws if the id is absent or the view is not the expected class.
 * unbind() can succeed once, after which target is null and a second call throws.
 */
package zennono.com.cn.hk135.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class TaskChangeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskChangeListAdapter.ViewHolder target;

  @UiThread
  public TaskChangeListAdapter$ViewHolder_ViewBinding(TaskChangeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // lltaskchangeitem is bound along with the text views, so ll_taskchange_item must exist in the
    // row layout.
    target.lltaskchangeitem = Utils.findRequiredViewAsType(source, R.id.ll_taskchange_item, "field 'lltaskchangeitem'", LinearLayout.class);
    target.tvCarAme = Utils.findRequiredViewAsType(source, R.id.tv_car_ame, "field 'tvCarAme'", TextView.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskChangeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lltaskchangeitem = null;
    target.tvCarAme = null;
    target.tvDriver = null;
    target.tvTime = null;
  }
}
