/*
 * Connects an AddInspectionsQuestionActivity to its layout. The constructor looks up twelve views
 * by id and stores them in the activity's fields. It then finds seven clickable views and gives
 * each a debounced listener that forwards the click to the activity's single onClick(View), which
 * tells them apart by the view passed in. The clickable views are kept in fields here only so
 * unbind can later detach their listeners. unbind must run once, after binding; it clears the
 * activity's fields and the listeners so the views and the activity stop referencing each other.
 */
package zennono.com.cn.hk135.work.job.HK135Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class AddInspectionsQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that bindings
   * were already cleared.
   */
  private AddInspectionsQuestionActivity target;

  /**
   * Clickable views kept only so unbind can remove the listeners set on them; none of these is
   * written into the activity.
   */
  private View flBackView;
  private View rlDateView;
  private View ivAddImageView;
  private View rlSampleView;
  private View rlQuestionTypeView;
  private View tvSaveView;
  private View tvSuggestView;

  @UiThread
  public AddInspectionsQuestionActivity_ViewBinding(AddInspectionsQuestionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInspectionsQuestionActivity_ViewBinding(final AddInspectionsQuestionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // absent or the view has another type. A layout change that drops or retypes one of these ids
    // therefore fails here at bind time rather than later at first use.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_sample = Utils.findRequiredViewAsType(source, R.id.tv_sample, "field 'tv_sample'", TextView.class);
    target.et_detail_address = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'et_detail_address'", EditText.class);
    target.tv_question_type = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tv_question_type'", TextView.class);
    target.tv_accept_units = Utils.findRequiredViewAsType(source, R.id.tv_accept_units, "field 'tv_accept_units'", TextView.class);
    target.et_staff = Utils.findRequiredViewAsType(source, R.id.et_staff, "field 'et_staff'", EditText.class);
      target.et_unit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'et_unit'", EditText.class);
      target.et_patrol_content = Utils.findRequiredViewAsType(source, R.id.et_patrol_content, "field 'et_patrol_content'", EditText.class);
    target.et_patrol_condition = Utils.findRequiredViewAsType(source, R.id.et_patrol_condition, "field 'et_patrol_condition'", EditText.class);
    target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
    target.lv_choice = Utils.findRequiredViewAsType(source, R.id.lv_choice, "field 'lv_choice'", ListView.class);
    // The same local is reused for each clickable view, so its value is saved to a field before
    // the next lookup overwrites it. DebouncingOnClickListener ignores rapid repeat taps, so a
    // quick double tap on back or save reaches onClick once.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    flBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'onClick'");
    rlDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_image, "method 'onClick'");
    ivAddImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sample, "method 'onClick'");
    rlSampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_question_type, "method 'onClick'");
    rlQuestionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_suggest, "method 'onClick'");
    tvSuggestView = view;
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
    AddInspectionsQuestionActivity target = this.target;
    // target is cleared before anything else, so a repeat call always takes this branch instead of
    // touching view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the activity drop its hold on the views once the layout is torn down.
    target.tv_title = null;
    target.tv_time = null;
    target.tv_sample = null;
    target.et_detail_address = null;
    target.tv_question_type = null;
    target.tv_accept_units = null;
    target.et_staff = null;
    target.et_unit = null;
    target.et_patrol_content = null;
    target.et_patrol_condition = null;
    target.rv_image = null;
    target.lv_choice = null;

    // The listeners must be removed because each anonymous listener holds the activity; nulling
    // only the fields would leave the views pointing back at it.
    flBackView.setOnClickListener(null);
    flBackView = null;
    rlDateView.setOnClickListener(null);
    rlDateView = null;
    ivAddImageView.setOnClickListener(null);
    ivAddImageView = null;
    rlSampleView.setOnClickListener(null);
    rlSampleView = null;
    rlQuestionTypeView.setOnClickListener(null);
    rlQuestionTypeView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvSuggestView.setOnClickListener(null);
    tvSuggestView = null;
  }
}
