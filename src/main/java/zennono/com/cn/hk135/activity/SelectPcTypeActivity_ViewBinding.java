/*
 * Connects SelectPcTypeActivity's tvTitle and lvResult fields to views in its layout and routes
 * fl_back clicks to onViewClicked. unbind nulls the fields and removes the listener, and it throws
 * if it runs a second time.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class SelectPcTypeActivity_ViewBinding implements Unbinder {
    private SelectPcTypeActivity target;

    private View flBackView;

    @UiThread
    public SelectPcTypeActivity_ViewBinding(SelectPcTypeActivity target) {
        // The decor view is the root, so the lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectPcTypeActivity_ViewBinding(final SelectPcTypeActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.lvResult = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'lvResult'", ListView.class);
        // fl_back is only a click target, so it is looked up without a type cast and kept in
        // flBackView for unbind.
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
        flBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPcTypeActivity target = this.target;
        // A second unbind fails here because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.lvResult = null;

        flBackView.setOnClickListener(null);
        flBackView = null;
    }
}
