/*
 * Connects a QualityQuestionActivity to its layout. The constructor looks up each required view
 * under the source view and stores it in the activity's fields. It also attaches debounced click
 * listeners to four views, and every one of them forwards to the activity's single onClick method.
 * unbind undoes this: it nulls the activity's view fields and detaches the listeners, so the views
 * stop referring to the activity. unbind can succeed only once per binding.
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

public class QualityQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private QualityQuestionActivity target;

  /**
   * This field and the three view fields below are kept only so unbind can remove the click
   * listeners set on those views.
   */
  private View view2131231673;

  private View view2131231584;

  private View view2131231012;

  private View view2131231015;

  @UiThread
  public QualityQuestionActivity_ViewBinding(QualityQuestionActivity target) {
    // Searching from the window's decor view lets any view in the activity's whole window be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityQuestionActivity_ViewBinding(final QualityQuestionActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", EditText.class);
    target.tv_assign_count = Utils.findRequiredViewAsType(source, R.id.tv_assign_count, "field 'tv_assign_count'", TextView.class);
    // Four views share the same onClick forwarder, so the activity must tell them apart by the
    // clicked view it receives. The debouncing listener suppresses rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.rl_to_dispatch, "field 'rl_to_dispatch' and method 'onClick'");
    // The view is found once as a plain View so that one reference can be cast into the field and
    // also kept for listener removal.
    target.rl_to_dispatch = Utils.castView(view, R.id.rl_to_dispatch, "field 'rl_to_dispatch'", RelativeLayout.class);
    view2131231673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_have_dispatch, "field 'rl_have_dispatch' and method 'onClick'");
    target.rl_have_dispatch = Utils.castView(view, R.id.rl_have_dispatch, "field 'rl_have_dispatch'", RelativeLayout.class);
    view2131231584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_to_dispatch = Utils.findRequiredViewAsType(source, R.id.tv_to_dispatch, "field 'tv_to_dispatch'", TextView.class);
    target.tv_have_dispatch = Utils.findRequiredViewAsType(source, R.id.tv_have_dispatch, "field 'tv_have_dispatch'", TextView.class);
    target.v_line_one = Utils.findRequiredView(source, R.id.v_line_one, "field 'v_line_one'");
    target.v_line_two = Utils.findRequiredView(source, R.id.v_line_two, "field 'v_line_two'");
    target.rv_question = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rv_question'", RecyclerView.class);
    // The back and search frames have no field on the activity; they are looked up only to receive
    // the click forwarder, and a missing view fails here during binding.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    view2131231012 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_search, "method 'onClick'");
    view2131231015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityQuestionActivity target = this.target;
    // A second unbind call fails fast here, before it touches listener views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_keyword = null;
    target.tv_assign_count = null;
    target.rl_to_dispatch = null;
    target.rl_have_dispatch = null;
    target.tv_to_dispatch = null;
    target.tv_have_dispatch = null;
    target.v_line_one = null;
    target.v_line_two = null;
    target.rv_question = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    view2131231673.setOnClickListener(null);
    view2131231673 = null;
    view2131231584.setOnClickListener(null);
    view2131231584 = null;
    view2131231012.setOnClickListener(null);
    view2131231012 = null;
    view2131231015.setOnClickListener(null);
    view2131231015 = null;
  }
}
