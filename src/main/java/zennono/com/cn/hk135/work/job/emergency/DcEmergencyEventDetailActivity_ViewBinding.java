package zennono.com.cn.hk135.work.job.emergency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.view.NoScrollViewPager;

public class DcEmergencyEventDetailActivity_ViewBinding implements Unbinder {
  private DcEmergencyEventDetailActivity target;

  private View viewFlBack;

  private View viewBtMovingTrack;

  @UiThread
  public DcEmergencyEventDetailActivity_ViewBinding(DcEmergencyEventDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DcEmergencyEventDetailActivity_ViewBinding(final DcEmergencyEventDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_moving_track, "field 'bt_moving_track' and method 'onClick'");
    target.bt_moving_track = Utils.castView(view, R.id.bt_moving_track, "field 'bt_moving_track'", Button.class);
    viewBtMovingTrack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    viewFlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DcEmergencyEventDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.bt_moving_track = null;
    target.tablayout = null;
    target.viewpager = null;

    viewBtMovingTrack.setOnClickListener(null);
    viewBtMovingTrack = null;
    viewFlBack.setOnClickListener(null);
    viewFlBack = null;
  }
}
