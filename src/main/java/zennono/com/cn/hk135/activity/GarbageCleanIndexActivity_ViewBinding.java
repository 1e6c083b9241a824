/*
 * Binds GarbageCleanIndexActivity's views from a root view and routes clicks to its handlers. The
 * one-argument constructor uses the window's decor view as that root. Each required view is looked
 * up by id and cast. The start-date row, end-date row and back button get debouncing listeners
 * that call startTime, endTime and back. unbind may run only once: it clears the target's view
 * fields and the three listeners, and a second call throws IllegalStateException.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class GarbageCleanIndexActivity_ViewBinding implements Unbinder {
  private GarbageCleanIndexActivity target;

  /**
   * Kept so unbind can detach the click listeners. fl_back has no field on the activity, so
   * backView is its only reference here.
   */
  private View startTimeView;
  private View endTimeView;
  private View backView;

  @UiThread
  public GarbageCleanIndexActivity_ViewBinding(GarbageCleanIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GarbageCleanIndexActivity_ViewBinding(final GarbageCleanIndexActivity target, View source) {
    this.target = target;

    View view;
    target.rv_garcleanlist = Utils.findRequiredViewAsType(source, R.id.rv_garcleanlist, "field 'rv_garcleanlist'", PullToLoadRecyclerView.class);
    target.bt_create = Utils.findRequiredViewAsType(source, R.id.bt_create, "field 'bt_create'", Button.class);
    // The view is fetched once and serves both as the field and as the click source, so the
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_ChoseStartTime, "field 'll_ChoseStartTime' and method 'startTime'");
    target.ll_ChoseStartTime = Utils.castView(view, R.id.ll_ChoseStartTime, "field 'll_ChoseStartTime'", LinearLayout.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ChoseEndTime, "field 'll_ChoseEndTime' and method 'endTime'");
    target.ll_ChoseEndTime = Utils.castView(view, R.id.ll_ChoseEndTime, "field 'll_ChoseEndTime'", LinearLayout.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTime();
      }
    });
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    // Only a listener is needed for fl_back, so the view is neither cast nor stored on the target.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'back'");
    backView = view;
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
    GarbageCleanIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated call fails at the check above instead of clearing twice.
    this.target = null;

    target.rv_garcleanlist = null;
    target.bt_create = null;
    target.ll_ChoseStartTime = null;
    target.ll_ChoseEndTime = null;
    target.tv_start_time = null;
    target.tv_end_time = null;

    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
