/*
 * Connects KouFenXiangChaKanDetailActivity's annotated fields and its onClick handler to the views
 * in its layout. The constructor looks up each id under a source view and casts it into the
 * activity's field. It then attaches a debouncing click listener to each of the five clickable
 * views, and every listener forwards to the same onClick method. unbind reverses this by clearing
 * the fields and detaching the listeners, and it may run only once per binding.
 */
package zennono.com.cn.hk135.work.job.qualityCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class KouFenXiangChaKanDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; it is set to null after the first unbind.
     */
    private KouFenXiangChaKanDetailActivity target;

    /**
     * Each clickable view is kept here, separate from the activity's field, so unbind can still
     * detach its listener after the field is cleared.
     */
    private View viewTvQuestionCallback;

    private View viewCbQuestion01;

    private View viewCbQuestion02;

    private View viewCbQuestion03;

    private View viewCbQuestion04;

    @UiThread
    public KouFenXiangChaKanDetailActivity_ViewBinding(KouFenXiangChaKanDetailActivity target) {
        // With only an activity, the lookup starts from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KouFenXiangChaKanDetailActivity_ViewBinding(KouFenXiangChaKanDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found or has another type. The quoted
        // text names the field in that error.
        target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
        target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
        target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
        target.iv_four = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'iv_four'", ImageView.class);
        target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
        target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
        target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
        target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
        target.iv_tri_one = Utils.findRequiredViewAsType(source, R.id.iv_tri_one, "field 'iv_tri_one'", ImageView.class);
        target.iv_tri_two = Utils.findRequiredViewAsType(source, R.id.iv_tri_two, "field 'iv_tri_two'", ImageView.class);
        target.iv_tri_three = Utils.findRequiredViewAsType(source, R.id.iv_tri_three, "field 'iv_tri_three'", ImageView.class);
        target.iv_tri_four = Utils.findRequiredViewAsType(source, R.id.iv_tri_four, "field 'iv_tri_four'", ImageView.class);
        View view;
        // Clickable views are looked up, cast and stored separately because the same view serves
        // both as a field and as a listener target.
        view = Utils.findRequiredView(source, R.id.tv_question_callback, "field 'tv_question_callback' and method 'onClick'");
        target.tv_question_callback = Utils.castView(view, R.id.tv_question_callback, "field 'tv_question_callback'", TextView.class);
        viewTvQuestionCallback = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
        // processed, so quick double taps reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
                     ) {
                // Every listener calls the same target.onClick, which chooses the action by the
                // view's id.
                target.onClick(v);
            }
        });
        // The four tab checkboxes are wired in the same way as the roll-back button, so their
        // clicks also reach onClick.
        view = Utils.findRequiredView(source, R.id.cb_question_01, "field 'cb_question_01' and method 'onClick'");
        target.cb_question_01 = Utils.castView(view, R.id.cb_question_01, "field 'cb_question_01'", CheckBox.class);
        viewCbQuestion01 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
                     ) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_question_02, "field 'cb_question_02' and method 'onClick'");
        target.cb_question_02 = Utils.castView(view, R.id.cb_question_02, "field 'cb_question_02'", CheckBox.class);
        viewCbQuestion02 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
                     ) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_question_03, "field 'cb_question_03' and method 'onClick'");
        target.cb_question_03 = Utils.castView(view, R.id.cb_question_03, "field 'cb_question_03'", CheckBox.class);
        viewCbQuestion03 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
                     ) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_question_04, "field 'cb_question_04' and method 'onClick'");
        target.cb_question_04 = Utils.castView(view, R.id.cb_question_04, "field 'cb_question_04'", CheckBox.class);
        viewCbQuestion04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
                     ) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        KouFenXiangChaKanDetailActivity target = this.target;
        // A second call finds target already null and fails fast instead of touching cleared
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the activity no longer holds references to its views after
        // unbinding.
        target.iv_one = null;
        target.iv_two = null;
        target.iv_three = null;
        target.iv_four = null;
        target.tv_one = null;
        target.tv_two = null;
        target.tv_three = null;
        target.tv_four = null;
        target.iv_tri_one = null;
        target.iv_tri_two = null;
        target.iv_tri_three = null;
        target.iv_tri_four = null;
        target.tv_question_callback = null;
        target.cb_question_01 = null;
        target.cb_question_02 = null;
        target.cb_question_03 = null;
        target.cb_question_04 = null;

        // The listeners are removed before the stored views are dropped, so the views no longer
        // point back at the activity.
        viewTvQuestionCallback.setOnClickListener(null);
        viewTvQuestionCallback = null;
        viewCbQuestion01.setOnClickListener(null);
        viewCbQuestion01 = null;
        viewCbQuestion02.setOnClickListener(null);
        viewCbQuestion02 = null;
        viewCbQuestion03.setOnClickListener(null);
        viewCbQuestion03 = null;
        viewCbQuestion04.setOnClickListener(null);
        viewCbQuestion04 = null;
    }
}
