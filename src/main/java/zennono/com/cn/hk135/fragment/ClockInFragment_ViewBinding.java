/*
 * Binds ClockInFragment's views for it. The constructor looks up the map, the sign-in row and two
 * text views by id and stores them in the fragment's fields. unbind nulls the same four fields.
 */
package zennono.com.cn.hk135.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

import com.amap.api.maps.TextureMapView;

public class ClockInFragment_ViewBinding implements Unbinder {
  private ClockInFragment target;

  @UiThread
  public ClockInFragment_ViewBinding(ClockInFragment target, View source) {
    this.target = target;

    // Throws, quoting the field name, if the id is missing from the layout or the view has another
    // type.
    target.textureMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'textureMapView'", TextureMapView.class);
    target.ll_signclick = Utils.findRequiredViewAsType(source, R.id.ll_signclick, "field 'll_signclick'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInFragment target = this.target;
    // The target is cleared on the first call, so a second unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textureMapView = null;
    target.ll_signclick = null;
    target.tvName = null;
    target.tv_attention = null;
  }
}
