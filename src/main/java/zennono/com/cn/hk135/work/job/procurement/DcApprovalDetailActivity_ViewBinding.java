/*
 * Connects DcApprovalDetailActivity's annotated fields and click handler to views found under a
 * given root. The constructor looks up each required view and assigns it to the activity. For the
 * five clickable views it installs a debouncing listener that forwards to target.onClick and keeps
 * the view in a field of its own. unbind reverses this by clearing the activity fields and those
 * listeners, and it may run only once per binding.
 */
package zennono.com.cn.hk135.work.job.procurement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

/**
 * Holds the target activity and the clickable views so that unbind can detach them later.
 */
public class DcApprovalDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private DcApprovalDetailActivity target;

    /**
     * Clickable views kept so unbind can remove their listeners. fl_back and fl_receive have no
     * activity field, so these fields are their only references here.
     */
    private View view2131231014;
    private View view2131232380;
    private View view2131231621;
    private View view2131231012;
    private View view2131231676;

    @UiThread
    public DcApprovalDetailActivity_ViewBinding(DcApprovalDetailActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DcApprovalDetailActivity_ViewBinding(final DcApprovalDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.fl_tab = Utils.findRequiredViewAsType(source, R.id.fl_tab, "field 'fl_tab'", FrameLayout.class);
        // Views with both a field and a click handler are found once and then cast, and the same
        // view object gets the listener.
        view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'onClick'");
        target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
        view2131231621 = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap reaches onClick once rather than opening two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_two, "field 'rl_two' and method 'onClick'");
        target.rl_two = Utils.castView(view, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
        view2131231676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
        // Divider lines are bound as plain View, so no cast is needed.
        target.v_line_one = Utils.findRequiredView(source, R.id.v_line_one, "field 'v_line_one'");
        target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
        target.v_line_two = Utils.findRequiredView(source, R.id.v_line_two, "field 'v_line_two'");
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tv_warehouse'", TextView.class);
        target.tv_please_buy = Utils.findRequiredViewAsType(source, R.id.tv_please_buy, "field 'tv_please_buy'", TextView.class);
        target.tv_material_name = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tv_material_name'", TextView.class);
        target.tv_specification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tv_specification'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.tv_source = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
        target.nsv_scroll = Utils.findRequiredViewAsType(source, R.id.nsv_scroll, "field 'nsv_scroll'", NestedScrollView.class);
        target.lv_flow_path = Utils.findRequiredViewAsType(source, R.id.lv_flow_path, "field 'lv_flow_path'", ListView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        view2131232380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // fl_back and fl_receive are bound only for their clicks; the activity has no field for
        // them.
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
        view2131231012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_receive, "method 'onClick'");
        view2131231014 = view;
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
        DcApprovalDetailActivity target = this.target;
        // A second unbind throws, since target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's view references; any use of them after this gets
        // null.
        target.tv_title = null;
        target.fl_tab = null;
        target.rl_one = null;
        target.rl_two = null;
        target.tv_one = null;
        target.v_line_one = null;
        target.tv_two = null;
        target.v_line_two = null;
        target.tv_time = null;
        target.tv_warehouse = null;
        target.tv_please_buy = null;
        target.tv_material_name = null;
        target.tv_specification = null;
        target.tv_unit = null;
        target.tv_price = null;
        target.tv_count = null;
        target.tv_source = null;
        target.nsv_scroll = null;
        target.lv_flow_path = null;
        target.tv_submit = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // call into the activity.
        view2131231621.setOnClickListener(null);
        view2131231621 = null;
        view2131231676.setOnClickListener(null);
        view2131231676 = null;
        view2131232380.setOnClickListener(null);
        view2131232380 = null;
        view2131231012.setOnClickListener(null);
        view2131231012 = null;
        view2131231014.setOnClickListener(null);
        view2131231014 = null;
    }
}
