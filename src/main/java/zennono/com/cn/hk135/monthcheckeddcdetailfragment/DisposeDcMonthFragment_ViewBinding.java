/*
 * Binds the layout views of DisposeDcMonthFragment to its fields and routes taps on the commit,
 * photo and voice buttons to its handler methods. The constructor looks up each view, keeps each
 * clickable one and attaches its listener. unbind later detaches those listeners and clears every
 * field the constructor set, and it may run only once per binding.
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

public class DisposeDcMonthFragment_ViewBinding implements Unbinder {
  private DisposeDcMonthFragment target;

  /**
   * Each clickable view is kept here so unbind can remove its listener even after the fragment's
   * own fields are cleared.
   */
  private View viewCommit;

  private View viewPhotoOne;

  private View viewPhotoTwo;

  private View viewPhotoThree;

  private View viewLuyin;

  @UiThread
  public DisposeDcMonthFragment_ViewBinding(final DisposeDcMonthFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and castView throws on a
    // wrong type; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'commit'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    viewCommit = view;
    // DebouncingOnClickListener ignores clicks that arrive before the current one has been handled
    // on the main thread, so a quick double tap on commit does not post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit();
      }
    });
    // Views without a click handler are found and cast in one step.
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.tv_content_desc = Utils.findRequiredViewAsType(source, R.id.tv_content_desc, "field 'tv_content_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.photo_one, "field 'iv_photo_one' and method 'photo_one'");
    target.iv_photo_one = Utils.castView(view, R.id.photo_one, "field 'iv_photo_one'", ImageView.class);
    viewPhotoOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photo_one();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two, "field 'iv_photo_two' and method 'photo_two'");
    target.iv_photo_two = Utils.castView(view, R.id.photo_two, "field 'iv_photo_two'", ImageView.class);
    viewPhotoTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photo_two();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_three, "field 'iv_photo_three' and method 'photo_three'");
    target.iv_photo_three = Utils.castView(view, R.id.photo_three, "field 'iv_photo_three'", ImageView.class);
    viewPhotoThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photo_three();
      }
    });
    // The voice button has no field in the fragment, so it gets only a click listener, and
    // viewLuyin is its only reference.
    view = Utils.findRequiredView(source, R.id.btn_luyin, "method 'luyin'");
    viewLuyin = view;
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
    DisposeDcMonthFragment target = this.target;
    // A null target means unbind already ran; a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_commit = null;
    target.ll_edit = null;
    target.ll_show = null;
    target.et_content = null;
    target.rl_main = null;
    target.lv = null;
    target.tv_content_desc = null;
    target.iv_photo_one = null;
    target.iv_photo_two = null;
    target.iv_photo_three = null;

    // Listeners are removed so the views no longer call back into the fragment after unbinding.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewPhotoOne.setOnClickListener(null);
    viewPhotoOne = null;
    viewPhotoTwo.setOnClickListener(null);
    viewPhotoTwo = null;
    viewPhotoThree.setOnClickListener(null);
    viewPhotoThree = null;
    viewLuyin.setOnClickListener(null);
    viewLuyin = null;
  }
}
