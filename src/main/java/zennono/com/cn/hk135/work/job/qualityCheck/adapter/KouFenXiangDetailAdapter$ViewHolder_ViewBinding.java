/*
 * Binds and unbinds the eight TextView fields of a KouFenXiangDetailAdapter.ViewHolder. The
 * constructor finds each view by resource id in the row view and casts it. unbind sets the fields
 * back to null and may run only once.
 */
package zennono.com.cn.hk135.work.job.qualityCheck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class KouFenXiangDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null after unbind.
   */
  private KouFenXiangDetailAdapter.ViewHolder target;

  @UiThread
  public KouFenXiangDetailAdapter$ViewHolder_ViewBinding(KouFenXiangDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, stops binding with an exception naming the
    // quoted field.
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_point_name = Utils.findRequiredViewAsType(source, R.id.tv_point_name, "field 'tv_point_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KouFenXiangDetailAdapter.ViewHolder target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_score = null;
    target.tv_point_name = null;
    target.tv_number = null;
    target.tv_status = null;
    target.tv_content = null;
    target.tv_time = null;
    target.tv_type = null;
    target.tv_time2 = null;
  }
}
