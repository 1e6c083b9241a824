/*
 * Connects a ReviewDcMonthFragment to the views of its inflated layout and later releases them, as
 * a ButterKnife Unbinder. The constructor looks up each required view by id in the given root and
 * stores it in the fragment's fields. It also wires eight click targets to the fragment's handler
 * methods, and unbind() reverses all of that. The constructor must run after the layout exists,
 * and unbind() may run only once afterwards, since a second call throws.
 */
package zennono.com.cn.hk135.monthcheckeddcdetailfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class ReviewDcMonthFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can reach the fragment; it is set to null there, which is also how a
   * repeated unbind() is detected.
   */
  private ReviewDcMonthFragment target;

  /**
   * Every view that gets a click listener is kept here so unbind() can detach it. This includes
   * ll_luyin, which has no field on the fragment.
   */
  private View btnCommitClickable;
  private View photoOneClickable;
  private View photoThreeClickable;
  private View photoOneDelClickable;
  private View photoTwoClickable;
  private View photoThreeDelClickable;
  private View photoTwoDelClickable;
  private View btnLuyinClickable;

  /**
   * Each lookup throws if the id is absent from source, and its description string names the field
   * or method that needed it. A layout change that removes or renames a view therefore fails here
   * at bind time, not later as a null field.
   */
  @UiThread
  public ReviewDcMonthFragment_ViewBinding(final ReviewDcMonthFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the btn_commit field and the commit() handler, so the same View
    // object is cast into the field and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'commit'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    btnCommitClickable = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a fast double tap on submit calls commit() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit();
      }
    });
    // These six views are only stored and get no listener, so unbind() only has to null their
    // fields.
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
    target.tv_content_desc = Utils.findRequiredViewAsType(source, R.id.tv_content_desc, "field 'tv_content_desc'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    // The three photo slots and their three delete icons follow the same pattern. The layout id
    // (photo_one) differs from the field name (iv_photo_one), and each view routes its clicks to
    // the fragment method named after the id.
    view = Utils.findRequiredView(source, R.id.photo_one, "field 'iv_photo_one' and method 'photo_one'");
    target.iv_photo_one = Utils.castView(view, R.id.photo_one, "field 'iv_photo_one'", ImageView.class);
    photoOneClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photo_one();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two, "field 'iv_photo_two' and method 'photo_two'");
    target.iv_photo_two = Utils.castView(view, R.id.photo_two, "field 'iv_photo_two'", ImageView.class);
    photoTwoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photo_two();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_three, "field 'iv_photo_three' and method 'photo_three'");
    target.iv_photo_three = Utils.castView(view, R.id.photo_three, "field 'iv_photo_three'", ImageView.class);
    photoThreeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photo_three();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_one_del, "field 'iv_photo_one_del' and method 'photo_one_del'");
    target.iv_photo_one_del = Utils.castView(view, R.id.photo_one_del, "field 'iv_photo_one_del'", ImageView.class);
    photoOneDelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photo_one_del();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two_del, "field 'iv_photo_two_del' and method 'photo_two_del'");
    target.iv_photo_two_del = Utils.castView(view, R.id.photo_two_del, "field 'iv_photo_two_del'", ImageView.class);
    photoTwoDelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photo_two_del();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_three_del, "field 'iv_photo_three_del' and method 'photo_three_del'");
    target.iv_photo_three_del = Utils.castView(view, R.id.photo_three_del, "field 'iv_photo_three_del'", ImageView.class);
    photoThreeDelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photo_three_del();
      }
    });
    // ll_luyin is looked up for its click handler only; no fragment field receives it, so it is
    // never cast to a concrete type.
    view = Utils.findRequiredView(source, R.id.ll_luyin, "method 'luyin'");
    btnLuyinClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.luyin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and clearing this.target before any other work makes a second unbind()
    // fail fast with IllegalStateException. It then never reaches fields that are already null.
    ReviewDcMonthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops the fragment from holding on to a view hierarchy it
    // has outlived. Any fragment code that reads these fields after unbind() will see null.
    target.btn_commit = null;
    target.ll_edit = null;
    target.ll_show = null;
    target.tv_content_desc = null;
    target.et_content = null;
    target.rl_main = null;
    target.lv = null;
    target.iv_photo_one = null;
    target.iv_photo_two = null;
    target.iv_photo_three = null;
    target.iv_photo_one_del = null;
    target.iv_photo_two_del = null;
    target.iv_photo_three_del = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // target and would otherwise keep the fragment reachable from a view that may still exist.
    btnCommitClickable.setOnClickListener(null);
    btnCommitClickable = null;
    photoOneClickable.setOnClickListener(null);
    photoOneClickable = null;
    photoTwoClickable.setOnClickListener(null);
    photoTwoClickable = null;
    photoThreeClickable.setOnClickListener(null);
    photoThreeClickable = null;
    photoOneDelClickable.setOnClickListener(null);
    photoOneDelClickable = null;
    photoTwoDelClickable.setOnClickListener(null);
    photoTwoDelClickable = null;
    photoThreeDelClickable.setOnClickListener(null);
    photoThreeDelClickable = null;
    btnLuyinClickable.setOnClickListener(null);
    btnLuyinClickable = null;
  }
}
