package zennono.com.cn.hk135.work.manage.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class AttendanceDetailsActivity_ViewBinding implements Unbinder {
  private AttendanceDetailsActivity target;

  private View viewFlBack;

  private View viewBtTrack;

  @UiThread
  public AttendanceDetailsActivity_ViewBinding(AttendanceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceDetailsActivity_ViewBinding(final AttendanceDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_cqts = Utils.findRequiredViewAsType(source, R.id.tv_cqts, "field 'tv_cqts'", TextView.class);
    target.tv_cdcs = Utils.findRequiredViewAsType(source, R.id.tv_cdcs, "field 'tv_cdcs'", TextView.class);
    target.tv_ztcs = Utils.findRequiredViewAsType(source, R.id.tv_ztcs, "field 'tv_ztcs'", TextView.class);
    target.tv_qkcs = Utils.findRequiredViewAsType(source, R.id.tv_qkcs, "field 'tv_qkcs'", TextView.class);
    target.tv_kgts = Utils.findRequiredViewAsType(source, R.id.tv_kgts, "field 'tv_kgts'", TextView.class);
    target.tv_qjts = Utils.findRequiredViewAsType(source, R.id.tv_qjts, "field 'tv_qjts'", TextView.class);
    target.lv_attendance = Utils.findRequiredViewAsType(source, R.id.lv_attendance, "field 'lv_attendance'", ListView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    viewFlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_track, "method 'onClick'");
    viewBtTrack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_group = null;
    target.tv_date = null;
    target.tv_cqts = null;
    target.tv_cdcs = null;
    target.tv_ztcs = null;
    target.tv_qkcs = null;
    target.tv_kgts = null;
    target.tv_qjts = null;
    target.lv_attendance = null;

    viewFlBack.setOnClickListener(null);
    viewFlBack = null;
    viewBtTrack.setOnClickListener(null);
    viewBtTrack = null;
  }
}
