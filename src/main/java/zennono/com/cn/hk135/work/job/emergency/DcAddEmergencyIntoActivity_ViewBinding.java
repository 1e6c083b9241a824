/*
 * Connects DcAddEmergencyIntoActivity's annotated fields to the views of its layout and routes
 * clicks to its onClick. The constructor looks up each view in source and stores it in the
 * matching field of target. The four clickable views also get a listener and are kept in this
 * object's own fields. unbind reverses all of this: it clears the target's fields, detaches those
 * listeners, and can run only once.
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

public class DcAddEmergencyIntoActivity_ViewBinding implements Unbinder {
  private DcAddEmergencyIntoActivity target;

  /**
   * These fields keep the four clickable views so that unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View view2131231180;

  private View view2131231179;

  private View view2131231181;

  private View view2131230794;

  @UiThread
  public DcAddEmergencyIntoActivity_ViewBinding(DcAddEmergencyIntoActivity target) {
    // With no source view given, the activity window's decor view is searched, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DcAddEmergencyIntoActivity_ViewBinding(final DcAddEmergencyIntoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup passes a description naming the field, which ButterKnife puts in its error if
    // the view is missing or has another type.
    target.lv_add_emergency_car = Utils.findRequiredViewAsType(source, R.id.lv_add_emergency_car, "field 'lv_add_emergency_car'", ScrollListView.class);
    target.lv_add_emergency_people = Utils.findRequiredViewAsType(source, R.id.lv_add_emergency_people, "field 'lv_add_emergency_people'", ScrollListView.class);
    target.tv_add_emergency_date = Utils.findRequiredViewAsType(source, R.id.tv_add_emergency_date, "field 'tv_add_emergency_date'", TextView.class);
    // This view is both a bound field and a click target, so it is found once and then cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_add_emergency_date, "field 'll_add_emergency_date' and method 'onClick'");
    target.ll_add_emergency_date = Utils.castView(view, R.id.ll_add_emergency_date, "field 'll_add_emergency_date'", LinearLayout.class);
    view2131231180 = view;
    // DebouncingOnClickListener drops a click that comes while an earlier one is still being
    // handled. It then hands the view to target.onClick, whose switch on the view id picks the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cb_add_emergency_morning = Utils.findRequiredViewAsType(source, R.id.cb_add_emergency_morning, "field 'cb_add_emergency_morning'", CheckBox.class);
    target.cb_add_emergency_noon = Utils.findRequiredViewAsType(source, R.id.cb_add_emergency_noon, "field 'cb_add_emergency_noon'", CheckBox.class);
    target.cb_add_emergency_night = Utils.findRequiredViewAsType(source, R.id.cb_add_emergency_night, "field 'cb_add_emergency_night'", CheckBox.class);
    target.et_add_emergency_money = Utils.findRequiredViewAsType(source, R.id.et_add_emergency_money, "field 'et_add_emergency_money'", EditText.class);
    target.et_garbage_cans_number = Utils.findRequiredViewAsType(source, R.id.et_garbage_cans_number, "field 'et_garbage_cans_number'", EditText.class);
    target.et_yinjing_number = Utils.findRequiredViewAsType(source, R.id.et_yinjing_number, "field 'et_yinjing_number'", EditText.class);
    // The car, people and submit views have no field in the activity and are held only here,
    // because onClick needs nothing but their ids.
    view = Utils.findRequiredView(source, R.id.ll_add_emergency_car, "method 'onClick'");
    view2131231179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_emergency_people, "method 'onClick'");
    view2131231181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_emergency_submit, "method 'onClick'");
    view2131230794 = view;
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
    DcAddEmergencyIntoActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching
    // fields that are already null.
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
    target.et_garbage_cans_number = null;
    target.et_yinjing_number = null;

    // Detaching the listeners drops their references to target, after which the views no longer
    // call into the activity.
    view2131231180.setOnClickListener(null);
    view2131231180 = null;
    view2131231179.setOnClickListener(null);
    view2131231179 = null;
    view2131231181.setOnClickListener(null);
    view2131231181 = null;
    view2131230794.setOnClickListener(null);
    view2131230794 = null;
  }
}
