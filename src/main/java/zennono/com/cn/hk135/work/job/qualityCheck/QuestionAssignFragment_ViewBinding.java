/*
 * Wires QuestionAssignFragment's annotated fields to the views found in a layout, and sends clicks
 * on nine of those views to the fragment's onClick. The constructor looks up each view by id and
 * casts it to the field's type. For clickable views it also stores the view in a private field and
 * attaches a debouncing listener. unbind reverses this: it clears the fragment's view fields,
 * removes every attached listener and drops the stored views. It may run only once per binding.
 */
package zennono.com.cn.hk135.work.job.qualityCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class QuestionAssignFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private QuestionAssignFragment target;

  /**
   * Each clickable view is held here, beside the target's own field, so unbind can remove its
   * listener after the target's fields are cleared.
   */
  private View view2131231313;

  private View view2131230834;

  private View view2131230837;

  private View view2131230835;

  private View view2131230836;

  private View view2131230838;

  private View view2131230839;

  private View view2131230840;

  private View view2131230841;

  @UiThread
  public QuestionAssignFragment_ViewBinding(final QuestionAssignFragment target, View source) {
    this.target = target;

    View view;
    // Plain display views only get their fields set; no listener is attached.
    target.tv_question_assign_date = Utils.findRequiredViewAsType(source, R.id.tv_question_assign_date, "field 'tv_question_assign_date'", TextView.class);
    target.tv_question_assign_time = Utils.findRequiredViewAsType(source, R.id.tv_question_assign_time, "field 'tv_question_assign_time'", TextView.class);
    // The description names both the field and the onClick method, so a missing-view error says
    // what depends on it.
    view = Utils.findRequiredView(source, R.id.ll_question_people, "field 'll_question_people' and method 'onClick'");
    target.ll_question_people = Utils.castView(view, R.id.ll_question_people, "field 'll_question_people'", LinearLayout.class);
    view2131231313 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so a double tap cannot call onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_question_people = Utils.findRequiredViewAsType(source, R.id.tv_question_people, "field 'tv_question_people'", TextView.class);
    target.rv_question_question_list = Utils.findRequiredViewAsType(source, R.id.rv_question_question_list, "field 'rv_question_question_list'", RecyclerView.class);
    // The four panel containers are only shown or hidden by the fragment, so they get no click
    // handler.
    target.ll_btn_view_01 = Utils.findRequiredViewAsType(source, R.id.ll_btn_view_01, "field 'll_btn_view_01'", LinearLayout.class);
    target.ll_btn_view_02 = Utils.findRequiredViewAsType(source, R.id.ll_btn_view_02, "field 'll_btn_view_02'", LinearLayout.class);
    target.ll_btn_view_03 = Utils.findRequiredViewAsType(source, R.id.ll_btn_view_03, "field 'll_btn_view_03'", LinearLayout.class);
    target.ll_btn_view_04 = Utils.findRequiredViewAsType(source, R.id.ll_btn_view_04, "field 'll_btn_view_04'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_view_01_down, "field 'btn_view_01_down' and method 'onClick'");
    target.btn_view_01_down = Utils.castView(view, R.id.btn_view_01_down, "field 'btn_view_01_down'", Button.class);
    view2131230834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_02_up, "field 'btn_view_02_up' and method 'onClick'");
    target.btn_view_02_up = Utils.castView(view, R.id.btn_view_02_up, "field 'btn_view_02_up'", Button.class);
    view2131230837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_02_down, "field 'btn_view_02_down' and method 'onClick'");
    target.btn_view_02_down = Utils.castView(view, R.id.btn_view_02_down, "field 'btn_view_02_down'", Button.class);
    view2131230835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_02_me, "field 'btn_view_02_me' and method 'onClick'");
    target.btn_view_02_me = Utils.castView(view, R.id.btn_view_02_me, "field 'btn_view_02_me'", Button.class);
    view2131230836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_03_back, "field 'btn_view_03_back' and method 'onClick'");
    target.btn_view_03_back = Utils.castView(view, R.id.btn_view_03_back, "field 'btn_view_03_back'", FrameLayout.class);
    view2131230838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_03_up, "field 'btn_view_03_up' and method 'onClick'");
    target.btn_view_03_up = Utils.castView(view, R.id.btn_view_03_up, "field 'btn_view_03_up'", TextView.class);
    view2131230839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_04_back, "field 'btn_view_04_back' and method 'onClick'");
    target.btn_view_04_back = Utils.castView(view, R.id.btn_view_04_back, "field 'btn_view_04_back'", FrameLayout.class);
    view2131230840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_04_down, "field 'btn_view_04_down' and method 'onClick'");
    target.btn_view_04_down = Utils.castView(view, R.id.btn_view_04_down, "field 'btn_view_04_down'", TextView.class);
    view2131230841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAssignFragment target = this.target;
    // A second unbind call throws instead of running silently, because the target was already
    // cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that the binding stops referring to the fragment.
    this.target = null;

    // The fragment's view fields are set to null, so any use of them after unbind fails with a
    // null reference.
    target.tv_question_assign_date = null;
    target.tv_question_assign_time = null;
    target.ll_question_people = null;
    target.tv_question_people = null;
    target.rv_question_question_list = null;
    target.ll_btn_view_01 = null;
    target.ll_btn_view_02 = null;
    target.ll_btn_view_03 = null;
    target.ll_btn_view_04 = null;
    target.btn_view_01_down = null;
    target.btn_view_02_up = null;
    target.btn_view_02_down = null;
    target.btn_view_02_me = null;
    target.btn_view_03_back = null;
    target.btn_view_03_up = null;
    target.btn_view_04_back = null;
    target.btn_view_04_down = null;

    // Removing each listener lets the views stop referring to the fragment through the click
    // callbacks.
    view2131231313.setOnClickListener(null);
    view2131231313 = null;
    view2131230834.setOnClickListener(null);
    view2131230834 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131230835.setOnClickListener(null);
    view2131230835 = null;
    view2131230836.setOnClickListener(null);
    view2131230836 = null;
    view2131230838.setOnClickListener(null);
    view2131230838 = null;
    view2131230839.setOnClickListener(null);
    view2131230839 = null;
    view2131230840.setOnClickListener(null);
    view2131230840 = null;
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
  }
}
