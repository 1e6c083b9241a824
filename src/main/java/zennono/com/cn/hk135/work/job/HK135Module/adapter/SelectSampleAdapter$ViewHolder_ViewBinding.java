/*
 * Ties a sample search row to its holder: the constructor finds the name, address and street text
 * views by id, failing at once if one is missing, and unbind clears them.
 */
package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class SelectSampleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the binding was already released.
   */
  private SelectSampleAdapter.ViewHolder target;

  @UiThread
  public SelectSampleAdapter$ViewHolder_ViewBinding(SelectSampleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_sample_name = Utils.findRequiredViewAsType(source, R.id.tv_sample_name, "field 'tv_sample_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_street = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tv_street'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSampleAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sample_name = null;
    target.tv_address = null;
    target.tv_street = null;
  }
}
