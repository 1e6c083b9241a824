/*
 * Connects a ZhilLianKaoHeAdapter.ViewHolder to the five TextViews of one list item, and clears
 * them on unbind. The constructor looks up each view by id in source. unbind nulls the stored
 * target first, so a repeated call throws IllegalStateException.
 */
package zennono.com.cn.hk135.work.job.qualityCheck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class ZhilLianKaoHeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZhilLianKaoHeAdapter.ViewHolder target;

  @UiThread
  public ZhilLianKaoHeAdapter$ViewHolder_ViewBinding(ZhilLianKaoHeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails, naming the quoted field, if the id is missing from source or the
    // view is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_pro_desc = Utils.findRequiredViewAsType(source, R.id.tv_pro_desc, "field 'tv_pro_desc'", TextView.class);
    target.tv_pro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'tv_pro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhilLianKaoHeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_company = null;
    target.tv_time = null;
    target.tv_pro_desc = null;
    target.tv_pro = null;
  }
}
