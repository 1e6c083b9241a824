/*
 * Binds a MaterialItemsActivity's title text, input box and result list from a root view, and
 * sends clicks on the back, delete and search icons to the activity's single onViewClicked method
 * through debouncing listeners. The one-argument constructor uses the activity window's decor view
 * as that root. The three clickable views are kept in fields so that unbind can detach their
 * listeners. unbind also nulls the activity's view fields, and it throws if called a second time.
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

public class MaterialItemsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it as the flag that tells whether
   * clearing has already happened.
   */
  private MaterialItemsActivity target;

  /**
   * Back icon, kept only so that unbind can remove its click listener.
   */
  private View view7f080180;

  private View view7f080189;

  private View view7f0801a8;

  @UiThread
  public MaterialItemsActivity_ViewBinding(MaterialItemsActivity target) {
    // The decor view holds the whole inflated content, so every id below is searched there;
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialItemsActivity_ViewBinding(final MaterialItemsActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the id is missing from the layout or the view has another type, so a
    // layout change shows up here rather than later as a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.lvResult = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'lvResult'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f080180 = view;
    // All three icons call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onViewClicked'");
    view7f080189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view7f0801a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialItemsActivity target = this.target;
    // Guards against a double unbind, which would otherwise fail later on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etInput = null;
    target.lvResult = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    view7f080180.setOnClickListener(null);
    view7f080180 = null;
    view7f080189.setOnClickListener(null);
    view7f080189 = null;
    view7f0801a8.setOnClickListener(null);
    view7f0801a8 = null;
  }
}
