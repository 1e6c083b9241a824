/*
 * Connects DcPurchasingApprovalListActivity to its layout. The constructor finds each required
 * view by id, stores it in the activity's fields, and attaches click listeners that send six views
 * to onViewClicked. The views that receive listeners are kept here so unbind can detach them.
 * unbind clears the fields and listeners, and throws if called a second time.
 */
package zennono.com.cn.hk135.work.job.procurement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class DcPurchasingApprovalListActivity_ViewBinding implements Unbinder {
  private DcPurchasingApprovalListActivity target;

  /**
   * These hold the six clickable views so unbind can remove their listeners. Four of them (back,
   * minus, date, plus) have no field in the activity.
   */
  private View rlOneView;
  private View rlTwoView;
  private View flBackView;
  private View llMinusView;
  private View llDateView;
  private View llPlusView;

  @UiThread
  public DcPurchasingApprovalListActivity_ViewBinding(DcPurchasingApprovalListActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DcPurchasingApprovalListActivity_ViewBinding(final DcPurchasingApprovalListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // rl_one is both a field and a click target, so one lookup serves both. The description string
    // names both uses in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'onViewClicked'");
    target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    rlOneView = view;
    // The debouncing listener filters repeated quick clicks before doClick forwards the view to
    // the activity.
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
    target.vLineOne = Utils.findRequiredView(source, R.id.v_line_one, "field 'vLineOne'");
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.vLineTwo = Utils.findRequiredView(source, R.id.v_line_two, "field 'vLineTwo'");
    target.rv_approve = Utils.findRequiredViewAsType(source, R.id.rv_approve, "field 'rv_approve'", RecyclerView.class);
    // The back, minus, date and plus views are looked up only to attach listeners. No activity
    // field receives them.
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
    DcPurchasingApprovalListActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of reaching
    // the cleared view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_date = null;
    target.rl_one = null;
    target.rl_two = null;
    target.tvOne = null;
    target.vLineOne = null;
    target.tvTwo = null;
    target.vLineTwo = null;
    target.rv_approve = null;

    // Each listener object holds the activity through target. Removing the listeners and dropping
    // the views releases those references.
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
