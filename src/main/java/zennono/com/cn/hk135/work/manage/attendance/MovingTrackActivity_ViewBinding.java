/*
 * Binds MovingTrackActivity's map view and its two time labels into its fields, and routes taps on
 * the start-time row, the end-time row and the start button to its onClick(View); unbind reverses
 * this once. Lookups are made under the source view and throw an exception when an id is missing,
 * so the activity's layout must supply all six ids.
 */
package zennono.com.cn.hk135.work.manage.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

import com.amap.api.maps.TextureMapView;

public class MovingTrackActivity_ViewBinding implements Unbinder {
  private MovingTrackActivity target;

  private View viewLlEndTime;

  private View viewLlStartTime;

  private View viewTvStart;

  @UiThread
  public MovingTrackActivity_ViewBinding(MovingTrackActivity target) {
    // Falls back to the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovingTrackActivity_ViewBinding(final MovingTrackActivity target, View source) {
    this.target = target;

    View view;
    // Only the map view reference is bound here; its lifecycle calls such as onCreate and onResume
    // remain the activity's job.
    target.textureMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'textureMapView'", TextureMapView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onClick'");
    viewLlStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onClick'");
    viewLlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onClick'");
    viewTvStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MovingTrackActivity target = this.target;
    // Guards against a second unbind; the field is nulled next, so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textureMapView = null;
    target.tv_start_time = null;
    target.tv_end_time = null;

    viewLlStartTime.setOnClickListener(null);
    viewLlStartTime = null;
    viewLlEndTime.setOnClickListener(null);
    viewLlEndTime = null;
    viewTvStart.setOnClickListener(null);
    viewTvStart = null;
  }
}
