/*
 * Binds HolidayManageActivity's fields to views from its layout and routes clicks on rl_one,
 * rl_two and fl_back to change_one, change_two and back. The one-argument constructor takes the
 * window's decor view as the root, so the content view must already be set. unbind clears the
 * eleven fields, removes the three listeners and throws if run a second time.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HolidayManageActivity_ViewBinding implements Unbinder {
  private HolidayManageActivity target;

  /**
   * Kept so that unbind can remove the listeners; fl_back has no activity field, so flBackView is
   * its only reference here.
   */
  private View rlOneView;
  private View rlTwoView;
  private View flBackView;

  @UiThread
  public HolidayManageActivity_ViewBinding(HolidayManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HolidayManageActivity_ViewBinding(final HolidayManageActivity target, View source) {
    this.target = target;

    View view;
    target.bt_create = Utils.findRequiredViewAsType(source, R.id.bt_create, "field 'bt_create'", Button.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    // rl_one is both a field and a click source: the same view is cast to RelativeLayout and given
    // the listener, so a tap anywhere in the tab switches to it.
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'change_one'");
    target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    rlOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_one();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rl_two' and method 'change_two'");
    target.rl_two = Utils.castView(view, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    rlTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_two();
      }
    });
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    // Field v_one is bound from id v_line_one and v_two from v_line_two, the same ids the
    // activity's @BindView annotations name.
    target.v_one = Utils.findRequiredView(source, R.id.v_line_one, "field 'v_one'");
    target.v_two = Utils.findRequiredView(source, R.id.v_line_two, "field 'v_two'");
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'back'");
    flBackView = view;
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
    HolidayManageActivity target = this.target;
    // Nulling target before the clearing starts makes any repeat call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_create = null;
    target.tv_title = null;
    target.tv_sub_title = null;
    target.rl_one = null;
    target.rl_two = null;
    target.tv_one = null;
    target.tv_two = null;
    target.v_one = null;
    target.v_two = null;
    target.srl = null;
    target.lv = null;

    rlOneView.setOnClickListener(null);
    rlOneView = null;
    rlTwoView.setOnClickListener(null);
    rlTwoView = null;
    flBackView.setOnClickListener(null);
    flBackView = null;
  }
}
