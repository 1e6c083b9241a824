/*
 * Connects EditDeviceCheckActivity to its layout: the constructor looks up each view by resource
 * id, stores it in the activity's fields, and attaches click listeners to ten views that all
 * forward to target.onViewClicked. The binding keeps the target and the ten clickable views as its
 * own state so that unbind can later null the activity's fields and detach every listener. It must
 * be built on the UI thread once the activity's content view holds these ids, and unbind may run
 * only once; a second call throws.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class EditDeviceCheckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private EditDeviceCheckActivity target;

  /**
   * Holds the sub-title view, like the nine View fields below it, only so unbind can remove its
   * click listener; plain View is enough because only setOnClickListener is called on it.
   */
  private View subTitleViewbindingsubTitle;

  private View brakeCarViewbindingbrakeCar;

  private View lightViewbindinglight;

  private View veerViewbindingveer;

  private View tyreViewbindingtyre;

  private View batteryLineViewbindingbatteryLine;

  private View frameShapeViewbindingframeShape;

  private View chargeViewbindingcharge;

  private View submitViewbindingsubmit;

  private View backViewbindingback;

  @UiThread
  public EditDeviceCheckActivity_ViewBinding(EditDeviceCheckActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDeviceCheckActivity_ViewBinding(final EditDeviceCheckActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception that quotes the given description if the id is
    // absent or the view has the wrong type, so a layout change surfaces here rather than as a
    // later null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view is found once and then cast separately because it serves both as a field and as a
    // click source, which is why the description names both.
    view = Utils.findRequiredView(source, R.id.tv_sub_title, "field 'tvSubTitle' and method 'onViewClicked'");
    target.tvSubTitle = Utils.castView(view, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    subTitleViewbindingsubTitle = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler in this constructor calls the same method with the clicked view, so
        // onViewClicked must branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    // The work-area and car-number rows are bound as fields only; no click listener is attached to
    // them.
    target.tvWorkArea = Utils.findRequiredViewAsType(source, R.id.tv_work_area, "field 'tvWorkArea'", TextView.class);
    target.llWorkArea = Utils.findRequiredViewAsType(source, R.id.ll_work_area, "field 'llWorkArea'", LinearLayout.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.llCarNum = Utils.findRequiredViewAsType(source, R.id.ll_car_num, "field 'llCarNum'", LinearLayout.class);
    target.tvBrakeCar = Utils.findRequiredViewAsType(source, R.id.tv_brake_car, "field 'tvBrakeCar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_brake_car, "field 'llBrakeCar' and method 'onViewClicked'");
    target.llBrakeCar = Utils.castView(view, R.id.ll_brake_car, "field 'llBrakeCar'", LinearLayout.class);
    brakeCarViewbindingbrakeCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLight = Utils.findRequiredViewAsType(source, R.id.tv_light, "field 'tvLight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_light, "field 'llLight' and method 'onViewClicked'");
    target.llLight = Utils.castView(view, R.id.ll_light, "field 'llLight'", LinearLayout.class);
    lightViewbindinglight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The turn text sits beside the ll_veer row; the field and id names differ, but both are used
    // exactly as written.
    target.tvTurn = Utils.findRequiredViewAsType(source, R.id.tv_turn, "field 'tvTurn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_veer, "field 'llVeer' and method 'onViewClicked'");
    target.llVeer = Utils.castView(view, R.id.ll_veer, "field 'llVeer'", LinearLayout.class);
    veerViewbindingveer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTyre = Utils.findRequiredViewAsType(source, R.id.tv_tyre, "field 'tvTyre'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tyre, "field 'llTyre' and method 'onViewClicked'");
    target.llTyre = Utils.castView(view, R.id.ll_tyre, "field 'llTyre'", LinearLayout.class);
    tyreViewbindingtyre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBatteryLine = Utils.findRequiredViewAsType(source, R.id.tv_battery_line, "field 'tvBatteryLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_battery_line, "field 'llBatteryLine' and method 'onViewClicked'");
    target.llBatteryLine = Utils.castView(view, R.id.ll_battery_line, "field 'llBatteryLine'", LinearLayout.class);
    batteryLineViewbindingbatteryLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFrameShape = Utils.findRequiredViewAsType(source, R.id.tv_frame_shape, "field 'tvFrameShape'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_frame_shape, "field 'llFrameShape' and method 'onViewClicked'");
    target.llFrameShape = Utils.castView(view, R.id.ll_frame_shape, "field 'llFrameShape'", LinearLayout.class);
    frameShapeViewbindingframeShape = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_charge, "field 'llCharge' and method 'onViewClicked'");
    target.llCharge = Utils.castView(view, R.id.ll_charge, "field 'llCharge'", LinearLayout.class);
    chargeViewbindingcharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These icon containers are bound without listeners; the activity only reads or changes them
    // through the fields.
    target.llBrakeCarIcon = Utils.findRequiredViewAsType(source, R.id.ll_brake_car_icon, "field 'llBrakeCarIcon'", LinearLayout.class);
    target.llTvLightIcon = Utils.findRequiredViewAsType(source, R.id.ll_tv_light_icon, "field 'llTvLightIcon'", LinearLayout.class);
    target.llTurnIcon = Utils.findRequiredViewAsType(source, R.id.ll_turn_icon, "field 'llTurnIcon'", LinearLayout.class);
    target.llTyreIcon = Utils.findRequiredViewAsType(source, R.id.ll_tyre_icon, "field 'llTyreIcon'", LinearLayout.class);
    target.llBatteryLineIcon = Utils.findRequiredViewAsType(source, R.id.ll_battery_line_icon, "field 'llBatteryLineIcon'", LinearLayout.class);
    target.llFrameShapeIcon = Utils.findRequiredViewAsType(source, R.id.ll_frame_shape_icon, "field 'llFrameShapeIcon'", LinearLayout.class);
    target.llCheckedIcon = Utils.findRequiredViewAsType(source, R.id.ll_checked_icon, "field 'llCheckedIcon'", LinearLayout.class);
    // The submit button is the only view cast to Button; it reports clicks through the same shared
    // onViewClicked method.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    submitViewbindingsubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back container is bound for its click alone and has no activity field, so
    // backViewbindingback is the only reference kept for detaching it.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
    backViewbindingback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, or the fields and
   * listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the activity.
    EditDeviceCheckActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views; code that reads these
    // fields after unbind gets null.
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvWorkArea = null;
    target.llWorkArea = null;
    target.tvCarNum = null;
    target.llCarNum = null;
    target.tvBrakeCar = null;
    target.llBrakeCar = null;
    target.tvLight = null;
    target.llLight = null;
    target.tvTurn = null;
    target.llVeer = null;
    target.tvTyre = null;
    target.llTyre = null;
    target.tvBatteryLine = null;
    target.llBatteryLine = null;
    target.tvFrameShape = null;
    target.llFrameShape = null;
    target.tvCharge = null;
    target.llCharge = null;
    target.llBrakeCarIcon = null;
    target.llTvLightIcon = null;
    target.llTurnIcon = null;
    target.llTyreIcon = null;
    target.llBatteryLineIcon = null;
    target.llFrameShapeIcon = null;
    target.llCheckedIcon = null;
    target.btSubmit = null;

    // Each listener captured the target, so it is removed as well as dropping the stored view;
    // otherwise a live view would keep the activity reachable.
    subTitleViewbindingsubTitle.setOnClickListener(null);
    subTitleViewbindingsubTitle = null;
    brakeCarViewbindingbrakeCar.setOnClickListener(null);
    brakeCarViewbindingbrakeCar = null;
    lightViewbindinglight.setOnClickListener(null);
    lightViewbindinglight = null;
    veerViewbindingveer.setOnClickListener(null);
    veerViewbindingveer = null;
    tyreViewbindingtyre.setOnClickListener(null);
    tyreViewbindingtyre = null;
    batteryLineViewbindingbatteryLine.setOnClickListener(null);
    batteryLineViewbindingbatteryLine = null;
    frameShapeViewbindingframeShape.setOnClickListener(null);
    frameShapeViewbindingframeShape = null;
    chargeViewbindingcharge.setOnClickListener(null);
    chargeViewbindingcharge = null;
    submitViewbindingsubmit.setOnClickListener(null);
    submitViewbindingsubmit = null;
    backViewbindingback.setOnClickListener(null);
    backViewbindingback = null;
  }
}
