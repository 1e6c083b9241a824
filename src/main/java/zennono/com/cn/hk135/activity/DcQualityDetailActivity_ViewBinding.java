/*
 * Connects DcQualityDetailActivity's annotated fields to views found by id under a source view,
 * and sends clicks on rl_one, rl_two, btn_edit and iv_back to the activity's onClick. The
 * constructor fills every field and keeps the four clickable views, so unbind can later detach
 * their listeners. unbind clears the fields and listeners and may run only once per binding.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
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

public class DcQualityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value here marks the bindings as already released.
   */
  private DcQualityDetailActivity target;

  /**
   * Each of the four View fields holds a view that was given a click listener, so unbind can
   * remove it. The activity has no field for iv_back, so ivBackView is the only reference kept to
   * that view.
   */
  private View rlOneView;

  private View rlTwoView;

  private View ivBackView;

  private View btnEditView;

  /**
   * Uses the window's decor view as the search root, so every bound id must be inside the
   * activity's current view hierarchy.
   */
  @UiThread
  public DcQualityDetailActivity_ViewBinding(DcQualityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws with the quoted description when the id is missing, and the
   * typed calls also throw when the view is of the wrong class. Lookups run in order, so the first
   * failing view stops the binding.
   */
  @UiThread
  public DcQualityDetailActivity_ViewBinding(final DcQualityDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable id: the view is found once, cast into its field, stored for unbind
    // and then given a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_time_desc, "field 'tvTimeDesc'", TextView.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.tvXunchaTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_xuncha_type_desc, "field 'tvXunchaTypeDesc'", TextView.class);
    target.rlXunchaType = Utils.findRequiredViewAsType(source, R.id.rl_xuncha_type, "field 'rlXunchaType'", RelativeLayout.class);
    target.tvPartnerDesc = Utils.findRequiredViewAsType(source, R.id.tv_partner_desc, "field 'tvPartnerDesc'", TextView.class);
    target.rlPartner = Utils.findRequiredViewAsType(source, R.id.rl_partner, "field 'rlPartner'", RelativeLayout.class);
    target.tvCompanyDesc = Utils.findRequiredViewAsType(source, R.id.tv_company_desc, "field 'tvCompanyDesc'", TextView.class);
    target.rlCompany = Utils.findRequiredViewAsType(source, R.id.rl_company, "field 'rlCompany'", RelativeLayout.class);
    target.tvPeopleDesc = Utils.findRequiredViewAsType(source, R.id.tv_people_desc, "field 'tvPeopleDesc'", TextView.class);
    target.rlPeople = Utils.findRequiredViewAsType(source, R.id.rl_people, "field 'rlPeople'", RelativeLayout.class);
    target.tvWeatherDesc = Utils.findRequiredViewAsType(source, R.id.tv_weather_desc, "field 'tvWeatherDesc'", TextView.class);
    target.rlWeather = Utils.findRequiredViewAsType(source, R.id.rl_weather, "field 'rlWeather'", RelativeLayout.class);
    target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", LinearLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
    target.tvSecurity = Utils.findRequiredViewAsType(source, R.id.tv_security, "field 'tvSecurity'", TextView.class);
    target.tvProduce = Utils.findRequiredViewAsType(source, R.id.tv_produce, "field 'tvProduce'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.rlAdmin = Utils.findRequiredViewAsType(source, R.id.rl_admin, "field 'rlAdmin'", RelativeLayout.class);
    target.rlSecurity = Utils.findRequiredViewAsType(source, R.id.rl_security, "field 'rlSecurity'", RelativeLayout.class);
    target.rlProduce = Utils.findRequiredViewAsType(source, R.id.rl_produce, "field 'rlProduce'", RelativeLayout.class);
    target.rlCity = Utils.findRequiredViewAsType(source, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    // v_one and v_two are declared as plain View in the activity, so they need no type cast.
    target.v_one = Utils.findRequiredView(source, R.id.v_line_one, "field 'v_one'");
    target.v_two = Utils.findRequiredView(source, R.id.v_line_two, "field 'v_two'");
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'onClick'");
    target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    rlOneView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClick once. Every listener here forwards to the same onClick, which branches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rl_two' and method 'onClick'");
    target.rl_two = Utils.castView(view, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    rlTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.rl_lv = Utils.findRequiredViewAsType(source, R.id.rl_lv, "field 'rl_lv'", RelativeLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_xuncha_typ = Utils.findRequiredViewAsType(source, R.id.tv_xuncha_typ, "field 'tv_xuncha_typ'", TextView.class);
    target.tv_partner = Utils.findRequiredViewAsType(source, R.id.tv_partner, "field 'tv_partner'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    target.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'onClick'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", Button.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back has only its click method bound; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target before anything else, so a second call hits the null check and throws instead of
   * clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    DcQualityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.tvTitle = null;
    target.tvTimeDesc = null;
    target.rlTime = null;
    target.tvXunchaTypeDesc = null;
    target.rlXunchaType = null;
    target.tvPartnerDesc = null;
    target.rlPartner = null;
    target.tvCompanyDesc = null;
    target.rlCompany = null;
    target.tvPeopleDesc = null;
    target.rlPeople = null;
    target.tvWeatherDesc = null;
    target.rlWeather = null;
    target.llBody = null;
    target.srl = null;
    target.tvAdmin = null;
    target.tvSecurity = null;
    target.tvProduce = null;
    target.tvCity = null;
    target.rlAdmin = null;
    target.rlSecurity = null;
    target.rlProduce = null;
    target.rlCity = null;
    target.tv_one = null;
    target.tv_two = null;
    target.v_one = null;
    target.v_two = null;
    target.rl_one = null;
    target.rl_two = null;
    target.sv = null;
    target.rl_lv = null;
    target.lv = null;
    target.tv_time = null;
    target.tv_xuncha_typ = null;
    target.tv_partner = null;
    target.tv_company = null;
    target.tv_people = null;
    target.tv_weather = null;
    target.btn_edit = null;

    // Listeners are removed before the stored views are dropped, so later clicks on these views no
    // longer reach the activity's onClick.
    rlOneView.setOnClickListener(null);
    rlOneView = null;
    rlTwoView.setOnClickListener(null);
    rlTwoView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
