/*
 * Binds SearchEcPointActivity's view fields by id and routes clicks from ll_search and fl_back to
 * the target's single onClick, which tells them apart by view id. Both clicked views are kept, so
 * unbind() can detach their listeners after it nulls the fields. unbind() may run only once.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class SearchEcPointActivity_ViewBinding implements Unbinder {
  private SearchEcPointActivity target;

  private View view7f080096;

  private View view7f080226;

  @UiThread
  public SearchEcPointActivity_ViewBinding(SearchEcPointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchEcPointActivity_ViewBinding(final SearchEcPointActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // ll_search is both a field and a click source, so it is found once as a View, cast for the
    // field, and kept for unbind().
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onClick'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    view7f080096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.lv_result = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'lv_result'", ListView.class);
    target.rl_fac_search = Utils.findRequiredViewAsType(source, R.id.rl_fac_search, "field 'rl_fac_search'", RelativeLayout.class);
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    // fl_back has no field on the target; its only reference is kept for unbind().
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    view7f080226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchEcPointActivity target = this.target;
    // A second call throws because the first call clears this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_search = null;
    target.et_input = null;
    target.lv_result = null;
    target.rl_fac_search = null;
    target.tv_type_name = null;

    // Detaching both listeners drops the anonymous classes' references to the target they
    // captured.
    view7f080096.setOnClickListener(null);
    view7f080096 = null;
    view7f080226.setOnClickListener(null);
    view7f080226 = null;
  }
}
