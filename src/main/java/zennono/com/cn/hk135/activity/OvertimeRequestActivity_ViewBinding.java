/*
 * Connects an OvertimeRequestActivity to the views in its layout. The constructor looks up each
 * required view by id and stores the text, list, edit and grid views in the activity's fields. It
 * also attaches debounced click listeners, and every one of them calls the activity's single
 * onViewClicked(View), so that method must tell the clicked view apart by its id. Each clickable
 * view is also kept in a field here so that unbind can detach its listener. unbind works once
 * after binding, and a second call throws.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.utils.ScrollListView;

public class OvertimeRequestActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. A null value marks the bindings as already
   * cleared.
   */
  private OvertimeRequestActivity target;

  /**
   * Each view* field keeps a view that received a click listener, only so that unbind can remove
   * that listener later.
   */
  private View viewDayOff;

  private View viewDayPay;

  private View viewBack;

  private View viewPeople;

  private View viewType;

  private View viewWorkType;

  private View viewReceiver;

  private View viewAdd;

  private View viewSub;

  private View viewData;

  private View viewPhotoOne;

  private View viewSubmit;

  @UiThread
  public OvertimeRequestActivity_ViewBinding(OvertimeRequestActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OvertimeRequestActivity_ViewBinding(final OvertimeRequestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_work_type = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tv_work_type'", TextView.class);
    target.tv_receiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tv_receiver'", TextView.class);
    target.tv_related_events = Utils.findRequiredViewAsType(source, R.id.tv_related_events, "field 'tv_related_events'", TextView.class);
    // The id tv_haodian feeds the field tv_day_off. The view is looked up once, cast for the
    // field, and also saved in viewDayOff because it gets a listener too.
    view = Utils.findRequiredView(source, R.id.tv_haodian, "field 'tv_day_off' and method 'onViewClicked'");
    target.tv_day_off = Utils.castView(view, R.id.tv_haodian, "field 'tv_day_off'", TextView.class);
    viewDayOff = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous
    // debounced click has been handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Follows the same pattern as tv_haodian: the id tv_add_work is stored as tv_day_pay and also
    // kept as a clickable view.
    view = Utils.findRequiredView(source, R.id.tv_add_work, "field 'tv_day_pay' and method 'onViewClicked'");
    target.tv_day_pay = Utils.castView(view, R.id.tv_add_work, "field 'tv_day_pay'", TextView.class);
    viewDayPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.lv_add_emergency_people = Utils.findRequiredViewAsType(source, R.id.lv_add_emergency_people, "field 'lv_add_emergency_people'", ScrollListView.class);
    target.et_task_content = Utils.findRequiredViewAsType(source, R.id.et_task_content, "field 'et_task_content'", EditText.class);
    target.gv_push_imgs = Utils.findRequiredViewAsType(source, R.id.gv_push_imgs, "field 'gv_push_imgs'", GridView.class);
    // From fl_back onward the views are bound only for clicks. No activity field is set for them,
    // only the listener and the reference used by unbind.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_people, "method 'onViewClicked'");
    viewPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'onViewClicked'");
    viewType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_work_type, "method 'onViewClicked'");
    viewWorkType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_receiver, "method 'onViewClicked'");
    viewReceiver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'onViewClicked'");
    viewSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_data, "method 'onViewClicked'");
    viewData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_one, "method 'onViewClicked'");
    viewPhotoOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    viewSubmit = view;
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
    OvertimeRequestActivity target = this.target;
    // target is read and cleared first, so a repeated unbind finds null and throws instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released together with the layout.
    target.tv_title = null;
    target.tv_sub_title = null;
    target.tv_type = null;
    target.tv_work_type = null;
    target.tv_receiver = null;
    target.tv_related_events = null;
    target.tv_day_off = null;
    target.tv_day_pay = null;
    target.tv_data = null;
    target.tv_number = null;
    target.lv_add_emergency_people = null;
    target.et_task_content = null;
    target.gv_push_imgs = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep the activity reachable from the view tree.
    viewDayOff.setOnClickListener(null);
    viewDayOff = null;
    viewDayPay.setOnClickListener(null);
    viewDayPay = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPeople.setOnClickListener(null);
    viewPeople = null;
    viewType.setOnClickListener(null);
    viewType = null;
    viewWorkType.setOnClickListener(null);
    viewWorkType = null;
    viewReceiver.setOnClickListener(null);
    viewReceiver = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewSub.setOnClickListener(null);
    viewSub = null;
    viewData.setOnClickListener(null);
    viewData = null;
    viewPhotoOne.setOnClickListener(null);
    viewPhotoOne = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
