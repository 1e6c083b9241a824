/*
 * Binds the mine page layout to MineFragment: the constructor fills the fragment's view fields by
 * id through ButterKnife's required lookups and attaches debounced click listeners that call
 * checkupdate, upcoming, attention, remind and quite. It keeps its own reference to each of those
 * five clickable views so unbind can detach them and clear every field it set. It must be built on
 * the UI thread after inflation, and unbind may run once only.
 */
package zennono.com.cn.hk135.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.view.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Clickable views held for unbind; upcoming, attention, remind and the logout button are never
   * stored on the fragment itself.
   */
  private View viewLlCheckupdate;
  private View viewLlUpcoming;
  private View viewLlAttention;
  private View viewLlRemind;
  private View viewBtnQuiteLogin;

  /**
   * Any listed id absent from source or of another type throws here, so layout and field types
   * must stay in step.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.cirIvPhoto = Utils.findRequiredViewAsType(source, R.id.cirIv_photo, "field 'cirIvPhoto'", CircleImageView.class);
    target.tv_mineleave = Utils.findRequiredViewAsType(source, R.id.tv_mineleave, "field 'tv_mineleave'", TextView.class);
    target.tv_minesign = Utils.findRequiredViewAsType(source, R.id.tv_minesign, "field 'tv_minesign'", TextView.class);
    target.tv_mineschedule = Utils.findRequiredViewAsType(source, R.id.tv_mineschedule, "field 'tv_mineschedule'", TextView.class);
    target.tv_changepassword = Utils.findRequiredViewAsType(source, R.id.tv_changepassword, "field 'tv_changepassword'", TextView.class);
    // ll_checkupdate is fetched once and used both as the field and as the click source for
    // checkupdate.
    view = Utils.findRequiredView(source, R.id.ll_checkupdate, "field 'll_checkupdate' and method 'checkupdate'");
    target.ll_checkupdate = Utils.castView(view, R.id.ll_checkupdate, "field 'll_checkupdate'", LinearLayout.class);
    viewLlCheckupdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkupdate();
      }
    });
    // ll_clearcache gets a field only; its click handler is set by the fragment itself in
    // onActivityCreated, not here.
    target.ll_clearcache = Utils.findRequiredViewAsType(source, R.id.ll_clearcache, "field 'll_clearcache'", LinearLayout.class);
    target.tv_cachesize = Utils.findRequiredViewAsType(source, R.id.tv_cachesize, "field 'tv_cachesize'", TextView.class);
    target.tv_versioncode = Utils.findRequiredViewAsType(source, R.id.tv_versioncode, "field 'tv_versioncode'", TextView.class);
    target.tv_versionstatus = Utils.findRequiredViewAsType(source, R.id.tv_versionstatus, "field 'tv_versionstatus'", TextView.class);
    target.tv_upcoming = Utils.findRequiredViewAsType(source, R.id.tv_upcoming, "field 'tv_upcoming'", TextView.class);
    target.tv_remind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tv_remind'", TextView.class);
    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_upcoming, "method 'upcoming'");
    viewLlUpcoming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upcoming();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_attention, "method 'attention'");
    viewLlAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attention();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remind, "method 'remind'");
    viewLlRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remind();
      }
    });
    // The logout button is bound for its click only, which calls quite and ends the session.
    view = Utils.findRequiredView(source, R.id.btn_quite_login, "method 'quite'");
    viewBtnQuiteLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quite();
      }
    });
  }

  /**
   * Nulls target first so a second call throws, then clears the fields and detaches each listener,
   * each of which holds a reference to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cirIvPhoto = null;
    target.tv_mineleave = null;
    target.tv_minesign = null;
    target.tv_mineschedule = null;
    target.tv_changepassword = null;
    target.ll_checkupdate = null;
    target.ll_clearcache = null;
    target.tv_cachesize = null;
    target.tv_versioncode = null;
    target.tv_versionstatus = null;
    target.tv_upcoming = null;
    target.tv_remind = null;
    target.tv_attention = null;
    target.tv_name = null;
    target.tv_department = null;
    target.tv_company = null;

    viewLlCheckupdate.setOnClickListener(null);
    viewLlCheckupdate = null;
    viewLlUpcoming.setOnClickListener(null);
    viewLlUpcoming = null;
    viewLlAttention.setOnClickListener(null);
    viewLlAttention = null;
    viewLlRemind.setOnClickListener(null);
    viewLlRemind = null;
    viewBtnQuiteLogin.setOnClickListener(null);
    viewBtnQuiteLogin = null;
  }
}
