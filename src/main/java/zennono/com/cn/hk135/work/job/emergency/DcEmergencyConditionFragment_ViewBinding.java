/*
 * Wires the fragment's annotated view fields and its click handler to views in the inflated
 * layout, and clears them again on unbind. The constructor looks up each required view by id,
 * assigns it to the matching field of the target, and gives the dispose button and the add link a
 * DebouncingOnClickListener that forwards to the target's onClick. unbind nulls those fields and
 * removes both listeners, and it may be called only once per binding.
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

public class DcEmergencyConditionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private DcEmergencyConditionFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View viewBtnDispose;
  private View viewTvEmergencyAdd;

  @UiThread
  public DcEmergencyConditionFragment_ViewBinding(final DcEmergencyConditionFragment target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.tv_details_time_span = Utils.findRequiredViewAsType(source, R.id.tv_details_time_span, "field 'tv_details_time_span'", TextView.class);
    target.tv_details_task_des = Utils.findRequiredViewAsType(source, R.id.tv_details_task_des, "field 'tv_details_task_des'", TextView.class);
    target.tv_details_task_name = Utils.findRequiredViewAsType(source, R.id.tv_details_task_name, "field 'tv_details_task_name'", TextView.class);
    target.tv_details_event_content = Utils.findRequiredViewAsType(source, R.id.tv_details_event_content, "field 'tv_details_event_content'", TextView.class);
    target.tv_details_event_name = Utils.findRequiredViewAsType(source, R.id.tv_details_event_name, "field 'tv_details_event_name'", TextView.class);
    target.lv_details_emergency_add = Utils.findRequiredViewAsType(source, R.id.lv_details_emergency_add, "field 'lv_details_emergency_add'", NestedListView.class);
    View view;
    // Each clickable view is found once, then cast, so the same View fills the field and receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_details_dispose, "field 'btn_details_dispose' and method 'onClick'");
    target.btn_details_dispose = Utils.castView(view, R.id.btn_details_dispose, "field 'btn_details_dispose'", Button.class);
    viewBtnDispose = view;
    // The debouncing listener ignores repeated clicks arriving in quick succession before
    // forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details_emergency_add, "field 'tv_details_emergency_add' and method 'onClick'");
    target.tv_details_emergency_add = Utils.castView(view, R.id.tv_details_emergency_add, "field 'tv_details_emergency_add'", TextView.class);
    viewTvEmergencyAdd = view;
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
    DcEmergencyConditionFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_details_time_span = null;
    target.tv_details_task_des = null;
    target.tv_details_task_name = null;
    target.tv_details_event_content = null;
    target.tv_details_event_name = null;
    target.lv_details_emergency_add = null;
    target.btn_details_dispose = null;
    target.tv_details_emergency_add = null;

    // Removing the listeners drops the references they hold to the target fragment.
    viewBtnDispose.setOnClickListener(null);
    viewBtnDispose = null;
    viewTvEmergencyAdd.setOnClickListener(null);
    viewTvEmergencyAdd = null;
  }
}
