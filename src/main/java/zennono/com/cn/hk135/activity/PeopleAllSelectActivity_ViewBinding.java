/*
 * Binds PeopleAllSelectActivity's title, RecyclerView and ListView fields from its layout and
 * routes iv_back clicks to back() through a debounced listener. unbind nulls those fields and
 * removes the listener, and it can run only once.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class PeopleAllSelectActivity_ViewBinding implements Unbinder {
  private PeopleAllSelectActivity target;

  private View viewBack;

  @UiThread
  public PeopleAllSelectActivity_ViewBinding(PeopleAllSelectActivity target) {
    // Looks the views up under the window's decor view, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleAllSelectActivity_ViewBinding(final PeopleAllSelectActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The RecyclerView is required here even though the activity hides it, so the layout must
    // contain rv_people_department.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_people_department, "field 'rv'", RecyclerView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv_people_department, "field 'lv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleAllSelectActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv = null;
    target.lv = null;

    // Removing the listener stops it, since it captures target, from keeping the activity
    // reachable through the back view.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
