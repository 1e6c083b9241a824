/*
 * Connects a GiveNoticeDetailActivity to its layout by looking up eight views by resource id and
 * storing them in the activity's fields. It also routes taps on the back, save and
 * dispatch-handling views to the activity's single onClick method. The constructor must run after
 * the activity's content view is set, since every lookup is required. unbind later undoes both
 * steps so the views and activity can be released.
 */
package zennono.com.cn.hk135.work.job.HK135Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class GiveNoticeDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is null once unbind has run, and unbind uses that null to
     * reject a second call.
     */
    private GiveNoticeDetailActivity target;

    /**
     * The three views below keep the click-listener views so unbind can detach their listeners.
     */
    private View view2131231012;
    private View view2131232335;
    private View view2131232024;

    @UiThread
    public GiveNoticeDetailActivity_ViewBinding(GiveNoticeDetailActivity target) {
        // With no explicit root, the activity's window decor view is the tree that all ids are
        // searched in.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GiveNoticeDetailActivity_ViewBinding(final GiveNoticeDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, naming the field in its message, if
        // the id is absent or the view is not of the given class. A layout change therefore fails
        // at bind time rather than later with a null.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_patrol_staff = Utils.findRequiredViewAsType(source, R.id.tv_patrol_staff, "field 'tv_patrol_staff'", TextView.class);
        target.tv_patrol_unit = Utils.findRequiredViewAsType(source, R.id.tv_patrol_unit, "field 'tv_patrol_unit'", TextView.class);
        target.tv_accept_units = Utils.findRequiredViewAsType(source, R.id.tv_accept_units, "field 'tv_accept_units'", TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
        target.tv_suggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tv_suggest'", TextView.class);
        target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
        target.ll_question = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'll_question'", LinearLayout.class);

        // All three clickable views share target.onClick, which must tell them apart by the view's
        // id.
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
        view2131231012 = view;
        // The debouncing listener drops a tap that arrives while an earlier one is still being
        // dispatched, so a double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
        view2131232335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dispatch_handling, "method 'onClick'");
        view2131232024 = view;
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
        GiveNoticeDetailActivity target = this.target;
        // A second unbind is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tv_title = null;
        target.tv_patrol_staff = null;
        target.tv_patrol_unit = null;
        target.tv_accept_units = null;
        target.tv_score = null;
        target.tv_suggest = null;
        target.rv_detail = null;
        target.ll_question = null;


        // The anonymous listeners capture target, so they are removed as well as the view
        // references being cleared.
        view2131231012.setOnClickListener(null);
        view2131231012 = null;
        view2131232335.setOnClickListener(null);
        view2131232335 = null;
        view2131232024.setOnClickListener(null);
        view2131232024 = null;

    }
}
