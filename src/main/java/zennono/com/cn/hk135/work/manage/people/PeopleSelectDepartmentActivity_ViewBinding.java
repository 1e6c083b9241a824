/*
 * Binds the department screen's RecyclerView to its field and clears it again. The one-argument
 * constructor looks the view up under the activity's decor view. unbind works only once: it nulls
 * target first, so a second call throws.
 */
package zennono.com.cn.hk135.work.manage.people;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class PeopleSelectDepartmentActivity_ViewBinding implements Unbinder {
  private PeopleSelectDepartmentActivity target;

  @UiThread
  public PeopleSelectDepartmentActivity_ViewBinding(PeopleSelectDepartmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleSelectDepartmentActivity_ViewBinding(PeopleSelectDepartmentActivity target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a RecyclerView.
    target.rv_people_department = Utils.findRequiredViewAsType(source, R.id.rv_people_department, "field 'rv_people_department'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleSelectDepartmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_people_department = null;
  }
}
