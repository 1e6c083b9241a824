/*
 * Binds the home screen layout to HomeFragment: the constructor looks up each required child view
 * by id, stores it in the fragment's matching field and hangs a debounced click listener on six
 * views, all of which forward to the fragment's single onClick method. The binding keeps its own
 * references to those six clickable views so that unbind can later detach their listeners.
 * Construction must happen on the UI thread after the layout is inflated, and unbind may be called
 * only once; a second call throws.
 */
package zennono.com.cn.hk135.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private HomeFragment target;

  /**
   * Clickable views kept here only so unbind can clear their listeners; four of them are never
   * stored on the fragment.
   */
  private View viewLlBtn;
  private View viewIvScan;
  private View viewLlUpcoming;
  private View viewLlRemind;
  private View viewLlNotice;
  private View viewLlAttention;

  /**
   * Fails fast through ButterKnife's required lookups, which throw if an id is missing from source
   * or the view has the wrong type, so a layout change that drops or retypes any listed id breaks
   * this at bind time rather than later with a null field.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.gv_recentused = Utils.findRequiredViewAsType(source, R.id.gv_recentused, "field 'gv_recentused'", GridView.class);
    target.tv_upcoming = Utils.findRequiredViewAsType(source, R.id.tv_upcoming, "field 'tv_upcoming'", TextView.class);
    target.tv_remind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tv_remind'", TextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
    target.tv_zwlb = Utils.findRequiredViewAsType(source, R.id.tv_zwlb, "field 'tv_zwlb'", TextView.class);
    target.tv_normal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tv_normal'", TextView.class);
    target.tv_overstep = Utils.findRequiredViewAsType(source, R.id.tv_overstep, "field 'tv_overstep'", TextView.class);
    target.tv_retention = Utils.findRequiredViewAsType(source, R.id.tv_retention, "field 'tv_retention'", TextView.class);
    target.tv_off_line = Utils.findRequiredViewAsType(source, R.id.tv_off_line, "field 'tv_off_line'", TextView.class);
    // ll_btn is both a field and a click source, so the view is fetched once, cast for the field
    // and reused for the listener; the description string appears in the error message if the id
    // is absent.
    view = Utils.findRequiredView(source, R.id.ll_btn, "field 'll_btn' and method 'onClick'");
    target.ll_btn = Utils.castView(view, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    viewLlBtn = view;
    // The debouncing wrapper drops rapid duplicate taps before they reach target.onClick, which
    // receives the tapped view and must tell the six sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_recent_use = Utils.findRequiredViewAsType(source, R.id.ll_recent_use, "field 'll_recent_use'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'iv_scan' and method 'onClick'");
    target.iv_scan = Utils.castView(view, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vp_chart = Utils.findRequiredViewAsType(source, R.id.vp_chart, "field 'vp_chart'", ViewPager.class);
    // The upcoming, remind, notice and attention rows are bound for clicks only; the fragment gets
    // no field for them.
    view = Utils.findRequiredView(source, R.id.ll_upcoming, "method 'onClick'");
    viewLlUpcoming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remind, "method 'onClick'");
    viewLlRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice, "method 'onClick'");
    viewLlNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_attention, "method 'onClick'");
    viewLlAttention = view;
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
    // Copies target to a local, then nulls the field before clearing, so any later call sees null
    // and throws instead of clearing twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_recentused = null;
    target.tv_upcoming = null;
    target.tv_remind = null;
    target.tv_notice = null;
    target.tv_attention = null;
    target.tv_info = null;
    target.tvWorkTime = null;
    target.tv_zwlb = null;
    target.tv_normal = null;
    target.tv_overstep = null;
    target.tv_retention = null;
    target.tv_off_line = null;
    target.ll_btn = null;
    target.ll_recent_use = null;
    target.iv_scan = null;
    target.vp_chart = null;

    // Each listener captures the fragment, so removing it from the view drops that reference as
    // well as the click routing.
    viewLlBtn.setOnClickListener(null);
    viewLlBtn = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
    viewLlUpcoming.setOnClickListener(null);
    viewLlUpcoming = null;
    viewLlRemind.setOnClickListener(null);
    viewLlRemind = null;
    viewLlNotice.setOnClickListener(null);
    viewLlNotice = null;
    viewLlAttention.setOnClickListener(null);
    viewLlAttention = null;
  }
}
