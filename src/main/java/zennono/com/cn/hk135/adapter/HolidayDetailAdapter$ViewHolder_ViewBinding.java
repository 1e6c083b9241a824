/*
 * Connects the six view fields of HolidayDetailAdapter.ViewHolder to the views inside one inflated
 * row, looking each up by resource id, and later sets them back to null. The constructor fills the
 * fields, and unbind empties them and may run only once per binding.
 */
package zennono.com.cn.hk135.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class HolidayDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HolidayDetailAdapter.ViewHolder target;

  @UiThread
  public HolidayDetailAdapter$ViewHolder_ViewBinding(HolidayDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from the row, and the quoted field name goes
    // into the message, so the row layout must contain all six ids.
    target.updash = Utils.findRequiredView(source, R.id.updash, "field 'updash'");
    target.tvHourMin = Utils.findRequiredViewAsType(source, R.id.tv_hour_min, "field 'tvHourMin'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.downdash = Utils.findRequiredView(source, R.id.downdash, "field 'downdash'");
    target.tvOversc = Utils.findRequiredViewAsType(source, R.id.tv_oversc, "field 'tvOversc'", TextView.class);
    target.tvOverpsc = Utils.findRequiredViewAsType(source, R.id.tv_overpsc, "field 'tvOverpsc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HolidayDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updash = null;
    target.tvHourMin = null;
    target.tvData = null;
    target.downdash = null;
    target.tvOversc = null;
    target.tvOverpsc = null;
  }
}
