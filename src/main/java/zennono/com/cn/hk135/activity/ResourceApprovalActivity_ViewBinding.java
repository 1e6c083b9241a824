/*
 * Binds ResourceApprovalActivity's views from a root view into its fields. Clicks on six views
 * (both tab rows, back, minus, date and plus) all go to the activity's single onViewClicked, which
 * switches on the clicked view's id. The tab rows are also stored as fields, while the other four
 * are kept only here for unbinding. unbind clears every field and detaches all six listeners, and
 * it throws if called twice.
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

public class ResourceApprovalActivity_ViewBinding implements Unbinder {
    private ResourceApprovalActivity target;

    /**
     * Each clickable view is held so unbind can detach its listener. fl_back, ll_minus, ll_date
     * and ll_plus have no activity field, so this is their only reference.
     */
    private View rlOneView;
    private View rlTwoView;
    private View flBackView;
    private View llMinusView;
    private View llDateView;
    private View llPlusView;

    @UiThread
    public ResourceApprovalActivity_ViewBinding(ResourceApprovalActivity target) {
        // Searches from the window's decor view, covering the whole layout set in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResourceApprovalActivity_ViewBinding(final ResourceApprovalActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view class throws at bind time, with the quoted field name in
        // the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.lvPalist = Utils.findRequiredViewAsType(source, R.id.lv_palist, "field 'lvPalist'", ListView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);

        View view;
        // rl_one is found once as a View, cast for the field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'onViewClicked'");
        target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
        rlOneView = view;
        // The debouncing listener drops clicks that come in rapid succession. It passes the
        // clicked view on so onViewClicked can read its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_two, "field 'rl_two' and method 'onViewClicked'");
        target.rl_two = Utils.castView(view, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
        rlTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        // The divider lines are declared as plain View, so they are bound without a cast.
        target.vLineOne = Utils.findRequiredView(source, R.id.v_line_one, "field 'vLineOne'");
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.vLineTwo = Utils.findRequiredView(source, R.id.v_line_two, "field 'vLineTwo'");
        target.bt_create = Utils.findRequiredViewAsType(source, R.id.bt_create, "field 'bt_create'", Button.class);

        // From here on only listeners are bound; these ids have no matching activity field.
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
        flBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_minus, "method 'onViewClicked'");
        llMinusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
        llDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_plus, "method 'onViewClicked'");
        llPlusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResourceApprovalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a second unbind fails at the check above.
        this.target = null;

        target.tvTitle = null;
        target.tvDate = null;
        target.lvPalist = null;
        target.srl = null;
        target.rl_one = null;
        target.rl_two = null;
        target.tvOne = null;
        target.vLineOne = null;
        target.tvTwo = null;
        target.vLineTwo = null;
        target.bt_create = null;

        // Removing the listeners stops these views from holding anonymous classes that reference
        // the activity.
        rlOneView.setOnClickListener(null);
        rlOneView = null;
        rlTwoView.setOnClickListener(null);
        rlTwoView = null;
        flBackView.setOnClickListener(null);
        flBackView = null;
        llMinusView.setOnClickListener(null);
        llMinusView = null;
        llDateView.setOnClickListener(null);
        llDateView = null;
        llPlusView.setOnClickListener(null);
        llPlusView = null;
    }
}
