/*
 * Connects EmergencyTaskActivity's view fields and its onClick handler to the views of its layout,
 * and disconnects them again. The constructor finds each required id under the source view, casts
 * it to the field's type and assigns it. The two tab headers, the back button and the create
 * button get click listeners that forward to onClick. unbind clears the fields and all four
 * listeners, and can succeed only once.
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

public class EmergencyTaskActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which makes a second unbind call throw.
   */
  private EmergencyTaskActivity target;

  /**
   * Views that carry click listeners, kept so unbind can remove them. fl_back and bt_create_task
   * have no fields in the activity, so these are the only references held to them.
   */
  private View rlOneClickView;
  private View rlTwoClickView;
  private View flBackClickView;
  private View createTaskClickView;

  @UiThread
  public EmergencyTaskActivity_ViewBinding(EmergencyTaskActivity target) {
    // With no explicit root, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyTaskActivity_ViewBinding(final EmergencyTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string goes into its
    // message. rl_one is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'onClick'");
    target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    rlOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rl_two' and method 'onClick'");
    target.rl_two = Utils.castView(view, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    rlTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    // The field names differ from the layout ids here (v_one is bound to v_line_one), so renaming
    // either side must keep this mapping.
    target.v_one = Utils.findRequiredView(source, R.id.v_line_one, "field 'v_one'");
    target.v_two = Utils.findRequiredView(source, R.id.v_line_two, "field 'v_two'");
    target.lv_tasklist = Utils.findRequiredViewAsType(source, R.id.lv_tasklist, "field 'lv_tasklist'", ListView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    flBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bt_create_task is used only as a click source, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.bt_create_task, "method 'onClick'");
    createTaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyTaskActivity target = this.target;
    // Throws if bindings were already cleared; target is read into a local before the field is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_one = null;
    target.rl_two = null;
    target.tv_one = null;
    target.tv_two = null;
    target.v_one = null;
    target.v_two = null;
    target.lv_tasklist = null;

    // Removing the listeners drops the anonymous listener objects, each of which holds a reference
    // to the activity.
    rlOneClickView.setOnClickListener(null);
    rlOneClickView = null;
    rlTwoClickView.setOnClickListener(null);
    rlTwoClickView = null;
    flBackClickView.setOnClickListener(null);
    flBackClickView = null;
    createTaskClickView.setOnClickListener(null);
    createTaskClickView = null;
  }
}
