package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class TaskChangeActivity_ViewBinding implements Unbinder {
  private TaskChangeActivity target;

  private View viewFlBack;

  private View viewBtCreate;

  @UiThread
  public TaskChangeActivity_ViewBinding(TaskChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskChangeActivity_ViewBinding(final TaskChangeActivity target, View source) {
    this.target = target;

    View view;
    target.lv_taskchange = Utils.findRequiredViewAsType(source, R.id.lv_taskchange, "field 'lv_taskchange'", ListView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'back'");
    viewFlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_create, "method 'create'");
    viewBtCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_taskchange = null;

    viewFlBack.setOnClickListener(null);
    viewFlBack = null;
    viewBtCreate.setOnClickListener(null);
    viewBtCreate = null;
  }
}
