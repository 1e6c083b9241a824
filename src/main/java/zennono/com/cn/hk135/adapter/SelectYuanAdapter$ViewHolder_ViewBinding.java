/*
 * Binds the five views of a SelectYuanAdapter row into its ViewHolder by id and later releases
 * them. The constructor fills each field from the given row view, and unbind() nulls the same
 * fields, so unbind() can succeed only once per binding.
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

public class SelectYuanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectYuanAdapter.ViewHolder target;

  @UiThread
  public SelectYuanAdapter$ViewHolder_ViewBinding(SelectYuanAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // it names the field in the message.
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.tv_yuan_name = Utils.findRequiredViewAsType(source, R.id.tv_yuan_name, "field 'tv_yuan_name'", TextView.class);
    target.tv_yuan_number = Utils.findRequiredViewAsType(source, R.id.tv_yuan_number, "field 'tv_yuan_number'", TextView.class);
    target.tv_yuan_type = Utils.findRequiredViewAsType(source, R.id.tv_yuan_type, "field 'tv_yuan_type'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectYuanAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and fails here instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_layout = null;
    target.tv_yuan_name = null;
    target.tv_yuan_number = null;
    target.tv_yuan_type = null;
    target.tv_detail = null;
  }
}
