/*
 * Connects FacilityWarningActivity's annotated fields and click handlers to the views of its
 * layout. The constructor looks up nine required views and stores them in the activity's fields.
 * It then puts a DebouncingOnClickListener on nine clickable views, each forwarding to one handler
 * such as search, all or back, and keeps those views in its own fields. unbind undoes both steps
 * and may run only once: it clears target first and throws IllegalStateException on a second call.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class FacilityWarningActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the top of unbind relies on this.
   */
  private FacilityWarningActivity target;

  /**
   * Each of the nine View fields keeps one clicked view, so that unbind can remove its listener
   * later.
   */
  private View view2131231578;

  private View view2131231530;

  private View view2131231259;

  private View view2131231266;

  private View view2131231261;

  private View view2131231265;

  private View view2131231264;

  private View view2131231260;

  private View view2131231104;

  @UiThread
  public FacilityWarningActivity_ViewBinding(FacilityWarningActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run;
    // the activity binds only after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacilityWarningActivity_ViewBinding(final FacilityWarningActivity target, View source) {
    this.target = target;

    // This local is reused for each click target and is unrelated to target.view.
    View view;
    // findRequiredView and findRequiredViewAsType fail when the id is absent or has the wrong
    // type; the quoted text names the field or method in that error.
    target.tv_all_fac = Utils.findRequiredViewAsType(source, R.id.tv_all_fac, "field 'tv_all_fac'", TextView.class);
    target.tv_fac_search = Utils.findRequiredViewAsType(source, R.id.tv_fac_search, "field 'tv_fac_search'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.chHeader = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'chHeader'", ClassicsHeader.class);
    target.chFooter = Utils.findRequiredViewAsType(source, R.id.ch_footer, "field 'chFooter'", ClassicsFooter.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.tv_zwsj = Utils.findRequiredViewAsType(source, R.id.tv_zwsj, "field 'tv_zwsj'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ll_all_item = Utils.findRequiredViewAsType(source, R.id.ll_all_item, "field 'll_all_item'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_fac_search, "method 'search'");
    view2131231578 = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous click has been
    // handled, so a quick double tap starts one SearchActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all_fac, "method 'showOrClose'");
    view2131231530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrClose();
      }
    });
    // Each of the five item views below calls one type-setting handler, which ends in closeBottom
    // and a refresh.
    view = Utils.findRequiredView(source, R.id.ll_item_all_fac, "method 'all'");
    view2131231259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_zero, "method 'zero'");
    view2131231266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zero();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_one, "method 'one'");
    view2131231261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.one();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_two, "method 'two'");
    view2131231265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.two();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_three, "method 'three'");
    view2131231264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.three();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_four, "method 'four'");
    view2131231260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.four();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131231104 = view;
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
    FacilityWarningActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to its views.
    target.tv_all_fac = null;
    target.tv_fac_search = null;
    target.srl = null;
    target.chHeader = null;
    target.chFooter = null;
    target.lv = null;
    target.tv_zwsj = null;
    target.view = null;
    target.ll_all_item = null;

    // Removing each listener before dropping the view stops the views from calling back into the
    // activity.
    view2131231578.setOnClickListener(null);
    view2131231578 = null;
    view2131231530.setOnClickListener(null);
    view2131231530 = null;
    view2131231259.setOnClickListener(null);
    view2131231259 = null;
    view2131231266.setOnClickListener(null);
    view2131231266 = null;
    view2131231261.setOnClickListener(null);
    view2131231261 = null;
    view2131231265.setOnClickListener(null);
    view2131231265 = null;
    view2131231264.setOnClickListener(null);
    view2131231264 = null;
    view2131231260.setOnClickListener(null);
    view2131231260 = null;
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
  }
}
