/*
 * Fills the fields of an MdDetailActivity with the request-detail views found in a root view. It
 * sends clicks on the submit button and the back frame to the activity's onViewClicked. The submit
 * button is stored in a field and also gets a click listener, so one lookup serves both. unbind
 * nulls every field and detaches both listeners, and it throws if the bindings were already
 * cleared.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class MdDetailActivity_ViewBinding implements Unbinder {
  private MdDetailActivity target;

  /**
   * Back frame, held only so that unbind can detach its listener.
   */
  private View view7f080124;

  /**
   * Same view object as target.bt_submit, held separately because unbind nulls the activity's
   * field before detaching the listener.
   */
  private View view7f080044;

  @UiThread
  public MdDetailActivity_ViewBinding(MdDetailActivity target) {
    // The decor view contains the activity's content, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MdDetailActivity_ViewBinding(final MdDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvApplyforTime = Utils.findRequiredViewAsType(source, R.id.tv_applyfor_time, "field 'tvApplyforTime'", TextView.class);
    target.tvApplyforDepartment = Utils.findRequiredViewAsType(source, R.id.tv_applyfor_department, "field 'tvApplyforDepartment'", TextView.class);
    target.tvWarehouseOfMd = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_of_md, "field 'tvWarehouseOfMd'", TextView.class);
    target.tvMdName = Utils.findRequiredViewAsType(source, R.id.tv_md_name, "field 'tvMdName'", TextView.class);
    target.tvModelOfMd = Utils.findRequiredViewAsType(source, R.id.tv_model_of_md, "field 'tvModelOfMd'", TextView.class);
    target.tvUnitOfMd = Utils.findRequiredViewAsType(source, R.id.tv_unit_of_md, "field 'tvUnitOfMd'", TextView.class);
    target.tvNumberOfRecipients = Utils.findRequiredViewAsType(source, R.id.tv_number_of_recipients, "field 'tvNumberOfRecipients'", TextView.class);
    target.tvMaterialTo = Utils.findRequiredViewAsType(source, R.id.tv_material_to, "field 'tvMaterialTo'", TextView.class);
    // The et_reason view is checked only as a TextView, so any TextView subclass at that id
    // passes.
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'tvReason'", TextView.class);
    target.rl_model_of_md = Utils.findRequiredViewAsType(source, R.id.rl_model_of_md, "field 'rl_model_of_md'", RelativeLayout.class);
    // The description names both uses, so an error message for a missing view points to the field
    // and to the click handler.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'onViewClicked'");
    // castView checks the view's class only; the lookup above has already ensured that the view
    // exists.
    target.bt_submit = Utils.castView(view, R.id.bt_submit, "field 'bt_submit'", Button.class);
    view7f080044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
    view7f080124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MdDetailActivity target = this.target;
    // A repeated unbind throws here rather than failing on the already-nulled field and listener
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvApplyforTime = null;
    target.tvApplyforDepartment = null;
    target.tvWarehouseOfMd = null;
    target.tvMdName = null;
    target.tvModelOfMd = null;
    target.tvUnitOfMd = null;
    target.tvNumberOfRecipients = null;
    target.tvMaterialTo = null;
    target.tvReason = null;
    target.rl_model_of_md = null;
    target.bt_submit = null;

    // Clearing the listeners removes their hold on the activity.
    view7f080044.setOnClickListener(null);
    view7f080044 = null;
    view7f080124.setOnClickListener(null);
    view7f080124 = null;
  }
}
