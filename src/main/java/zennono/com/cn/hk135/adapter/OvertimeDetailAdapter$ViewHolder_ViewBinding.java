/*
 * Binds the six views of an overtime-detail row holder by id and nulls them again on unbind(). The
 * two dash views are taken as plain Views and the other four as TextViews; a missing id or a wrong
 * type fails at bind time.
 */
package zennono.com.cn.hk135.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class OvertimeDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OvertimeDetailAdapter.ViewHolder target;

  @UiThread
  public OvertimeDetailAdapter$ViewHolder_ViewBinding(OvertimeDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView does no cast, which matches the holder's View-typed field.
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
    OvertimeDetailAdapter.ViewHolder target = this.target;
    // A repeated unbind() lands here because target was set to null on the first call.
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
