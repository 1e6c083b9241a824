package zennono.com.cn.hk135.work.job.procurement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

/**
 * Binds DcReceiveInformationActivity's views and click targets (written in the form of the generated bindings).
 */
public class DcReceiveInformationActivity_ViewBinding implements Unbinder {
  private DcReceiveInformationActivity target;

  private View view_fl_back;

  @UiThread
  public DcReceiveInformationActivity_ViewBinding(DcReceiveInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DcReceiveInformationActivity_ViewBinding(final DcReceiveInformationActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tv_warehouse'", TextView.class);
    target.tv_claimant = Utils.findRequiredViewAsType(source, R.id.tv_claimant, "field 'tv_claimant'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_material_describe = Utils.findRequiredViewAsType(source, R.id.tv_material_describe, "field 'tv_material_describe'", TextView.class);
    target.tv_material_name = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tv_material_name'", TextView.class);
    target.tv_specification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tv_specification'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    view_fl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DcReceiveInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_time = null;
    target.tv_warehouse = null;
    target.tv_claimant = null;
    target.tv_department = null;
    target.tv_type = null;
    target.tv_material_describe = null;
    target.tv_material_name = null;
    target.tv_specification = null;
    target.tv_unit = null;

    view_fl_back.setOnClickListener(null);
    view_fl_back = null;
  }
}
