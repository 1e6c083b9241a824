/*
 * Connects EmergencyEventDisposeActivity's annotated fields and its onClick handler to the views
 * of a given root. The constructor looks up each view, assigns it to the activity field, and for
 * clickable ones sets a DebouncingOnClickListener that forwards to target.onClick. Each clickable
 * view is also kept in its own field so that unbind can later remove the listener. unbind nulls
 * the activity's view fields, detaches every listener and clears target, so a second call throws.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class EmergencyEventDisposeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private EmergencyEventDisposeActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener; view2131231178 is the
   * only holder of the ll_add_dispose_people view, which has no field in the activity.
   */
  private View view2131231178;

  private View view2131231136;

  private View view2131231138;

  private View view2131231137;

  private View view2131231474;

  private View view2131231480;

  private View view2131231478;

  private View view2131230909;

  @UiThread
  public EmergencyEventDisposeActivity_ViewBinding(EmergencyEventDisposeActivity target) {
    // Uses the window's decor view as the root, so views are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyEventDisposeActivity_ViewBinding(final EmergencyEventDisposeActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field, and the method where there is one, for the error
    // raised when a required view is missing from the layout or has the wrong type.
    target.et_emergency_event = Utils.findRequiredViewAsType(source, R.id.et_emergency_event, "field 'et_emergency_event'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_photo_one, "field 'iv_photo_one' and method 'onClick'");
    target.iv_photo_one = Utils.castView(view, R.id.iv_photo_one, "field 'iv_photo_one'", ImageView.class);
    view2131231136 = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_two, "field 'iv_photo_two' and method 'onClick'");
    target.iv_photo_two = Utils.castView(view, R.id.iv_photo_two, "field 'iv_photo_two'", ImageView.class);
    view2131231138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_three, "field 'iv_photo_three' and method 'onClick'");
    target.iv_photo_three = Utils.castView(view, R.id.iv_photo_three, "field 'iv_photo_three'", ImageView.class);
    view2131231137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_one_del, "field 'iv_photo_one_del' and method 'onClick'");
    target.iv_photo_one_del = Utils.castView(view, R.id.photo_one_del, "field 'iv_photo_one_del'", ImageView.class);
    view2131231474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two_del, "field 'iv_photo_two_del' and method 'onClick'");
    target.iv_photo_two_del = Utils.castView(view, R.id.photo_two_del, "field 'iv_photo_two_del'", ImageView.class);
    view2131231480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_three_del, "field 'iv_photo_three_del' and method 'onClick'");
    target.iv_photo_three_del = Utils.castView(view, R.id.photo_three_del, "field 'iv_photo_three_del'", ImageView.class);
    view2131231478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_add_dispose_people = Utils.findRequiredViewAsType(source, R.id.tv_add_dispose_people, "field 'tv_add_dispose_people'", TextView.class);
    view = Utils.findRequiredView(source, R.id.emergency_event_submit, "field 'emergency_event_submit' and method 'onClick'");
    target.emergency_event_submit = Utils.castView(view, R.id.emergency_event_submit, "field 'emergency_event_submit'", Button.class);
    view2131230909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click handler is bound here, since the activity declares no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_add_dispose_people, "method 'onClick'");
    view2131231178 = view;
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
    EmergencyEventDisposeActivity target = this.target;
    // Calling unbind twice fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.et_emergency_event = null;
    target.iv_photo_one = null;
    target.iv_photo_two = null;
    target.iv_photo_three = null;
    target.iv_photo_one_del = null;
    target.iv_photo_two_del = null;
    target.iv_photo_three_del = null;
    target.tv_add_dispose_people = null;
    target.emergency_event_submit = null;

    // Removing the listeners breaks the references from the views back to the activity through the
    // anonymous listeners.
    view2131231136.setOnClickListener(null);
    view2131231136 = null;
    view2131231138.setOnClickListener(null);
    view2131231138 = null;
    view2131231137.setOnClickListener(null);
    view2131231137 = null;
    view2131231474.setOnClickListener(null);
    view2131231474 = null;
    view2131231480.setOnClickListener(null);
    view2131231480 = null;
    view2131231478.setOnClickListener(null);
    view2131231478 = null;
    view2131230909.setOnClickListener(null);
    view2131230909 = null;
    view2131231178.setOnClickListener(null);
    view2131231178 = null;
  }
}
