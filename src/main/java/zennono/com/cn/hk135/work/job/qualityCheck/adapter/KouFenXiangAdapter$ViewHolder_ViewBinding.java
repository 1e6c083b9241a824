/*
 * Binds and unbinds the nine view fields of a KouFenXiangAdapter.ViewHolder. The constructor finds
 * each view by resource id in the row view and casts it to the field's type. unbind clears the
 * fields and may run only once.
 */
package zennono.com.cn.hk135.work.job.qualityCheck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class KouFenXiangAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null once unbind has run.
   */
  private KouFenXiangAdapter.ViewHolder target;

  @UiThread
  public KouFenXiangAdapter$ViewHolder_ViewBinding(KouFenXiangAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order. The first id that is missing from source, or has another type,
    // stops binding with an exception naming that field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_scroll = Utils.findRequiredViewAsType(source, R.id.tv_scroll, "field 'tv_scroll'", TextView.class);
    target.tv_item_full_scroll = Utils.findRequiredViewAsType(source, R.id.tv_item_full_scroll, "field 'tv_item_full_scroll'", TextView.class);
    target.tv_koufenxiang = Utils.findRequiredViewAsType(source, R.id.tv_koufenxiang, "field 'tv_koufenxiang'", TextView.class);
    target.tv_koufen_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_koufen_detail_content, "field 'tv_koufen_detail_content'", TextView.class);
    target.tv_koufen_detail_standard = Utils.findRequiredViewAsType(source, R.id.tv_koufen_detail_standard, "field 'tv_koufen_detail_standard'", TextView.class);
    // ll_item_show is bound as a RelativeLayout, the type its holder field declares, so the layout
    // must use that type for this id.
    target.ll_item_show = Utils.findRequiredViewAsType(source, R.id.ll_item_show, "field 'll_item_show'", RelativeLayout.class);
    target.rl_koufen_detail = Utils.findRequiredViewAsType(source, R.id.rl_koufen_detail, "field 'rl_koufen_detail'", RelativeLayout.class);
    target.rl_koufen_detail_standard = Utils.findRequiredViewAsType(source, R.id.rl_koufen_detail_standard, "field 'rl_koufen_detail_standard'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KouFenXiangAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the guard above stops any later
    // call.
    this.target = null;

    target.tv_title = null;
    target.tv_scroll = null;
    target.tv_item_full_scroll = null;
    target.tv_koufenxiang = null;
    target.tv_koufen_detail_content = null;
    target.tv_koufen_detail_standard = null;
    target.ll_item_show = null;
    target.rl_koufen_detail = null;
    target.rl_koufen_detail_standard = null;
  }
}
