/*
 * Assigns WorkFragment's gv_work and gv_manager fields from the given view as ScrollGridNoLineView
 * instances, and unbind sets both back to null. The target is cleared first, so calling unbind
 * again throws IllegalStateException.
 */
package zennono.com.cn.hk135.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.utils.ScrollGridNoLineView;

public class WorkFragment_ViewBinding implements Unbinder {
  private WorkFragment target;

  @UiThread
  public WorkFragment_ViewBinding(WorkFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has a different type.
    target.gv_work = Utils.findRequiredViewAsType(source, R.id.gv_work, "field 'gv_work'", ScrollGridNoLineView.class);
    target.gv_manager = Utils.findRequiredViewAsType(source, R.id.gv_manager, "field 'gv_manager'", ScrollGridNoLineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_work = null;
    target.gv_manager = null;
  }
}
