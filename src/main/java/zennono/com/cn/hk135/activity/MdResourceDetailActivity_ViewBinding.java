package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

/**
 * Binds MdResourceDetailActivity's views and click targets (written in the form of the generated bindings).
 */
public class MdResourceDetailActivity_ViewBinding implements Unbinder {
  private MdResourceDetailActivity target;

  private View view_bt_submit;

  private View view_fl_back;

  @UiThread
  public MdResourceDetailActivity_ViewBinding(MdResourceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MdResourceDetailActivity_ViewBinding(final MdResourceDetailActivity target, View source) {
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
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'tvReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    view_bt_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
    view_fl_back = view;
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
    MdResourceDetailActivity target = this.target;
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
    target.btSubmit = null;

    view_bt_submit.setOnClickListener(null);
    view_bt_submit = null;
    view_fl_back.setOnClickListener(null);
    view_fl_back = null;
  }
}
