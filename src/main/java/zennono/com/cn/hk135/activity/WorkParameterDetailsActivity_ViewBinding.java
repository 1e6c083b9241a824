/*
 * Connects the details screen's widgets to the activity. The constructor looks up six text views
 * by id, stores them in the activity's fields, and routes clicks on the back frame to back().
 * unbind reverses this by clearing those fields and the click listener, and it may run only once
 * per binding.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class WorkParameterDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a second unbind call is detected.
   */
  private WorkParameterDetailsActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View viewBack;

  @UiThread
  public WorkParameterDetailsActivity_ViewBinding(WorkParameterDetailsActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkParameterDetailsActivity_ViewBinding(final WorkParameterDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes this lookup throw, with the quoted field name
    // in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sbwt = Utils.findRequiredViewAsType(source, R.id.tv_sbwt, "field 'tv_sbwt'", TextView.class);
    target.tv_zxjjwt = Utils.findRequiredViewAsType(source, R.id.tv_zxjjwt, "field 'tv_zxjjwt'", TextView.class);
    target.tv_yzgwt = Utils.findRequiredViewAsType(source, R.id.tv_yzgwt, "field 'tv_yzgwt'", TextView.class);
    target.tv_maodun = Utils.findRequiredViewAsType(source, R.id.tv_maodun, "field 'tv_maodun'", TextView.class);
    target.tv_jianyi = Utils.findRequiredViewAsType(source, R.id.tv_jianyi, "field 'tv_jianyi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'back'");
    viewBack = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap calls back() once.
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
    WorkParameterDetailsActivity target = this.target;
    // A second unbind call throws here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_sbwt = null;
    target.tv_zxjjwt = null;
    target.tv_yzgwt = null;
    target.tv_maodun = null;
    target.tv_jianyi = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
