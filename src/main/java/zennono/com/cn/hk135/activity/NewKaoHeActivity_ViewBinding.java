/*
 * Wires two clicks on NewKaoHeActivity: iv_back calls back() and btn_commit calls commit(), each
 * through a debouncing listener, and no fields are assigned. unbind removes both listeners and
 * throws IllegalStateException if called twice.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class NewKaoHeActivity_ViewBinding implements Unbinder {
  private NewKaoHeActivity target;

  private View ivBackView;

  private View btnCommitView;

  @UiThread
  public NewKaoHeActivity_ViewBinding(NewKaoHeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewKaoHeActivity_ViewBinding(final NewKaoHeActivity target, View source) {
    this.target = target;

    View view;
    // Both views are required; a layout without iv_back or btn_commit makes this constructor
    // throw.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
