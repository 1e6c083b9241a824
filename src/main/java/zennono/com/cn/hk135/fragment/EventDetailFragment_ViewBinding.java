/*
 * Binds EventDetailFragment's views for it. The constructor looks up eleven views by id, stores
 * them in the fragment's fields and wires the submit button's clicks to the fragment's onClick.
 * unbind clears those fields and detaches the listener, and may run only once.
 */
package zennono.com.cn.hk135.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class EventDetailFragment_ViewBinding implements Unbinder {
  private EventDetailFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's own field has been nulled.
   */
  private View btnEmergencySubmitView;

  @UiThread
  public EventDetailFragment_ViewBinding(final EventDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tv_event_type = Utils.findRequiredViewAsType(source, R.id.tv_event_type, "field 'tv_event_type'", TextView.class);
    target.tv_event_name = Utils.findRequiredViewAsType(source, R.id.tv_event_name, "field 'tv_event_name'", TextView.class);
    target.tv_affect_cycle = Utils.findRequiredViewAsType(source, R.id.tv_affect_cycle, "field 'tv_affect_cycle'", TextView.class);
    target.tv_plan_name = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tv_plan_name'", TextView.class);
    target.tv_note_added = Utils.findRequiredViewAsType(source, R.id.tv_note_added, "field 'tv_note_added'", TextView.class);
    // Looked up as a plain view first so the same reference can carry the click listener; castView
    // then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_emergency_submit, "field 'btn_emergency_submit' and method 'onClick'");
    target.btn_emergency_submit = Utils.castView(view, R.id.btn_emergency_submit, "field 'btn_emergency_submit'", Button.class);
    btnEmergencySubmitView = view;
    // The debouncing listener drops clicks that arrive before its re-enable task runs on the main
    // thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.photo_one, "field 'iv_one'", ImageView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.photo_two, "field 'iv_two'", ImageView.class);
    target.iv_three = Utils.findRequiredViewAsType(source, R.id.photo_three, "field 'iv_three'", ImageView.class);
    target.ll_persons = Utils.findRequiredViewAsType(source, R.id.ll_persons, "field 'll_persons'", LinearLayout.class);
    target.tv_persons_name = Utils.findRequiredViewAsType(source, R.id.tv_persons_name, "field 'tv_persons_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventDetailFragment target = this.target;
    // A second unbind fails because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_event_type = null;
    target.tv_event_name = null;
    target.tv_affect_cycle = null;
    target.tv_plan_name = null;
    target.tv_note_added = null;
    target.btn_emergency_submit = null;
    target.iv_one = null;
    target.iv_two = null;
    target.iv_three = null;
    target.ll_persons = null;
    target.tv_persons_name = null;

    // The listener holds the fragment, so it is detached along with the fields.
    btnEmergencySubmitView.setOnClickListener(null);
    btnEmergencySubmitView = null;
  }
}
