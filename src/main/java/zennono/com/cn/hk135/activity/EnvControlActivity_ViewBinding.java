/*
 * Connects EnvControlActivity's annotated fields to views found by id and routes taps on the wind,
 * light and back views to setWind, setLight and back. The constructor does all lookups at once and
 * keeps the three clickable views so unbind can detach their listeners. unbind then nulls the
 * activity's view fields and may run only once.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class EnvControlActivity_ViewBinding implements Unbinder {
  private EnvControlActivity target;

  private View ivWindView;

  private View ivLightView;

  private View ivBackView;

  @UiThread
  public EnvControlActivity_ViewBinding(EnvControlActivity target) {
    // With no explicit root, ids are searched in the whole window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnvControlActivity_ViewBinding(final EnvControlActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the given description if the id is missing or the view has another
    // type, rather than leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_wind, "field 'iv_wind' and method 'setWind'");
    target.iv_wind = Utils.castView(view, R.id.iv_wind, "field 'iv_wind'", ImageView.class);
    ivWindView = view;
    // Debounced so rapid repeated taps do not open the popup again and again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setWind();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light, "field 'iv_light' and method 'setLight'");
    target.iv_light = Utils.castView(view, R.id.iv_light, "field 'iv_light'", ImageView.class);
    ivLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setLight();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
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
    EnvControlActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAddress = null;
    target.rl_main = null;
    target.iv_wind = null;
    target.iv_light = null;

    // Removing the listeners drops the references the views hold to the activity.
    ivWindView.setOnClickListener(null);
    ivWindView = null;
    ivLightView.setOnClickListener(null);
    ivLightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
