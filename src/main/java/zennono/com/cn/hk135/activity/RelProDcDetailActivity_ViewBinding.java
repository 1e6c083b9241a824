/*
 * Connects a RelProDcDetailActivity to the views under a root view and releases them again. The
 * constructor looks up each required view by id, casts it and stores it in the matching target
 * field. It wires tv_return to the target's showDialog and rl_back to its back method through
 * debouncing click listeners. It keeps those two views so that unbind can detach their listeners
 * after nulling every injected field.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class RelProDcDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it first, so a null value
   * means unbind has already run.
   */
  private RelProDcDetailActivity target;

  /**
   * Holds the tv_return view so that unbind can remove the click listener attached to it.
   */
  private View view2131232322;

  /**
   * Holds the rl_back view for the same reason. The target has no field for this view.
   */
  private View view2131231104;

  @UiThread
  public RelProDcDetailActivity_ViewBinding(RelProDcDetailActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelProDcDetailActivity_ViewBinding(final RelProDcDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_tri_one = Utils.findRequiredViewAsType(source, R.id.iv_tri_one, "field 'iv_tri_one'", ImageView.class);
    target.iv_tri_two = Utils.findRequiredViewAsType(source, R.id.iv_tri_two, "field 'iv_tri_two'", ImageView.class);
    target.iv_tri_three = Utils.findRequiredViewAsType(source, R.id.iv_tri_three, "field 'iv_tri_three'", ImageView.class);
    target.iv_tri_four = Utils.findRequiredViewAsType(source, R.id.iv_tri_four, "field 'iv_tri_four'", ImageView.class);
    // Fetched once as a plain View so the same instance can be cast into the field and also
    // receive the showDialog listener. The description string goes into the error message if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tv_return' and method 'showDialog'");
    target.tv_return = Utils.castView(view, R.id.tv_return, "field 'tv_return'", TextView.class);
    view2131232322 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls showDialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDialog();
      }
    });
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
    target.iv_four = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'iv_four'", ImageView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_leave_time = Utils.findRequiredViewAsType(source, R.id.tv_leave_time, "field 'tv_leave_time'", TextView.class);
    // Only the click is bound here. No target field receives this view.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'back'");
    view2131231104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RelProDcDetailActivity target = this.target;
    // Calling unbind a second time throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_main = null;
    target.vp = null;
    target.tv_title = null;
    target.iv_tri_one = null;
    target.iv_tri_two = null;
    target.iv_tri_three = null;
    target.iv_tri_four = null;
    target.tv_return = null;
    target.iv_one = null;
    target.iv_two = null;
    target.iv_three = null;
    target.iv_four = null;
    target.tv_two = null;
    target.tv_three = null;
    target.tv_four = null;
    target.tv_hour = null;
    target.tv_leave_time = null;

    // The anonymous listeners capture the target, so detaching them keeps the views from holding
    // on to the activity.
    view2131232322.setOnClickListener(null);
    view2131232322 = null;
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
  }
}
