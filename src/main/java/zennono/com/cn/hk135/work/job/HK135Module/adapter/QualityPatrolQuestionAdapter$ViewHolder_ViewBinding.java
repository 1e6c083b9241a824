/*
 * Connects one row view of the patrol question list to its holder: the constructor looks up five
 * child views by id and stores them in the holder's fields, and unbind clears those fields again.
 * Each lookup is required, so a row layout lacking any of these ids fails when the binding is
 * built rather than on first use.
 */
package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class QualityPatrolQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null to mark the binding as
   * released.
   */
  private QualityPatrolQuestionAdapter.ViewHolder target;

  @UiThread
  public QualityPatrolQuestionAdapter$ViewHolder_ViewBinding(
      QualityPatrolQuestionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.item_root = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'item_root'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_question_type = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tv_question_type'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityPatrolQuestionAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_root = null;
    target.tv_name = null;
    target.tv_question_type = null;
    target.tv_address = null;
    target.tv_time = null;
  }
}
