/*
 * Binds GarbageCleanIndoorActivity's back icon, time text, value field and commit button from a
 * root view, by default the window's decor view. Each clickable view gets a debouncing listener
 * that passes the clicked view to onViewClicked, which tells the views apart by id. unbind clears
 * the four view fields and the three listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class GarbageCleanIndoorActivity_ViewBinding implements Unbinder {
  private GarbageCleanIndoorActivity target;

  /**
   * Held so unbind can remove the listeners; the value field has no listener and so no entry here.
   */
  private View ivBackView;
  private View tvIndoorTimeView;
  private View btnCommitView;

  @UiThread
  public GarbageCleanIndoorActivity_ViewBinding(GarbageCleanIndoorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GarbageCleanIndoorActivity_ViewBinding(final GarbageCleanIndoorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_indoor_time, "field 'tvIndoorTime' and method 'onViewClicked'");
    target.tvIndoorTime = Utils.castView(view, R.id.tv_indoor_time, "field 'tvIndoorTime'", TextView.class);
    tvIndoorTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EditText only needs a field, so it is looked up and cast in one call.
    target.tvIndoorMeters = Utils.findRequiredViewAsType(source, R.id.tv_indoor_meters, "field 'tvIndoorMeters'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GarbageCleanIndoorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so a repeated unbind trips the check above.
    this.target = null;

    target.ivBack = null;
    target.tvIndoorTime = null;
    target.tvIndoorMeters = null;
    target.btnCommit = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvIndoorTimeView.setOnClickListener(null);
    tvIndoorTimeView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
