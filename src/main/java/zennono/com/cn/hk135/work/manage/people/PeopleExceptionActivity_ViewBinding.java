/*
 * Binds PeopleExceptionActivity's two view fields to views found by id and routes clicks on the
 * state selector to its onClick. The constructor looks views up under the given root, by default
 * the window's decor view, and keeps the clickable view so unbind can detach its listener. unbind
 * clears both fields and the listener and may run only once; a second call throws.
 */
package zennono.com.cn.hk135.work.manage.people;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class PeopleExceptionActivity_ViewBinding implements Unbinder {
  private PeopleExceptionActivity target;

  private View rlCrStateSelectView;

  @UiThread
  public PeopleExceptionActivity_ViewBinding(PeopleExceptionActivity target) {
    // Without an explicit root, the activity's decor view is searched, so its content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleExceptionActivity_ViewBinding(final PeopleExceptionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_cr_state_select, "field 'rl_cr_state_select' and method 'onClick'");
    target.rl_cr_state_select = Utils.castView(view, R.id.rl_cr_state_select, "field 'rl_cr_state_select'", RelativeLayout.class);
    rlCrStateSelectView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat taps before forwarding to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rv_people_exception_list = Utils.findRequiredViewAsType(source, R.id.rv_people_exception_list, "field 'rv_people_exception_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleExceptionActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_cr_state_select = null;
    target.rv_people_exception_list = null;

    // The kept view reference lets the listener be removed even though the activity field was
    // nulled above.
    rlCrStateSelectView.setOnClickListener(null);
    rlCrStateSelectView = null;
  }
}
