/*
 * Connects QuestionReviewFragment's annotated fields to their views in the inflated layout by ID.
 * It sends clicks on the three photo slots, their delete buttons and the submit button to onClick,
 * and clicks on the dictation button to luyin. The constructor fills the fragment's fields from
 * the source view. unbind later nulls those fields and removes each listener, which is why this
 * class keeps its own reference to every clickable view.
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

public class QuestionReviewFragment_ViewBinding implements Unbinder {
  private QuestionReviewFragment target;

  /**
   * These references exist only so unbind can remove the listeners; btn_luyin has no field in the
   * fragment, so luyinView is the only reference to it.
   */
  private View photoOneView;
  private View photoTwoView;
  private View photoThreeView;
  private View photoOneDelView;
  private View photoTwoDelView;
  private View photoThreeDelView;
  private View submitView;
  private View luyinView;


  @UiThread
  public QuestionReviewFragment_ViewBinding(final QuestionReviewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the ID is missing from the
    // layout or the view has a different type.
    target.tv_question_assign_date = Utils.findRequiredViewAsType(source, R.id.tv_question_assign_date, "field 'tv_question_assign_date'", TextView.class);
    target.tv_question_assign_time = Utils.findRequiredViewAsType(source, R.id.tv_question_assign_time, "field 'tv_question_assign_time'", TextView.class);
    target.tv_koufenyuanyin = Utils.findRequiredViewAsType(source, R.id.tv_koufenyuanyin, "field 'tv_koufenyuanyin'", EditText.class);

    View view;
    view = Utils.findRequiredView(source, R.id.iv_photo_one, "field 'iv_photo_one' and method 'onClick'");
    target.iv_photo_one = Utils.castView(view, R.id.iv_photo_one, "field 'iv_photo_one'", ImageView.class);
    photoOneView = view;
    // The debouncing listener ignores a repeat click that arrives before the first has been
    // handled, so a quick double tap can't open two pickers or send two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_photo_two, "field 'iv_photo_two' and method 'onClick'");
    target.iv_photo_two = Utils.castView(view, R.id.iv_photo_two, "field 'iv_photo_two'", ImageView.class);
    photoTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_photo_three, "field 'iv_photo_three' and method 'onClick'");
    target.iv_photo_three = Utils.castView(view, R.id.iv_photo_three, "field 'iv_photo_three'", ImageView.class);
    photoThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.photo_one_del, "field 'iv_photo_one_del' and method 'onClick'");
    target.iv_photo_one_del = Utils.castView(view, R.id.photo_one_del, "field 'iv_photo_one_del'", ImageView.class);
    photoOneDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.photo_two_del, "field 'iv_photo_two_del' and method 'onClick'");
    target.iv_photo_two_del = Utils.castView(view, R.id.photo_two_del, "field 'iv_photo_two_del'", ImageView.class);
    photoTwoDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.photo_three_del, "field 'iv_photo_three_del' and method 'onClick'");
    target.iv_photo_three_del = Utils.castView(view, R.id.photo_three_del, "field 'iv_photo_three_del'", ImageView.class);
    photoThreeDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'onClick'");
    target.bt_submit = Utils.castView(view, R.id.bt_submit, "field 'bt_submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });


    // The dictation button is bound by method only: a listener is set, and no field in the
    // fragment is written.
    view = Utils.findRequiredView(source, R.id.btn_luyin, "method 'luyin'");
    luyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.luyin();
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionReviewFragment target = this.target;
    // A second call to unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment keeps no views once its view has gone.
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


    // Removing the listeners stops these views from calling back into a fragment that is no longer
    // bound.
    photoOneView.setOnClickListener(null);
    photoOneView = null;
    photoTwoView.setOnClickListener(null);
    photoTwoView = null;
    photoThreeView.setOnClickListener(null);
    photoThreeView = null;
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
