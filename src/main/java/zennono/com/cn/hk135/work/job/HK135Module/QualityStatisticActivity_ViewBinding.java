/*
 * Connects a QualityStatisticActivity to its layout. The constructor finds each required view
 * under the source view and assigns it to the activity's annotated fields. It also puts a
 * debounced click listener on the back frame, which calls the activity's back method. unbind nulls
 * those fields, removes the listener and refuses a second call. The constructor that takes only
 * the activity searches its window's decor view.
 */
package zennono.com.cn.hk135.work.job.HK135Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class QualityStatisticActivity_ViewBinding implements Unbinder {
  private QualityStatisticActivity target;

  /**
   * Held only so unbind can detach the back listener.
   */
  private View view2131231012;

  @UiThread
  public QualityStatisticActivity_ViewBinding(QualityStatisticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityStatisticActivity_ViewBinding(final QualityStatisticActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_question_count = Utils.findRequiredViewAsType(source, R.id.tv_question_count, "field 'tv_question_count'", TextView.class);
    target.tv_rectification_rate = Utils.findRequiredViewAsType(source, R.id.tv_rectification_rate, "field 'tv_rectification_rate'", TextView.class);
    target.rv_date = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rv_date'", RecyclerView.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.elv_street = Utils.findRequiredViewAsType(source, R.id.elv_street, "field 'elv_street'", ExpandableListView.class);
    // The back frame has no field; it is looked up only to receive the listener, and a missing
    // view fails here at binding time.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'back'");
    view2131231012 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityStatisticActivity target = this.target;
    // Guards against a second unbind, when the stored view references are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_question_count = null;
    target.tv_rectification_rate = null;
    target.rv_date = null;
    target.rv_type = null;
    target.elv_street = null;

    // Detaching the listener releases its captured reference to the activity.
    view2131231012.setOnClickListener(null);
    view2131231012 = null;
  }
}
