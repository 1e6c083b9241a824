/*
 * Attaches CheckQuestionFragment's view fields and click handling to an already inflated view tree
 * through ButterKnife's lookup helpers. The constructor fills the display fields, the photo and
 * delete icons, three layouts, tv_number and the submit button. Nine views, including btn_add and
 * btn_sub which have no field, get a debounced listener forwarding to the fragment's onClick, and
 * references to them are kept here. unbind clears the fragment's fields, then detaches those nine
 * listeners, and may run only once.
 */
package zennono.com.cn.hk135.work.job.qualityCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class CheckQuestionFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the bindings were already released.
   */
  private CheckQuestionFragment target;

  /**
   * Held only so unbind can remove the listeners. btnAddClickView and btnSubClickView are the sole
   * references to those buttons.
   */
  private View photoOneClickView;
  private View photoTwoClickView;
  private View photoThreeClickView;
  private View photoOneDelClickView;
  private View photoTwoDelClickView;
  private View photoThreeDelClickView;
  private View submitClickView;
  private View btnAddClickView;
  private View btnSubClickView;

  /**
   * Only a source-view constructor exists, so source must be the fragment's own inflated root.
   * Binding to a tree that lacks any id throws from Utils, naming the field in the quoted
   * description.
   */
  @UiThread
  public CheckQuestionFragment_ViewBinding(final CheckQuestionFragment target, View source) {
    this.target = target;

    View view;
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_leave_time = Utils.findRequiredViewAsType(source, R.id.tv_leave_time, "field 'tv_leave_time'", TextView.class);
    target.tv_kao_he_project = Utils.findRequiredViewAsType(source, R.id.tv_kao_he_project, "field 'tv_kao_he_project'", TextView.class);
    target.tv_kaoping_content = Utils.findRequiredViewAsType(source, R.id.tv_kaoping_content, "field 'tv_kaoping_content'", TextView.class);
    target.tv_kaoping_standard = Utils.findRequiredViewAsType(source, R.id.tv_kaoping_standard, "field 'tv_kaoping_standard'", TextView.class);
    target.tv_imp_type = Utils.findRequiredViewAsType(source, R.id.tv_imp_type, "field 'tv_imp_type'", TextView.class);
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    target.tv_time_publish = Utils.findRequiredViewAsType(source, R.id.tv_time_publish, "field 'tv_time_publish'", TextView.class);
    target.tv_zuoyedian = Utils.findRequiredViewAsType(source, R.id.tv_zuoyedian, "field 'tv_zuoyedian'", TextView.class);
    target.tv_koufen = Utils.findRequiredViewAsType(source, R.id.tv_koufen, "field 'tv_koufen'", TextView.class);
    // tv_koufen_yuanyin is bound as an EditText despite its prefix. castView checks the actual
    // class, so a plain TextView in the layout would make binding throw.
    target.tv_koufen_yuanyin = Utils.findRequiredViewAsType(source, R.id.tv_koufen_yuanyin, "field 'tv_koufen_yuanyin'", EditText.class);
    // Each clickable view is looked up once, cast into its field and then given a listener. Every
    // listener calls the same onClick, so the fragment must branch on the view id.
    view = Utils.findRequiredView(source, R.id.photo_one, "field 'photo_one' and method 'onClick'");
    target.photo_one = Utils.castView(view, R.id.photo_one, "field 'photo_one'", ImageView.class);
    photoOneClickView = view;
    // Debounced: one shared flag blocks further clicks on any such view until the main thread's
    // next pass, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two, "field 'photo_two' and method 'onClick'");
    target.photo_two = Utils.castView(view, R.id.photo_two, "field 'photo_two'", ImageView.class);
    photoTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_three, "field 'photo_three' and method 'onClick'");
    target.photo_three = Utils.castView(view, R.id.photo_three, "field 'photo_three'", ImageView.class);
    photoThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_one_del, "field 'iv_photo_one_del' and method 'onClick'");
    target.iv_photo_one_del = Utils.castView(view, R.id.photo_one_del, "field 'iv_photo_one_del'", ImageView.class);
    photoOneDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two_del, "field 'iv_photo_two_del' and method 'onClick'");
    target.iv_photo_two_del = Utils.castView(view, R.id.photo_two_del, "field 'iv_photo_two_del'", ImageView.class);
    photoTwoDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_three_del, "field 'iv_photo_three_del' and method 'onClick'");
    target.iv_photo_three_del = Utils.castView(view, R.id.photo_three_del, "field 'iv_photo_three_del'", ImageView.class);
    photoThreeDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These layouts and tv_number are bound as fields only and get no listener here.
    target.rl_kou_fen = Utils.findRequiredViewAsType(source, R.id.rl_kou_fen, "field 'rl_kou_fen'", RelativeLayout.class);
    target.rl_edit_kou_fen = Utils.findRequiredViewAsType(source, R.id.rl_edit_kou_fen, "field 'rl_edit_kou_fen'", RelativeLayout.class);
    target.rl_number = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rl_number'", RelativeLayout.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    // btn_submit is both a field and a click source, and the same View is stored in both.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    btnAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'onClick'");
    btnSubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws on a second call because this.target is cleared before anything else.
   */
  @Override
  @CallSuper
  public void unbind() {
    CheckQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener step below does not read these fields. It uses the separately kept views.
    target.tv_hour = null;
    target.tv_leave_time = null;
    target.tv_kao_he_project = null;
    target.tv_kaoping_content = null;
    target.tv_kaoping_standard = null;
    target.tv_imp_type = null;
    target.tv_people = null;
    target.tv_time_publish = null;
    target.tv_zuoyedian = null;
    target.tv_koufen = null;
    target.tv_koufen_yuanyin = null;
    target.photo_one = null;
    target.photo_two = null;
    target.photo_three = null;
    target.iv_photo_one_del = null;
    target.iv_photo_two_del = null;
    target.iv_photo_three_del = null;
    target.rl_kou_fen = null;
    target.rl_edit_kou_fen = null;
    target.rl_number = null;
    target.tv_number = null;
    target.btn_submit = null;

    // Each removed listener captured the fragment as its target, so detaching them stops the views
    // from referencing the fragment.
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
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    btnAddClickView.setOnClickListener(null);
    btnAddClickView = null;
    btnSubClickView.setOnClickListener(null);
    btnSubClickView = null;
  }
}
