/*
 * Connects an AddSampleActivity to its layout. Six views are looked up by id into the activity's
 * fields. The back, sample-type, street and save views each get a debounced listener that forwards
 * to the activity's onClick(View), which branches on the view's id. Those four views are kept here
 * so unbind can remove their listeners, and unbind may run only once.
 */
package zennono.com.cn.hk135.work.job.HK135Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class AddSampleActivity_ViewBinding implements Unbinder {
  private AddSampleActivity target;

  private View flBackView;
  private View rlSampleTypeView;
  private View rlStreetView;
  private View btnSaveView;

  @UiThread
  public AddSampleActivity_ViewBinding(AddSampleActivity target) {
    // Searches from the window's decor view, so setContentView must run first; onCreate calls
    // ButterKnife.bind after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSampleActivity_ViewBinding(final AddSampleActivity target, View source) {
    this.target = target;

    View view;
    // A missing or differently typed id throws an IllegalStateException naming the field, so the
    // activity's layout must contain every id listed here.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.et_sample_name = Utils.findRequiredViewAsType(source, R.id.et_sample_name, "field 'et_sample_name'", EditText.class);
    target.tv_sample_type = Utils.findRequiredViewAsType(source, R.id.tv_sample_type, "field 'tv_sample_type'", TextView.class);
    target.tv_area_street = Utils.findRequiredViewAsType(source, R.id.tv_area_street, "field 'tv_area_street'", TextView.class);
    target.et_detail_address = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'et_detail_address'", EditText.class);
    // Each click view is saved to its field before the shared local is reused for the next lookup.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    flBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sample_type, "method 'onClick'");
    rlSampleTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_street, "method 'onClick'");
    rlStreetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSampleActivity target = this.target;
    // target is cleared first, so any later call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_main = null;
    target.et_sample_name = null;
    target.tv_sample_type = null;
    target.tv_area_street = null;
    target.et_detail_address = null;

    // Removing each listener drops the reference from the view back to the activity, which nulling
    // the field alone would leave in place.
    flBackView.setOnClickListener(null);
    flBackView = null;
    rlSampleTypeView.setOnClickListener(null);
    rlSampleTypeView = null;
    rlStreetView.setOnClickListener(null);
    rlStreetView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
