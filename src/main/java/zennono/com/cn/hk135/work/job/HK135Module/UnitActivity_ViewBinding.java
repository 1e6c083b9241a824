/*
 * Binds UnitActivity's title and list views under a root view and routes clicks on fl_back to
 * back(). unbind clears those fields, detaches the listener, and throws if it is called again.
 */
package zennono.com.cn.hk135.work.job.HK135Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class UnitActivity_ViewBinding implements Unbinder {
    private UnitActivity target;

    /**
     * Held only so unbind can detach the back button's listener.
     */
    private View view2131231012;

    @UiThread
    public UnitActivity_ViewBinding(UnitActivity target) {
        // Uses the decor view as the root, so lookups cover the whole activity content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnitActivity_ViewBinding(final UnitActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.lv_unit = Utils.findRequiredViewAsType(source, R.id.lv_unit, "field 'lv_unit'", ListView.class);
        // Fails at bind time if the layout lacks fl_back, and the quoted description names the
        // method in that error.
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'back'");
        view2131231012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UnitActivity target = this.target;
        // Throws on a second call, because target is nulled before the cleanup below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.lv_unit = null;

        view2131231012.setOnClickListener(null);
        view2131231012 = null;
    }
}
