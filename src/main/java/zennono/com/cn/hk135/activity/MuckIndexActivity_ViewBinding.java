/*
 * Connects MuckIndexActivity's three view fields and six tap targets to the views in its layout,
 * and undoes that on unbind. The constructor looks up each required view and throws if an id is
 * missing or has the wrong type. It routes every listed tap to the activity's single onClick,
 * which switches on the view id. Each tapped view is also kept in a field so that unbind can
 * remove its listener; unbind may run once, and a second call throws.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class MuckIndexActivity_ViewBinding implements Unbinder {
  private MuckIndexActivity target;

  private View backView;

  private View minusView;

  private View dateView;

  private View plusView;

  private View createTransPlanView;

  private View createTransRecordView;

  @UiThread
  public MuckIndexActivity_ViewBinding(MuckIndexActivity target) {
    // With no explicit root, views are searched in the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MuckIndexActivity_ViewBinding(final MuckIndexActivity target, View source) {
    this.target = target;

    View view;
    target.lv_transplan = Utils.findRequiredViewAsType(source, R.id.lv_transplan, "field 'lv_transplan'", ListView.class);
    target.lv_transrecord = Utils.findRequiredViewAsType(source, R.id.lv_transrecord, "field 'lv_transrecord'", ListView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    backView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not, for example,
    // start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_minus, "method 'onClick'");
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plus, "method 'onClick'");
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_createtransplan, "method 'onClick'");
    createTransPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_createtransrecord, "method 'onClick'");
    createTransRecordView = view;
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
    MuckIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the null check above and throws.
    this.target = null;

    target.lv_transplan = null;
    target.lv_transrecord = null;
    target.tv_date = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    backView.setOnClickListener(null);
    backView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    plusView.setOnClickListener(null);
    plusView = null;
    createTransPlanView.setOnClickListener(null);
    createTransPlanView = null;
    createTransRecordView.setOnClickListener(null);
    createTransRecordView = null;
  }
}
