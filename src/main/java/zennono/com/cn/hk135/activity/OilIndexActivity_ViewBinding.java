/*
 * Binds OilIndexActivity's list, refresh layout and create button by id, casting each view to its
 * field's type, under the window's decor view unless another root is given. iv_back gets a
 * debounced listener that calls back(). The create button's click is set by the activity itself.
 * unbind nulls the three fields, detaches the back listener, and throws if called twice.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OilIndexActivity_ViewBinding implements Unbinder {
  private OilIndexActivity target;

  private View ivBackView;

  @UiThread
  public OilIndexActivity_ViewBinding(OilIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilIndexActivity_ViewBinding(final OilIndexActivity target, View source) {
    this.target = target;

    View view;
    target.lv_garcleanlist = Utils.findRequiredViewAsType(source, R.id.lv_garcleanlist, "field 'lv_garcleanlist'", ListView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.bt_create = Utils.findRequiredViewAsType(source, R.id.bt_create, "field 'bt_create'", Button.class);
    // Only the back view is kept, because it is the only listener this binding must remove.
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
    OilIndexActivity target = this.target;
    // A null target means unbind already ran, so repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_garcleanlist = null;
    target.srl = null;
    target.bt_create = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
