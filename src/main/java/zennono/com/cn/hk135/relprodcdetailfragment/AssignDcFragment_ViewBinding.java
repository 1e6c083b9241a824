/*
 * Attaches an AssignDcFragment to its layout and later detaches it, as a ButterKnife Unbinder. The
 * constructor stores nine required views in the fragment's fields. It gives seven views a
 * debouncing click listener, and all of them call the single onClick(View) handler, which tells
 * them apart by id. unbind() clears the fields and listeners and may run once; a second call
 * throws IllegalStateException.
 */
package zennono.com.cn.hk135.relprodcdetailfragment;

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

public class AssignDcFragment_ViewBinding implements Unbinder {
  private AssignDcFragment target;

  /**
   * Each clickable view is kept here so unbind() can remove its listener; three of them
   * (tv_bottom_back, btn_one, btn_two) have no field on the fragment.
   */
  private View btnThreeClickable;
  private View btnAssignClickable;
  private View tvContinueClickable;
  private View rlAssClickable;
  private View tvBottomBackClickable;
  private View btnOneClickable;
  private View btnTwoClickable;

  @UiThread
  public AssignDcFragment_ViewBinding(final AssignDcFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source, naming the field or method that
    // required it, so a layout mismatch fails during binding.
    View view;
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.ll_two_part = Utils.findRequiredViewAsType(source, R.id.ll_two_part, "field 'll_two_part'", LinearLayout.class);
    target.ll_btn_three = Utils.findRequiredViewAsType(source, R.id.ll_btn_three, "field 'll_btn_three'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_three, "field 'btn_three' and method 'onClick'");
    target.btn_three = Utils.castView(view, R.id.btn_three, "field 'btn_three'", Button.class);
    btnThreeClickable = view;
    // Every listener forwards the clicked view itself, because the fragment's onClick switches on
    // v.getId(); passing a different view would select the wrong branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_assign, "field 'btn_assign' and method 'onClick'");
    target.btn_assign = Utils.castView(view, R.id.btn_assign, "field 'btn_assign'", Button.class);
    btnAssignClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_ass = Utils.findRequiredViewAsType(source, R.id.ll_ass, "field 'll_ass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tv_continue' and method 'onClick'");
    target.tv_continue = Utils.castView(view, R.id.tv_continue, "field 'tv_continue'", TextView.class);
    tvContinueClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_ass, "field 'rl_ass' and method 'onClick'");
    target.rl_ass = Utils.castView(view, R.id.rl_ass, "field 'rl_ass'", RelativeLayout.class);
    rlAssClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Found only for its click handler, so it stays an untyped View.
    view = Utils.findRequiredView(source, R.id.tv_bottom_back, "method 'onClick'");
    tvBottomBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_one, "method 'onClick'");
    btnOneClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "method 'onClick'");
    btnTwoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignDcFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind() fail at the null check above.
    this.target = null;

    // After this the fragment's view fields are null. Its onActivityCreated() and onClick() read
    // them, so neither must run after unbind().
    target.lv = null;
    target.ll_two_part = null;
    target.ll_btn_three = null;
    target.btn_three = null;
    target.btn_assign = null;
    target.ll_ass = null;
    target.tv_continue = null;
    target.tv_people = null;
    target.rl_ass = null;

    // Removing the listeners drops the anonymous classes' captured reference to the fragment, so
    // the views no longer keep it reachable.
    btnThreeClickable.setOnClickListener(null);
    btnThreeClickable = null;
    btnAssignClickable.setOnClickListener(null);
    btnAssignClickable = null;
    tvContinueClickable.setOnClickListener(null);
    tvContinueClickable = null;
    rlAssClickable.setOnClickListener(null);
    rlAssClickable = null;
    tvBottomBackClickable.setOnClickListener(null);
    tvBottomBackClickable = null;
    btnOneClickable.setOnClickListener(null);
    btnOneClickable = null;
    btnTwoClickable.setOnClickListener(null);
    btnTwoClickable = null;
  }
}
