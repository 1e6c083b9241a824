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

/**
 * Binds the activity's views and routes its six clickable views to onClick; unbind undoes both.
 */
public class QualityCheckIndexActivity_ViewBinding implements Unbinder {
  private QualityCheckIndexActivity target;

  private View viewFlBack;

  private View viewLlMinus;

  private View viewLlDate;

  private View viewLlPlus;

  private View viewBtnEdit;

  private View viewRlCompany;

  @UiThread
  public QualityCheckIndexActivity_ViewBinding(QualityCheckIndexActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityCheckIndexActivity_ViewBinding(final QualityCheckIndexActivity target,
      View source) {
    this.target = target;

    View view;
    // These lookups throw if the layout lacks the id or the view has another type.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.tv_zwsj = Utils.findRequiredViewAsType(source, R.id.tv_zwsj, "field 'tv_zwsj'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    // The view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    viewFlBack = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_minus, "method 'onClick'");
    viewLlMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
    viewLlDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plus, "method 'onClick'");
    viewLlPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
    viewBtnEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company, "method 'onClick'");
    viewRlCompany = view;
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
    QualityCheckIndexActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.lv = null;
    target.tv_zwsj = null;
    target.tv_company = null;

    // Removing listeners drops the views' references to the activity.
    viewFlBack.setOnClickListener(null);
    viewFlBack = null;
    viewLlMinus.setOnClickListener(null);
    viewLlMinus = null;
    viewLlDate.setOnClickListener(null);
    viewLlDate = null;
    viewLlPlus.setOnClickListener(null);
    viewLlPlus = null;
    viewBtnEdit.setOnClickListener(null);
    viewBtnEdit = null;
    viewRlCompany.setOnClickListener(null);
    viewRlCompany = null;
  }
}
