// Hand-written in the form of the shipped ButterKnife bindings (no annotation processor runs).
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class QualityProblemActivity_ViewBinding implements Unbinder {
  private QualityProblemActivity target;

  private View ivBackView;

  @UiThread
  public QualityProblemActivity_ViewBinding(QualityProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityProblemActivity_ViewBinding(final QualityProblemActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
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
    QualityProblemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.lv = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
