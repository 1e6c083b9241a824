/*
 * Connects JdAddQuestionDescribeActivity to its layout. The constructor stores the title, the
 * radio group, both radio buttons and the text box in the activity's fields. It also sends clicks
 * on the back and save views to the activity's onClick. unbind nulls those fields and detaches
 * both listeners.
 */
package zennono.com.cn.hk135.activity.jd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class JdAddQuestionDescribeActivity_ViewBinding implements Unbinder {
  private JdAddQuestionDescribeActivity target;

  private View flBackView;

  private View btnSaveView;

  @UiThread
  public JdAddQuestionDescribeActivity_ViewBinding(JdAddQuestionDescribeActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JdAddQuestionDescribeActivity_ViewBinding(final JdAddQuestionDescribeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field if its id is missing from the
    // layout.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rgp_question = Utils.findRequiredViewAsType(source, R.id.rgp_question, "field 'rgp_question'", RadioGroup.class);
    target.rbt_jh = Utils.findRequiredViewAsType(source, R.id.rbt_jh, "field 'rbt_jh'", RadioButton.class);
    target.rbt_ywt = Utils.findRequiredViewAsType(source, R.id.rbt_ywt, "field 'rbt_ywt'", RadioButton.class);
    target.et_question = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'et_question'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    flBackView = view;
    // Clicks are debounced before they reach onClick, so a quick second tap on save does not run
    // the save branch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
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
    JdAddQuestionDescribeActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rgp_question = null;
    target.rbt_jh = null;
    target.rbt_ywt = null;
    target.et_question = null;

    // Detaching the listeners drops their references to the activity.
    flBackView.setOnClickListener(null);
    flBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
