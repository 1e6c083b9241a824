/*
 * Connects PurchasingApplyActivity to its layout. It looks up the five views the activity keeps in
 * fields and attaches a click listener to five controls. Each listener forwards to the activity's
 * onViewClicked, which acts on the view id. The clickable controls are kept in fields so that
 * unbind can detach their listeners and drop every reference to the activity and its views.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PurchasingApplyActivity_ViewBinding implements Unbinder {
    private PurchasingApplyActivity target;

    /**
     * Each of these fields holds one clickable control found in the constructor, kept only so
     * unbind can remove its listener.
     */
    private View view2131231306;
    private View view2131230781;
    private View view2131231232;
    private View view2131231277;
    private View view2131231012;

    @UiThread
    public PurchasingApplyActivity_ViewBinding(PurchasingApplyActivity target) {
        // Searches from the window's decor view, so this must run after setContentView has
        // installed the layout, as the activity's ButterKnife.bind call does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchasingApplyActivity_ViewBinding(final PurchasingApplyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view has a different type, rather than leaving the field null.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.llSubTitle = Utils.findRequiredViewAsType(source, R.id.ll_subTitle, "field 'llSubTitle'", LinearLayout.class);
        target.lvPalist = Utils.findRequiredViewAsType(source, R.id.lv_palist, "field 'lvPalist'", ListView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
        view2131231012 = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a fast
        // double tap does not, for example, start PurchasingCreateActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_minus, "method 'onViewClicked'");
        view2131231277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
        view2131231232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_plus, "method 'onViewClicked'");
        view2131231306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_create, "method 'onViewClicked'");
        view2131230781 = view;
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
        PurchasingApplyActivity target = this.target;
        // target is cleared on the first call, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDate = null;
        target.llSubTitle = null;
        target.lvPalist = null;
        target.srl = null;

        // Removing each listener breaks the link from the views back to this binding and the
        // activity; the order of these removals has no effect.
        view2131231306.setOnClickListener(null);
        view2131231306 = null;
        view2131230781.setOnClickListener(null);
        view2131230781 = null;
        view2131231232.setOnClickListener(null);
        view2131231232 = null;
        view2131231277.setOnClickListener(null);
        view2131231277 = null;
        view2131231012.setOnClickListener(null);
        view2131231012 = null;
    }
}
