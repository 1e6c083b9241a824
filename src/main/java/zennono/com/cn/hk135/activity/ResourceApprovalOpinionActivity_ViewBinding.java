/*
 * Connects the activity's layout to its fields and click handler. The constructor finds each
 * required view by id and stores it in the target's fields. It also routes clicks on the pass,
 * reject, back and submit controls to onViewClicked. It keeps its own references to the four
 * clickable views so that unbind() can detach their listeners and clear the target's fields, and
 * unbind() can succeed only once.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class ResourceApprovalOpinionActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind(), which uses the null to detect a second call.
     */
    private ResourceApprovalOpinionActivity target;

    /**
     * Held only so that unbind() can remove the listener installed on each view.
     */
    private View view2131232074;
    private View view2131232075;
    private View view2131231012;
    private View view2131230788;

    @UiThread
    public ResourceApprovalOpinionActivity_ViewBinding(ResourceApprovalOpinionActivity target) {
        // With no source view given, lookups run against the window's decor view, so the layout
        // must already be set; that is why ButterKnife.bind comes after setContentView in
        // onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResourceApprovalOpinionActivity_ViewBinding(final ResourceApprovalOpinionActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException naming the field when the id is absent
        // from the layout, so a wrong id fails at bind time rather than later with a null.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // A view that is both a field and a click target is found once, cast for the field, and
        // reused for the listener.
        view = Utils.findRequiredView(source, R.id.tv_imp_one, "field 'tv_imp_one' and method 'onViewClicked'");
        target.tv_imp_one = Utils.castView(view, R.id.tv_imp_one, "field 'tv_imp_one'", TextView.class);
        view2131232074 = view;
        // The debouncing listener ignores further clicks until the main thread's next posted
        // message runs, so a fast double tap on submit sends a single request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_imp_three, "field 'tv_imp_three' and method 'onViewClicked'");
        target.tv_imp_three = Utils.castView(view, R.id.tv_imp_three, "field 'tv_imp_three'", TextView.class);
        view2131232075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvContentDesc = Utils.findRequiredViewAsType(source, R.id.tv_content_desc, "field 'tvContentDesc'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // The back and submit controls have no field on the target and are stored here only so
        // they can be unbound.
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
        view2131231012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
        view2131230788 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResourceApprovalOpinionActivity target = this.target;
        // A second call finds target null and throws at once instead of failing later with a null
        // pointer.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tv_imp_one = null;
        target.tv_imp_three = null;
        target.tvContentDesc = null;
        target.etContent = null;

        // Listeners are removed so that the views no longer hold the activity through the
        // anonymous listener classes.
        view2131232074.setOnClickListener(null);
        view2131232074 = null;
        view2131232075.setOnClickListener(null);
        view2131232075 = null;
        view2131231012.setOnClickListener(null);
        view2131231012 = null;
        view2131230788.setOnClickListener(null);
        view2131230788 = null;
    }
}
