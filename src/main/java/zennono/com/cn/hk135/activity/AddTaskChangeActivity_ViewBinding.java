package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class AddTaskChangeActivity_ViewBinding implements Unbinder {
  private AddTaskChangeActivity target;

  private View viewFlBack;

  private View viewLlCarnum;

  private View viewLlDrivername;

  private View viewBtSubmit;

  @UiThread
  public AddTaskChangeActivity_ViewBinding(AddTaskChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTaskChangeActivity_ViewBinding(final AddTaskChangeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_carnum = Utils.findRequiredViewAsType(source, R.id.tv_carnum, "field 'tv_carnum'", TextView.class);
    target.tv_drivername = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'tv_drivername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    viewFlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_carnum, "method 'onClick'");
    viewLlCarnum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drivername, "method 'onClick'");
    viewLlDrivername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    viewBtSubmit = view;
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
    AddTaskChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_carnum = null;
    target.tv_drivername = null;

    viewFlBack.setOnClickListener(null);
    viewFlBack = null;
    viewLlCarnum.setOnClickListener(null);
    viewLlCarnum = null;
    viewLlDrivername.setOnClickListener(null);
    viewLlDrivername = null;
    viewBtSubmit.setOnClickListener(null);
    viewBtSubmit = null;
  }
}
