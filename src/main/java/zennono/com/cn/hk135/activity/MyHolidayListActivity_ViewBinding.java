/*
 * Binds MyHolidayListActivity's recycler view and create button from its layout and routes taps on
 * the back control to back. The back view is kept in view2131231104 so unbind can remove its
 * listener; unbind clears both fields and throws if called a second time.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class MyHolidayListActivity_ViewBinding implements Unbinder {
    private MyHolidayListActivity target;

    private View view2131231104;

    /**
     * Roots the lookups at the decor view, so the layout must be set before binding.
     */
    @UiThread
    public MyHolidayListActivity_ViewBinding(MyHolidayListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyHolidayListActivity_ViewBinding(final MyHolidayListActivity target, View source) {
        this.target = target;

        View view;
        // Both lookups throw an error naming the field if the id is missing or the view has
        // another type.
        target.rv_garcleanlist = Utils.findRequiredViewAsType(source, R.id.rv_garcleanlist, "field 'rv_garcleanlist'", PullToLoadRecyclerView.class);
        target.bt_create = Utils.findRequiredViewAsType(source, R.id.bt_create, "field 'bt_create'", Button.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        view2131231104 = view;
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
        MyHolidayListActivity target = this.target;
        // Clearing target before the fields makes any later unbind call fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_garcleanlist = null;
        target.bt_create = null;

        view2131231104.setOnClickListener(null);
        view2131231104 = null;
    }
}
