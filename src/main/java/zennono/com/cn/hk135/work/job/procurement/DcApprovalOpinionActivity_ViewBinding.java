package zennono.com.cn.hk135.work.job.procurement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

/**
 * Binds DcApprovalOpinionActivity's views and click targets (written in the form of the generated bindings).
 */
public class DcApprovalOpinionActivity_ViewBinding implements Unbinder {
  private DcApprovalOpinionActivity target;

  private View view_tv_submit;

  private View view_fl_back;

  @UiThread
  public DcApprovalOpinionActivity_ViewBinding(DcApprovalOpinionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DcApprovalOpinionActivity_ViewBinding(final DcApprovalOpinionActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view_tv_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_item_root = Utils.findRequiredViewAsType(source, R.id.ll_item_root, "field 'll_item_root'", LinearLayout.class);
    target.et_approval_opinion = Utils.findRequiredViewAsType(source, R.id.et_approval_opinion, "field 'et_approval_opinion'", EditText.class);
    target.rg_approval = Utils.findRequiredViewAsType(source, R.id.rg_approval, "field 'rg_approval'", RadioGroup.class);
    target.rb_pass = Utils.findRequiredViewAsType(source, R.id.rb_pass, "field 'rb_pass'", RadioButton.class);
    target.rb_nopass = Utils.findRequiredViewAsType(source, R.id.rb_nopass, "field 'rb_nopass'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    view_fl_back = view;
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
    DcApprovalOpinionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_submit = null;
    target.ll_item_root = null;
    target.et_approval_opinion = null;
    target.rg_approval = null;
    target.rb_pass = null;
    target.rb_nopass = null;

    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
    view_fl_back.setOnClickListener(null);
    view_fl_back = null;
  }
}
