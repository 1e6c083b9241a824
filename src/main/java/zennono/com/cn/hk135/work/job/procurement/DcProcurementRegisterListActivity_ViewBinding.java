/*
 * Connects the activity's annotated fields and its single onClick handler to views found in a
 * source view, and later disconnects them. The constructor looks up each view by id, assigns it to
 * the activity field, and gives the clickable views a listener that forwards to target.onClick. It
 * keeps those clickable views in its own fields. unbind uses them to clear the listeners and null
 * every activity field, and it may run only once.
 */
package zennono.com.cn.hk135.work.job.procurement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class DcProcurementRegisterListActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; its null value is how a second unbind call is
     * detected.
     */
    private DcProcurementRegisterListActivity target;

    /**
     * Each of these fields holds one view that received a click listener, in assignment order:
     * rl_one, rl_two, fl_back, ll_minus, ll_date, ll_plus. They are kept only so unbind can detach
     * the listeners.
     */
    private View view2131231621;
    private View view2131231676;
    private View view2131231012;
    private View view2131231277;
    private View view2131231232;
    private View view2131231306;

    @UiThread
    public DcProcurementRegisterListActivity_ViewBinding(DcProcurementRegisterListActivity target) {
        // Binding against the window's decor view lets the lookups search the whole inflated
        // layout, so setContentView must run before this constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DcProcurementRegisterListActivity_ViewBinding(final DcProcurementRegisterListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
        // absent or the view has the wrong type, so a layout change fails at bind time rather than
        // at first use.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'onClick'");
        target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
        view2131231621 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks. All six views forward to the
        // same activity method, which tells them apart by view id.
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
        // No type cast is needed here because the activity declares the underline fields as plain
        // View.
        target.v_line_one = Utils.findRequiredView(source, R.id.v_line_one, "field 'v_line_one'");
        target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
        target.v_line_two = Utils.findRequiredView(source, R.id.v_line_two, "field 'v_line_two'");
        target.rv_register = Utils.findRequiredViewAsType(source, R.id.rv_register, "field 'rv_register'", RecyclerView.class);
        // fl_back is bound only for its click, so it is looked up and wired but never stored on
        // the activity.
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
        view2131231012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_minus, "method 'onClick'");
        view2131231277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
        view2131231232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_plus, "method 'onClick'");
        view2131231306 = view;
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
        DcProcurementRegisterListActivity target = this.target;
        // Nulling target first makes any later unbind call throw instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_date = null;
        target.rl_one = null;
        target.rl_two = null;
        target.tv_one = null;
        target.v_line_one = null;
        target.tv_two = null;
        target.v_line_two = null;
        target.rv_register = null;

        // Removing each listener drops the anonymous class's reference to the activity, so views
        // that outlive the binding no longer hold it.
        view2131231621.setOnClickListener(null);
        view2131231621 = null;
        view2131231676.setOnClickListener(null);
        view2131231676 = null;
        view2131231012.setOnClickListener(null);
        view2131231012 = null;
        view2131231277.setOnClickListener(null);
        view2131231277 = null;
        view2131231232.setOnClickListener(null);
        view2131231232 = null;
        view2131231306.setOnClickListener(null);
        view2131231306 = null;
    }
}
