/*
 * Puts the picture row's image and delete views into the holder's fields, and clears them again in
 * unbind, which may be called only once.
 */
package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class ImprovementPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImprovementPictureAdapter.ViewHolder target;

  @UiThread
  public ImprovementPictureAdapter$ViewHolder_ViewBinding(ImprovementPictureAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or is not an ImageView.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImprovementPictureAdapter.ViewHolder target = this.target;
    // The target is set to null before the fields are cleared, so a repeated call is rejected by
    // the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.iv_delete = null;
  }
}
