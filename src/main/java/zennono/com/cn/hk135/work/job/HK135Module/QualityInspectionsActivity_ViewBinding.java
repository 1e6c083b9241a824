/*
 * Wires QualityInspectionsActivity's title, search box and list fields to views found under a
 * source view, and routes clicks on the back, search and add-question views to the activity's
 * single onClick. The constructor fills the target's fields and attaches one listener per
 * clickable view, keeping each of those views so unbind can detach it later. unbind reverses all
 * of this and works once per binding; a second call throws.
 */
package zennono.com.cn.hk135.work.job.HK135Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class QualityInspectionsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null here means the bindings were already
   * cleared.
   */
  private QualityInspectionsActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view7f080124;

  private View view7f080127;

  private View view7f08046c;

  @UiThread
  public QualityInspectionsActivity_ViewBinding(QualityInspectionsActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityInspectionsActivity_ViewBinding(final QualityInspectionsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the given type; the quoted text names the
    // field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_key = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'et_key'", EditText.class);
    target.lv_inspection = Utils.findRequiredViewAsType(source, R.id.lv_inspection, "field 'lv_inspection'", ListView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    view7f080124 = view;
    // All three clickable views forward to the same target.onClick, so that method must branch on
    // the view id; the debouncing listener drops repeat taps that arrive too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_search, "method 'onClick'");
    view7f080127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_question, "method 'onClick'");
    view7f08046c = view;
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
    // The local copy lets the fields be cleared after this.target is nulled; the guard makes a
    // second unbind fail instead of dereferencing null views.
    QualityInspectionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_key = null;
    target.lv_inspection = null;

    // Detaching the listeners before dropping the references stops the views from keeping the
    // activity reachable through the anonymous listeners.
    view7f080124.setOnClickListener(null);
    view7f080124 = null;
    view7f080127.setOnClickListener(null);
    view7f080127 = null;
    view7f08046c.setOnClickListener(null);
    view7f08046c = null;
  }
}
