/*
 * Connects the fragment's layout views to its fields and routes their clicks to onClick or luyin.
 * ButterKnife.bind creates it in the fragment's onViewCreated with the inflated view as source.
 * The constructor looks up each id, checks its type and stores it in the fragment. Every clickable
 * view is also kept here, so unbind can remove its listener as well as clear the fragment's
 * fields.
 */
package zennono.com.cn.hk135.work.job.qualityCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

/**
 * Each instance belongs to exactly one fragment and one view tree; unbind ends that link.
 */
public class QuestionDisposeFragment_ViewBinding implements Unbinder {
  private QuestionDisposeFragment target;

  /**
   * References kept only so unbind can take the click listeners off again.
   */
  private View ivPhotoOneView;
  private View ivPhotoTwoView;
  private View ivPhotoThreeView;
  private View photoOneDelView;
  private View photoTwoDelView;
  private View photoThreeDelView;
  private View submitView;
  private View luyinView;

  /**
   * Must run on the UI thread once the layout is inflated, because each required lookup fails when
   * its id is not in the source tree.
   */
  @UiThread
  public QuestionDisposeFragment_ViewBinding(final QuestionDisposeFragment target, View source) {
    this.target = target;

    View view;
    // These three views have no click handler, so only their fields are set.
    target.tv_question_assign_date = Utils.findRequiredViewAsType(source, R.id.tv_question_assign_date, "field 'tv_question_assign_date'", TextView.class);
    target.tv_question_assign_time = Utils.findRequiredViewAsType(source, R.id.tv_question_assign_time, "field 'tv_question_assign_time'", TextView.class);
    target.tv_koufenyuanyin = Utils.findRequiredViewAsType(source, R.id.tv_koufenyuanyin, "field 'tv_koufenyuanyin'", EditText.class);
    // The same view becomes both the typed field and the click source, and the message names both
    // uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_photo_one, "field 'iv_photo_one' and method 'onClick'");
    target.iv_photo_one = Utils.castView(view, R.id.iv_photo_one, "field 'iv_photo_one'", ImageView.class);
    ivPhotoOneView = view;
    // The debounced listener drops rapid repeat taps, which keeps a double tap from opening the
    // picker or submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_two, "field 'iv_photo_two' and method 'onClick'");
    target.iv_photo_two = Utils.castView(view, R.id.iv_photo_two, "field 'iv_photo_two'", ImageView.class);
    ivPhotoTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_three, "field 'iv_photo_three' and method 'onClick'");
    target.iv_photo_three = Utils.castView(view, R.id.iv_photo_three, "field 'iv_photo_three'", ImageView.class);
    ivPhotoThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_one_del, "field 'iv_photo_one_del' and method 'onClick'");
    target.iv_photo_one_del = Utils.castView(view, R.id.photo_one_del, "field 'iv_photo_one_del'", ImageView.class);
    photoOneDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two_del, "field 'iv_photo_two_del' and method 'onClick'");
    target.iv_photo_two_del = Utils.castView(view, R.id.photo_two_del, "field 'iv_photo_two_del'", ImageView.class);
    photoTwoDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_three_del, "field 'iv_photo_three_del' and method 'onClick'");
    target.iv_photo_three_del = Utils.castView(view, R.id.photo_three_del, "field 'iv_photo_three_del'", ImageView.class);
    photoThreeDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Submit shares onClick with the photo views, so the fragment tells them apart by id.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'onClick'");
    target.bt_submit = Utils.castView(view, R.id.bt_submit, "field 'bt_submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The record button has no field in the fragment; it is only given a listener that calls
    // luyin.
    view = Utils.findRequiredView(source, R.id.btn_luyin, "method 'luyin'");
    luyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.luyin();
      }
    });
  }

  /**
   * Clears the fragment's fields and takes off every listener, so neither side keeps the old view
   * tree alive.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuestionDisposeFragment target = this.target;
    // A second call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this runs, the fragment's view fields are null, so code that uses them must not run
    // after unbind.
    target.tv_question_assign_date = null;
    target.tv_question_assign_time = null;
    target.tv_koufenyuanyin = null;
    target.iv_photo_one = null;
    target.iv_photo_two = null;
    target.iv_photo_three = null;
    target.iv_photo_one_del = null;
    target.iv_photo_two_del = null;
    target.iv_photo_three_del = null;
    target.bt_submit = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the fragment.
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
    submitView.setOnClickListener(null);
    submitView = null;
    luyinView.setOnClickListener(null);
    luyinView = null;
  }
}
