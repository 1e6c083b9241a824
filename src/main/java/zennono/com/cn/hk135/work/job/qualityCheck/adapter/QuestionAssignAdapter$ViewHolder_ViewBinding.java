/*
 * Connects a QuestionAssignAdapter.ViewHolder to the four TextViews of one row view, and detaches
 * them again. The constructor fills the holder's fields from the source view, and unbind clears
 * them. Each binding can be unbound only once, because unbind nulls the stored target and throws
 * on a second call.
 */
package zennono.com.cn.hk135.work.job.qualityCheck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class QuestionAssignAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionAssignAdapter.ViewHolder target;

  @UiThread
  public QuestionAssignAdapter$ViewHolder_ViewBinding(QuestionAssignAdapter.ViewHolder target,
      View source) {
    // Keeps the holder so that unbind can reach it; a null target marks the binding as already
    // cleared.
    this.target = target;

    // Each lookup searches source for the id and casts the view to TextView; a missing view makes
    // the call fail with the quoted field name in its message.
    target.item_tv_time = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'item_tv_time'", TextView.class);
    target.item_tv_report_name = Utils.findRequiredViewAsType(source, R.id.item_tv_report_name, "field 'item_tv_report_name'", TextView.class);
    target.item_tv_report_type = Utils.findRequiredViewAsType(source, R.id.item_tv_report_type, "field 'item_tv_report_type'", TextView.class);
    target.item_tv_receiver_name = Utils.findRequiredViewAsType(source, R.id.item_tv_receiver_name, "field 'item_tv_receiver_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAssignAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_tv_time = null;
    target.item_tv_report_name = null;
    target.item_tv_report_type = null;
    target.item_tv_receiver_name = null;
  }
}
