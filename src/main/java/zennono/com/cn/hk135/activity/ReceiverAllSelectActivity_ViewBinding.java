/*
 * Wires ReceiverAllSelectActivity to its layout: the constructor looks up each annotated view by
 * id, stores it in the activity's fields and routes clicks on five views to onViewClicked. unbind
 * undoes this. The activity binds after setContentView, so every looked-up view must already
 * exist.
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

public class ReceiverAllSelectActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it and uses that null to detect a second call.
   */
  private ReceiverAllSelectActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners, including iv_back, iv_del and
   * iv_search, which have no activity field.
   */
  private View viewTvOne;

  private View viewTvTwo;

  private View viewIvBack;

  private View viewIvDel;

  private View viewIvSearch;

  @UiThread
  public ReceiverAllSelectActivity_ViewBinding(ReceiverAllSelectActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiverAllSelectActivity_ViewBinding(final ReceiverAllSelectActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv_people_department, "field 'lv'", ListView.class);
    // A required lookup: a missing id fails here with a message naming the field and method,
    // instead of causing a later null dereference.
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    viewTvOne = view;
    // All five click listeners forward to the same onViewClicked, which switches on the view id;
    // the debouncing listener filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    viewTvTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onViewClicked'");
    viewIvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiverAllSelectActivity target = this.target;
    // A second call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.lv = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.etInput = null;

    // Detaching the listeners drops the anonymous classes' references to target, so these views no
    // longer keep the activity reachable.
    viewTvOne.setOnClickListener(null);
    viewTvOne = null;
    viewTvTwo.setOnClickListener(null);
    viewTvTwo = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
