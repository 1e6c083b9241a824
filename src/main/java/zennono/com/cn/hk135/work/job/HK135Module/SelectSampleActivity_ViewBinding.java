/*
 * Connects SelectSampleActivity to its layout. It looks up each annotated view by id under a root
 * view, stores it in the activity's fields, and wires every clickable view to the activity's
 * single onClick. Every lookup is required, so construction must happen after the activity's
 * content view is set. unbind reverses the work by clearing the fields and detaching every
 * listener, and it may be called only once.
 */
package zennono.com.cn.hk135.work.job.HK135Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class SelectSampleActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind. unbind uses null here to detect a second call.
     */
    private SelectSampleActivity target;

    /**
     * Each of these fields keeps a clickable view only so unbind can remove its listener. The rl_*
     * tabs are also stored on the activity, while fl_back, fl_search and tv_add_sample are held
     * only here.
     */
    private View view2131231573;
    private View view2131231012;
    private View view2131231015;
    private View view2131231579;
    private View view2131231604;
    private View view2131231587;
    private View view2131231689;
    private View view2131231853;

    @UiThread
    public SelectSampleActivity_ViewBinding(SelectSampleActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectSampleActivity_ViewBinding(final SelectSampleActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws an IllegalStateException naming the quoted field or method
        // when the id is absent from the layout. A renamed or removed view therefore fails here at
        // bind time rather than as a null later.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", EditText.class);
        // For views that are both a field and a click target, the view is found once as a plain
        // View, and castView then checks its type before it is stored on the activity.
        view = Utils.findRequiredView(source, R.id.rl_dl, "field 'rl_dl' and method 'onClick'");
        target.rl_dl = Utils.castView(view, R.id.rl_dl, "field 'rl_dl'", RelativeLayout.class);
        view2131231573 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. Every
        // listener here calls the same onClick, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining tabs repeat the same pattern, each saved in its own view field for unbind.
        view = Utils.findRequiredView(source, R.id.rl_xyz, "field 'rl_xyz' and method 'onClick'");
        target.rl_xyz = Utils.castView(view, R.id.rl_xyz, "field 'rl_xyz'", RelativeLayout.class);
        view2131231689 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_gc, "field 'rl_gc' and method 'onClick'");
        target.rl_gc = Utils.castView(view, R.id.rl_gc, "field 'rl_gc'", RelativeLayout.class);
        view2131231579 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_ljxf, "field 'rl_ljxf' and method 'onClick'");
        target.rl_ljxf = Utils.castView(view, R.id.rl_ljxf, "field 'rl_ljxf'", RelativeLayout.class);
        view2131231604 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_hwcl, "field 'rl_hwcl' and method 'onClick'");
        target.rl_hwcl = Utils.castView(view, R.id.rl_hwcl, "field 'rl_hwcl'", RelativeLayout.class);
        view2131231587 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Text labels and underlines are looked up without listeners. The underlines are stored as
        // plain View with no cast.
        target.tv_dl = Utils.findRequiredViewAsType(source, R.id.tv_dl, "field 'tv_dl'", TextView.class);
        target.tv_xyz = Utils.findRequiredViewAsType(source, R.id.tv_xyz, "field 'tv_xyz'", TextView.class);
        target.tv_gc = Utils.findRequiredViewAsType(source, R.id.tv_gc, "field 'tv_gc'", TextView.class);
        target.tv_ljxf = Utils.findRequiredViewAsType(source, R.id.tv_ljxf, "field 'tv_ljxf'", TextView.class);
        target.tv_hwcl = Utils.findRequiredViewAsType(source, R.id.tv_hwcl, "field 'tv_hwcl'", TextView.class);
        target.v_line_one = Utils.findRequiredView(source, R.id.v_line_one, "field 'v_line_one'");
        target.v_line_two = Utils.findRequiredView(source, R.id.v_line_two, "field 'v_line_two'");
        target.v_line_three = Utils.findRequiredView(source, R.id.v_line_three, "field 'v_line_three'");
        target.v_line_four = Utils.findRequiredView(source, R.id.v_line_four, "field 'v_line_four'");
        target.v_line_five = Utils.findRequiredView(source, R.id.v_line_five, "field 'v_line_five'");
        target.lv_sample = Utils.findRequiredViewAsType(source, R.id.lv_sample, "field 'lv_sample'", ListView.class);
        // These three ids only carry click handling, so nothing is assigned on the activity for
        // them.
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
        view2131231012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_search, "method 'onClick'");
        view2131231015 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_sample, "method 'onClick'");
        view2131231853 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * A second call throws, because target is set to null before any cleanup runs.
     */
    @Override
    @CallSuper
    public void unbind() {
        SelectSampleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views once unbinding is done.
        target.tv_title = null;
        target.et_keyword = null;
        target.rl_dl = null;
        target.rl_xyz = null;
        target.rl_gc = null;
        target.rl_ljxf = null;
        target.rl_hwcl = null;
        target.tv_dl = null;
        target.tv_xyz = null;
        target.tv_gc = null;
        target.tv_ljxf = null;
        target.tv_hwcl = null;
        target.v_line_one = null;
        target.v_line_two = null;
        target.v_line_three = null;
        target.v_line_four = null;
        target.v_line_five = null;
        target.lv_sample = null;

        // Detaching each listener removes the view's reference to the anonymous listener, which
        // holds the activity. The field is then cleared as well.
        view2131231573.setOnClickListener(null);
        view2131231573 = null;
        view2131231689.setOnClickListener(null);
        view2131231689 = null;
        view2131231579.setOnClickListener(null);
        view2131231579 = null;
        view2131231604.setOnClickListener(null);
        view2131231604 = null;
        view2131231587.setOnClickListener(null);
        view2131231587 = null;
        view2131231012.setOnClickListener(null);
        view2131231012 = null;
        view2131231015.setOnClickListener(null);
        view2131231015 = null;
        view2131231853.setOnClickListener(null);
        view2131231853 = null;
    }
}
