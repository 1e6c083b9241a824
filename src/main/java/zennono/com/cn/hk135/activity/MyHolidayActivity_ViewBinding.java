/*
 * Connects MyHolidayActivity's view fields to the views in its layout and routes taps on the two
 * tabs and the back control to change_one, change_two and back. The constructor looks up every
 * view under a root view, which defaults to the window's decor view. It stores each tapped view so
 * unbind can later detach its listener. unbind may run only once: it clears the activity's fields
 * and removes the listeners, and a second call throws.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyHolidayActivity_ViewBinding implements Unbinder {
    private MyHolidayActivity target;

    private View view2131231621;
    private View view2131231676;
    private View view2131231012;

    /**
     * Uses the decor view as the root, so the activity's content view must already be set, as
     * onCreate does before binding.
     */
    @UiThread
    public MyHolidayActivity_ViewBinding(MyHolidayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyHolidayActivity_ViewBinding(final MyHolidayActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an error naming the field when the id is missing or the
        // view has another type, so a layout change shows up at bind time rather than later.
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.bt_create = Utils.findRequiredViewAsType(source, R.id.bt_create, "field 'bt_create'", Button.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
        // rl_one is both a field and a click target, so it is found once, cast for the field and
        // kept in view2131231621 for unbind.
        view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'change_one'");
        target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
        view2131231621 = view;
        // ButterKnife's debouncing listener forwards the tap to change_one, whose flag check still
        // prevents a repeat load of the tab already shown.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.change_one();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_two, "field 'rl_two' and method 'change_two'");
        target.rl_two = Utils.castView(view, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
        view2131231676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.change_two();
            }
        });
        target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
        target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
        target.v_one = Utils.findRequiredView(source, R.id.v_line_one, "field 'v_one'");
        target.v_two = Utils.findRequiredView(source, R.id.v_line_two, "field 'v_two'");
        // fl_back has no field; it is kept only so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'back'");
        view2131231012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyHolidayActivity target = this.target;
        // Clearing target first makes a second unbind fail at once instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srl = null;
        target.lv = null;
        target.bt_create = null;
        target.tv_title = null;
        target.tv_sub_title = null;
        target.rl_one = null;
        target.rl_two = null;
        target.tv_one = null;
        target.tv_two = null;
        target.v_one = null;
        target.v_two = null;

        // Removing the listeners drops their references to the activity.
        view2131231621.setOnClickListener(null);
        view2131231621 = null;
        view2131231676.setOnClickListener(null);
        view2131231676 = null;
        view2131231012.setOnClickListener(null);
        view2131231012 = null;
    }
}
