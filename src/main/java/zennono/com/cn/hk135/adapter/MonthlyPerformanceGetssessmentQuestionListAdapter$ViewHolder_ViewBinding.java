/*
 * Wires a question-list row holder to its row layout: the constructor looks up the eight TextViews
 * by id and assigns them to the holder's fields, and unbind() sets those fields back to null.
 * ButterKnife.bind in the holder's constructor is what reaches this class, so binding runs once
 * per inflated row.
 */
package zennono.com.cn.hk135.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class MonthlyPerformanceGetssessmentQuestionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind() and then serves as the sign that the
   * bindings were already cleared.
   */
  private MonthlyPerformanceGetssessmentQuestionListAdapter.ViewHolder target;

  @UiThread
  public MonthlyPerformanceGetssessmentQuestionListAdapter$ViewHolder_ViewBinding(MonthlyPerformanceGetssessmentQuestionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not a TextView; the
    // quoted string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvCoefficient = Utils.findRequiredViewAsType(source, R.id.tv_coefficient, "field 'tvCoefficient'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimeRamaining = Utils.findRequiredViewAsType(source, R.id.tv_time_ramaining, "field 'tvTimeRamaining'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tv_lasttime = Utils.findRequiredViewAsType(source, R.id.tv_lasttime, "field 'tv_lasttime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlyPerformanceGetssessmentQuestionListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind() hits the check above and throws instead of
    // clearing twice.
    this.target = null;

    target.tvTitle = null;
    target.tvScore = null;
    target.tvCoefficient = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTimeRamaining = null;
    target.tvContent = null;
    target.tv_lasttime = null;
  }
}
