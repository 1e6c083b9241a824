// Hand-written in the form of the shipped ButterKnife bindings (no annotation processor runs).
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;
import android.support.v4.view.ViewPager;

public class MonthCheckedDcDetailActivity_ViewBinding implements Unbinder {
  private MonthCheckedDcDetailActivity target;

  private View tvReturnView;
  private View backView;

  @UiThread
  public MonthCheckedDcDetailActivity_ViewBinding(MonthCheckedDcDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthCheckedDcDetailActivity_ViewBinding(final MonthCheckedDcDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tv_return' and method 'showDialog'");
    target.tv_return = Utils.castView(view, R.id.tv_return, "field 'tv_return'", TextView.class);
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialog();
      }
    });
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
    target.iv_four = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'iv_four'", ImageView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
    target.iv_tri_one = Utils.findRequiredViewAsType(source, R.id.iv_tri_one, "field 'iv_tri_one'", ImageView.class);
    target.iv_tri_two = Utils.findRequiredViewAsType(source, R.id.iv_tri_two, "field 'iv_tri_two'", ImageView.class);
    target.iv_tri_three = Utils.findRequiredViewAsType(source, R.id.iv_tri_three, "field 'iv_tri_three'", ImageView.class);
    target.iv_tri_four = Utils.findRequiredViewAsType(source, R.id.iv_tri_four, "field 'iv_tri_four'", ImageView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_leave_time = Utils.findRequiredViewAsType(source, R.id.tv_leave_time, "field 'tv_leave_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthCheckedDcDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_return = null;
    target.ll_main = null;
    target.vp = null;
    target.iv_one = null;
    target.iv_two = null;
    target.iv_three = null;
    target.iv_four = null;
    target.tv_two = null;
    target.tv_three = null;
    target.tv_four = null;
    target.iv_tri_one = null;
    target.iv_tri_two = null;
    target.iv_tri_three = null;
    target.iv_tri_four = null;
    target.tv_hour = null;
    target.tv_leave_time = null;

    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
