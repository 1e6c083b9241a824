/*
 * Looks up each view field of RelProDetailActivity in a view tree, casts it to its declared widget
 * type and assigns it. It also wires clicks on the return text to the activity's showDialog method
 * and clicks on the back icon to its back method. The constructor does all the binding at once.
 * unbind later nulls the same fields and detaches both click listeners, and it may run only once
 * per binding object.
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

public class RelProDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private RelProDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener set on the return text.
   */
  private View tvReturnView;

  /**
   * Kept so that unbind can remove the click listener set on the back icon.
   */
  private View ivBackView;

  @UiThread
  public RelProDetailActivity_ViewBinding(RelProDetailActivity target) {
    // Binds against the window's decor view, so every required id must already be in the content
    // view set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelProDetailActivity_ViewBinding(final RelProDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.iv_tri_one = Utils.findRequiredViewAsType(source, R.id.iv_tri_one, "field 'iv_tri_one'", ImageView.class);
    target.iv_tri_two = Utils.findRequiredViewAsType(source, R.id.iv_tri_two, "field 'iv_tri_two'", ImageView.class);
    target.iv_tri_three = Utils.findRequiredViewAsType(source, R.id.iv_tri_three, "field 'iv_tri_three'", ImageView.class);
    target.iv_tri_four = Utils.findRequiredViewAsType(source, R.id.iv_tri_four, "field 'iv_tri_four'", ImageView.class);
    // The return text is both a field and a click source. It is looked up once as a plain View,
    // cast for the field, and reused for the listener. A missing id or a wrong type throws, with
    // the quoted description in the message.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tv_return' and method 'showDialog'");
    target.tv_return = Utils.castView(view, R.id.tv_return, "field 'tv_return'", TextView.class);
    tvReturnView = view;
    // The debouncing listener ignores further clicks on debounced views until the main thread has
    // handled the current one, so a quick double tap calls showDialog once.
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
    // The back icon has no field on the activity, only a click method, so its view is held only in
    // ivBackView.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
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
    RelProDetailActivity target = this.target;
    // target is checked and cleared first, so a repeated unbind fails here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_main = null;
    target.vp = null;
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

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference the activity.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
