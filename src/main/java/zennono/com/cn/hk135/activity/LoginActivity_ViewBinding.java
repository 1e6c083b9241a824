/*
 * Wires LoginActivity's annotated fields and its click handler to the views under a given root.
 * The constructor looks up each required view, casts it to the field's type and assigns it, and
 * gives the five clickable views a debouncing listener that forwards to target.onClick. Those five
 * views are also kept in fields so unbind can detach them. unbind clears the target's fields and
 * the listeners, and can succeed only once: a second call throws IllegalStateException.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * Keeps the view found for iv_phonedel so unbind can remove its listener; the four fields below
   * do the same for iv_passdel, iv_passshow, bt_submit and tv_protocol.
   */
  private View view2131231132;

  private View view2131231130;

  private View view2131231131;

  private View view2131230788;

  private View view2131232285;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole content view; this
    // must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the view is missing or has
    // the wrong type.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.version, "field 'tvVersion'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_pass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
    // A view that is both a field and a click target is looked up once, cast for the field, stored
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_phonedel, "field 'iv_phonedel' and method 'onClick'");
    target.iv_phonedel = Utils.castView(view, R.id.iv_phonedel, "field 'iv_phonedel'", ImageView.class);
    view2131231132 = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread has
    // processed the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_passdel, "field 'iv_passdel' and method 'onClick'");
    target.iv_passdel = Utils.castView(view, R.id.iv_passdel, "field 'iv_passdel'", ImageView.class);
    view2131231130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_passshow, "field 'iv_passshow' and method 'onClick'");
    target.iv_passshow = Utils.castView(view, R.id.iv_passshow, "field 'iv_passshow'", ImageView.class);
    view2131231131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cb_box = Utils.findRequiredViewAsType(source, R.id.cb_box, "field 'cb_box'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'onClick'");
    target.bt_submit = Utils.castView(view, R.id.bt_submit, "field 'bt_submit'", Button.class);
    view2131230788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_protocol has no field, only a click listener, so the view is kept only in view2131232285.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
    view2131232285 = view;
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
    // The target is copied to a local first, so the field can be nulled before the clears below.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.et_phone = null;
    target.et_pass = null;
    target.iv_phonedel = null;
    target.iv_passdel = null;
    target.iv_passshow = null;
    target.cb_box = null;
    target.bt_submit = null;

    // Detaching the listeners removes the views' references to the activity, which each listener
    // held through target.
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
    view2131231130.setOnClickListener(null);
    view2131231130 = null;
    view2131231131.setOnClickListener(null);
    view2131231131 = null;
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
    view2131232285.setOnClickListener(null);
    view2131232285 = null;
  }
}
