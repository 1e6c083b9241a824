package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

/**
 * ButterKnife binding for SearchInspectActivity: title, keyword box, result list, clear and back.
 */
public class SearchInspectActivity_ViewBinding implements Unbinder {
  private SearchInspectActivity target;

  private View ivDelView;
  private View ivBackView;

  @UiThread
  public SearchInspectActivity_ViewBinding(SearchInspectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchInspectActivity_ViewBinding(final SearchInspectActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.lv_result = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'lv_result'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onDelClick'");
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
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
    SearchInspectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_input = null;
    target.lv_result = null;

    ivDelView.setOnClickListener(null);
    ivDelView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
