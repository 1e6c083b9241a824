/*
 * Connects the yellow detail screen's three triangle images and its pager to the activity by id,
 * and routes clicks on the back image to back(). unbind clears those four fields and the listener,
 * and throws if the binding has already been cleared.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class YellowDetailActivity_ViewBinding implements Unbinder {
  private YellowDetailActivity target;

  /**
   * Stored only so unbind can remove its click listener.
   */
  private View viewBack;

  @UiThread
  public YellowDetailActivity_ViewBinding(YellowDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YellowDetailActivity_ViewBinding(final YellowDetailActivity target, View source) {
    this.target = target;

    View view;
    target.iv_tri_one = Utils.findRequiredViewAsType(source, R.id.iv_tri_one, "field 'iv_tri_one'", ImageView.class);
    target.iv_tri_three = Utils.findRequiredViewAsType(source, R.id.iv_tri_three, "field 'iv_tri_three'", ImageView.class);
    target.iv_tri_four = Utils.findRequiredViewAsType(source, R.id.iv_tri_four, "field 'iv_tri_four'", ImageView.class);
    // The activity's initFragments sets this pager's adapter, so this lookup must succeed before
    // it runs.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewBack = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YellowDetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_tri_one = null;
    target.iv_tri_three = null;
    target.iv_tri_four = null;
    target.vp = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
