/*
 * Connects AssignFragment's layout to its fields and click handlers, and later undoes that
 * connection. The constructor looks up each view by id in the source view, fails if one is absent,
 * casts it to the field's type and, for clickable ones, attaches a debouncing listener that calls
 * the matching fragment method. unbind clears the ten view fields and detaches the seven
 * listeners, and it may run only once per binding.
 */
package zennono.com.cn.hk135.relprodetailfragment;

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

public class AssignFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, where a null target marks the binding as already released.
   */
  private AssignFragment target;

  /**
   * Each of the seven View fields holds one view that received a listener, so unbind can detach
   * it; btn_one and btn_two are kept only here, not in fragment fields.
   */
  private View view2131231533;

  private View view2131230795;

  private View view2131231887;

  private View view2131231976;

  private View view2131230831;

  private View view2131230817;

  private View view2131230832;

  @UiThread
  public AssignFragment_ViewBinding(final AssignFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.ll_two_part = Utils.findRequiredViewAsType(source, R.id.ll_two_part, "field 'll_two_part'", LinearLayout.class);
    target.ll_btn_three = Utils.findRequiredViewAsType(source, R.id.ll_btn_three, "field 'll_btn_three'", LinearLayout.class);
    // A view that needs both a field and a click handler is looked up once as a plain View and
    // then cast, so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_three, "field 'btn_three' and method 'myChuli'");
    target.btn_three = Utils.castView(view, R.id.btn_three, "field 'btn_three'", Button.class);
    view2131230831 = view;
    // DebouncingOnClickListener drops clicks that arrive before the current one has been handled,
    // so a rapid double tap calls myChuli once.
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
    // btn_one and btn_two carry only click handlers, so no fragment field is set for them.
    view = Utils.findRequiredView(source, R.id.btn_one, "method 'countiuePost'");
    view2131230817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countiuePost();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "method 'fenPai'");
    view2131230832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fenPai();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignFragment target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views of a destroyed layout.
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

    // Listeners are removed before the references are dropped, so these views can no longer call
    // into the fragment.
    view2131231533.setOnClickListener(null);
    view2131231533 = null;
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
    view2131231887.setOnClickListener(null);
    view2131231887 = null;
    view2131231976.setOnClickListener(null);
    view2131231976 = null;
    view2131230831.setOnClickListener(null);
    view2131230831 = null;
    view2131230817.setOnClickListener(null);
    view2131230817 = null;
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
  }
}
