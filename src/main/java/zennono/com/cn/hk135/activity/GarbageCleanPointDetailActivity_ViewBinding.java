/*
 * Binds the detail activity's nine display fields by id and attaches the back click, taking views
 * from a given tree or, in the one-argument constructor, from the window's decor view. The back
 * icon is looked up as a required view and given a DebouncingOnClickListener that calls
 * target.back(). That view is kept in view2131231104 so unbind can detach its listener after
 * nulling the fields and the target.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.utils.FullPhotoView;

public class GarbageCleanPointDetailActivity_ViewBinding implements Unbinder {
  private GarbageCleanPointDetailActivity target;

  private View view2131231104;

  @UiThread
  public GarbageCleanPointDetailActivity_ViewBinding(GarbageCleanPointDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GarbageCleanPointDetailActivity_ViewBinding(final GarbageCleanPointDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_pointname = Utils.findRequiredViewAsType(source, R.id.tv_pointname, "field 'tv_pointname'", TextView.class);
    target.tv_pointweight = Utils.findRequiredViewAsType(source, R.id.tv_pointweight, "field 'tv_pointweight'", TextView.class);
    target.tv_pointtime = Utils.findRequiredViewAsType(source, R.id.tv_pointtime, "field 'tv_pointtime'", TextView.class);
    target.tv_unloadname = Utils.findRequiredViewAsType(source, R.id.tv_unloadname, "field 'tv_unloadname'", TextView.class);
    target.fpv_image1 = Utils.findRequiredViewAsType(source, R.id.fpv_image1, "field 'fpv_image1'", FullPhotoView.class);
    target.fpv_image2 = Utils.findRequiredViewAsType(source, R.id.fpv_image2, "field 'fpv_image2'", FullPhotoView.class);
    target.fpv_image3 = Utils.findRequiredViewAsType(source, R.id.fpv_image3, "field 'fpv_image3'", FullPhotoView.class);
    target.ll_nophoto = Utils.findRequiredViewAsType(source, R.id.ll_nophoto, "field 'll_nophoto'", LinearLayout.class);
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    // The description names the bound method, so a missing iv_back id produces an error that
    // points at back().
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131231104 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first,
    // so one quick double tap calls back() once.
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
    GarbageCleanPointDetailActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here with
    // IllegalStateException instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pointname = null;
    target.tv_pointweight = null;
    target.tv_pointtime = null;
    target.tv_unloadname = null;
    target.fpv_image1 = null;
    target.fpv_image2 = null;
    target.fpv_image3 = null;
    target.ll_nophoto = null;
    target.ll_photo = null;

    // Removing the listener drops the anonymous listener's reference to the activity, and nulling
    // the field drops the binding's reference to the view.
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
  }
}
