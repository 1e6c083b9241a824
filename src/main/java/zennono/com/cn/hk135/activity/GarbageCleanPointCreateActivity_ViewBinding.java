/*
 * Binds the create activity's ten view fields by id from a view tree; the one-argument constructor
 * uses the window's decor view as that tree. Utils.findRequiredViewAsType fails when an id is
 * absent or its view has another type, so a layout change must keep every bound id and type.
 * unbind releases the fields and the stored target.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class GarbageCleanPointCreateActivity_ViewBinding implements Unbinder {
  private GarbageCleanPointCreateActivity target;

  @UiThread
  public GarbageCleanPointCreateActivity_ViewBinding(GarbageCleanPointCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GarbageCleanPointCreateActivity_ViewBinding(GarbageCleanPointCreateActivity target,
      View source) {
    this.target = target;

    // Each description string names the field, so a missing or mistyped view yields an error that
    // says which field failed.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_pointname = Utils.findRequiredViewAsType(source, R.id.tv_pointname, "field 'tv_pointname'", TextView.class);
    target.et_cleanbucket = Utils.findRequiredViewAsType(source, R.id.et_cleanbucket, "field 'et_cleanbucket'", EditText.class);
    target.et_cleanbag = Utils.findRequiredViewAsType(source, R.id.et_cleanbag, "field 'et_cleanbag'", EditText.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.iv_image1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'iv_image1'", ImageView.class);
    target.iv_image2 = Utils.findRequiredViewAsType(source, R.id.iv_image2, "field 'iv_image2'", ImageView.class);
    target.iv_image3 = Utils.findRequiredViewAsType(source, R.id.iv_image3, "field 'iv_image3'", ImageView.class);
    target.bt_submit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'bt_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GarbageCleanPointCreateActivity target = this.target;
    // Clearing target before the fields makes unbind one-shot: any later call is rejected by this
    // check with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_pointname = null;
    target.et_cleanbucket = null;
    target.et_cleanbag = null;
    target.tv_time = null;
    target.ll_time = null;
    target.iv_image1 = null;
    target.iv_image2 = null;
    target.iv_image3 = null;
    target.bt_submit = null;
  }
}
