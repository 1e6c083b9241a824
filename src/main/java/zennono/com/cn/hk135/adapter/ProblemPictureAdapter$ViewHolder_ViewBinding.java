/*
 * Binds the two image fields of ProblemPictureAdapter.ViewHolder to views in an inflated row and
 * clears them again on unbind.
 */
package zennono.com.cn.hk135.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class ProblemPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProblemPictureAdapter.ViewHolder target;

  @UiThread
  public ProblemPictureAdapter$ViewHolder_ViewBinding(ProblemPictureAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if either id is absent or the view is not an ImageView, so the
    // row layout must contain both images.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemPictureAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.iv_delete = null;
  }
}
