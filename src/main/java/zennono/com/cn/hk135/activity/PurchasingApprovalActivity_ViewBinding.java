/*
 * Connects PurchasingApprovalActivity to its layout. The constructor looks up each required view
 * by id and stores it in the activity's fields. It also sends clicks from six views to the
 * activity's single onViewClicked handler, which must tell them apart by view id. The six click
 * targets are also held in this object's own fields, so that unbind can detach their listeners
 * later. unbind may be called only once; afterwards the activity holds no views through this
 * object.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PurchasingApprovalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here means the bindings were already cleared.
   */
  private PurchasingApprovalActivity target;

  /**
   * These six fields exist only so unbind can remove the click listeners. rl_one and rl_two are
   * also stored on the activity; the other four are not.
   */
  private View rlOneView;
  private View rlTwoView;
  private View flBackView;
  private View llMinusView;
  private View llDateView;
  private View llPlusView;

  @UiThread
  public PurchasingApprovalActivity_ViewBinding(PurchasingApprovalActivity target) {
    // Searches the window's decor view, so every id below must already be in the content view;
    // that means it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchasingApprovalActivity_ViewBinding(final PurchasingApprovalActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field in its message, if the
    // id is absent or the view has a different type. So the layout must contain every id used
    // here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.lvPalist = Utils.findRequiredViewAsType(source, R.id.lv_palist, "field 'lvPalist'", ListView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    // The view is fetched once without a type so that the same instance can fill the field and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'onViewClicked'");
    target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    rlOneView = view;
    // Every click goes to onViewClicked with the clicked view. The debouncing listener ignores a
    // second click that arrives before the first one has been released on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rl_two' and method 'onViewClicked'");
    target.rl_two = Utils.castView(view, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    rlTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    // The two line views are stored as plain View, so no type check is made for them.
    target.vLineOne = Utils.findRequiredView(source, R.id.v_line_one, "field 'vLineOne'");
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.vLineTwo = Utils.findRequiredView(source, R.id.v_line_two, "field 'vLineTwo'");
    target.bt_create = Utils.findRequiredViewAsType(source, R.id.bt_create, "field 'bt_create'", Button.class);
    // fl_back and the three ll_ views have no field on the activity; only their listeners are
    // attached.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
    flBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_minus, "method 'onViewClicked'");
    llMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
    llDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plus, "method 'onViewClicked'");
    llPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasingApprovalActivity target = this.target;
    // A second call throws instead of passing silently, because target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the bindings as cleared before any field is touched.
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.lvPalist = null;
    target.srl = null;
    target.rl_one = null;
    target.rl_two = null;
    target.tvOne = null;
    target.vLineOne = null;
    target.tvTwo = null;
    target.vLineTwo = null;
    target.bt_create = null;

    // Removing each listener drops the anonymous objects that capture target, so the views no
    // longer reach the activity.
    rlOneView.setOnClickListener(null);
    rlOneView = null;
    rlTwoView.setOnClickListener(null);
    rlTwoView = null;
    flBackView.setOnClickListener(null);
    flBackView = null;
    llMinusView.setOnClickListener(null);
    llMinusView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
    llPlusView.setOnClickListener(null);
    llPlusView = null;
  }
}
