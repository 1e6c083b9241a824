/*
 * Connects JdReviewFragment to its layout. The constructor, reached through ButterKnife.bind,
 * looks up each annotated view in the inflated source and stores it in the fragment's field. It
 * also routes clicks on eight views to the fragment's single onClick, which tells them apart by
 * view id. The click views are kept here so unbind can detach their listeners and clear every
 * field, after which the binding can't be used again.
 */
package zennono.com.cn.hk135.jdfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class JdReviewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private JdReviewFragment target;

  /**
   * Views that received a click listener, held only so unbind can remove those listeners.
   */
  private View commitClickView;
  private View photoOneClickView;
  private View photoTwoClickView;
  private View photoThreeClickView;
  private View photoOneDelClickView;
  private View photoTwoDelClickView;
  private View photoThreeDelClickView;
  private View luyinClickView;

  /**
   * Every lookup is required: findRequiredView throws IllegalStateException, quoting the
   * description string, if the layout lacks the id, so a layout that drops any of these ids fails
   * at bind time.
   */
  @UiThread
  public JdReviewFragment_ViewBinding(final JdReviewFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    commitClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These views have no click handler, so they are only looked up and cast to their type in one
    // step.
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.photo_one, "field 'iv_photo_one' and method 'onClick'");
    target.iv_photo_one = Utils.castView(view, R.id.photo_one, "field 'iv_photo_one'", ImageView.class);
    photoOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two, "field 'iv_photo_two' and method 'onClick'");
    target.iv_photo_two = Utils.castView(view, R.id.photo_two, "field 'iv_photo_two'", ImageView.class);
    photoTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_three, "field 'iv_photo_three' and method 'onClick'");
    target.iv_photo_three = Utils.castView(view, R.id.photo_three, "field 'iv_photo_three'", ImageView.class);
    photoThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_one_del, "field 'iv_photo_one_del' and method 'onClick'");
    target.iv_photo_one_del = Utils.castView(view, R.id.photo_one_del, "field 'iv_photo_one_del'", ImageView.class);
    photoOneDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two_del, "field 'iv_photo_two_del' and method 'onClick'");
    target.iv_photo_two_del = Utils.castView(view, R.id.photo_two_del, "field 'iv_photo_two_del'", ImageView.class);
    photoTwoDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_three_del, "field 'iv_photo_three_del' and method 'onClick'");
    target.iv_photo_three_del = Utils.castView(view, R.id.photo_three_del, "field 'iv_photo_three_del'", ImageView.class);
    photoThreeDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // btn_luyin has a handler but no field in the fragment, so only its listener is set and kept.
    view = Utils.findRequiredView(source, R.id.btn_luyin, "method 'onClick'");
    luyinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Call at most once; a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    JdReviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding on to views after unbinding.
    target.btn_commit = null;
    target.ll_edit = null;
    target.ll_show = null;
    target.et_content = null;
    target.rl_main = null;
    target.lv = null;
    target.iv_photo_one = null;
    target.iv_photo_two = null;
    target.iv_photo_three = null;
    target.iv_photo_one_del = null;
    target.iv_photo_two_del = null;
    target.iv_photo_three_del = null;

    // Removing the listeners drops the views' references back to the fragment through the
    // anonymous listeners.
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    photoOneClickView.setOnClickListener(null);
    photoOneClickView = null;
    photoTwoClickView.setOnClickListener(null);
    photoTwoClickView = null;
    photoThreeClickView.setOnClickListener(null);
    photoThreeClickView = null;
    photoOneDelClickView.setOnClickListener(null);
    photoOneDelClickView = null;
    photoTwoDelClickView.setOnClickListener(null);
    photoTwoDelClickView = null;
    photoThreeDelClickView.setOnClickListener(null);
    photoThreeDelClickView = null;
    luyinClickView.setOnClickListener(null);
    luyinClickView = null;
  }
}
