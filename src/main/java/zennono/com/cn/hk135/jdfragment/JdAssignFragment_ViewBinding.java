/*
 * Connects JdAssignFragment's annotated fields to the views of its inflated layout, and routes
 * clicks on seven views to the fragment's onClick. The constructor looks up each id in the source
 * view, type-checks it and assigns it to the target field. For clickable views it also installs a
 * DebouncingOnClickListener and keeps the view in a private field. unbind reverses all of this and
 * may run only once, because it clears target and throws if target is already null.
 */
package zennono.com.cn.hk135.jdfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class JdAssignFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, which sets it to null and uses that null to spot a repeated
   * unbind.
   */
  private JdAssignFragment target;

  /**
   * These references exist so unbind can remove the listeners later. btnOneView and btnTwoView
   * have no matching fragment field.
   */
  private View btnThreeView;
  private View btnAssignView;
  private View tvBottomBackView;
  private View tvContinueView;
  private View rlAssView;
  private View btnOneView;
  private View btnTwoView;

  @UiThread
  public JdAssignFragment_ViewBinding(final JdAssignFragment target, View source) {
    this.target = target;

    View view;
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.ll_two_part = Utils.findRequiredViewAsType(source, R.id.ll_two_part, "field 'll_two_part'", LinearLayout.class);
    target.ll_btn_three = Utils.findRequiredViewAsType(source, R.id.ll_btn_three, "field 'll_btn_three'", LinearLayout.class);
    // The description string appears only in the failure message, naming the field and the method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.btn_three, "field 'btn_three' and method 'onClick'");
    target.btn_three = Utils.castView(view, R.id.btn_three, "field 'btn_three'", Button.class);
    btnThreeView = view;
    // The Butter Knife debouncing listener ignores further clicks until the main thread runs its
    // posted re-enable, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_assign, "field 'btn_assign' and method 'onClick'");
    target.btn_assign = Utils.castView(view, R.id.btn_assign, "field 'btn_assign'", Button.class);
    btnAssignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_back, "field 'tv_bottom_back' and method 'onClick'");
    target.tv_bottom_back = Utils.castView(view, R.id.tv_bottom_back, "field 'tv_bottom_back'", TextView.class);
    tvBottomBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ll_ass = Utils.findRequiredViewAsType(source, R.id.ll_ass, "field 'll_ass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tv_continue' and method 'onClick'");
    target.tv_continue = Utils.castView(view, R.id.tv_continue, "field 'tv_continue'", TextView.class);
    tvContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_ass, "field 'rl_ass' and method 'onClick'");
    target.rl_ass = Utils.castView(view, R.id.rl_ass, "field 'rl_ass'", RelativeLayout.class);
    rlAssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rl_btns = Utils.findRequiredViewAsType(source, R.id.rl_btns, "field 'rl_btns'", RelativeLayout.class);
    // btn_one gets only a click listener, because the fragment declares no field for it.
    view = Utils.findRequiredView(source, R.id.btn_one, "method 'onClick'");
    btnOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "method 'onClick'");
    btnTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JdAssignFragment target = this.target;
    // A second call lands here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.ll_two_part = null;
    target.ll_btn_three = null;
    target.btn_three = null;
    target.btn_assign = null;
    target.tv_bottom_back = null;
    target.ll_ass = null;
    target.tv_continue = null;
    target.tv_people = null;
    target.rl_ass = null;
    target.rl_btns = null;

    // Removing each listener drops the anonymous class's hold on the fragment before the view
    // reference is cleared.
    btnThreeView.setOnClickListener(null);
    btnThreeView = null;
    btnAssignView.setOnClickListener(null);
    btnAssignView = null;
    tvBottomBackView.setOnClickListener(null);
    tvBottomBackView = null;
    tvContinueView.setOnClickListener(null);
    tvContinueView = null;
    rlAssView.setOnClickListener(null);
    rlAssView = null;
    btnOneView.setOnClickListener(null);
    btnOneView = null;
    btnTwoView.setOnClickListener(null);
    btnTwoView = null;
  }
}
