/*
 * Binds an ImprovementDetailActivity to its layout by finding sixteen views by id and assigning
 * them to the activity's fields. It also sends taps on the back view to the activity's onClick.
 * The constructor must be called after the activity's content view is set, because every lookup is
 * required and throws when an id is absent. unbind clears those fields and detaches the listener,
 * and may be called only once.
 */
package zennono.com.cn.hk135.work.job.HK135Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

/**
 * 质量问题详情页面
 */

public class ImprovementDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is nulled by unbind, which is how a repeated unbind is detected.
     */
    private ImprovementDetailActivity target;

    /**
     * Keeps the back view so unbind can remove the click listener it was given.
     */
    private View view2131231012;

    @UiThread
    public ImprovementDetailActivity_ViewBinding(ImprovementDetailActivity target) {
        // Without an explicit root, views are searched under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImprovementDetailActivity_ViewBinding(final ImprovementDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup checks both presence and class, and throws IllegalStateException, with the
        // field named in the message, on a mismatch.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_sample = Utils.findRequiredViewAsType(source, R.id.tv_sample, "field 'tv_sample'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_situation = Utils.findRequiredViewAsType(source, R.id.tv_situation, "field 'tv_situation'", TextView.class);
        target.tv_suggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tv_suggest'", TextView.class);
        target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
        target.rv_image2 = Utils.findRequiredViewAsType(source, R.id.rv_image2, "field 'rv_image2'", RecyclerView.class);
        target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
        target.tv_rectify_time = Utils.findRequiredViewAsType(source, R.id.tv_rectify_time, "field 'tv_rectify_time'", TextView.class);
        target.ll_questin_type = Utils.findRequiredViewAsType(source, R.id.ll_questin_type, "field 'll_questin_type'", LinearLayout.class);
        target.lv_audit_logging = Utils.findRequiredViewAsType(source, R.id.lv_audit_logging, "field 'lv_audit_logging'", ListView.class);
        target.ll_audit_logging = Utils.findRequiredViewAsType(source, R.id.ll_audit_logging, "field 'll_audit_logging'", LinearLayout.class);
        target.tv_question_type = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tv_question_type'", TextView.class);
        target.tv_project_type = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tv_project_type'", TextView.class);

        // The back view is looked up without a type check, since only a click listener is attached
        // to it.
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
        view2131231012 = view;
        // The debouncing listener ignores a tap that arrives while another is still being handled,
        // so back is not triggered twice.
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
        ImprovementDetailActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Clearing the fields keeps the activity from holding views after unbinding. Any use of
        // them afterwards sees null.
        target.tv_title = null;
        target.tv_time = null;
        target.tv_sample = null;
        target.tv_address = null;
        target.tv_content = null;
        target.tv_situation = null;
        target.tv_suggest = null;
        target.rv_image = null;
        target.rv_image2 = null;
        target.tv_describe = null;
        target.tv_rectify_time = null;
        target.ll_questin_type = null;
        target.lv_audit_logging = null;
        target.ll_audit_logging = null;
        target.tv_question_type = null;
        target.tv_project_type = null;


        // The listener captures the activity, so it is detached to drop that reference too.
        view2131231012.setOnClickListener(null);
        view2131231012 = null;

    }
}
