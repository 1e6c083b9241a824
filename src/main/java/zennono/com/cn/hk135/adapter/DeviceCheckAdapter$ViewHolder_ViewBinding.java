/*
 * Connects the ten TextView fields of a DeviceCheckAdapter row holder to views found by id in the
 * row layout, and later detaches them. The constructor looks up each id under the given source
 * view and assigns the result to the matching holder field. unbind first drops its reference to
 * the holder and then nulls every field, so a second unbind call throws.
 */
package zennono.com.cn.hk135.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class DeviceCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private DeviceCheckAdapter.ViewHolder target;

  @UiThread
  public DeviceCheckAdapter$ViewHolder_ViewBinding(DeviceCheckAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not a TextView; the
    // quoted field name goes into that error message.
    target.tv_name_change = Utils.findRequiredViewAsType(source, R.id.tv_name_change, "field 'tv_name_change'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProblemNum = Utils.findRequiredViewAsType(source, R.id.tv_problem_num, "field 'tvProblemNum'", TextView.class);
    target.tv_named_change = Utils.findRequiredViewAsType(source, R.id.tv_named_change, "field 'tv_named_change'", TextView.class);
    target.tvNamed = Utils.findRequiredViewAsType(source, R.id.tv_named, "field 'tvNamed'", TextView.class);
    target.tvScoreNum = Utils.findRequiredViewAsType(source, R.id.tv_score_num, "field 'tvScoreNum'", TextView.class);
    target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
    target.tv_dept_name_change = Utils.findRequiredViewAsType(source, R.id.tv_dept_name_change, "field 'tv_dept_name_change'", TextView.class);
    target.tv_problem_num_change = Utils.findRequiredViewAsType(source, R.id.tv_problem_num_change, "field 'tv_problem_num_change'", TextView.class);
    target.tv_score_num_change = Utils.findRequiredViewAsType(source, R.id.tv_score_num_change, "field 'tv_score_num_change'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceCheckAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name_change = null;
    target.tvName = null;
    target.tvProblemNum = null;
    target.tv_named_change = null;
    target.tvNamed = null;
    target.tvScoreNum = null;
    target.tvDeptName = null;
    target.tv_dept_name_change = null;
    target.tv_problem_num_change = null;
    target.tv_score_num_change = null;
  }
}
