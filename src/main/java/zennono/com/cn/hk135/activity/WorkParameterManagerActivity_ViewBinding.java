/*
 * Connects the ledger list screen to its layout. It finds the list and two text views by id and
 * assigns them to the activity, then puts a debouncing click listener on five views. The date row
 * calls date() and then onClick(v); the other four call only onClick(v), whose switch picks the
 * action by view id. unbind clears the fields and detaches every listener, and a second call
 * throws.
 */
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

public class WorkParameterManagerActivity_ViewBinding implements Unbinder {
  private WorkParameterManagerActivity target;

  /**
   * One field is kept per clickable view so unbind can detach each listener.
   */
  private View viewDate;

  private View viewBack;

  private View viewMinus;

  private View viewPlus;

  private View viewCreateWork;

  @UiThread
  public WorkParameterManagerActivity_ViewBinding(WorkParameterManagerActivity target) {
    // Using the decor view as the root lets the lookups reach any id in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkParameterManagerActivity_ViewBinding(final WorkParameterManagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.lv_worklist = Utils.findRequiredViewAsType(source, R.id.lv_worklist, "field 'lv_worklist'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // The description names both methods because two handlers are bound to this one view.
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'date' and method 'onClick'");
    viewDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The order is fixed: date() opens the picker before onClick receives the same view.
        target.date();
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_minus, "method 'onClick'");
    viewMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plus, "method 'onClick'");
    viewPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_create_work, "method 'onClick'");
    viewCreateWork = view;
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
    WorkParameterManagerActivity target = this.target;
    // Guards against a second unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_worklist = null;
    target.tvTitle = null;
    target.tv_date = null;

    // Each listener reaches the activity through the captured target, so detaching the listeners
    // drops those references.
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMinus.setOnClickListener(null);
    viewMinus = null;
    viewPlus.setOnClickListener(null);
    viewPlus = null;
    viewCreateWork.setOnClickListener(null);
    viewCreateWork = null;
  }
}
