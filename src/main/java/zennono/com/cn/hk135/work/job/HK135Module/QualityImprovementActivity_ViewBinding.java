/*
 * Binds QualityImprovementActivity's view fields from its layout and forwards clicks on the two
 * tab rows, the back area and the search area to the activity's onClick. The constructor resolves
 * every view by id under a source root and records the clickable ones here. unbind, which may be
 * called once, sets the activity fields to null and removes those four listeners.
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

public class QualityImprovementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeat call.
   */
  private QualityImprovementActivity target;

  /**
   * The tab rows are held here as well as in the activity fields, because unbind sets the activity
   * fields to null before it removes the listeners.
   */
  private View toImprovementView;
  private View hasImprovementView;
  /**
   * fl_back and fl_search have no activity field, so these references are the only way to detach
   * their listeners.
   */
  private View flBackView;
  private View flSearchView;

  @UiThread
  public QualityImprovementActivity_ViewBinding(QualityImprovementActivity target) {
    // The decor view covers the whole window, so this constructor works only after setContentView
    // has placed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityImprovementActivity_ViewBinding(final QualityImprovementActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", EditText.class);
    // Required lookups throw IllegalStateException naming the field or method when the id is
    // missing, so a layout lacking any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.rl_to_improvement, "field 'rl_to_improvement' and method 'onClick'");
    target.rl_to_improvement = Utils.castView(view, R.id.rl_to_improvement, "field 'rl_to_improvement'", RelativeLayout.class);
    toImprovementView = view;
    // Debounced: a tap arriving before the previous one has been handled is ignored, so a quick
    // double tap on a tab does not send two list requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_has_improvement, "field 'rl_has_improvement' and method 'onClick'");
    target.rl_has_improvement = Utils.castView(view, R.id.rl_has_improvement, "field 'rl_has_improvement'", RelativeLayout.class);
    hasImprovementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_improvement_count = Utils.findRequiredViewAsType(source, R.id.tv_improvement_count, "field 'tv_improvement_count'", TextView.class);
    target.tv_to_improvement = Utils.findRequiredViewAsType(source, R.id.tv_to_improvement, "field 'tv_to_improvement'", TextView.class);
    target.tv_has_improvement = Utils.findRequiredViewAsType(source, R.id.tv_has_improvement, "field 'tv_has_improvement'", TextView.class);
    target.v_line_one = Utils.findRequiredView(source, R.id.v_line_one, "field 'v_line_one'");
    target.v_line_two = Utils.findRequiredView(source, R.id.v_line_two, "field 'v_line_two'");
    // The list is bound as a RecyclerView; a view of another class under rv_improvement fails the
    // cast check here.
    target.rv_improvement = Utils.findRequiredViewAsType(source, R.id.rv_improvement, "field 'rv_improvement'", RecyclerView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityImprovementActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_keyword = null;
    target.rl_to_improvement = null;
    target.rl_has_improvement = null;
    target.tv_improvement_count = null;
    target.tv_to_improvement = null;
    target.tv_has_improvement = null;
    target.v_line_one = null;
    target.v_line_two = null;
    target.rv_improvement = null;

    // Each listener captured the activity, so clearing the listeners lets the views stop
    // referencing it.
    toImprovementView.setOnClickListener(null);
    toImprovementView = null;
    hasImprovementView.setOnClickListener(null);
    hasImprovementView = null;
    flBackView.setOnClickListener(null);
    flBackView = null;
    flSearchView.setOnClickListener(null);
    flSearchView = null;
  }
}
