/*
 * Links LeaveDetailActivity's annotated fields and click methods to the views of its layout, and
 * undoes that link later. The constructor looks up each id under the source view, casts the view
 * to the declared field type and fails if a required view is absent. Three views get click
 * listeners that forward to back, pass and noPass. unbind clears each field and listener so the
 * views and the activity stop referring to each other, and it can succeed only once.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class LeaveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear its fields; unbind sets it to null, which marks the binding as
   * released.
   */
  private LeaveDetailActivity target;

  /**
   * Back button view, kept so unbind can remove its listener.
   */
  private View view2131231104;

  /**
   * Approve view (rl_pass), kept for the same reason.
   */
  private View view2131231627;

  /**
   * Reject view (rl_no_pass), kept for the same reason.
   */
  private View view2131231615;

  @UiThread
  public LeaveDetailActivity_ViewBinding(LeaveDetailActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveDetailActivity_ViewBinding(final LeaveDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.sc_garcleandetail = Utils.findRequiredViewAsType(source, R.id.sc_garcleandetail, "field 'sc_garcleandetail'", ScrollView.class);
    target.tv_trashname = Utils.findRequiredViewAsType(source, R.id.tv_trashname, "field 'tv_trashname'", TextView.class);
    target.tv_carname = Utils.findRequiredViewAsType(source, R.id.tv_carname, "field 'tv_carname'", TextView.class);
    target.tv_drivername = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'tv_drivername'", TextView.class);
    target.tv_followname = Utils.findRequiredViewAsType(source, R.id.tv_followname, "field 'tv_followname'", TextView.class);
    target.tv_routename = Utils.findRequiredViewAsType(source, R.id.tv_routename, "field 'tv_routename'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.ll_reason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'll_reason'", LinearLayout.class);
    target.ll_approva_state = Utils.findRequiredViewAsType(source, R.id.ll_approva_state, "field 'll_approva_state'", LinearLayout.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    // Each click view is stored before its listener is set so unbind can detach it.
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which keeps a double
    // tap from posting an approval twice.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131231104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pass, "method 'pass'");
    view2131231627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pass();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_no_pass, "method 'noPass'");
    view2131231615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noPass();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call fails at the check above.
    this.target = null;

    target.sc_garcleandetail = null;
    target.tv_trashname = null;
    target.tv_carname = null;
    target.tv_drivername = null;
    target.tv_followname = null;
    target.tv_routename = null;
    target.tv_status = null;
    target.tv_reason = null;
    target.ll_reason = null;
    target.ll_approva_state = null;
    target.iv_status = null;
    target.ll_bottom = null;
    target.ll_main = null;

    // Listeners are removed so views that outlive the binding no longer call into the activity.
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
    view2131231627.setOnClickListener(null);
    view2131231627 = null;
    view2131231615.setOnClickListener(null);
    view2131231615 = null;
  }
}
