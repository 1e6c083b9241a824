/*
 * Connects LeaveApprovalActivity's views and click handlers. It finds each id under a root view,
 * assigns the matching activity field, and attaches debounced click listeners to the two tab rows
 * and the back button. unbind reverses all of this; calling it a second time throws.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LeaveApprovalActivity_ViewBinding implements Unbinder {
  private LeaveApprovalActivity target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View rlOneView;
  private View rlTwoView;
  private View backView;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set; each
   * required lookup fails when its id is absent.
   */
  @UiThread
  public LeaveApprovalActivity_ViewBinding(LeaveApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveApprovalActivity_ViewBinding(final LeaveApprovalActivity target, View source) {
    this.target = target;

    View view;
    // rl_one is both a field and a click source; its click calls change_one through a debounced
    // listener that ignores rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'change_one'");
    target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    rlOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_one();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rl_two' and method 'change_two'");
    target.rl_two = Utils.castView(view, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    rlTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_two();
      }
    });
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.v_one = Utils.findRequiredView(source, R.id.v_line_one, "field 'v_one'");
    target.v_two = Utils.findRequiredView(source, R.id.v_line_two, "field 'v_two'");
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    // The back button has only a click binding and no field, so only backView keeps a reference to
    // it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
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
    LeaveApprovalActivity target = this.target;
    // A repeat call throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_one = null;
    target.rl_two = null;
    target.tv_one = null;
    target.tv_two = null;
    target.v_one = null;
    target.v_two = null;
    target.lv = null;
    target.srl = null;

    // Removing the listeners stops the views from keeping the cleared activity reachable through
    // the click callbacks.
    rlOneView.setOnClickListener(null);
    rlOneView = null;
    rlTwoView.setOnClickListener(null);
    rlTwoView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
