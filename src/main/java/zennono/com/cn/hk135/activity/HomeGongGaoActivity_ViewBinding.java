/*
 * Attaches HomeGongGaoActivity's single click binding: the iv_back view, looked up from the decor
 * view, forwards taps to back(). No activity fields are set, so unbind only detaches that listener
 * after nulling target, which makes a second call throw IllegalStateException.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class HomeGongGaoActivity_ViewBinding implements Unbinder {
  private HomeGongGaoActivity target;

  private View ivBackView;

  @UiThread
  public HomeGongGaoActivity_ViewBinding(HomeGongGaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeGongGaoActivity_ViewBinding(final HomeGongGaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no iv_back view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
