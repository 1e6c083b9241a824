/*
 * Wires MonthlyPerformanceDetailActivity's @BindView fields and click handler to views from its
 * layout. The constructor looks up every id under a root view, casts each view to its field type
 * and stores it in the activity. It also attaches a ButterKnife debouncing click listener that
 * forwards to onViewClicked on iv_back, rl_one, rl_two and btn_edit. Those four views are also
 * kept here so that unbind can detach their listeners after nulling every activity field; the
 * binding can be cleared only once.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MonthlyPerformanceDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MonthlyPerformanceDetailActivity target;

  /**
   * Views holding click listeners, kept only so unbind can remove those listeners without looking
   * the views up again.
   */
  private View ivBackView;
  private View rlOneView;
  private View rlTwoView;
  private View btnEditView;

  @UiThread
  public MonthlyPerformanceDetailActivity_ViewBinding(MonthlyPerformanceDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthlyPerformanceDetailActivity_ViewBinding(final MonthlyPerformanceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from the description string when the id is
    // absent. This view is fetched untyped first because it needs both a field cast and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any of its listeners until
    // the main thread has run the re-enable task posted by the accepted click. This stops a fast
    // double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one step, and a view of the wrong class fails
    // with the same descriptive error.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    // The line views bind as plain View, so no cast is needed.
    target.vLineOne = Utils.findRequiredView(source, R.id.v_line_one, "field 'vLineOne'");
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rlOne' and method 'onViewClicked'");
    target.rlOne = Utils.castView(view, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    rlOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.vLineTwo = Utils.findRequiredView(source, R.id.v_line_two, "field 'vLineTwo'");
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rlTwo' and method 'onViewClicked'");
    target.rlTwo = Utils.castView(view, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    rlTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvPersonDesc = Utils.findRequiredViewAsType(source, R.id.tv_person_desc, "field 'tvPersonDesc'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.rlPerson = Utils.findRequiredViewAsType(source, R.id.rl_person, "field 'rlPerson'", RelativeLayout.class);
    target.tvTimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_time_desc, "field 'tvTimeDesc'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.tvCheckedDept = Utils.findRequiredViewAsType(source, R.id.tv_checked_dept, "field 'tvCheckedDept'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.rlCheckedDept = Utils.findRequiredViewAsType(source, R.id.rl_checked_dept, "field 'rlCheckedDept'", RelativeLayout.class);
    target.tvCheckedJob = Utils.findRequiredViewAsType(source, R.id.tv_checked_job, "field 'tvCheckedJob'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.rlCheckedJob = Utils.findRequiredViewAsType(source, R.id.rl_checked_job, "field 'rlCheckedJob'", RelativeLayout.class);
    target.tvPartnerDesc = Utils.findRequiredViewAsType(source, R.id.tv_partner_desc, "field 'tvPartnerDesc'", TextView.class);
    target.tvPartner = Utils.findRequiredViewAsType(source, R.id.tv_partner, "field 'tvPartner'", TextView.class);
    target.rlCheckedPartner = Utils.findRequiredViewAsType(source, R.id.rl_checked_partner, "field 'rlCheckedPartner'", RelativeLayout.class);
    target.tvCheckedTemplate = Utils.findRequiredViewAsType(source, R.id.tv_checked_template, "field 'tvCheckedTemplate'", TextView.class);
    target.tv_template = Utils.findRequiredViewAsType(source, R.id.tv_template, "field 'tv_template'", TextView.class);
    target.rlCheckedTemplate = Utils.findRequiredViewAsType(source, R.id.rl_checked_template, "field 'rlCheckedTemplate'", RelativeLayout.class);
    target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", LinearLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_lv is the container that the tab handlers show or hide opposite the scroll view.
    target.rlLv = Utils.findRequiredViewAsType(source, R.id.rl_lv, "field 'rlLv'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local first, so the guard and the field clears use the same reference
    // after this.target is set to null.
    MonthlyPerformanceDetailActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the views from the activity. The activity must not touch
    // them after this point.
    target.ivBack = null;
    target.rlHead = null;
    target.tvOne = null;
    target.vLineOne = null;
    target.rlOne = null;
    target.tvTwo = null;
    target.vLineTwo = null;
    target.rlTwo = null;
    target.llTitle = null;
    target.tvPersonDesc = null;
    target.tvPerson = null;
    target.rlPerson = null;
    target.tvTimeDesc = null;
    target.tvTime = null;
    target.rlTime = null;
    target.tvCheckedDept = null;
    target.tvDept = null;
    target.rlCheckedDept = null;
    target.tvCheckedJob = null;
    target.tvJob = null;
    target.rlCheckedJob = null;
    target.tvPartnerDesc = null;
    target.tvPartner = null;
    target.rlCheckedPartner = null;
    target.tvCheckedTemplate = null;
    target.tv_template = null;
    target.rlCheckedTemplate = null;
    target.llBody = null;
    target.sv = null;
    target.lv = null;
    target.srl = null;
    target.btnEdit = null;
    target.rlLv = null;

    // Listeners are removed from the saved views so those views no longer hold the anonymous
    // listeners, each of which captures target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlOneView.setOnClickListener(null);
    rlOneView = null;
    rlTwoView.setOnClickListener(null);
    rlTwoView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
  }
}
