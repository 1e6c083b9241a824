/*
 * Connects the six view fields of a QualityInspectionsDetailAdapter row holder (five text views
 * and the ll_question layout) to the views in a row, and clears them on unbind. Lookups search
 * under the given root. They fail with the field name when an id is absent or holds another widget
 * type.
 */
package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class QualityInspectionsDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QualityInspectionsDetailAdapter.ViewHolder target;

  @UiThread
  public QualityInspectionsDetailAdapter$ViewHolder_ViewBinding(
      QualityInspectionsDetailAdapter.ViewHolder target, View source) {
    // Kept so that unbind can later null the fields of the same holder.
    this.target = target;

    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_sample = Utils.findRequiredViewAsType(source, R.id.tv_sample, "field 'tv_sample'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_situation = Utils.findRequiredViewAsType(source, R.id.tv_situation, "field 'tv_situation'", TextView.class);
    target.ll_question = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'll_question'", LinearLayout.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityInspectionsDetailAdapter.ViewHolder target = this.target;
    // Only the first unbind passes this check, because the target is nulled before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_sample = null;
    target.tv_content = null;
    target.tv_situation = null;
    target.ll_question = null;
    target.tv_company = null;
  }
}
