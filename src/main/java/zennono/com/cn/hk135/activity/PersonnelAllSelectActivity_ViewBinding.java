package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

/**
 * ButterKnife binding for PersonnelAllSelectActivity: title, the two lists of the shared layout, back.
 */
public class PersonnelAllSelectActivity_ViewBinding implements Unbinder {
  private PersonnelAllSelectActivity target;

  private View iv_backView;

  @UiThread
  public PersonnelAllSelectActivity_ViewBinding(PersonnelAllSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelAllSelectActivity_ViewBinding(final PersonnelAllSelectActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_people_department, "field 'rv'", RecyclerView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv_people_department, "field 'lv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    iv_backView = view;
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
    PersonnelAllSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv = null;
    target.lv = null;

    iv_backView.setOnClickListener(null);
    iv_backView = null;
  }
}
