/*
 * Looks up the approval-opinion screen's views by id, stores them in the activity's fields, and
 * sends clicks from four views to the activity's single onViewClicked handler. The constructor
 * must run after the activity's layout is set, because every lookup is required and fails
 * otherwise. unbind reverses the work: it nulls the fields and detaches the listeners it attached.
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

public class ApprovalOpinionActivity_ViewBinding implements Unbinder {
  private ApprovalOpinionActivity target;

  /**
   * Clickable views are kept here as well as in activity fields, because fl_back and bt_submit
   * have no field of their own, and unbind needs each one to remove its listener.
   */
  private View viewTvImpOne;
  private View viewTvImpThree;
  private View viewFlBack;
  private View viewBtSubmit;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout.
   */
  @UiThread
  public ApprovalOpinionActivity_ViewBinding(ApprovalOpinionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalOpinionActivity_ViewBinding(final ApprovalOpinionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string is used only in the error raised when the id is absent or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_imp_one, "field 'tv_imp_one' and method 'onViewClicked'");
    target.tv_imp_one = Utils.castView(view, R.id.tv_imp_one, "field 'tv_imp_one'", TextView.class);
    viewTvImpOne = view;
    // DebouncingOnClickListener filters rapid repeat clicks. All four listeners pass the clicked
    // view through, so the handler has to tell them apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_imp_three, "field 'tv_imp_three' and method 'onViewClicked'");
    target.tv_imp_three = Utils.castView(view, R.id.tv_imp_three, "field 'tv_imp_three'", TextView.class);
    viewTvImpThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContentDesc = Utils.findRequiredViewAsType(source, R.id.tv_content_desc, "field 'tvContentDesc'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
    viewFlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    viewBtSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalOpinionActivity target = this.target;
    // A second unbind throws rather than quietly nulling views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_imp_one = null;
    target.tv_imp_three = null;
    target.tvContentDesc = null;
    target.etContent = null;

    // Removing the listeners drops the anonymous classes, each of which holds the activity.
    viewTvImpOne.setOnClickListener(null);
    viewTvImpOne = null;
    viewTvImpThree.setOnClickListener(null);
    viewTvImpThree = null;
    viewFlBack.setOnClickListener(null);
    viewFlBack = null;
    viewBtSubmit.setOnClickListener(null);
    viewBtSubmit = null;
  }
}
