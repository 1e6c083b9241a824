/*
 * Binds a SearchActivity's view fields by resource id and sends clicks on tv_back to
 * target.back(). The constructor resolves all listed views from the source view up front, so a
 * missing required id fails during binding rather than later. unbind() reverses this once: it
 * nulls the target's fields and removes the click listener.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view7f0800ec;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so each id below is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.lv_result = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'lv_result'", ListView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_fac_search = Utils.findRequiredViewAsType(source, R.id.rl_fac_search, "field 'rl_fac_search'", RelativeLayout.class);
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    // tv_back has no field on the target; only its click is wired, so the view is looked up as a
    // plain View.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'back'");
    // Kept so unbind() can detach the click listener from the tv_back view.
    view7f0800ec = view;
    // The debouncing listener stops a rapid double tap from calling target.back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second call throws, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_search = null;
    target.et_input = null;
    target.iv_del = null;
    target.iv_search = null;
    target.lv_result = null;
    target.tv_title = null;
    target.rl_fac_search = null;
    target.tv_type_name = null;

    // Removing the listener drops the anonymous class's reference to the target it captured.
    view7f0800ec.setOnClickListener(null);
    view7f0800ec = null;
  }
}
