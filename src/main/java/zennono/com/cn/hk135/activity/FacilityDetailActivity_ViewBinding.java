/*
 * Wires the views of a FacilityDetailActivity layout into that activity's fields and routes clicks
 * on eight views to its handler methods, then undoes both in unbind(). The constructor looks up
 * every view as required, so a missing id or a view of the wrong class throws during construction.
 * Each clickable view is also kept in a private field of this class so that unbind() can detach
 * its listener later. unbind() nulls the activity's view fields and may run only once; a second
 * call throws IllegalStateException.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

import com.amap.api.maps.TextureMapView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Holds the bound activity plus one reference per view that got a click listener; target stays
 * non-null from construction until unbind().
 */
public class FacilityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind(); a null value is how unbind()
   * detects that the binding was already released.
   */
  private FacilityDetailActivity target;

  /**
   * Holds the iv_nav view, which carries the showRoute() listener, so unbind() can call
   * setOnClickListener(null) on it.
   */
  private View view7f0902bf;

  /**
   * Holds the tv_control view, which carries the showRlControl() listener.
   */
  private View view7f090185;

  /**
   * Holds the fl_back view, one of two views wired to back().
   */
  private View view7f090360;

  /**
   * Holds the iv_back view, the second view wired to back().
   */
  private View view7f090022;

  /**
   * Holds the rl_part_title_one row, whose listener calls showPartOne().
   */
  private View view7f090135;

  /**
   * Holds the rl_part_title_two row, whose listener calls showPartTwo().
   */
  private View view7f090136;

  /**
   * Holds the rl_part_title_three row, whose listener calls showPartThree().
   */
  private View view7f090129;

  /**
   * Holds the rl_part_title_four row, whose listener calls showPartFour().
   */
  private View view7f090128;

  /**
   * Binds against the window's decor view, so the activity's content must already be set; lookups
   * then search the whole window tree.
   */
  @UiThread
  public FacilityDetailActivity_ViewBinding(FacilityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the plain view fields first, then handles each clickable view. If a lookup throws
   * partway, the fields set before it stay assigned on the activity.
   */
  @UiThread
  public FacilityDetailActivity_ViewBinding(final FacilityDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not of the given class; the quoted text names the field in that message.
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.tvShidu = Utils.findRequiredViewAsType(source, R.id.tv_shidu, "field 'tvShidu'", TextView.class);
    target.tvNh3Ppm = Utils.findRequiredViewAsType(source, R.id.tv_nh3_ppm, "field 'tvNh3Ppm'", TextView.class);
    target.tvH2sPpm = Utils.findRequiredViewAsType(source, R.id.tv_h2s_ppm, "field 'tvH2sPpm'", TextView.class);
    target.tvCo2Ppm = Utils.findRequiredViewAsType(source, R.id.tv_co2_ppm, "field 'tvCo2Ppm'", TextView.class);
    target.tvZwlb = Utils.findRequiredViewAsType(source, R.id.tv_zwlb, "field 'tvZwlb'", TextView.class);
    target.tvZwsj = Utils.findRequiredViewAsType(source, R.id.tv_zwsj, "field 'tvZwsj'", TextView.class);
    target.textureMapView = Utils.findRequiredViewAsType(source, R.id.textureMapView, "field 'textureMapView'", TextureMapView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.photo_one, "field 'iv_one'", ImageView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.photo_two, "field 'iv_two'", ImageView.class);
    target.iv_three = Utils.findRequiredViewAsType(source, R.id.photo_three, "field 'iv_three'", ImageView.class);
    target.rl_part_one = Utils.findRequiredViewAsType(source, R.id.rl_part_one, "field 'rl_part_one'", RelativeLayout.class);
    target.ll_rg = Utils.findRequiredViewAsType(source, R.id.ll_rg, "field 'll_rg'", LinearLayout.class);
    target.ll_people = Utils.findRequiredViewAsType(source, R.id.ll_people, "field 'll_people'", LinearLayout.class);
    // view01, view02 and view03 are bound as plain View, so no type check is made for them.
    target.view01 = Utils.findRequiredView(source, R.id.view_01, "field 'view01'");
    target.mChart = Utils.findRequiredViewAsType(source, R.id.linechart, "field 'mChart'", LineChart.class);
    target.rl_part_two = Utils.findRequiredViewAsType(source, R.id.rl_part_two, "field 'rl_part_two'", RelativeLayout.class);
    target.view02 = Utils.findRequiredView(source, R.id.view_02, "field 'view02'");
    target.rl_part_three = Utils.findRequiredViewAsType(source, R.id.rl_part_three, "field 'rl_part_three'", RelativeLayout.class);
    target.view03 = Utils.findRequiredView(source, R.id.view_03, "field 'view03'");
    target.rl_part_four = Utils.findRequiredViewAsType(source, R.id.rl_part_four, "field 'rl_part_four'", RelativeLayout.class);
    target.iv_arr_renliu = Utils.findRequiredViewAsType(source, R.id.iv_arr_renliu, "field 'iv_arr_renliu'", ImageView.class);
    target.iv_arr_kongqi = Utils.findRequiredViewAsType(source, R.id.iv_arr_kongqi, "field 'iv_arr_kongqi'", ImageView.class);
    target.iv_arr_pingjia = Utils.findRequiredViewAsType(source, R.id.iv_arr_pingjia, "field 'iv_arr_pingjia'", ImageView.class);
    target.iv_arr_jieneng = Utils.findRequiredViewAsType(source, R.id.iv_arr_jieneng, "field 'iv_arr_jieneng'", ImageView.class);
    target.rgRltab = Utils.findRequiredViewAsType(source, R.id.rg_rltab, "field 'rgRltab'", RadioGroup.class);
    target.rgRltableft = Utils.findRequiredViewAsType(source, R.id.rb_rltab_left, "field 'rgRltableft'", RadioButton.class);
    target.rgRltabright = Utils.findRequiredViewAsType(source, R.id.rb_rltab_right, "field 'rgRltabright'", RadioButton.class);
    target.llSoapGreen = Utils.findRequiredViewAsType(source, R.id.ll_soap_green, "field 'llSoapGreen'", LinearLayout.class);
    target.llSoapBlue = Utils.findRequiredViewAsType(source, R.id.ll_soap_blue, "field 'llSoapBlue'", LinearLayout.class);
    target.llSoapRed = Utils.findRequiredViewAsType(source, R.id.ll_soap_red, "field 'llSoapRed'", LinearLayout.class);
    target.tvSoapContent = Utils.findRequiredViewAsType(source, R.id.tv_soap_content, "field 'tvSoapContent'", TextView.class);
    target.llPaperGreen = Utils.findRequiredViewAsType(source, R.id.ll_paper_green, "field 'llPaperGreen'", LinearLayout.class);
    target.llPaperBlue = Utils.findRequiredViewAsType(source, R.id.ll_paper_blue, "field 'llPaperBlue'", LinearLayout.class);
    target.llPaperRed = Utils.findRequiredViewAsType(source, R.id.ll_paper_red, "field 'llPaperRed'", LinearLayout.class);
    target.tvPaperContent = Utils.findRequiredViewAsType(source, R.id.tv_paper_content, "field 'tvPaperContent'", TextView.class);
    target.tvEleCount = Utils.findRequiredViewAsType(source, R.id.tv_ele_count, "field 'tvEleCount'", TextView.class);
    target.tvWaterCount = Utils.findRequiredViewAsType(source, R.id.tv_water_count, "field 'tvWaterCount'", TextView.class);
    // A view that is both a field and a click target is found once as a View, then castView checks
    // its type for the field; the same reference is stored for unbind() and receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_nav, "field 'ivNav' and method 'showRoute'");
    target.ivNav = Utils.castView(view, R.id.iv_nav, "field 'ivNav'", ImageView.class);
    view7f0902bf = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks from such listeners are
    // re-enabled on the main thread, so a quick double tap calls showRoute() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view v is unused because showRoute() takes no argument.
        target.showRoute();
      }
    });
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    // Same field-plus-listener pattern as iv_nav: one lookup, a typed cast for tv_control, and a
    // listener calling showRlControl().
    view = Utils.findRequiredView(source, R.id.tv_control, "field 'tv_control' and method 'showRlControl'");
    target.tv_control = Utils.castView(view, R.id.tv_control, "field 'tv_control'", TextView.class);
    view7f090185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showRlControl();
      }
    });
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.tvWoman = Utils.findRequiredViewAsType(source, R.id.tv_woman, "field 'tvWoman'", TextView.class);
    target.tvPeole = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeole'", TextView.class);
    target.tvMeters = Utils.findRequiredViewAsType(source, R.id.tv_meters, "field 'tvMeters'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.tv_very_satisfaction = Utils.findRequiredViewAsType(source, R.id.tv_very_satisfaction, "field 'tv_very_satisfaction'", TextView.class);
    target.tv_satisfaction = Utils.findRequiredViewAsType(source, R.id.tv_satisfaction, "field 'tv_satisfaction'", TextView.class);
    target.tv_ordinary = Utils.findRequiredViewAsType(source, R.id.tv_ordinary, "field 'tv_ordinary'", TextView.class);
    // fl_back and iv_back both lead to back(). Each needs its own field so that both listeners are
    // removed in unbind().
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'back'");
    view7f090360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f090022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // Each of the four title rows gets its own handler; the rl_part_* containers and view0* views
    // bound above carry no listeners of their own.
    view = Utils.findRequiredView(source, R.id.rl_part_title_one, "method 'showPartOne'");
    view7f090135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPartOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_part_title_two, "method 'showPartTwo'");
    view7f090136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPartTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_part_title_three, "method 'showPartThree'");
    view7f090129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPartThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_part_title_four, "method 'showPartFour'");
    view7f090128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPartFour();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before any other work, so a repeated call fails
    // on the null check instead of nulling fields a second time.
    FacilityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor set on the activity, so the activity no longer
    // holds views from this layout.
    target.tvTemp = null;
    target.tvShidu = null;
    target.tvNh3Ppm = null;
    target.tvH2sPpm = null;
    target.tvCo2Ppm = null;
    target.tvZwlb = null;
    target.tvZwsj = null;
    target.textureMapView = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvCompany = null;
    target.iv_one = null;
    target.iv_two = null;
    target.iv_three = null;
    target.rl_part_one = null;
    target.ll_rg = null;
    target.ll_people = null;
    target.view01 = null;
    target.mChart = null;
    target.rl_part_two = null;
    target.view02 = null;
    target.rl_part_three = null;
    target.view03 = null;
    target.rl_part_four = null;
    target.iv_arr_renliu = null;
    target.iv_arr_kongqi = null;
    target.iv_arr_pingjia = null;
    target.iv_arr_jieneng = null;
    target.rgRltab = null;
    target.rgRltableft = null;
    target.rgRltabright = null;
    target.llSoapGreen = null;
    target.llSoapBlue = null;
    target.llSoapRed = null;
    target.tvSoapContent = null;
    target.llPaperGreen = null;
    target.llPaperBlue = null;
    target.llPaperRed = null;
    target.tvPaperContent = null;
    target.tvEleCount = null;
    target.tvWaterCount = null;
    target.ivNav = null;
    target.pieChart = null;
    target.tv_control = null;
    target.tvMan = null;
    target.tvWoman = null;
    target.tvPeole = null;
    target.tvMeters = null;
    target.ll_layout = null;
    target.tv_very_satisfaction = null;
    target.tv_satisfaction = null;
    target.tv_ordinary = null;

    // Listeners are detached before their references are cleared. Each anonymous listener captures
    // target, so leaving one attached would keep the activity reachable from its view.
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
    view7f090360.setOnClickListener(null);
    view7f090360 = null;
    view7f090022.setOnClickListener(null);
    view7f090022 = null;
    view7f090135.setOnClickListener(null);
    view7f090135 = null;
    view7f090136.setOnClickListener(null);
    view7f090136 = null;
    view7f090129.setOnClickListener(null);
    view7f090129 = null;
    view7f090128.setOnClickListener(null);
    view7f090128 = null;
  }
}
