/*
 * Connects LeaveCreateActivity's form views: display text for person, day count, dates, work type,
 * leave type and receiver; a reason input; a submit button; three photo slots with delete buttons;
 * a title and subtitle; a pager and an image grid. Every clickable view is sent to the single
 * onViewClicked(View) handler, which receives the clicked view, so one method serves all fifteen
 * click sources. The constructor finds and casts each required id under the root and attaches the
 * listeners. unbind clears the fields and detaches the listeners, and it may run only once.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class LeaveCreateActivity_ViewBinding implements Unbinder {
  private LeaveCreateActivity target;

  /**
   * One reference for each of the fifteen clickable views, kept only so that unbind can remove
   * their listeners.
   */
  private View tvStarttimeView;
  private View tvEndtimeView;
  private View btSubmitView;
  private View llTypeView;
  private View ivPhotoOneView;
  private View ivPhotoTwoView;
  private View ivPhotoThreeView;
  private View photoOneDelView;
  private View photoTwoDelView;
  private View photoThreeDelView;
  private View tvSubTitleView;
  private View flBackView;
  private View llPersonView;
  private View llWorkTypeView;
  private View llReceiverView;

  /**
   * Roots the lookups at the decor view, so the activity's layout must already be inflated or the
   * first required lookup fails.
   */
  @UiThread
  public LeaveCreateActivity_ViewBinding(LeaveCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveCreateActivity_ViewBinding(final LeaveCreateActivity target, View source) {
    this.target = target;

    View view;
    // Views bound without a listener exist only as fields that the activity reads or updates.
    target.tv_holidayperson = Utils.findRequiredViewAsType(source, R.id.tv_holidayperson, "field 'tv_holidayperson'", TextView.class);
    target.tv_holiday_num = Utils.findRequiredViewAsType(source, R.id.tv_holiday_num, "field 'tv_holiday_num'", TextView.class);
    // The start-time text is both a field and a click source; its listener forwards the view to
    // onViewClicked like every other click binding here.
    view = Utils.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime' and method 'onViewClicked'");
    target.tv_starttime = Utils.castView(view, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    tvStarttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through is what lets the shared handler act on the view that was actually
        // clicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'onViewClicked'");
    target.tv_endtime = Utils.castView(view, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    tvEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_work_type = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tv_work_type'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_receiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tv_receiver'", TextView.class);
    // The layout id is spelled et_resason and the field et_reason; both must stay as written for
    // the lookup and the assignment to line up.
    target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_resason, "field 'et_reason'", EditText.class);
    // The submit button goes through the same shared handler as the field pickers, with the same
    // debounce against rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'onViewClicked'");
    target.bt_submit = Utils.castView(view, R.id.bt_submit, "field 'bt_submit'", Button.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_starttime = Utils.findRequiredViewAsType(source, R.id.ll_starttime, "field 'll_starttime'", LinearLayout.class);
    target.ll_endtime = Utils.findRequiredViewAsType(source, R.id.ll_endtime, "field 'll_endtime'", LinearLayout.class);
    // The type row is bound as a field and as a click source; the type text itself, tv_type, has
    // no listener.
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'll_type' and method 'onViewClicked'");
    target.ll_type = Utils.castView(view, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the three photo slots is clickable and also kept as a field, so the activity can
    // both react to taps and change the shown image.
    view = Utils.findRequiredView(source, R.id.iv_photo_one, "field 'iv_photo_one' and method 'onViewClicked'");
    target.iv_photo_one = Utils.castView(view, R.id.iv_photo_one, "field 'iv_photo_one'", ImageView.class);
    ivPhotoOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_two, "field 'iv_photo_two' and method 'onViewClicked'");
    target.iv_photo_two = Utils.castView(view, R.id.iv_photo_two, "field 'iv_photo_two'", ImageView.class);
    ivPhotoTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_three, "field 'iv_photo_three' and method 'onViewClicked'");
    target.iv_photo_three = Utils.castView(view, R.id.iv_photo_three, "field 'iv_photo_three'", ImageView.class);
    ivPhotoThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete buttons use ids photo_one_del, photo_two_del and photo_three_del but fill the
    // fields named iv_photo_*_del, so a lookup has to use the id and not the field name.
    view = Utils.findRequiredView(source, R.id.photo_one_del, "field 'iv_photo_one_del' and method 'onViewClicked'");
    target.iv_photo_one_del = Utils.castView(view, R.id.photo_one_del, "field 'iv_photo_one_del'", ImageView.class);
    photoOneDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two_del, "field 'iv_photo_two_del' and method 'onViewClicked'");
    target.iv_photo_two_del = Utils.castView(view, R.id.photo_two_del, "field 'iv_photo_two_del'", ImageView.class);
    photoTwoDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_three_del, "field 'iv_photo_three_del' and method 'onViewClicked'");
    target.iv_photo_three_del = Utils.castView(view, R.id.photo_three_del, "field 'iv_photo_three_del'", ImageView.class);
    photoThreeDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is display only, while the subtitle next to it is also clickable.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sub_title, "field 'tv_sub_title' and method 'onViewClicked'");
    target.tv_sub_title = Utils.castView(view, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    tvSubTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager and the image grid get no click listeners here; any item handling for them is set
    // up elsewhere.
    target.vp_chart = Utils.findRequiredViewAsType(source, R.id.vp_chart, "field 'vp_chart'", ViewPager.class);
    target.gv_push_imgs = Utils.findRequiredViewAsType(source, R.id.gv_push_imgs, "field 'gv_push_imgs'", GridView.class);
    // The back, person, work-type and receiver rows have only click bindings and no field, so the
    // activity reaches them only through the view that onViewClicked receives.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
    flBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person, "method 'onViewClicked'");
    llPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_work_type, "method 'onViewClicked'");
    llWorkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receiver, "method 'onViewClicked'");
    llReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls all twenty-two fields, then detaches all fifteen listeners. Clearing target first makes
   * a second call throw instead of running the detach steps on references that are already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    LeaveCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_holidayperson = null;
    target.tv_holiday_num = null;
    target.tv_starttime = null;
    target.tv_endtime = null;
    target.tv_work_type = null;
    target.tv_type = null;
    target.tv_receiver = null;
    target.et_reason = null;
    target.bt_submit = null;
    target.ll_starttime = null;
    target.ll_endtime = null;
    target.ll_type = null;
    target.iv_photo_one = null;
    target.iv_photo_two = null;
    target.iv_photo_three = null;
    target.iv_photo_one_del = null;
    target.iv_photo_two_del = null;
    target.iv_photo_three_del = null;
    target.tv_title = null;
    target.tv_sub_title = null;
    target.vp_chart = null;
    target.gv_push_imgs = null;

    // Detaching each listener stops the views from holding the activity through the click callback
    // once the fields are cleared.
    tvStarttimeView.setOnClickListener(null);
    tvStarttimeView = null;
    tvEndtimeView.setOnClickListener(null);
    tvEndtimeView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    ivPhotoOneView.setOnClickListener(null);
    ivPhotoOneView = null;
    ivPhotoTwoView.setOnClickListener(null);
    ivPhotoTwoView = null;
    ivPhotoThreeView.setOnClickListener(null);
    ivPhotoThreeView = null;
    photoOneDelView.setOnClickListener(null);
    photoOneDelView = null;
    photoTwoDelView.setOnClickListener(null);
    photoTwoDelView = null;
    photoThreeDelView.setOnClickListener(null);
    photoThreeDelView = null;
    tvSubTitleView.setOnClickListener(null);
    tvSubTitleView = null;
    flBackView.setOnClickListener(null);
    flBackView = null;
    llPersonView.setOnClickListener(null);
    llPersonView = null;
    llWorkTypeView.setOnClickListener(null);
    llWorkTypeView = null;
    llReceiverView.setOnClickListener(null);
    llReceiverView = null;
  }
}
