/*
 * Connects CreateEmergencyTaskActivity to its layout. The constructor looks up ten views into the
 * activity's fields and attaches listeners to six clickable views that forward clicks to the
 * activity's onClick. References to the clickable views are kept so that unbind can detach their
 * listeners; unbind then sets to null every field it filled, and it can run only once. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set.
 */
package zennono.com.cn.hk135.work.job.emergency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class CreateEmergencyTaskActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks this binding as already released.
   */
  private CreateEmergencyTaskActivity target;

  /**
   * These fields exist only so that unbind can remove the listener from each clickable view.
   */
  private View btnTaskSubmitView;
  private View llDisposePeopleView;
  private View llSelectStreetView;
  private View rlTaskStopTimeView;
  private View rlTaskStartTimeView;
  private View llSelectIncidentView;

  @UiThread
  public CreateEmergencyTaskActivity_ViewBinding(CreateEmergencyTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateEmergencyTaskActivity_ViewBinding(final CreateEmergencyTaskActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup names its field in the description string. That string goes into the error
    // thrown when the id is missing or the view has another type, so a layout mismatch fails here
    // at bind time instead of later.
    target.tv_select_incident = Utils.findRequiredViewAsType(source, R.id.tv_select_incident, "field 'tv_select_incident'", TextView.class);
    target.et_set_name = Utils.findRequiredViewAsType(source, R.id.et_set_name, "field 'et_set_name'", EditText.class);
    target.et_set_des = Utils.findRequiredViewAsType(source, R.id.et_set_des, "field 'et_set_des'", EditText.class);
    target.tv_task_start_time_content = Utils.findRequiredViewAsType(source, R.id.tv_task_start_time_content, "field 'tv_task_start_time_content'", TextView.class);
    target.tv_task_stop_time_content = Utils.findRequiredViewAsType(source, R.id.tv_task_stop_time_content, "field 'tv_task_stop_time_content'", TextView.class);
    target.tv_select_street = Utils.findRequiredViewAsType(source, R.id.tv_select_street, "field 'tv_select_street'", TextView.class);
    target.et_plan_people = Utils.findRequiredViewAsType(source, R.id.et_plan_people, "field 'et_plan_people'", EditText.class);
    target.et_plan_car = Utils.findRequiredViewAsType(source, R.id.et_plan_car, "field 'et_plan_car'", EditText.class);
    target.et_plan_money_number = Utils.findRequiredViewAsType(source, R.id.et_plan_money_number, "field 'et_plan_money_number'", EditText.class);
    target.tv_dispose_people = Utils.findRequiredViewAsType(source, R.id.tv_dispose_people, "field 'tv_dispose_people'", TextView.class);
    // The same local variable is reused for each clickable lookup. Every listener forwards the
    // clicked view unchanged, and the activity's switch on its id decides the action.
    view = Utils.findRequiredView(source, R.id.btn_task_submit, "method 'onClick'");
    btnTaskSubmitView = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs, so a fast
    // double tap on submit reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dispose_people, "method 'onClick'");
    llDisposePeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_street, "method 'onClick'");
    llSelectStreetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_task_stop_time, "method 'onClick'");
    rlTaskStopTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_task_start_time, "method 'onClick'");
    rlTaskStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_incident, "method 'onClick'");
    llSelectIncidentView = view;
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
    CreateEmergencyTaskActivity target = this.target;
    // A second call throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_select_incident = null;
    target.et_set_name = null;
    target.et_set_des = null;
    target.tv_task_start_time_content = null;
    target.tv_task_stop_time_content = null;
    target.tv_select_street = null;
    target.et_plan_people = null;
    target.et_plan_car = null;
    target.et_plan_money_number = null;
    target.tv_dispose_people = null;

    // Removing the listeners stops the views from keeping a path back to the activity, since each
    // anonymous listener holds a reference to it.
    btnTaskSubmitView.setOnClickListener(null);
    btnTaskSubmitView = null;
    llDisposePeopleView.setOnClickListener(null);
    llDisposePeopleView = null;
    llSelectStreetView.setOnClickListener(null);
    llSelectStreetView = null;
    rlTaskStopTimeView.setOnClickListener(null);
    rlTaskStopTimeView = null;
    rlTaskStartTimeView.setOnClickListener(null);
    rlTaskStartTimeView = null;
    llSelectIncidentView.setOnClickListener(null);
    llSelectIncidentView = null;
  }
}
