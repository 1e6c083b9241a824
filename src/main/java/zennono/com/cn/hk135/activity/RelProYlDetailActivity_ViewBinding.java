/*
 * Looks up the detail screen's views under a root view, stores them in the activity's fields, and
 * wires two click handlers: the return text calls showDialog and the back image calls back. All
 * binding happens once, in the constructor. unbind reverses it by clearing every field and
 * detaching both listeners. A second unbind throws, because target is already null by then.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class RelProYlDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to detect a repeated call.
     */
    private RelProYlDetailActivity target;

    /**
     * The clickable views are kept here, apart from the activity's fields, so unbind can later
     * remove their listeners.
     */
    private View tvReturnView;
    private View ivBackView;

    @UiThread
    public RelProYlDetailActivity_ViewBinding(RelProYlDetailActivity target) {
        // Searches from the window's decor view, so any view in the activity's inflated layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RelProYlDetailActivity_ViewBinding(final RelProYlDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
        // view is not of the given class. A layout change therefore fails at bind time rather than
        // as a later null.
        target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.iv_tri_one = Utils.findRequiredViewAsType(source, R.id.iv_tri_one, "field 'iv_tri_one'", ImageView.class);
        target.iv_tri_two = Utils.findRequiredViewAsType(source, R.id.iv_tri_two, "field 'iv_tri_two'", ImageView.class);
        target.iv_tri_three = Utils.findRequiredViewAsType(source, R.id.iv_tri_three, "field 'iv_tri_three'", ImageView.class);
        target.iv_tri_four = Utils.findRequiredViewAsType(source, R.id.iv_tri_four, "field 'iv_tri_four'", ImageView.class);

        View view;
        // tv_return is both a field and a click target. It is found once as a plain View, cast for
        // the field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tv_return' and method 'showDialog'");
        target.tv_return = Utils.castView(view, R.id.tv_return, "field 'tv_return'", TextView.class);
        tvReturnView = view;
        // ButterKnife's debouncing listener drops clicks that arrive in rapid succession, so a
        // quick double tap calls showDialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showDialog();
            }
        });

        target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
        target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
        target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
        target.iv_four = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'iv_four'", ImageView.class);
        target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
        target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
        target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
        target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour,"field 'tv_hour'",TextView.class);
        target.tv_leave_time = Utils.findRequiredViewAsType(source, R.id.tv_leave_time,"field 'tv_leave_time'",TextView.class);

        // iv_back has no field on the activity; only its listener is bound, so the view reference
        // lives only here.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        ivBackView = view;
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
        RelProYlDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a second call stops at the check above.
        this.target = null;

        target.ll_main = null;
        target.vp = null;
        target.iv_tri_one = null;
        target.iv_tri_two = null;
        target.iv_tri_three = null;
        target.iv_tri_four = null;
        target.tv_return = null;

        target.iv_one = null;
        target.iv_two = null;
        target.iv_three = null;
        target.iv_four = null;
        target.tv_two = null;
        target.tv_three = null;
        target.tv_four = null;
        target.tv_hour = null;
        target.tv_leave_time = null;

        // Listeners are removed so these views no longer hold anonymous classes that reference the
        // activity.
        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
