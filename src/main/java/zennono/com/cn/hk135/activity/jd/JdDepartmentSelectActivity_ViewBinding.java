// Hand-written in the form of the shipped ButterKnife bindings (no annotation processor runs).
package zennono.com.cn.hk135.activity.jd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class JdDepartmentSelectActivity_ViewBinding implements Unbinder {
  private JdDepartmentSelectActivity target;

  private View ivBackView;

  @UiThread
  public JdDepartmentSelectActivity_ViewBinding(JdDepartmentSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JdDepartmentSelectActivity_ViewBinding(final JdDepartmentSelectActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.lv_result = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'lv_result'", ListView.class);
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
    JdDepartmentSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_search = null;
    target.lv_result = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
