/*
 * Connects the activity's @BindView fields and @OnClick method to its layout: the constructor
 * finds each required view under the source root, stores it in the activity's field and attaches a
 * debouncing listener to the five clickable views that forwards to onClick. The views that get
 * listeners are kept in fields here, so that unbind can detach them and clear the activity's
 * references in one pass.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class HistoricalEventsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private HistoricalEventsActivity target;

    /**
     * The five views that carry click listeners, kept only so unbind can remove those listeners.
     */
    private View view2131231012;
    private View view2131230782;
    private View view2131231277;
    private View view2131231232;
    private View view2131231306;

    @UiThread
    public HistoricalEventsActivity_ViewBinding(HistoricalEventsActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoricalEventsActivity_ViewBinding(final HistoricalEventsActivity target, View source) {
        this.target = target;

        View view;
        target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
        // The create button is both a bound field and a click target, so it is found once, cast
        // for the field and given a listener.
        view = Utils.findRequiredView(source, R.id.bt_create_event, "field 'bt_create_event' and method 'onClick'");
        target.bt_create_event = Utils.castView(view, R.id.bt_create_event, "field 'bt_create_event'", Button.class);
        view2131230782 = view;
        // Collapses rapid repeat taps into one call to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lv_historical = Utils.findRequiredViewAsType(source, R.id.lv_historical, "field 'lv_historical'", ListView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_sjzs = Utils.findRequiredViewAsType(source, R.id.tv_sjzs, "field 'tv_sjzs'", TextView.class);
        target.tv_wcsj = Utils.findRequiredViewAsType(source, R.id.tv_wcsj, "field 'tv_wcsj'", TextView.class);
        target.tv_bygs = Utils.findRequiredViewAsType(source, R.id.tv_bygs, "field 'tv_bygs'", TextView.class);
        target.tv_bjgs = Utils.findRequiredViewAsType(source, R.id.tv_bjgs, "field 'tv_bjgs'", TextView.class);
        // Back, minus, date and plus are only click targets and are not stored in the activity.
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
        HistoricalEventsActivity target = this.target;
        // Calling unbind a second time fails here instead of running on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding no longer holds the activity even before the remaining
        // steps finish.
        this.target = null;

        target.ll_history = null;
        target.bt_create_event = null;
        target.lv_historical = null;
        target.tv_date = null;
        target.tv_sjzs = null;
        target.tv_wcsj = null;
        target.tv_bygs = null;
        target.tv_bjgs = null;

        // Removing each listener drops the reference from the view to the activity.
        view2131230782.setOnClickListener(null);
        view2131230782 = null;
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
