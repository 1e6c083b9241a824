/*
 * Binds the fourteen views of the fuel record detail screen to fields of OilRecordDetailActivity
 * by id, and clears them in unbind(). No listeners are attached here; the back icon's listener is
 * set by the activity itself, so unbind() only has fields to null.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class OilRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value means the binding was already cleared.
   */
  private OilRecordDetailActivity target;

  @UiThread
  public OilRecordDetailActivity_ViewBinding(OilRecordDetailActivity target) {
    // Searches the window's decor view, so the content view must be set first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilRecordDetailActivity_ViewBinding(OilRecordDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is absent or the view
    // has another type; the layout must therefore hold all fourteen views.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_drivername = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'tv_drivername'", TextView.class);
    target.tv_uptime = Utils.findRequiredViewAsType(source, R.id.tv_uptime, "field 'tv_uptime'", TextView.class);
    target.tv_carnum = Utils.findRequiredViewAsType(source, R.id.tv_carnum, "field 'tv_carnum'", TextView.class);
    target.tv_caroilnum = Utils.findRequiredViewAsType(source, R.id.tv_caroilnum, "field 'tv_caroilnum'", TextView.class);
    target.tv_oilnum = Utils.findRequiredViewAsType(source, R.id.tv_oilnum, "field 'tv_oilnum'", TextView.class);
    target.tv_oilprice = Utils.findRequiredViewAsType(source, R.id.tv_oilprice, "field 'tv_oilprice'", TextView.class);
    target.tv_totalprice = Utils.findRequiredViewAsType(source, R.id.tv_totalprice, "field 'tv_totalprice'", TextView.class);
    target.ll_oilcard = Utils.findRequiredViewAsType(source, R.id.ll_oilcard, "field 'll_oilcard'", LinearLayout.class);
    target.tv_oilcardnum = Utils.findRequiredViewAsType(source, R.id.tv_oilcardnum, "field 'tv_oilcardnum'", TextView.class);
    target.tv_moneybefore = Utils.findRequiredViewAsType(source, R.id.tv_moneybefore, "field 'tv_moneybefore'", TextView.class);
    target.tv_moneyafter = Utils.findRequiredViewAsType(source, R.id.tv_moneyafter, "field 'tv_moneyafter'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field on the activity is null, and code that runs later, such as the
    // back icon's listener, must not use them.
    target.tv_date = null;
    target.tv_company = null;
    target.tv_drivername = null;
    target.tv_uptime = null;
    target.tv_carnum = null;
    target.tv_caroilnum = null;
    target.tv_oilnum = null;
    target.tv_oilprice = null;
    target.tv_totalprice = null;
    target.ll_oilcard = null;
    target.tv_oilcardnum = null;
    target.tv_moneybefore = null;
    target.tv_moneyafter = null;
    target.iv_back = null;
  }
}
