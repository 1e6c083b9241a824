/*
 * Connects CarManagerActivity's annotated fields and click handler to its layout. Each listed view
 * is looked up by id and assigned into the activity, and the two clickable views reach onClick
 * through a debouncing listener. unbind reverses this by nulling the fields and detaching the
 * listeners, and it may run only once.
 */
package zennono.com.cn.hk135.work.manage.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

import com.amap.api.maps.MapView;

public class CarManagerActivity_ViewBinding implements Unbinder {
    private CarManagerActivity target;

    private View tvYichangView;
    private View rlSearchView;

    @UiThread
    public CarManagerActivity_ViewBinding(CarManagerActivity target) {
        // The window's decor view serves as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarManagerActivity_ViewBinding(final CarManagerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has a different type; the
        // quoted field name appears in that error message.
        target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
        target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
        target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
        target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
        target.tv_car_company_name = Utils.findRequiredViewAsType(source, R.id.tv_car_company_name, "field 'tv_car_company_name'", TextView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.car_manager_map, "field 'mMapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.tv_yichang, "method 'onClick'");
        tvYichangView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick, so
        // onClick sees one click per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
        rlSearchView = view;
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
        CarManagerActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_one = null;
        target.tv_two = null;
        target.tv_three = null;
        target.tv_four = null;
        target.tv_car_company_name = null;
        target.mMapView = null;

        // Clearing the listeners drops their references to the activity.
        tvYichangView.setOnClickListener(null);
        tvYichangView = null;
        rlSearchView.setOnClickListener(null);
        rlSearchView = null;
    }
}
