/*
 * Connects the transport screen's layout to ArchitectureActivity by looking up eight views by id
 * into the activity's fields. It routes clicks from the two tab headers to change_one and
 * change_two, and from the back, minus, date and plus views to onClick. It must be built after the
 * activity sets its layout, because each lookup is required. unbind detaches all six listeners and
 * nulls the fields, and a second call throws.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class ArchitectureActivity_ViewBinding implements Unbinder {
  private ArchitectureActivity target;

  /**
   * Holds each clickable view so unbind can clear its listener; the four onClick views have no
   * activity field to reach them by.
   */
  private View viewRlOne;
  private View viewRlTwo;
  private View viewFlBack;
  private View viewLlMinus;
  private View viewLlDate;
  private View viewLlPlus;

  @UiThread
  public ArchitectureActivity_ViewBinding(ArchitectureActivity target) {
    // The decor view root lets the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArchitectureActivity_ViewBinding(final ArchitectureActivity target, View source) {
    this.target = target;

    View view;
    // rl_one is both a field and a click target, so it is fetched once as a plain View, cast for
    // the field, and kept for its listener.
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'change_one'");
    target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    viewRlOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.change_one();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rl_two' and method 'change_two'");
    target.rl_two = Utils.castView(view, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    viewRlTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.change_two();
      }
    });
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    // The underline views are stored as plain View, so no cast is needed.
    target.v_one = Utils.findRequiredView(source, R.id.v_line_one, "field 'v_one'");
    target.v_two = Utils.findRequiredView(source, R.id.v_line_two, "field 'v_two'");
    target.lv_architecture = Utils.findRequiredViewAsType(source, R.id.lv_architecture, "field 'lv_architecture'", ListView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    viewFlBack = view;
    // All four of these views share onClick, which tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_minus, "method 'onClick'");
    viewLlMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
    viewLlDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plus, "method 'onClick'");
    viewLlPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchitectureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind fails at the check above.
    this.target = null;

    target.rl_one = null;
    target.rl_two = null;
    target.tv_date = null;
    target.tv_one = null;
    target.tv_two = null;
    target.v_one = null;
    target.v_two = null;
    target.lv_architecture = null;

    // Detaching the listeners drops the anonymous classes that hold the activity.
    viewRlOne.setOnClickListener(null);
    viewRlOne = null;
    viewRlTwo.setOnClickListener(null);
    viewRlTwo = null;
    viewFlBack.setOnClickListener(null);
    viewFlBack = null;
    viewLlMinus.setOnClickListener(null);
    viewLlMinus = null;
    viewLlDate.setOnClickListener(null);
    viewLlDate = null;
    viewLlPlus.setOnClickListener(null);
    viewLlPlus = null;
  }
}
