/*
 * Binds KaoHeObjectActivity's RecyclerView and tv_zwsj fields from the window's decor view,
 * reached by ButterKnife.bind(activity) through the one-argument constructor. unbind nulls both
 * fields and throws if called a second time.
 */
package zennono.com.cn.hk135.work.job.qualityCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class KaoHeObjectActivity_ViewBinding implements Unbinder {
  private KaoHeObjectActivity target;

  @UiThread
  public KaoHeObjectActivity_ViewBinding(KaoHeObjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaoHeObjectActivity_ViewBinding(KaoHeObjectActivity target, View source) {
    this.target = target;

    // Both views are required, so a layout lacking either id makes ButterKnife.bind throw.
    target.rv_kao_he_object = Utils.findRequiredViewAsType(source, R.id.rv_kao_he_object, "field 'rv_kao_he_object'", RecyclerView.class);
    target.tv_zwsj = Utils.findRequiredViewAsType(source, R.id.tv_zwsj, "field 'tv_zwsj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KaoHeObjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_kao_he_object = null;
    target.tv_zwsj = null;
  }
}
