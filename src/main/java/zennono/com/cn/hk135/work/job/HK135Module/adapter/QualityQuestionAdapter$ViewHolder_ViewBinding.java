/*
 * Links one scoring-record row view to its holder: the constructor finds the root layout and three
 * text views by id and assigns them to the holder, and unbind clears them. A missing id makes
 * construction fail at once.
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

public class QualityQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which is how a second call is detected.
   */
  private QualityQuestionAdapter.ViewHolder target;

  @UiThread
  public QualityQuestionAdapter$ViewHolder_ViewBinding(QualityQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_root = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'item_root'", RelativeLayout.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_patrol_date = Utils.findRequiredViewAsType(source, R.id.tv_patrol_date, "field 'tv_patrol_date'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityQuestionAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_root = null;
    target.tv_unit = null;
    target.tv_patrol_date = null;
    target.tv_score = null;
  }
}
