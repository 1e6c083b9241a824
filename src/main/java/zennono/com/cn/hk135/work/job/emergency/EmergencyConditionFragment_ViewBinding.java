/*
 * Looks up the condition fragment's text views, its nested list and its dispose button inside a
 * supplied root view and stores them in the fragment's fields. It then routes clicks on the
 * dispose button and on the add text view to the fragment's onClick. The constructor must run
 * first, on the UI thread. Unbind reverses it by nulling each field and detaching both listeners.
 * Unbind can run only once: the target reference is cleared on the first call, so a second call
 * throws.
 */
package zennono.com.cn.hk135.work.job.emergency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.view.NestedListView;

public class EmergencyConditionFragment_ViewBinding implements Unbinder {
  private EmergencyConditionFragment target;

  /**
   * Holds the dispose button apart from the fragment's field so unbind can still remove its
   * listener after that field has been set to null.
   */
  private View viewBtnDetailsDispose;

  private View viewTvDetailsEmergencyAdd;

  /**
   * Each required lookup throws if its id is absent from source or has the wrong type, and the
   * quoted description is the text that error reports.
   */
  @UiThread
  public EmergencyConditionFragment_ViewBinding(final EmergencyConditionFragment target,
      View source) {
    this.target = target;

    View view;
    target.tv_details_car_sun = Utils.findRequiredViewAsType(source, R.id.tv_details_car_sun, "field 'tv_details_car_sun'", TextView.class);
    target.tv_details_people_sum = Utils.findRequiredViewAsType(source, R.id.tv_details_people_sum, "field 'tv_details_people_sum'", TextView.class);
    target.tv_details_street = Utils.findRequiredViewAsType(source, R.id.tv_details_street, "field 'tv_details_street'", TextView.class);
    target.tv_details_time_span = Utils.findRequiredViewAsType(source, R.id.tv_details_time_span, "field 'tv_details_time_span'", TextView.class);
    target.tv_details_task_des = Utils.findRequiredViewAsType(source, R.id.tv_details_task_des, "field 'tv_details_task_des'", TextView.class);
    target.tv_details_task_name = Utils.findRequiredViewAsType(source, R.id.tv_details_task_name, "field 'tv_details_task_name'", TextView.class);
    target.tv_details_event_content = Utils.findRequiredViewAsType(source, R.id.tv_details_event_content, "field 'tv_details_event_content'", TextView.class);
    target.tv_details_event_name = Utils.findRequiredViewAsType(source, R.id.tv_details_event_name, "field 'tv_details_event_name'", TextView.class);
    target.tv_details_plan = Utils.findRequiredViewAsType(source, R.id.tv_details_plan, "field 'tv_details_plan'", TextView.class);
    target.lv_details_emergency_add = Utils.findRequiredViewAsType(source, R.id.lv_details_emergency_add, "field 'lv_details_emergency_add'", NestedListView.class);
    // One lookup serves both the field and the click listener, which is why the description names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_details_dispose, "field 'btn_details_dispose' and method 'onClick'");
    target.btn_details_dispose = Utils.castView(view, R.id.btn_details_dispose, "field 'btn_details_dispose'", Button.class);
    viewBtnDetailsDispose = view;
    // Clicks pass through a debouncing listener, so rapid repeated taps do not each reach the
    // fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details_emergency_add, "field 'tv_details_emergency_add' and method 'onClick'");
    target.tv_details_emergency_add = Utils.castView(view, R.id.tv_details_emergency_add, "field 'tv_details_emergency_add'", TextView.class);
    viewTvDetailsEmergencyAdd = view;
    // This view shares the dispose button's onClick, so that method has to tell the two apart by
    // the view's id.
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
    EmergencyConditionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_details_car_sun = null;
    target.tv_details_people_sum = null;
    target.tv_details_street = null;
    target.tv_details_time_span = null;
    target.tv_details_task_des = null;
    target.tv_details_task_name = null;
    target.tv_details_event_content = null;
    target.tv_details_event_name = null;
    target.tv_details_plan = null;
    target.lv_details_emergency_add = null;
    target.btn_details_dispose = null;
    target.tv_details_emergency_add = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which
    // capture the fragment.
    viewBtnDetailsDispose.setOnClickListener(null);
    viewBtnDetailsDispose = null;
    viewTvDetailsEmergencyAdd.setOnClickListener(null);
    viewTvDetailsEmergencyAdd = null;
  }
}
