/*
 * Connects a ProblemFragment to the views under a source view and routes fifteen views' clicks to
 * fragment methods, then releases everything in unbind. The constructor resolves each id, casts
 * the view to its field's widget type and assigns it to the target. Nine views are both stored on
 * the fragment and clickable, six are clickable only, and twenty are stored only. Every clickable
 * view is also kept in one of this object's fields, which unbind uses to detach the listeners
 * after it nulls the fragment's 29 fields. A completed constructor must come first, and unbind
 * throws when it is called a second time.
 */
package zennono.com.cn.hk135.relprodetailfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class ProblemFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; it stays non-null from construction until unbind, and unbind uses a null here
   * to detect a repeated call.
   */
  private ProblemFragment target;

  /**
   * Each field like this one holds a view that received a click listener, kept only so unbind can
   * remove that listener; the numeric suffix is just the field's name.
   */
  private View view2131297140;

  private View view2131297142;

  private View view2131297143;

  private View view2131296345;

  private View view2131296348;

  private View view2131296349;

  private View view2131296672;

  private View view2131296673;

  private View view2131296675;

  private View view2131296203;

  private View view2131296326;

  private View view2131296193;

  private View view2131296238;

  private View view2131296347;

  private View view2131296337;

  /**
   * Lookups run in a fixed order, and any missing id or wrong widget type throws partway through.
   * For example, if tv_imp_two were absent, rl_main through tv_imp_one would already be set on the
   * target and tv_imp_one's listener installed, while every later field stays unset.
   */
  @UiThread
  public ProblemFragment_ViewBinding(final ProblemFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call both finds and casts, failing with the quoted field name if
    // the id is missing or the view has another type.
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.tv_important = Utils.findRequiredViewAsType(source, R.id.tv_important, "field 'tv_important'", TextView.class);
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_street = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tv_street'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
    // Fields that also need a click handler use a separate find and cast, so the same view can be
    // stored on the fragment and in this object for later unbinding.
    view = Utils.findRequiredView(source, R.id.tv_imp_one, "field 'tv_imp_one' and method 'imp_one'");
    target.tv_imp_one = Utils.castView(view, R.id.tv_imp_one, "field 'tv_imp_one'", TextView.class);
    view2131297140 = view;
    // Clicks reach imp_one through a debouncing listener, which ignores a repeat click that
    // arrives before the current one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imp_one();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_imp_two, "field 'tv_imp_two' and method 'imp_two'");
    target.tv_imp_two = Utils.castView(view, R.id.tv_imp_two, "field 'tv_imp_two'", TextView.class);
    view2131297142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imp_two();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_imp_three, "field 'tv_imp_three' and method 'imp_three'");
    target.tv_imp_three = Utils.castView(view, R.id.tv_imp_three, "field 'tv_imp_three'", TextView.class);
    view2131297143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imp_three();
      }
    });
    // Fields from here through tv_time_edit are found in the same layout as the display fields
    // above, so both sets must exist in source even if only one is shown at a time.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.tv_street_edit = Utils.findRequiredViewAsType(source, R.id.tv_street_edit, "field 'tv_street_edit'", TextView.class);
    target.et_address_edit = Utils.findRequiredViewAsType(source, R.id.et_address_edit, "field 'et_address_edit'", EditText.class);
    target.tv_xuncha_typ_edit = Utils.findRequiredViewAsType(source, R.id.tv_xuncha_typ_edit, "field 'tv_xuncha_typ_edit'", TextView.class);
    target.tv_company_edit = Utils.findRequiredViewAsType(source, R.id.tv_company_edit, "field 'tv_company_edit'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_time_edit = Utils.findRequiredViewAsType(source, R.id.tv_time_edit, "field 'tv_time_edit'", TextView.class);
    // The three photo views and the three delete views below share one pattern: stored on the
    // fragment, with each click sent to a method of the same name.
    view = Utils.findRequiredView(source, R.id.photo_one, "field 'iv_photo_one' and method 'photo_one'");
    target.iv_photo_one = Utils.castView(view, R.id.photo_one, "field 'iv_photo_one'", ImageView.class);
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_one();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two, "field 'iv_photo_two' and method 'photo_two'");
    target.iv_photo_two = Utils.castView(view, R.id.photo_two, "field 'iv_photo_two'", ImageView.class);
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_two();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_three, "field 'iv_photo_three' and method 'photo_three'");
    target.iv_photo_three = Utils.castView(view, R.id.photo_three, "field 'iv_photo_three'", ImageView.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_three();
      }
    });
    // The delete views are required too, so a layout without photo_one_del fails here even though
    // no earlier lookup depends on it.
    view = Utils.findRequiredView(source, R.id.photo_one_del, "field 'iv_photo_one_del' and method 'photo_one_del'");
    target.iv_photo_one_del = Utils.castView(view, R.id.photo_one_del, "field 'iv_photo_one_del'", ImageView.class);
    view2131296672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_one_del();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two_del, "field 'iv_photo_two_del' and method 'photo_two_del'");
    target.iv_photo_two_del = Utils.castView(view, R.id.photo_two_del, "field 'iv_photo_two_del'", ImageView.class);
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_two_del();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_three_del, "field 'iv_photo_three_del' and method 'photo_three_del'");
    target.iv_photo_three_del = Utils.castView(view, R.id.photo_three_del, "field 'iv_photo_three_del'", ImageView.class);
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_three_del();
      }
    });
    // The four row views from here to rl_time_edit are looked up only to attach clicks, so the
    // fragment gets no field for them and unbind only clears their listeners.
    view = Utils.findRequiredView(source, R.id.rl_street_edit, "method 'street'");
    view2131296203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.street();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xuncha_type_edit, "method 'proType'");
    view2131296326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proType();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_edit, "method 'pro_Point'");
    view2131296193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pro_Point();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time_edit, "method 'selectTime'");
    view2131296238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime();
      }
    });
    // btn_luyin sends its clicks to luyin; this view is not stored on the fragment either.
    view = Utils.findRequiredView(source, R.id.btn_luyin, "method 'luyin'");
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.luyin();
      }
    });
    // btn_commit is the last lookup, so it is bound only if every earlier view was found and cast
    // without error.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  /**
   * Call only after a completed constructor; because the constructor throws on the first failure,
   * every listener field is non-null once it has returned.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProblemFragment target = this.target;
    // A second call throws here before anything is touched, so double unbinding is caught instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call, even if a step below throws.
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be collected while the fragment object
    // lives on, and any use of a field after this point sees null.
    target.rl_main = null;
    target.ll_show = null;
    target.ll_edit = null;
    target.tv_important = null;
    target.tv_people = null;
    target.tv_time = null;
    target.tv_street = null;
    target.tv_address = null;
    target.tv_company = null;
    target.tv_content = null;
    target.iv_one = null;
    target.iv_two = null;
    target.iv_three = null;
    target.tv_imp_one = null;
    target.tv_imp_two = null;
    target.tv_imp_three = null;
    target.sv = null;
    target.tv_street_edit = null;
    target.et_address_edit = null;
    target.tv_xuncha_typ_edit = null;
    target.tv_company_edit = null;
    target.et_content = null;
    target.tv_time_edit = null;
    target.iv_photo_one = null;
    target.iv_photo_two = null;
    target.iv_photo_three = null;
    target.iv_photo_one_del = null;
    target.iv_photo_two_del = null;
    target.iv_photo_three_del = null;

    // Each listener is removed before its field is cleared because every listener holds target,
    // and a view left with one would keep the fragment reachable.
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
    view2131297142.setOnClickListener(null);
    view2131297142 = null;
    view2131297143.setOnClickListener(null);
    view2131297143 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131296203.setOnClickListener(null);
    view2131296203 = null;
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
    view2131296193.setOnClickListener(null);
    view2131296193 = null;
    view2131296238.setOnClickListener(null);
    view2131296238 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    // The last pair matches the last lookup in the constructor; every clickable view bound there
    // has a matching pair in this block.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
