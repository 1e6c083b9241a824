/*
 * Binds AddEmergencyIntoActivity's annotated fields to views in its layout and routes clicks from
 * the date, car, people and submit views to target.onClick through debouncing listeners. The
 * one-argument constructor uses the activity window's decor view as the root to search. unbind
 * nulls every bound field, detaches the four click listeners and throws if bindings were already
 * cleared.
 */
package zennono.com.cn.hk135.work.job.emergency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.utils.ScrollListView;

public class AddEmergencyIntoActivity_ViewBinding implements Unbinder {
  private AddEmergencyIntoActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View dateLayoutView;

  private View carLayoutView;

  private View peopleLayoutView;

  private View submitButtonView;

  @UiThread
  public AddEmergencyIntoActivity_ViewBinding(AddEmergencyIntoActivity target) {
    // Searches the whole window, so every bound id must be in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEmergencyIntoActivity_ViewBinding(final AddEmergencyIntoActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception naming the field when the view is missing or has
    // another type.
    target.lv_add_emergency_car = Utils.findRequiredViewAsType(source, R.id.lv_add_emergency_car, "field 'lv_add_emergency_car'", ScrollListView.class);
    target.lv_add_emergency_people = Utils.findRequiredViewAsType(source, R.id.lv_add_emergency_people, "field 'lv_add_emergency_people'", ScrollListView.class);
    target.tv_add_emergency_date = Utils.findRequiredViewAsType(source, R.id.tv_add_emergency_date, "field 'tv_add_emergency_date'", TextView.class);
    // The date row is both a field and a click target, so it is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_add_emergency_date, "field 'll_add_emergency_date' and method 'onClick'");
    target.ll_add_emergency_date = Utils.castView(view, R.id.ll_add_emergency_date, "field 'll_add_emergency_date'", LinearLayout.class);
    dateLayoutView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.cb_add_emergency_morning = Utils.findRequiredViewAsType(source, R.id.cb_add_emergency_morning, "field 'cb_add_emergency_morning'", CheckBox.class);
    target.cb_add_emergency_noon = Utils.findRequiredViewAsType(source, R.id.cb_add_emergency_noon, "field 'cb_add_emergency_noon'", CheckBox.class);
    target.cb_add_emergency_night = Utils.findRequiredViewAsType(source, R.id.cb_add_emergency_night, "field 'cb_add_emergency_night'", CheckBox.class);
    target.et_add_emergency_money = Utils.findRequiredViewAsType(source, R.id.et_add_emergency_money, "field 'et_add_emergency_money'", EditText.class);
    // The car, people and submit views have no field; they are looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_add_emergency_car, "method 'onClick'");
    carLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_emergency_people, "method 'onClick'");
    peopleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_emergency_submit, "method 'onClick'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEmergencyIntoActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_add_emergency_car = null;
    target.lv_add_emergency_people = null;
    target.tv_add_emergency_date = null;
    target.ll_add_emergency_date = null;
    target.cb_add_emergency_morning = null;
    target.cb_add_emergency_noon = null;
    target.cb_add_emergency_night = null;
    target.et_add_emergency_money = null;

    // Removing the listeners drops the views' references to the activity.
    dateLayoutView.setOnClickListener(null);
    dateLayoutView = null;
    carLayoutView.setOnClickListener(null);
    carLayoutView = null;
    peopleLayoutView.setOnClickListener(null);
    peopleLayoutView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
