/*
 * Looks up the eight views that a notice detail row's holder needs in the inflated row and stores
 * them in the holder's fields, then clears them again on request. The constructor does every
 * lookup at once. unbind reverses the lookups and may run only once for each binding.
 */
package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class GiveNoticeDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private GiveNoticeDetailAdapter.ViewHolder target;

  @UiThread
  public GiveNoticeDetailAdapter$ViewHolder_ViewBinding(GiveNoticeDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted field name appears in the message.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_sample = Utils.findRequiredViewAsType(source, R.id.tv_sample, "field 'tv_sample'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_situation = Utils.findRequiredViewAsType(source, R.id.tv_situation, "field 'tv_situation'", TextView.class);
    target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
    target.ll_unit = Utils.findRequiredViewAsType(source, R.id.ll_unit, "field 'll_unit'", LinearLayout.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.lv_project = Utils.findRequiredViewAsType(source, R.id.lv_project, "field 'lv_project'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveNoticeDetailAdapter.ViewHolder target = this.target;
    // A second call fails here instead of clearing a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_sample = null;
    target.tv_content = null;
    target.tv_situation = null;
    target.rv_image = null;
    target.ll_unit = null;
    target.tv_company = null;
    target.lv_project = null;
  }
}
