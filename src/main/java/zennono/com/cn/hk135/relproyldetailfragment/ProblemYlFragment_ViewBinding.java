/*
 * Connects a ProblemYlFragment to the views inside its layout and routes taps on those views to
 * methods on the fragment. The constructor looks up each view in the source hierarchy by id,
 * stores it in a field of the fragment, and gives the clickable ones a debouncing listener that
 * calls the matching fragment method. Each clickable view is also kept in a field of this object
 * so that unbind can detach its listener later. unbind must be called only once, after the
 * constructor; it clears the fragment's view fields and every listener so that no reference
 * between views and fragment outlives the view hierarchy.
 */
package zennono.com.cn.hk135.relproyldetailfragment;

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

public class ProblemYlFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is non-null from construction until unbind, and unbind uses a null
   * value to detect that it has already run.
   */
  private ProblemYlFragment target;

  /**
   * Each of these fields holds one view that received a click listener in the constructor, so that
   * unbind can remove that listener; they are never read for anything else.
   */
  private View view2131231128;

  private View view2131231156;

  private View view2131231149;

  private View view2131232074;

  private View view2131232076;

  private View view2131232075;

  private View view2131231473;

  private View view2131231479;

  private View view2131231477;

  private View view2131231474;

  private View view2131231480;

  private View view2131231478;

  private View view2131231660;

  private View view2131231687;

  private View view2131231561;

  private View view2131231668;

  private View view2131230814;

  private View view2131230801;

  @UiThread
  public ProblemYlFragment_ViewBinding(final ProblemYlFragment target, View source) {
    this.target = target;

    // Reused scratch variable holding the view currently being bound to a field and a listener.
    View view;
    // The required-view lookup throws IllegalStateException when the id is missing from source or
    // the view is not of the given class. So the layout must contain every id listed here, and the
    // quoted text only names the field in that error message.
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
    // Clickable views with fields take two steps: a plain lookup whose error text names both the
    // field and the method, then a cast to the field's type. That way a single view object serves
    // as both the stored field and the listener owner.
    view = Utils.findRequiredView(source, R.id.iv_one, "field 'iv_one' and method 'iv_one'");
    target.iv_one = Utils.castView(view, R.id.iv_one, "field 'iv_one'", ImageView.class);
    view2131231128 = view;
    // The anonymous listener captures the final target parameter, so it calls the fragment
    // directly. The debouncing base class drops extra taps that arrive before the previous click
    // has been handled, so a quick double tap calls iv_one only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_one();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two, "field 'iv_two' and method 'iv_two'");
    target.iv_two = Utils.castView(view, R.id.iv_two, "field 'iv_two'", ImageView.class);
    view2131231156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_two();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_three, "field 'iv_three' and method 'iv_three'");
    target.iv_three = Utils.castView(view, R.id.iv_three, "field 'iv_three'", ImageView.class);
    view2131231149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_three();
      }
    });
    // These three are TextViews, not images, yet they are bound and made clickable the same way;
    // each calls its own imp_ method on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_imp_one, "field 'tv_imp_one' and method 'imp_one'");
    target.tv_imp_one = Utils.castView(view, R.id.tv_imp_one, "field 'tv_imp_one'", TextView.class);
    view2131232074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imp_one();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_imp_two, "field 'tv_imp_two' and method 'imp_two'");
    target.tv_imp_two = Utils.castView(view, R.id.tv_imp_two, "field 'tv_imp_two'", TextView.class);
    view2131232076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imp_two();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_imp_three, "field 'tv_imp_three' and method 'imp_three'");
    target.tv_imp_three = Utils.castView(view, R.id.tv_imp_three, "field 'tv_imp_three'", TextView.class);
    view2131232075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imp_three();
      }
    });
    // From here to the photo images, views are only stored on the fragment and get no click
    // handling; the two EditText fields are the only editable inputs bound.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.rl_street = Utils.findRequiredViewAsType(source, R.id.rl_street, "field 'rl_street'", RelativeLayout.class);
    target.tv_street_edit = Utils.findRequiredViewAsType(source, R.id.tv_street_edit, "field 'tv_street_edit'", TextView.class);
    target.et_address_edit = Utils.findRequiredViewAsType(source, R.id.et_address_edit, "field 'et_address_edit'", EditText.class);
    target.tv_xuncha_typ_edit = Utils.findRequiredViewAsType(source, R.id.tv_xuncha_typ_edit, "field 'tv_xuncha_typ_edit'", TextView.class);
    target.tv_company_edit = Utils.findRequiredViewAsType(source, R.id.tv_company_edit, "field 'tv_company_edit'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_time_edit = Utils.findRequiredViewAsType(source, R.id.tv_time_edit, "field 'tv_time_edit'", TextView.class);
    // The field name differs from the layout id here (iv_photo_one versus photo_one). The strings
    // quote the field name, so lookup errors point to the fragment field rather than the id.
    view = Utils.findRequiredView(source, R.id.photo_one, "field 'iv_photo_one' and method 'photo_one'");
    target.iv_photo_one = Utils.castView(view, R.id.photo_one, "field 'iv_photo_one'", ImageView.class);
    view2131231473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_one();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two, "field 'iv_photo_two' and method 'photo_two'");
    target.iv_photo_two = Utils.castView(view, R.id.photo_two, "field 'iv_photo_two'", ImageView.class);
    view2131231479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_two();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_three, "field 'iv_photo_three' and method 'photo_three'");
    target.iv_photo_three = Utils.castView(view, R.id.photo_three, "field 'iv_photo_three'", ImageView.class);
    view2131231477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_three();
      }
    });
    // The three delete images follow the same pattern as the photos, each with its own fragment
    // method. Every photo and delete image is bound separately, so there are six views and six
    // listeners in this group.
    view = Utils.findRequiredView(source, R.id.photo_one_del, "field 'iv_photo_one_del' and method 'photo_one_del'");
    target.iv_photo_one_del = Utils.castView(view, R.id.photo_one_del, "field 'iv_photo_one_del'", ImageView.class);
    view2131231474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_one_del();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two_del, "field 'iv_photo_two_del' and method 'photo_two_del'");
    target.iv_photo_two_del = Utils.castView(view, R.id.photo_two_del, "field 'iv_photo_two_del'", ImageView.class);
    view2131231480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_two_del();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_three_del, "field 'iv_photo_three_del' and method 'photo_three_del'");
    target.iv_photo_three_del = Utils.castView(view, R.id.photo_three_del, "field 'iv_photo_three_del'", ImageView.class);
    view2131231478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_three_del();
      }
    });
    // rl_street was already stored in target.rl_street above without a listener; this second
    // lookup finds the same view and attaches the street handler. view2131231660 and
    // target.rl_street therefore refer to one object.
    view = Utils.findRequiredView(source, R.id.rl_street, "method 'street'");
    view2131231660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.street();
      }
    });
    // From here on, views are only looked up to attach a handler and are never stored on the
    // fragment. The fragment reaches them only through its callbacks.
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'proType'");
    view2131231687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proType();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_point, "method 'pro_Point'");
    view2131231561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pro_Point();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'selectTime'");
    view2131231668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_luyin, "method 'luyin'");
    view2131230814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.luyin();
      }
    });
    // Last binding. The commit handler is attached only if every earlier lookup succeeded, because
    // any missing id throws before this point.
    view = Utils.findRequiredView(source, R.id.pro_commit, "method 'commit'");
    view2131230801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemYlFragment target = this.target;
    // A second call, or a call after target was cleared, fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even a partially failed unbind counts as done and cannot
    // run twice.
    this.target = null;

    // Nulls each fragment field the constructor assigned, rl_street included. Fields bound only
    // for clicks have nothing to clear here.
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
    target.rl_street = null;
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

    // Each anonymous listener holds the fragment through the captured target. Removing the
    // listener from every stored view, then dropping the view reference, breaks the link in both
    // directions.
    view2131231128.setOnClickListener(null);
    view2131231128 = null;
    view2131231156.setOnClickListener(null);
    view2131231156 = null;
    view2131231149.setOnClickListener(null);
    view2131231149 = null;
    view2131232074.setOnClickListener(null);
    view2131232074 = null;
    view2131232076.setOnClickListener(null);
    view2131232076 = null;
    view2131232075.setOnClickListener(null);
    view2131232075 = null;
    view2131231473.setOnClickListener(null);
    view2131231473 = null;
    view2131231479.setOnClickListener(null);
    view2131231479 = null;
    view2131231477.setOnClickListener(null);
    view2131231477 = null;
    view2131231474.setOnClickListener(null);
    view2131231474 = null;
    view2131231480.setOnClickListener(null);
    view2131231480 = null;
    view2131231478.setOnClickListener(null);
    view2131231478 = null;
    view2131231660.setOnClickListener(null);
    view2131231660 = null;
    view2131231687.setOnClickListener(null);
    view2131231687 = null;
    view2131231561.setOnClickListener(null);
    view2131231561 = null;
    view2131231668.setOnClickListener(null);
    view2131231668 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
    // The final pair matches the last listener attached in the constructor, so all eighteen stored
    // views are released.
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
  }
}
