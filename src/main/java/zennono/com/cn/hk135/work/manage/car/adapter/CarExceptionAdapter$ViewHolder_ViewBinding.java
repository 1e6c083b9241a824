/*
 * Binds the eight views of a car exception list row to the fields of the adapter's view holder by
 * their resource ids, and clears those fields again on unbind. The constructor looks up each view
 * inside the given row view and casts it to the field's type. unbind then nulls the same fields
 * and drops its target, so the binding can be released only once.
 */
package zennono.com.cn.hk135.work.manage.car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class CarExceptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs. It is null afterwards, which is how a repeated
   * unbind is detected.
   */
  private CarExceptionAdapter.ViewHolder target;

  @UiThread
  public CarExceptionAdapter$ViewHolder_ViewBinding(CarExceptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view has another
    // class. The quoted field name is used in that error message.
    target.tv_item_cat_exception_num = Utils.findRequiredViewAsType(source, R.id.tv_item_cat_exception_num, "field 'tv_item_cat_exception_num'", TextView.class);
    target.tv_item_cat_exception_type = Utils.findRequiredViewAsType(source, R.id.tv_item_cat_exception_type, "field 'tv_item_cat_exception_type'", TextView.class);
    // The arrow is a CheckBox, so the adapter can read its toggled state when it is clicked.
    target.iv_item_cat_exception_arrows = Utils.findRequiredViewAsType(source, R.id.iv_item_cat_exception_arrows, "field 'iv_item_cat_exception_arrows'", CheckBox.class);
    target.rl_item_cat_exception_detail = Utils.findRequiredViewAsType(source, R.id.rl_item_cat_exception_detail, "field 'rl_item_cat_exception_detail'", RelativeLayout.class);
    target.tv_item_cat_exception_start = Utils.findRequiredViewAsType(source, R.id.tv_item_cat_exception_start, "field 'tv_item_cat_exception_start'", TextView.class);
    target.tv_item_cat_exception_start_content = Utils.findRequiredViewAsType(source, R.id.tv_item_cat_exception_start_content, "field 'tv_item_cat_exception_start_content'", TextView.class);
    target.tv_item_cat_exception_stop_content = Utils.findRequiredViewAsType(source, R.id.tv_item_cat_exception_stop_content, "field 'tv_item_cat_exception_stop_content'", TextView.class);
    target.tv_item_cat_exception_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_item_cat_exception_detail_content, "field 'tv_item_cat_exception_detail_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarExceptionAdapter.ViewHolder target = this.target;
    // Checking before nulling makes unbind one-shot: the first call clears every field, and any
    // later call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_cat_exception_num = null;
    target.tv_item_cat_exception_type = null;
    target.iv_item_cat_exception_arrows = null;
    target.rl_item_cat_exception_detail = null;
    target.tv_item_cat_exception_start = null;
    target.tv_item_cat_exception_start_content = null;
    target.tv_item_cat_exception_stop_content = null;
    target.tv_item_cat_exception_detail_content = null;
  }
}
