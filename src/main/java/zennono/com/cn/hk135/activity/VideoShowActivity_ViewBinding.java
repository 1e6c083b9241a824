/*
 * Connects VideoShowActivity's rv_video field to the view with that id, and clears the field again
 * on unbind.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class VideoShowActivity_ViewBinding implements Unbinder {
  private VideoShowActivity target;

  @UiThread
  public VideoShowActivity_ViewBinding(VideoShowActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // VideoShowActivity does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoShowActivity_ViewBinding(VideoShowActivity target, View source) {
    this.target = target;

    target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoShowActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_video = null;
  }
}
