package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class SelectFollowCarPersonActivity_ViewBinding implements Unbinder {
  private SelectFollowCarPersonActivity target;

  @UiThread
  public SelectFollowCarPersonActivity_ViewBinding(SelectFollowCarPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectFollowCarPersonActivity_ViewBinding(SelectFollowCarPersonActivity target, View source) {
    this.target = target;

    target.lv_result = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'lv_result'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFollowCarPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_result = null;
    target.tvTitle = null;
  }
}
