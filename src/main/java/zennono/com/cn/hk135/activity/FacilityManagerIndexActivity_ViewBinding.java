/*
 * Binds eleven views of a FacilityManagerIndexActivity layout to its fields and sends clicks on
 * ten views to the activity's one onClick(View) handler. That handler receives the clicked view,
 * which it must use to tell the ten sources apart. Lookups throw during construction if a required
 * id is missing or has the wrong class. unbind() clears the eleven fields, detaches all ten
 * listeners and throws IllegalStateException if called again.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

import com.amap.api.maps.TextureMapView;

public class FacilityManagerIndexActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null marks the binding as released.
   */
  private FacilityManagerIndexActivity target;

  /**
   * Holds iv_back so its listener can be detached in unbind(); the following fields hold
   * tv_warning, rl_all_fac, rl_fac_search, ll_item_all_fac, ll_item_four, ll_item_three,
   * ll_item_two, ll_item_one and ll_item_zero, in that order.
   */
  private View view7f090022;

  private View view7f09036a;

  private View view7f0902cb;

  private View view7f0902d1;

  private View view7f0901ed;

  private View view7f0901ef;

  private View view7f0901f1;

  private View view7f0901f3;

  private View view7f0901f5;

  private View view7f0901f7;

  /**
   * Uses the window's decor view as the search root, so the content view must be set before this
   * runs.
   */
  @UiThread
  public FacilityManagerIndexActivity_ViewBinding(FacilityManagerIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds all eleven fields before attaching any listener; if a lookup throws midway, the earlier
   * assignments remain on the activity.
   */
  @UiThread
  public FacilityManagerIndexActivity_ViewBinding(final FacilityManagerIndexActivity target,
      View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", TextureMapView.class);
    target.tv_type_zero = Utils.findRequiredViewAsType(source, R.id.tv_type_zero, "field 'tv_type_zero'", TextView.class);
    target.tv_type_two = Utils.findRequiredViewAsType(source, R.id.tv_type_two, "field 'tv_type_two'", TextView.class);
    target.tv_type_three = Utils.findRequiredViewAsType(source, R.id.tv_type_three, "field 'tv_type_three'", TextView.class);
    target.tv_type_four = Utils.findRequiredViewAsType(source, R.id.tv_type_four, "field 'tv_type_four'", TextView.class);
    target.tv_type_one = Utils.findRequiredViewAsType(source, R.id.tv_type_one, "field 'tv_type_one'", TextView.class);
    // v_bg is bound as a plain View, so no class check is made.
    target.v_bg = Utils.findRequiredView(source, R.id.v_bg, "field 'v_bg'");
    target.ll_all_item = Utils.findRequiredViewAsType(source, R.id.ll_all_item, "field 'll_all_item'", LinearLayout.class);
    target.tv_all_fac = Utils.findRequiredViewAsType(source, R.id.tv_all_fac, "field 'tv_all_fac'", TextView.class);
    target.tv_fac_search = Utils.findRequiredViewAsType(source, R.id.tv_fac_search, "field 'tv_fac_search'", TextView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    // None of the clickable views is also an activity field, so each is found once as a View with
    // no cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v is what lets onClick tell this view from the other nine sharing the same
        // handler. Debouncing also spans all ten listeners, so two taps on different views within
        // one frame produce only one call.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warning, "method 'onClick'");
    view7f09036a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all_fac, "method 'onClick'");
    view7f0902cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fac_search, "method 'onClick'");
    view7f0902d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_all_fac, "method 'onClick'");
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The five list items map to fields in descending order: ll_item_zero to view7f0901f7 down to
    // ll_item_four to view7f0901ef.
    view = Utils.findRequiredView(source, R.id.ll_item_zero, "method 'onClick'");
    view7f0901f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_one, "method 'onClick'");
    view7f0901f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_two, "method 'onClick'");
    view7f0901f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_three, "method 'onClick'");
    view7f0901f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_four, "method 'onClick'");
    view7f0901ef = view;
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
    // Copies and clears target first, so a second call hits the null check and throws.
    FacilityManagerIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tv_type_zero = null;
    target.tv_type_two = null;
    target.tv_type_three = null;
    target.tv_type_four = null;
    target.tv_type_one = null;
    target.v_bg = null;
    target.ll_all_item = null;
    target.tv_all_fac = null;
    target.tv_fac_search = null;
    target.rl_main = null;

    // Each listener captures target, so it is detached before its view reference is dropped,
    // leaving no path from a view back to the activity.
    view7f090022.setOnClickListener(null);
    view7f090022 = null;
    view7f09036a.setOnClickListener(null);
    view7f09036a = null;
    view7f0902cb.setOnClickListener(null);
    view7f0902cb = null;
    view7f0902d1.setOnClickListener(null);
    view7f0902d1 = null;
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
    view7f0901f7.setOnClickListener(null);
    view7f0901f7 = null;
    view7f0901f5.setOnClickListener(null);
    view7f0901f5 = null;
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
    view7f0901f1.setOnClickListener(null);
    view7f0901f1 = null;
    view7f0901ef.setOnClickListener(null);
    view7f0901ef = null;
  }
}
