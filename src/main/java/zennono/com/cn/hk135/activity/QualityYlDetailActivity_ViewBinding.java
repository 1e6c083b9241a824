/*
 * Attaches QualityYlDetailActivity's view fields and click handlers to a view hierarchy, and
 * detaches them in unbind. The constructor looks up each view by id under source and stores it on
 * target. For the four clickable views it keeps a reference and installs a debouncing listener
 * that calls the matching handler method. unbind nulls every field it set on target, removes those
 * four listeners, and throws if called a second time.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class QualityYlDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where it is set to null; that null is how a repeated unbind is detected.
   */
  private QualityYlDetailActivity target;

  /**
   * These four fields keep the clickable views so that unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View view2131230809;

  private View view2131231104;

  private View view2131231621;

  private View view2131231676;

  @UiThread
  public QualityYlDetailActivity_ViewBinding(QualityYlDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityYlDetailActivity_ViewBinding(final QualityYlDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. The quoted
    // description appears only in that error message.
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.v_one = Utils.findRequiredView(source, R.id.v_line_one, "field 'v_one'");
    target.v_two = Utils.findRequiredView(source, R.id.v_line_two, "field 'v_two'");
    // A view that has both a field and a handler is looked up once as a plain View and then cast
    // for the field, so the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'change_one'");
    target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    view2131231621 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_one();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rl_two' and method 'change_two'");
    target.rl_two = Utils.castView(view, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    view2131231676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_two();
      }
    });
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.rl_street = Utils.findRequiredViewAsType(source, R.id.rl_street, "field 'rl_street'", RelativeLayout.class);
    target.rl_car = Utils.findRequiredViewAsType(source, R.id.rl_car, "field 'rl_car'", RelativeLayout.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.rl_company = Utils.findRequiredViewAsType(source, R.id.rl_company, "field 'rl_company'", RelativeLayout.class);
    target.rl_weather = Utils.findRequiredViewAsType(source, R.id.rl_weather, "field 'rl_weather'", RelativeLayout.class);
    target.rl_department = Utils.findRequiredViewAsType(source, R.id.rl_department, "field 'rl_department'", RelativeLayout.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.rl_lv = Utils.findRequiredViewAsType(source, R.id.rl_lv, "field 'rl_lv'", RelativeLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_xuncha_typ = Utils.findRequiredViewAsType(source, R.id.tv_xuncha_typ, "field 'tv_xuncha_typ'", TextView.class);
    target.tv_street = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tv_street'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_company_desc = Utils.findRequiredViewAsType(source, R.id.tv_company_desc, "field 'tv_company_desc'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    target.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'add'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", Button.class);
    view2131230809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    // iv_back is bound only for its click handler, so this saved field is the only reference kept
    // to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131231104 = view;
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
    QualityYlDetailActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the views already set to
    // null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_one = null;
    target.tv_two = null;
    target.v_one = null;
    target.v_two = null;
    target.rl_one = null;
    target.rl_two = null;
    target.sv = null;
    target.rl_street = null;
    target.rl_car = null;
    target.rl_content = null;
    target.rl_company = null;
    target.rl_weather = null;
    target.rl_department = null;
    target.tv_department = null;
    target.rl_lv = null;
    target.lv = null;
    target.tv_time = null;
    target.tv_xuncha_typ = null;
    target.tv_street = null;
    target.tv_address = null;
    target.tv_company_desc = null;
    target.tv_company = null;
    target.tv_people = null;
    target.tv_weather = null;
    target.tv_car = null;
    target.tv_content = null;
    target.btn_edit = null;

    // Listeners are removed through the saved views because the activity's fields were nulled
    // above and iv_back never had a field.
    view2131231621.setOnClickListener(null);
    view2131231621 = null;
    view2131231676.setOnClickListener(null);
    view2131231676 = null;
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
  }
}
