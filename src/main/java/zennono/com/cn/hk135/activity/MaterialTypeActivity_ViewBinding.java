/*
 * Connects a MaterialTypeActivity to its layout. It looks up the title, the input box and the
 * result list by id and stores them in the activity's fields. Clicks on the back, delete and
 * search icons are all passed to the activity's onViewClicked through debouncing listeners. unbind
 * clears those fields and listeners once and refuses a second call.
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

public class MaterialTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are gone.
   */
  private MaterialTypeActivity target;

  /**
   * Back icon reference, held only so that its listener can be removed later.
   */
  private View view7f080180;

  private View view7f080189;

  private View view7f0801a8;

  @UiThread
  public MaterialTypeActivity_ViewBinding(MaterialTypeActivity target) {
    // Uses the decor view as the search root, which covers the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialTypeActivity_ViewBinding(final MaterialTypeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong class, so a layout mismatch
    // fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.lvResult = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'lvResult'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f080180 = view;
    // Debouncing drops a rapid second tap so a double click does not trigger the handler twice.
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
    MaterialTypeActivity target = this.target;
    // A second unbind throws here instead of failing on the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etInput = null;
    target.lvResult = null;

    // Listeners are detached before the references are dropped, so the views no longer point back
    // to the activity.
    view7f080180.setOnClickListener(null);
    view7f080180 = null;
    view7f080189.setOnClickListener(null);
    view7f080189 = null;
    view7f0801a8.setOnClickListener(null);
    view7f0801a8 = null;
  }
}
