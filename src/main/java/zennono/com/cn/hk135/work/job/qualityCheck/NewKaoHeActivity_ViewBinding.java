/*
 * Connects NewKaoHeActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id and casts the text views and the company row into the
 * target's fields. It gives seven clickable views a listener that forwards the tapped view to
 * target.onClick, where a switch on its id picks the action. This class keeps references to those
 * clickable views so that unbind can detach their listeners and clear the target's fields; unbind
 * may run only once per binding.
 */
package zennono.com.cn.hk135.work.job.qualityCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class NewKaoHeActivity_ViewBinding implements Unbinder {
  private NewKaoHeActivity target;

  private View rlStreet1ClickView;
  private View btnCommitClickView;
  private View rlStreet2ClickView;
  private View rlTimeClickView;
  private View rlXunchaTypeClickView;
  private View rlStreetClickView;
  private View rlChildCompanyClickView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set, as
   * onCreate does before calling ButterKnife.bind.
   */
  @UiThread
  public NewKaoHeActivity_ViewBinding(NewKaoHeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewKaoHeActivity_ViewBinding(final NewKaoHeActivity target, View source) {
    this.target = target;

    View view;
    // rl_street1 is both a field and a click target, so one lookup serves both; findRequiredView
    // throws, using the given description, if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.rl_street1, "field 'rl_street1' and method 'onClick'");
    target.rl_street1 = Utils.castView(view, R.id.rl_street1, "field 'rl_street1'", RelativeLayout.class);
    rlStreet1ClickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap runs onClick
    // only once, for example a single submit from the commit button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_xuncha_typ = Utils.findRequiredViewAsType(source, R.id.tv_xuncha_typ, "field 'tv_xuncha_typ'", TextView.class);
    target.tv_street = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tv_street'", TextView.class);
    target.tv_street1 = Utils.findRequiredViewAsType(source, R.id.tv_street1, "field 'tv_street1'", TextView.class);
    target.tv_child_company = Utils.findRequiredViewAsType(source, R.id.tv_child_company, "field 'tv_child_company'", TextView.class);
    target.tv_street2 = Utils.findRequiredViewAsType(source, R.id.tv_street2, "field 'tv_street2'", TextView.class);
    // The remaining click targets are not stored in the activity's fields; only this class holds
    // them, for use in unbind.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    btnCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_street2, "method 'onClick'");
    rlStreet2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'onClick'");
    rlTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xuncha_type, "method 'onClick'");
    rlXunchaTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_street, "method 'onClick'");
    rlStreetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_child_company, "method 'onClick'");
    rlChildCompanyClickView = view;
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
    // Clearing target first makes a second call fail with IllegalStateException instead of
    // touching views that were already released.
    NewKaoHeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_street1 = null;
    target.tv_time = null;
    target.tv_xuncha_typ = null;
    target.tv_street = null;
    target.tv_street1 = null;
    target.tv_child_company = null;
    target.tv_street2 = null;

    // Removing the listeners drops their references to the activity, which they hold through the
    // captured target.
    rlStreet1ClickView.setOnClickListener(null);
    rlStreet1ClickView = null;
    btnCommitClickView.setOnClickListener(null);
    btnCommitClickView = null;
    rlStreet2ClickView.setOnClickListener(null);
    rlStreet2ClickView = null;
    rlTimeClickView.setOnClickListener(null);
    rlTimeClickView = null;
    rlXunchaTypeClickView.setOnClickListener(null);
    rlXunchaTypeClickView = null;
    rlStreetClickView.setOnClickListener(null);
    rlStreetClickView = null;
    rlChildCompanyClickView.setOnClickListener(null);
    rlChildCompanyClickView = null;
  }
}
