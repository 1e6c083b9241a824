/*
 * Binds DcDispatchPersonnelActivity to its layout. It assigns the staff list and search box to the
 * activity's fields and wires the back and search areas to back() and search(). The two clicked
 * views are kept so unbind can detach their listeners, and unbind may run only once because a
 * second call throws.
 */
package zennono.com.cn.hk135.work.job.emergency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class DcDispatchPersonnelActivity_ViewBinding implements Unbinder {
    private DcDispatchPersonnelActivity target;

    private View view2131231012;
    private View view2131231015;

    @UiThread
    public DcDispatchPersonnelActivity_ViewBinding(DcDispatchPersonnelActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DcDispatchPersonnelActivity_ViewBinding(final DcDispatchPersonnelActivity target, View source) {
        this.target = target;

        View view;
        target.lv_staff = Utils.findRequiredViewAsType(source, R.id.lv_staff, "field 'lv_staff'", ListView.class);
        target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
        // The lookup fails if the id is absent from the layout; the quoted text names the method
        // in that error.
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'back'");
        view2131231012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_search, "method 'search'");
        view2131231015 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.search();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DcDispatchPersonnelActivity target = this.target;
        // target is null after the first unbind, so this marks a repeated call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv_staff = null;
        target.et_input = null;

        view2131231012.setOnClickListener(null);
        view2131231012 = null;
        view2131231015.setOnClickListener(null);
        view2131231015 = null;
    }
}
