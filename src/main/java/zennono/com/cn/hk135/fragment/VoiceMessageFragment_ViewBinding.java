/*
 * Connects VoiceMessageFragment to its layout: it looks up the list and input fields and routes
 * clicks on R.id.bt_submit to submit(). unbind reverses each step. The stored target is nulled
 * first, so a second unbind throws IllegalStateException.
 */
package zennono.com.cn.hk135.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class VoiceMessageFragment_ViewBinding implements Unbinder {
  private VoiceMessageFragment target;

  /**
   * Holds the submit button so unbind can detach its click listener later.
   */
  private View view2131230788;

  @UiThread
  public VoiceMessageFragment_ViewBinding(final VoiceMessageFragment target, View source) {
    this.target = target;

    View view;
    target.lv_voice_message = Utils.findRequiredViewAsType(source, R.id.lv_voice_message, "field 'lv_voice_message'", ListView.class);
    target.et_message_content = Utils.findRequiredViewAsType(source, R.id.et_message_content, "field 'et_message_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'submit'");
    view2131230788 = view;
    // ButterKnife's debouncing listener drops clicks that arrive too quickly after the previous
    // one, which limits double submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_voice_message = null;
    target.et_message_content = null;

    // Removing the listener stops the button from holding a reference to the unbound fragment.
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
  }
}
