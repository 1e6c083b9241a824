/*
 * Connects NotificationMessageActivity's annotated fields and click methods to views in its
 * layout. Each id is looked up under a root view, which is the window's decor view when only the
 * activity is given. Views bound to fields are cast to the field's type. The two tab containers,
 * the back view and the create button get click listeners that forward to change_one, change_two,
 * back and create. Those four views are kept here so unbind can detach their listeners, null the
 * activity's view fields and clear the target.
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

public class NotificationMessageActivity_ViewBinding implements Unbinder {
  private NotificationMessageActivity target;

  private View rlOneView;

  private View rlTwoView;

  private View flBackView;

  private View btCreateView;

  @UiThread
  public NotificationMessageActivity_ViewBinding(NotificationMessageActivity target) {
    // The decor view is the root of the whole window, so every lookup below searches the full view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationMessageActivity_ViewBinding(final NotificationMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names the field and method, and appears in the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'change_one'");
    target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    rlOneView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before calling the activity
    // method.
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
    // The two indicator lines are plain View fields, so they are found without a cast.
    target.v_one = Utils.findRequiredView(source, R.id.v_line_one, "field 'v_one'");
    target.v_two = Utils.findRequiredView(source, R.id.v_line_two, "field 'v_two'");
    target.lv_messagelist = Utils.findRequiredViewAsType(source, R.id.lv_messagelist, "field 'lv_messagelist'", ListView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'back'");
    flBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The create button has no field in the activity, so only its view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.bt_create, "method 'create'");
    btCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationMessageActivity target = this.target;
    // A null target marks an earlier unbind, so a second call fails instead of touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_one = null;
    target.rl_two = null;
    target.tv_one = null;
    target.tv_two = null;
    target.v_one = null;
    target.v_two = null;
    target.lv_messagelist = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    rlOneView.setOnClickListener(null);
    rlOneView = null;
    rlTwoView.setOnClickListener(null);
    rlTwoView = null;
    flBackView.setOnClickListener(null);
    flBackView = null;
    btCreateView.setOnClickListener(null);
    btCreateView = null;
  }
}
