/*
 * Wires CreateWorkParameterActivity to its layout. The constructor finds the title, the three
 * count views and the three edit fields in the source view and stores them in the activity's
 * fields. It then attaches a debounced listener to the confirm button that calls the activity's
 * confirm method. unbind may be called only once: it drops the activity reference, sets the seven
 * view fields to null and removes the confirm listener, so the activity holds no views afterwards.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class CreateWorkParameterActivity_ViewBinding implements Unbinder {
  private CreateWorkParameterActivity target;

  /**
   * Kept so unbind can remove the confirm button's listener.
   */
  private View view2131230779;

  @UiThread
  public CreateWorkParameterActivity_ViewBinding(CreateWorkParameterActivity target) {
    // When no source is given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateWorkParameterActivity_ViewBinding(final CreateWorkParameterActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, makes the lookup fail with an error naming the
    // field, so the layout and the fields must stay in step.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sbwt = Utils.findRequiredViewAsType(source, R.id.tv_sbwt, "field 'tv_sbwt'", TextView.class);
    target.tv_zxjjwt = Utils.findRequiredViewAsType(source, R.id.tv_zxjjwt, "field 'tv_zxjjwt'", TextView.class);
    target.tv_yzgwt = Utils.findRequiredViewAsType(source, R.id.tv_yzgwt, "field 'tv_yzgwt'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_maodun = Utils.findRequiredViewAsType(source, R.id.et_maodun, "field 'et_maodun'", EditText.class);
    target.et_yijian = Utils.findRequiredViewAsType(source, R.id.et_yijian, "field 'et_yijian'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'confirm'");
    view2131230779 = view;
    // Clicks go straight to confirm with no view argument. The debouncing listener drops a click
    // that arrives before the previous one has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateWorkParameterActivity target = this.target;
    // Guards against a second unbind, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_sbwt = null;
    target.tv_zxjjwt = null;
    target.tv_yzgwt = null;
    target.et_name = null;
    target.et_maodun = null;
    target.et_yijian = null;

    // Removing the listener also drops the activity reference that the listener holds through the
    // captured target.
    view2131230779.setOnClickListener(null);
    view2131230779 = null;
  }
}
