/*
 * Connects AssignDcMonthFragment's annotated fields and click methods to the views in its inflated
 * layout, and removes those links again. The constructor finds each required view, casts it to the
 * field's type and stores it in the target. For each clickable view it attaches a debouncing
 * listener that calls the matching fragment method. unbind clears the target's view fields and
 * detaches those listeners, and it can run only once per binding.
 */
package zennono.com.cn.hk135.monthcheckeddcdetailfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class AssignDcMonthFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the fragment's fields; setting it to null marks the binding as
     * released.
     */
    private AssignDcMonthFragment target;

    /**
     * Each clickable view is kept here solely so unbind can remove its listener; btn_one and
     * tv_bottom_back only appear here because the fragment has no field for them.
     */
    private View view2131231533;
    private View view2131231976;
    private View view2131231887;
    private View view2131230832;
    private View view2131230831;
    private View view2131230817;
    private View view2131230795;

    @UiThread
    public AssignDcMonthFragment_ViewBinding(final AssignDcMonthFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception when the id is missing from the layout; the
        // quoted text names the field or method in that error.
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.ll_two_part = Utils.findRequiredViewAsType(source, R.id.ll_two_part, "field 'll_two_part'", LinearLayout.class);
        target.ll_btn_three = Utils.findRequiredViewAsType(source, R.id.ll_btn_three, "field 'll_btn_three'", LinearLayout.class);
        // btn_three is both stored in the fragment and wired to myChuli, so the lookup is followed
        // by a separate typed cast.
        view = Utils.findRequiredView(source, R.id.btn_three, "field 'btn_three' and method 'myChuli'");
        target.btn_three = Utils.castView(view, R.id.btn_three, "field 'btn_three'", Button.class);
        view2131230831 = view;
        // The debouncing listener ignores extra clicks that come before the first one is handled,
        // so rapid taps do not post twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myChuli();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_assign, "field 'btn_assign' and method 'assign'");
        target.btn_assign = Utils.castView(view, R.id.btn_assign, "field 'btn_assign'", Button.class);
        view2131230795 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.assign();
            }
        });
        target.ll_ass = Utils.findRequiredViewAsType(source, R.id.ll_ass, "field 'll_ass'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tv_continue' and method 'postContine'");
        target.tv_continue = Utils.castView(view, R.id.tv_continue, "field 'tv_continue'", TextView.class);
        view2131231976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.postContine();
            }
        });
        target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_ass, "field 'rl_ass' and method 'getPoepleId'");
        target.rl_ass = Utils.castView(view, R.id.rl_ass, "field 'rl_ass'", RelativeLayout.class);
        view2131231533 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getPoepleId();
            }
        });
        // btn_one has no field in the fragment; only its listener is set, and the view is kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.btn_one, "method 'countiuePost'");
        view2131230817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.countiuePost();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bottom_back, "method 'fanhui'");
        view2131231887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fanhui();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_two, "method 'fenPai'");
        view2131230832 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fenPai();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AssignDcMonthFragment target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's view fields lets the views be released once the fragment's view
        // is destroyed.
        target.lv = null;
        target.ll_two_part = null;
        target.ll_btn_three = null;
        target.btn_three = null;
        target.btn_assign = null;
        target.ll_ass = null;
        target.tv_continue = null;
        target.tv_people = null;
        target.rl_ass = null;

        // Each listener is removed so the views no longer refer back to the fragment's click
        // methods.
        view2131230831.setOnClickListener(null);
        view2131230831 = null;
        view2131230795.setOnClickListener(null);
        view2131230795 = null;
        view2131231976.setOnClickListener(null);
        view2131231976 = null;
        view2131231533.setOnClickListener(null);
        view2131231533 = null;
        view2131230817.setOnClickListener(null);
        view2131230817 = null;
        view2131231887.setOnClickListener(null);
        view2131231887 = null;
        view2131230832.setOnClickListener(null);
        view2131230832 = null;
    }
}
