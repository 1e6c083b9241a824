/*
 * Binds the sign screen layout to SignFragment by looking up seven required views by id and
 * storing them in the fragment's fields. No click listeners are attached here, so unbind only has
 * to clear the fields, and it throws if called twice.
 */
package zennono.com.cn.hk135.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

import com.amap.api.maps.TextureMapView;

public class SignFragment_ViewBinding implements Unbinder {
  private SignFragment target;

  /**
   * Each lookup throws if its id is missing or has another type; the map view is found under the
   * id map.
   */
  @UiThread
  public SignFragment_ViewBinding(SignFragment target, View source) {
    this.target = target;

    target.textureMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'textureMapView'", TextureMapView.class);
    target.ll_signclick = Utils.findRequiredViewAsType(source, R.id.ll_signclick, "field 'll_signclick'", LinearLayout.class);
    target.ll_attention = Utils.findRequiredViewAsType(source, R.id.ll_attention, "field 'll_attention'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
    target.btn_locationBack = Utils.findRequiredViewAsType(source, R.id.btn_locationBack, "field 'btn_locationBack'", Button.class);
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields are cleared, which is what makes a repeated call throw.
    SignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textureMapView = null;
    target.ll_signclick = null;
    target.ll_attention = null;
    target.tvName = null;
    target.tv_attention = null;
    target.btn_locationBack = null;
    target.btn_refresh = null;
  }
}
