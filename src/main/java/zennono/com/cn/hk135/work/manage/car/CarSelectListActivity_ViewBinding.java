/*
 * Binds CarSelectListActivity's search container, input box and list to their layout views, and
 * routes taps on the show button through a debouncing listener to onClick. unbind nulls those
 * fields and detaches the listener, and it throws if called a second time.
 */
package zennono.com.cn.hk135.work.manage.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class CarSelectListActivity_ViewBinding implements Unbinder {
    private CarSelectListActivity target;

    private View showListView;

    @UiThread
    public CarSelectListActivity_ViewBinding(CarSelectListActivity target) {
        // Lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarSelectListActivity_ViewBinding(final CarSelectListActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a mismatched view type makes the lookup throw, and the message names the
        // field.
        target.rl_car_select_list_search_car = Utils.findRequiredViewAsType(source, R.id.rl_car_select_list_search_car, "field 'rl_car_select_list_search_car'", RelativeLayout.class);
        target.et_car_select_list_search = Utils.findRequiredViewAsType(source, R.id.et_car_select_list_search, "field 'et_car_select_list_search'", EditText.class);
        target.rv_car_select_list = Utils.findRequiredViewAsType(source, R.id.rv_car_select_list, "field 'rv_car_select_list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_car_select_list_show, "method 'onClick'");
        showListView = view;
        // Rapid repeat taps are filtered before doClick forwards the tap to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CarSelectListActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_car_select_list_search_car = null;
        target.et_car_select_list_search = null;
        target.rv_car_select_list = null;

        // Removing the listener drops its reference to the activity.
        showListView.setOnClickListener(null);
        showListView = null;
    }
}
