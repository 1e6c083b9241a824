/*
 * Connects YellowMaJiaActivity's layout to its view fields and click methods. The constructor
 * looks up each view, casts it, stores it on the target and, for clickable views, attaches a
 * DebouncingOnClickListener that calls the matching activity method. Views that carry a listener
 * are also kept in private fields so unbind can detach them. unbind may run only once; a second
 * call throws because target is already null.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class YellowMaJiaActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, where its null value marks the bindings as already removed.
   */
  private YellowMaJiaActivity target;

  /**
   * Each of these fields holds a view that received a listener, so unbind can remove that listener
   * later.
   */
  private View view2131232410;

  private View view2131232431;

  private View view2131231104;

  private View view2131232516;

  private View view2131232517;

  private View view2131231094;

  @UiThread
  public YellowMaJiaActivity_ViewBinding(YellowMaJiaActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YellowMaJiaActivity_ViewBinding(final YellowMaJiaActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a wrong view type makes binding fail, and the
    // quoted text names the field or method in the error.
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.rl_time_show = Utils.findRequiredViewAsType(source, R.id.rl_time_show, "field 'rl_time_show'", RelativeLayout.class);
    target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    // tv_time_sort is both a field and a click source, so it is found once as a plain View, cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_time_sort, "field 'tv_time_sort' and method 'timeSort'");
    target.tv_time_sort = Utils.castView(view, R.id.tv_time_sort, "field 'tv_time_sort'", TextView.class);
    view2131232410 = view;
    // The listener calls the final target captured by the constructor, not this.target, so it
    // keeps reaching the activity until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeSort();
      }
    });
    target.rl_type_show = Utils.findRequiredViewAsType(source, R.id.rl_type_show, "field 'rl_type_show'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_type_sort, "field 'tv_type_sort' and method 'typeSort'");
    target.tv_type_sort = Utils.castView(view, R.id.tv_type_sort, "field 'tv_type_sort'", TextView.class);
    view2131232431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeSort();
      }
    });
    // lv gets no listener here; its item clicks are set in the activity's onCreate.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    // iv_back, v_time_empty, v_type_empty and iv_add bind only methods, so they are stored here
    // but not on the target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131231104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_time_empty, "method 'dissmissTime'");
    view2131232516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dissmissTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_type_empty, "method 'dissmissType'");
    view2131232517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dissmissType();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'add'");
    view2131231094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YellowMaJiaActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops the activity's references to the views.
    target.rl_main = null;
    target.rl_time_show = null;
    target.ll_sort = null;
    target.tv_time_sort = null;
    target.rl_type_show = null;
    target.tv_type_sort = null;
    target.lv = null;

    // Each listener is detached before its reference is dropped, so later clicks no longer call
    // into the activity.
    view2131232410.setOnClickListener(null);
    view2131232410 = null;
    view2131232431.setOnClickListener(null);
    view2131232431 = null;
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
    view2131232516.setOnClickListener(null);
    view2131232516 = null;
    view2131232517.setOnClickListener(null);
    view2131232517 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
  }
}
