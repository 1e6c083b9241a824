/*
 * Binds CarLookVideoActivity's WebView field to the view in its layout and clears it again on
 * unbind. The one-argument constructor searches from the window's decor view, so the layout must
 * already be set. A missing view fails the lookup.
 */
package zennono.com.cn.hk135.work.manage.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class CarLookVideoActivity_ViewBinding implements Unbinder {
  private CarLookVideoActivity target;

  @UiThread
  public CarLookVideoActivity_ViewBinding(CarLookVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLookVideoActivity_ViewBinding(CarLookVideoActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_car_video, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLookVideoActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's reference to the WebView.
    target.mWebView = null;
  }
}
