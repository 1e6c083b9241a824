/*
 * Connects QualityExamineActivity's annotated fields to the views in its layout and sends clicks
 * from five views to its onClick method, using ButterKnife. The constructor looks up each view by
 * id under a source root and stores it in the activity field. For click targets it also keeps its
 * own reference, so unbind can later detach the listener. unbind must be called only once; after
 * it, the activity's view fields are null and no click reaches the activity.
 */
package zennono.com.cn.hk135.work.job.HK135Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class QualityExamineActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the bindings as already
   * released.
   */
  private QualityExamineActivity target;

  /**
   * Kept separately from the activity fields because fl_back, fl_search and bt_add_task have no
   * field on the activity, yet unbind still needs them to remove their listeners.
   */
  private View rlToInspectView;
  private View rlHaveNotifiedView;
  private View flBackView;
  private View flSearchView;
  private View btAddTaskView;

  @UiThread
  public QualityExamineActivity_ViewBinding(QualityExamineActivity target) {
    // Searches from the window's decor view, so any id in the content layout is found;
    // setContentView must have run before this, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityExamineActivity_ViewBinding(final QualityExamineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so a layout change shows up here rather than as a later null.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", EditText.class);
    target.tv_patrol_count = Utils.findRequiredViewAsType(source, R.id.tv_patrol_count, "field 'tv_patrol_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_to_inspect, "field 'rl_to_inspect' and method 'onClick'");
    target.rl_to_inspect = Utils.castView(view, R.id.rl_to_inspect, "field 'rl_to_inspect'", RelativeLayout.class);
    rlToInspectView = view;
    // A DebouncingOnClickListener drops a second tap that arrives before the first is handled; all
    // five listeners forward to the same onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_have_notified, "field 'rl_have_notified' and method 'onClick'");
    target.rl_have_notified = Utils.castView(view, R.id.rl_have_notified, "field 'rl_have_notified'", RelativeLayout.class);
    rlHaveNotifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_to_inspect = Utils.findRequiredViewAsType(source, R.id.tv_to_inspect, "field 'tv_to_inspect'", TextView.class);
    target.tv_have_notified = Utils.findRequiredViewAsType(source, R.id.tv_have_notified, "field 'tv_have_notified'", TextView.class);
    // The two line views are bound as plain View, so no cast check applies to them.
    target.v_line_one = Utils.findRequiredView(source, R.id.v_line_one, "field 'v_line_one'");
    target.v_line_two = Utils.findRequiredView(source, R.id.v_line_two, "field 'v_line_two'");
    target.rv_examine = Utils.findRequiredViewAsType(source, R.id.rv_examine, "field 'rv_examine'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    flBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_search, "method 'onClick'");
    flSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_task, "method 'onClick'");
    btAddTaskView = view;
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
    QualityExamineActivity target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_keyword = null;
    target.tv_patrol_count = null;
    target.rl_to_inspect = null;
    target.rl_have_notified = null;
    target.tv_to_inspect = null;
    target.tv_have_notified = null;
    target.v_line_one = null;
    target.v_line_two = null;
    target.rv_examine = null;

    // Listeners are removed because each anonymous listener holds the activity through the
    // captured target, so a view that outlived the screen would keep the activity reachable.
    rlToInspectView.setOnClickListener(null);
    rlToInspectView = null;
    rlHaveNotifiedView.setOnClickListener(null);
    rlHaveNotifiedView = null;
    flBackView.setOnClickListener(null);
    flBackView = null;
    flSearchView.setOnClickListener(null);
    flSearchView = null;
    btAddTaskView.setOnClickListener(null);
    btAddTaskView = null;
  }
}
