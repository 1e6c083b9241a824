/*
 * Connects the five text views of a QualityInspectionsAdapter row holder to the views in a row,
 * then clears them on unbind. Each lookup searches under the given root and casts the result to
 * TextView. It fails with the field name if the id is absent or the widget differs.
 */
package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class QualityInspectionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QualityInspectionsAdapter.ViewHolder target;

  @UiThread
  public QualityInspectionsAdapter$ViewHolder_ViewBinding(QualityInspectionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_question_type = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tv_question_type'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityInspectionsAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields, so only the first unbind succeeds and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_status = null;
    target.tv_question_type = null;
    target.tv_address = null;
    target.tv_time = null;
  }
}
