/*
 * Connects DcCreateEmergencyTaskActivity to its layout. It looks up seven form views and assigns
 * them to the activity's fields, then attaches a click listener to each of six clickable areas,
 * every one forwarding to the activity's onClick. Each clickable view is also kept in a field so
 * unbind can later detach its listener. unbind clears the activity's fields and listeners and can
 * run only once, because a second call throws.
 */
package zennono.com.cn.hk135.work.job.emergency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class DcCreateEmergencyTaskActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings were already cleared.
     */
    private DcCreateEmergencyTaskActivity target;

    private View view2131230830;
    private View view2131231239;
    private View view2131231327;
    private View view2131231662;
    private View view2131231661;
    private View view2131231326;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole activity
     * window.
     */
    @UiThread
    public DcCreateEmergencyTaskActivity_ViewBinding(DcCreateEmergencyTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DcCreateEmergencyTaskActivity_ViewBinding(final DcCreateEmergencyTaskActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing from the layout or the view is not of
        // the given class; the quoted text names the field in that error.
        target.tv_select_incident = Utils.findRequiredViewAsType(source, R.id.tv_select_incident, "field 'tv_select_incident'", TextView.class);
        target.et_set_name = Utils.findRequiredViewAsType(source, R.id.et_set_name, "field 'et_set_name'", EditText.class);
        target.et_set_des = Utils.findRequiredViewAsType(source, R.id.et_set_des, "field 'et_set_des'", EditText.class);
        target.tv_task_start_time_content = Utils.findRequiredViewAsType(source, R.id.tv_task_start_time_content, "field 'tv_task_start_time_content'", TextView.class);
        target.tv_task_stop_time_content = Utils.findRequiredViewAsType(source, R.id.tv_task_stop_time_content, "field 'tv_task_stop_time_content'", TextView.class);
        target.tv_select_street = Utils.findRequiredViewAsType(source, R.id.tv_select_street, "field 'tv_select_street'", TextView.class);
        target.tv_dispose_people = Utils.findRequiredViewAsType(source, R.id.tv_dispose_people, "field 'tv_dispose_people'", TextView.class);
        // Every area forwards to the same onClick, which tells them apart by view id;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
        view = Utils.findRequiredView(source, R.id.btn_task_submit, "method 'onClick'");
        view2131230830 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dispose_people, "method 'onClick'");
        view2131231239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_street, "method 'onClick'");
        view2131231327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_task_stop_time, "method 'onClick'");
        view2131231662 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_task_start_time, "method 'onClick'");
        view2131231661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_incident, "method 'onClick'");
        view2131231326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DcCreateEmergencyTaskActivity target = this.target;
        // Guards against a second unbind, after which target and the view fields are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the views so the activity no longer holds them after unbinding.
        target.tv_select_incident = null;
        target.et_set_name = null;
        target.et_set_des = null;
        target.tv_task_start_time_content = null;
        target.tv_task_stop_time_content = null;
        target.tv_select_street = null;
        target.tv_dispose_people = null;

        // Removing each listener drops its reference to the activity before the stored view is
        // released.
        view2131230830.setOnClickListener(null);
        view2131230830 = null;
        view2131231239.setOnClickListener(null);
        view2131231239 = null;
        view2131231327.setOnClickListener(null);
        view2131231327 = null;
        view2131231662.setOnClickListener(null);
        view2131231662 = null;
        view2131231661.setOnClickListener(null);
        view2131231661 = null;
        view2131231326.setOnClickListener(null);
        view2131231326 = null;
    }
}
