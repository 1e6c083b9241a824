/*
 * Connects WorkParameterActivity's three view fields and its two click handlers. The create button
 * is both a field and a click target. Each click view is kept in a field so unbind can remove its
 * listener.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class WorkParameterActivity_ViewBinding implements Unbinder {
  private WorkParameterActivity target;

  private View viewBtCreateWork;

  private View viewFlBack;

  @UiThread
  public WorkParameterActivity_ViewBinding(WorkParameterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkParameterActivity_ViewBinding(final WorkParameterActivity target, View source) {
    this.target = target;

    View view;
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.lv_worklist = Utils.findRequiredViewAsType(source, R.id.lv_worklist, "field 'lv_worklist'", ListView.class);
    // The create button is looked up once and then cast to Button. The same view both fills
    // btCreateWork and receives the click listener calling createWork.
    view = Utils.findRequiredView(source, R.id.bt_create_work, "field 'btCreateWork' and method 'createWork'");
    target.btCreateWork = Utils.castView(view, R.id.bt_create_work, "field 'btCreateWork'", Button.class);
    viewBtCreateWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'back'");
    viewFlBack = view;
    // fl_back is bound only for its click, which calls back() and finishes the activity.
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
    WorkParameterActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.lv_worklist = null;
    target.btCreateWork = null;

    // Detaching the listeners stops later clicks from calling createWork or back on a finished
    // activity.
    viewBtCreateWork.setOnClickListener(null);
    viewBtCreateWork = null;
    viewFlBack.setOnClickListener(null);
    viewFlBack = null;
  }
}
