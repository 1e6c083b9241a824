package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.amap.api.maps.MapView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class GarbageCleaanCreateActivity_ViewBinding implements Unbinder {
  private GarbageCleaanCreateActivity target;

  @UiThread
  public GarbageCleaanCreateActivity_ViewBinding(GarbageCleaanCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GarbageCleaanCreateActivity_ViewBinding(GarbageCleaanCreateActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.ll_tmpclean = Utils.findRequiredViewAsType(source, R.id.ll_tmpclean, "field 'll_tmpclean'", LinearLayout.class);
    target.tv_tmpclean = Utils.findRequiredViewAsType(source, R.id.tv_tmpclean, "field 'tv_tmpclean'", TextView.class);
    target.ll_addcar = Utils.findRequiredViewAsType(source, R.id.ll_addcar, "field 'll_addcar'", LinearLayout.class);
    target.ll_indoor = Utils.findRequiredViewAsType(source, R.id.ll_indoor, "field 'll_indoor'", LinearLayout.class);
    target.tv_cleanpointnum = Utils.findRequiredViewAsType(source, R.id.tv_cleanpointnum, "field 'tv_cleanpointnum'", TextView.class);
    target.tv_cleancarnum = Utils.findRequiredViewAsType(source, R.id.tv_cleancarnum, "field 'tv_cleancarnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GarbageCleaanCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.map = null;
    target.ll_tmpclean = null;
    target.tv_tmpclean = null;
    target.ll_addcar = null;
    target.ll_indoor = null;
    target.tv_cleanpointnum = null;
    target.tv_cleancarnum = null;
  }
}
