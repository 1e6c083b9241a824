/*
 * Connects AssignYlFragment to its inflated layout: the constructor looks up each required view by
 * id, checks its type, stores it in the fragment's field and, for the seven clickable views,
 * attaches a DebouncingOnClickListener that calls the matching handler. Each clickable view is
 * also kept here so unbind can detach its listener. unbind clears the fragment's view fields and
 * listeners and may run only once per binding.
 */
package zennono.com.cn.hk135.relproyldetailfragment;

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

public class AssignYlFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private AssignYlFragment target;

  /**
   * Clickable views are retained only so unbind can remove their listeners.
   */
  private View view2131230817;

  private View view2131230832;

  private View view2131230831;

  private View view2131230795;

  private View view2131231887;

  private View view2131231976;

  private View view2131231533;

  @UiThread
  public AssignYlFragment_ViewBinding(final AssignYlFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here at bind time, with the field name in the
    // message.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.ll_two_part = Utils.findRequiredViewAsType(source, R.id.ll_two_part, "field 'll_two_part'", LinearLayout.class);
    target.ll_btn_three = Utils.findRequiredViewAsType(source, R.id.ll_btn_three, "field 'll_btn_three'", LinearLayout.class);
    // Lookup and cast are split for clickable views so the same object is both stored in the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_one, "field 'btn_one' and method 'countiuePost'");
    target.btn_one = Utils.castView(view, R.id.btn_one, "field 'btn_one'", Button.class);
    view2131230817 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run
    // countiuePost twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countiuePost();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "field 'btn_two' and method 'fenPai'");
    target.btn_two = Utils.castView(view, R.id.btn_two, "field 'btn_two'", Button.class);
    view2131230832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fenPai();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_three, "field 'btn_three' and method 'myChuli'");
    target.btn_three = Utils.castView(view, R.id.btn_three, "field 'btn_three'", Button.class);
    view2131230831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myChuli();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_assign, "field 'btn_assign' and method 'assign'");
    target.btn_assign = Utils.castView(view, R.id.btn_assign, "field 'btn_assign'", Button.class);
    view2131230795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.assign();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_back, "field 'tv_bottom_back' and method 'fanhui'");
    target.tv_bottom_back = Utils.castView(view, R.id.tv_bottom_back, "field 'tv_bottom_back'", TextView.class);
    view2131231887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fanhui();
      }
    });
    target.ll_ass = Utils.findRequiredViewAsType(source, R.id.ll_ass, "field 'll_ass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tv_continue' and method 'postContine'");
    target.tv_continue = Utils.castView(view, R.id.tv_continue, "field 'tv_continue'", TextView.class);
    view2131231976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postContine();
      }
    });
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_ass, "field 'rl_ass' and method 'getPoepleId'");
    target.rl_ass = Utils.castView(view, R.id.rl_ass, "field 'rl_ass'", RelativeLayout.class);
    view2131231533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPoepleId();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignYlFragment target = this.target;
    // A second unbind throws here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so handlers and callbacks that touch them
    // must not run once unbound.
    target.lv = null;
    target.ll_two_part = null;
    target.ll_btn_three = null;
    target.btn_one = null;
    target.btn_two = null;
    target.btn_three = null;
    target.btn_assign = null;
    target.tv_bottom_back = null;
    target.ll_ass = null;
    target.tv_continue = null;
    target.tv_people = null;
    target.rl_ass = null;

    // Removing each listener drops the views' reference to the fragment through the handler.
    view2131230817.setOnClickListener(null);
    view2131230817 = null;
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
    view2131230831.setOnClickListener(null);
    view2131230831 = null;
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
    view2131231887.setOnClickListener(null);
    view2131231887 = null;
    view2131231976.setOnClickListener(null);
    view2131231976 = null;
    view2131231533.setOnClickListener(null);
    view2131231533 = null;
  }
}
