/*
 * Connects JdAddQualityWorkRecordActivity to its layout. The constructor looks up each annotated
 * view, stores it in the activity's field, and sends clicks on the five clickable views to the
 * activity's onClick, where each view id chooses a branch. unbind reverses this: it nulls the
 * fields and detaches the click listeners so the views no longer hold the activity.
 */
package zennono.com.cn.hk135.activity.jd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class JdAddQualityWorkRecordActivity_ViewBinding implements Unbinder {
  private JdAddQualityWorkRecordActivity target;

  private View rlCompanyView;

  private View flBackView;

  private View rlTimeView;

  private View rlPeopleView;

  private View btnCommitView;

  @UiThread
  public JdAddQualityWorkRecordActivity_ViewBinding(JdAddQualityWorkRecordActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JdAddQualityWorkRecordActivity_ViewBinding(final JdAddQualityWorkRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws an IllegalStateException if the id is not in
    // the layout. The message uses the quoted description to name the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    // rl_company is both a bound field and a click target. It is looked up once, cast for the
    // field, and kept in rlCompanyView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.rl_company, "field 'rl_company' and method 'onClick'");
    target.rl_company = Utils.castView(view, R.id.rl_company, "field 'rl_company'", RelativeLayout.class);
    rlCompanyView = view;
    // Butter Knife's DebouncingOnClickListener ignores a second click that arrives before the
    // first one's handling is released. This limits double submits from btn_commit as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_person = Utils.findRequiredViewAsType(source, R.id.lv_person, "field 'lv_person'", ListView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    flBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'onClick'");
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_people, "method 'onClick'");
    rlPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    btnCommitView = view;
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
    JdAddQualityWorkRecordActivity target = this.target;
    // Calling unbind a second time finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_company = null;
    target.tv_time = null;
    target.tv_people = null;
    target.rl_company = null;
    target.lv_person = null;

    // Removing each listener drops the anonymous classes that keep a reference to the activity.
    rlCompanyView.setOnClickListener(null);
    rlCompanyView = null;
    flBackView.setOnClickListener(null);
    flBackView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    rlPeopleView.setOnClickListener(null);
    rlPeopleView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
