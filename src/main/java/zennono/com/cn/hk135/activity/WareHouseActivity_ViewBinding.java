/*
 * Connects WareHouseActivity's three view fields and five clickable views. Every click view gets a
 * debouncing listener that forwards to onViewClicked with the clicked view, which the activity
 * then sorts by id. Each click view is kept in a field so unbind can detach its listener and drop
 * the reference.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class WareHouseActivity_ViewBinding implements Unbinder {
  private WareHouseActivity target;

  /**
   * These five view fields exist only so unbind can remove the listeners it attached.
   */
  private View viewIvBack;

  private View viewIvDel;

  private View viewIvSearch;

  private View viewLlSearch;

  private View viewTvTypeName;

  @UiThread
  public WareHouseActivity_ViewBinding(WareHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WareHouseActivity_ViewBinding(final WareHouseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the layout lacks the id or the view has a different type.
    // The message names the field for that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.lvResult = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'lvResult'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // DebouncingOnClickListener drops a click that comes right after one it has just handled, so a
    // double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onViewClicked'");
    viewIvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    viewLlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_type_name is bound like the others even though onViewClicked has no branch for it.
    view = Utils.findRequiredView(source, R.id.tv_type_name, "method 'onViewClicked'");
    viewTvTypeName = view;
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
    WareHouseActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etInput = null;
    target.lvResult = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
    viewTvTypeName.setOnClickListener(null);
    viewTvTypeName = null;
  }
}
