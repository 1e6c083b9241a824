/*
 * Connects the track screen's views to PeopleTrackActivity. The two time labels and the map view
 * are stored in its fields, and both labels and the start button send their clicks to its onClick.
 * The views carrying listeners are kept so that unbind can detach them. unbind clears the fields
 * and listeners, and because it nulls target first, a second call throws.
 */
package zennono.com.cn.hk135.work.manage.people;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

import com.amap.api.maps.MapView;

public class PeopleTrackActivity_ViewBinding implements Unbinder {
  private PeopleTrackActivity target;

  private View startTimeView;
  private View stopTimeView;
  private View startTrackView;

  @UiThread
  public PeopleTrackActivity_ViewBinding(PeopleTrackActivity target) {
    // Without an explicit root the decor view is searched, so the activity's content view must
    // already be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleTrackActivity_ViewBinding(final PeopleTrackActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the description names both the field and the method, so the
    // error points to both.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    startTimeView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not open two pickers or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stop_time, "field 'tv_stop_time' and method 'onClick'");
    target.tv_stop_time = Utils.castView(view, R.id.tv_stop_time, "field 'tv_stop_time'", TextView.class);
    stopTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.people_track_map, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btn_start_track, "method 'onClick'");
    startTrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleTrackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_start_time = null;
    target.tv_stop_time = null;
    target.mMapView = null;

    startTimeView.setOnClickListener(null);
    startTimeView = null;
    stopTimeView.setOnClickListener(null);
    stopTimeView = null;
    startTrackView.setOnClickListener(null);
    startTrackView = null;
  }
}
