/*
 * Finds the clickable RelativeLayout and name TextView of a PeopleSelectAdapter row by id and
 * stores them in the holder; unbind clears both.
 */
package zennono.com.cn.hk135.work.manage.people.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class PeopleSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PeopleSelectAdapter.ViewHolder target;

  @UiThread
  public PeopleSelectAdapter$ViewHolder_ViewBinding(PeopleSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Either lookup throws when source has no view with the id or the view is of another type.
    target.rl_item_people_select = Utils.findRequiredViewAsType(source, R.id.rl_item_people_select, "field 'rl_item_people_select'", RelativeLayout.class);
    target.tv_item_people_select = Utils.findRequiredViewAsType(source, R.id.tv_item_people_select, "field 'tv_item_people_select'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleSelectAdapter.ViewHolder target = this.target;
    // Unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item_people_select = null;
    target.tv_item_people_select = null;
  }
}
