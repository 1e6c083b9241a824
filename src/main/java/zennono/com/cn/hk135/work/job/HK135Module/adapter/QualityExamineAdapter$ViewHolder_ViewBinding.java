/*
 * Binds the root layout and the three text views of a QualityExamineAdapter.ViewHolder by id, and
 * on unbind nulls them along with the stored holder. A second unbind throws because the holder
 * reference is already gone.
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

public class QualityExamineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QualityExamineAdapter.ViewHolder target;

  @UiThread
  public QualityExamineAdapter$ViewHolder_ViewBinding(QualityExamineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if a required id is missing from the row or has the wrong view class.
    target.item_root = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'item_root'", RelativeLayout.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_patrol_date = Utils.findRequiredViewAsType(source, R.id.tv_patrol_date, "field 'tv_patrol_date'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityExamineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_root = null;
    target.tv_unit = null;
    target.tv_patrol_date = null;
    target.tv_score = null;
  }
}
