// Written by hand in the form ButterKnife 8.8.1 generates, from OvertimeDcRequestActivity's annotations.
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.utils.ScrollListView;

public class OvertimeDcRequestActivity_ViewBinding implements Unbinder {
  private OvertimeDcRequestActivity target;

  private View viewTvStarttime;

  private View viewTvEndtime;

  private View viewTvAddWork;

  private View viewTvHaodian;

  private View viewBtSubmit;

  private View viewIvPhotoOne;

  private View viewRlPeople;

  private View viewFlBack;

  private View viewRlData;

  private View viewRlReceiver;

  private View viewRlType;

  private View viewRlWorkType;

  private View viewBtnSub;

  private View viewBtnAdd;

  @UiThread
  public OvertimeDcRequestActivity_ViewBinding(OvertimeDcRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OvertimeDcRequestActivity_ViewBinding(final OvertimeDcRequestActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.gv_push_imgs = Utils.findRequiredViewAsType(source, R.id.gv_push_imgs, "field 'gv_push_imgs'", GridView.class);
    target.tv_group_events = Utils.findRequiredViewAsType(source, R.id.tv_group_events, "field 'tv_group_events'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime' and method 'onViewClicked'");
    target.tv_starttime = Utils.castView(view, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    viewTvStarttime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'onViewClicked'");
    target.tv_endtime = Utils.castView(view, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    viewTvEndtime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_related_events = Utils.findRequiredViewAsType(source, R.id.tv_related_events, "field 'tv_related_events'", TextView.class);
    target.et_task_content = Utils.findRequiredViewAsType(source, R.id.et_task_content, "field 'et_task_content'", EditText.class);
    target.lv_add_emergency_people = Utils.findRequiredViewAsType(source, R.id.lv_add_emergency_people, "field 'lv_add_emergency_people'", ScrollListView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.rl_group = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rl_group'", RelativeLayout.class);
    target.tv_work_type = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tv_work_type'", TextView.class);
    target.tv_receiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tv_receiver'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_work, "field 'tv_day_pay' and method 'onViewClicked'");
    target.tv_day_pay = Utils.castView(view, R.id.tv_add_work, "field 'tv_day_pay'", TextView.class);
    viewTvAddWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_haodian, "field 'tv_day_off' and method 'onViewClicked'");
    target.tv_day_off = Utils.castView(view, R.id.tv_haodian, "field 'tv_day_off'", TextView.class);
    viewTvHaodian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    viewBtSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_one, "method 'onViewClicked'");
    viewIvPhotoOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_people, "method 'onViewClicked'");
    viewRlPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
    viewFlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_data, "method 'onViewClicked'");
    viewRlData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_receiver, "method 'onViewClicked'");
    viewRlReceiver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'onViewClicked'");
    viewRlType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_work_type, "method 'onViewClicked'");
    viewRlWorkType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'onViewClicked'");
    viewBtnSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    viewBtnAdd = view;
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
    OvertimeDcRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_sub_title = null;
    target.gv_push_imgs = null;
    target.tv_group_events = null;
    target.tv_starttime = null;
    target.tv_endtime = null;
    target.tv_number = null;
    target.tv_related_events = null;
    target.et_task_content = null;
    target.lv_add_emergency_people = null;
    target.tv_type = null;
    target.rl_group = null;
    target.tv_work_type = null;
    target.tv_receiver = null;
    target.tv_data = null;
    target.tv_day_pay = null;
    target.tv_day_off = null;

    viewTvStarttime.setOnClickListener(null);
    viewTvStarttime = null;
    viewTvEndtime.setOnClickListener(null);
    viewTvEndtime = null;
    viewTvAddWork.setOnClickListener(null);
    viewTvAddWork = null;
    viewTvHaodian.setOnClickListener(null);
    viewTvHaodian = null;
    viewBtSubmit.setOnClickListener(null);
    viewBtSubmit = null;
    viewIvPhotoOne.setOnClickListener(null);
    viewIvPhotoOne = null;
    viewRlPeople.setOnClickListener(null);
    viewRlPeople = null;
    viewFlBack.setOnClickListener(null);
    viewFlBack = null;
    viewRlData.setOnClickListener(null);
    viewRlData = null;
    viewRlReceiver.setOnClickListener(null);
    viewRlReceiver = null;
    viewRlType.setOnClickListener(null);
    viewRlType = null;
    viewRlWorkType.setOnClickListener(null);
    viewRlWorkType = null;
    viewBtnSub.setOnClickListener(null);
    viewBtnSub = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
