/*
 * Fills the ten view fields of a ComplaintsItemAdapter row holder from a row view, and clears them
 * again on unbind.
 */
package zennono.com.cn.hk135.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

/**
 * Keeps the holder it filled so unbind can null the same fields later.
 */
public class ComplaintsItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComplaintsItemAdapter.ViewHolder target;

  @UiThread
  public ComplaintsItemAdapter$ViewHolder_ViewBinding(ComplaintsItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given type; a missing view fails with a
    // message naming the field.
    target.tvNameChange = Utils.findRequiredViewAsType(source, R.id.tv_name_change, "field 'tvNameChange'", TextView.class);
    target.tvNamedChange = Utils.findRequiredViewAsType(source, R.id.tv_named_change, "field 'tvNamedChange'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNamed = Utils.findRequiredViewAsType(source, R.id.tv_named, "field 'tvNamed'", TextView.class);
    target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDeptNameChange = Utils.findRequiredViewAsType(source, R.id.tv_dept_name_change, "field 'tvDeptNameChange'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintsItemAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the target reference was already dropped by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the row's views from the holder.
    target.tvNameChange = null;
    target.tvNamedChange = null;
    target.tvName = null;
    target.tvNamed = null;
    target.tvDeptName = null;
    target.tvTime = null;
    target.tvDeptNameChange = null;
    target.llTime = null;
    target.llPhone = null;
    target.tvPhone = null;
  }
}
