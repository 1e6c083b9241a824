/*
 * Binds the views of a QualityAuditAdapter.ViewHolder from one inflated row and clears them again.
 * The constructor looks up each required view by id and expected class and assigns it to the
 * holder field of the same name. unbind nulls those fields and drops the stored holder, so
 * bindings must exist before unbind runs, and each instance can be unbound only once.
 */
package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class QualityAuditAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind; null here means the bindings were already
   * cleared.
   */
  private QualityAuditAdapter.ViewHolder target;

  @UiThread
  public QualityAuditAdapter$ViewHolder_ViewBinding(QualityAuditAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not of
    // the given class; the quoted field name appears in that error.
    target.item_root = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'item_root'", RelativeLayout.class);
    target.tv_sample_type = Utils.findRequiredViewAsType(source, R.id.tv_sample_type, "field 'tv_sample_type'", TextView.class);
    target.tv_approval_state = Utils.findRequiredViewAsType(source, R.id.tv_approval_state, "field 'tv_approval_state'", TextView.class);
    target.tv_patrol_type = Utils.findRequiredViewAsType(source, R.id.tv_patrol_type, "field 'tv_patrol_type'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_street = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tv_street'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_patrol_time = Utils.findRequiredViewAsType(source, R.id.tv_patrol_time, "field 'tv_patrol_time'", TextView.class);
    target.ll_improvement_time = Utils.findRequiredViewAsType(source, R.id.ll_improvement_time, "field 'll_improvement_time'", LinearLayout.class);
    target.tv_improvement_time = Utils.findRequiredViewAsType(source, R.id.tv_improvement_time, "field 'tv_improvement_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is nulled, so the clearing below still
    // reaches it while a second unbind call sees null and throws.
    QualityAuditAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_root = null;
    target.tv_sample_type = null;
    target.tv_approval_state = null;
    target.tv_patrol_type = null;
    target.tv_address = null;
    target.tv_street = null;
    target.tv_company = null;
    target.tv_patrol_time = null;
    target.ll_improvement_time = null;
    target.tv_improvement_time = null;
  }
}
