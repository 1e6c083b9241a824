/*
 * Binds YiChangListActivity's ListView to its lv field and the iv_back view to its back method,
 * and undoes both in unbind. A second call to unbind throws because target is already cleared.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class YiChangListActivity_ViewBinding implements Unbinder {
  private YiChangListActivity target;

  private View view2131231104;

  @UiThread
  public YiChangListActivity_ViewBinding(YiChangListActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiChangListActivity_ViewBinding(final YiChangListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if lv is missing or is not a ListView, binding fails with the quoted
    // field name.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131231104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YiChangListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;

    // Removes the back listener so a later click cannot call back() on the released activity.
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
  }
}
