/*
 * Connects MyDispatchListActivity's list and text fields and its back icon to the layout views,
 * and throws if a required id is missing or has the wrong type. A back tap goes through a
 * debouncing listener to back(). unbind clears the fields and that listener, and a second call
 * throws because the target is already null.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class MyDispatchListActivity_ViewBinding implements Unbinder {
  private MyDispatchListActivity target;

  private View backView;

  @UiThread
  public MyDispatchListActivity_ViewBinding(MyDispatchListActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDispatchListActivity_ViewBinding(final MyDispatchListActivity target, View source) {
    this.target = target;

    View view;
    target.lv_schedule = Utils.findRequiredViewAsType(source, R.id.lv_schedule, "field 'lv_schedule'", ListView.class);
    target.tv_zwsj = Utils.findRequiredViewAsType(source, R.id.tv_zwsj, "field 'tv_zwsj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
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
    MyDispatchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_schedule = null;
    target.tv_zwsj = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
