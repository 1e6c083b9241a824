/*
 * Connects a CreateYlRelProActivity to the views in its layout and routes their clicks to its
 * handler methods, using ButterKnife's runtime helpers. The constructor looks up every required
 * view by resource id, stores the typed view in the activity's fields, and attaches debounced
 * click listeners that call methods such as street, photo_one or commit. The views that carry
 * listeners are also kept in this object so that unbind can detach them later. unbind must run at
 * most once, after which the activity's view fields are null again.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

/**
 * Holds the bound activity plus one reference per clicked view; these references exist only so
 * unbind can remove the listeners it installed.
 */
public class CreateYlRelProActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    private CreateYlRelProActivity target;

    /**
     * Each of the following fields keeps a view that received a click listener in the constructor,
     * paired one-to-one with a setOnClickListener(null) call in unbind.
     */
    private View view2131231657;
    private View view2131232074;
    private View view2131232076;
    private View view2131232075;
    private View view2131231473;
    private View view2131231479;
    private View view2131231477;
    private View view2131231474;
    private View view2131231480;
    private View view2131231478;
    private View view2131231104;
    private View view2131231666;
    private View view2131230814;
    private View view2131230801;

    /**
     * Uses the window's decor view as the search root, so the activity's content layout must
     * already be set; otherwise the first required lookup throws.
     */
    @UiThread
    public CreateYlRelProActivity_ViewBinding(CreateYlRelProActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any view id absent from source makes findRequiredView throw IllegalStateException with the
     * quoted description, so the binding either completes fully or fails at the first missing
     * view.
     */
    @UiThread
    public CreateYlRelProActivity_ViewBinding(final CreateYlRelProActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds and casts, so a view of the wrong widget class fails
        // here rather than later in the activity.
        target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
        // Lookup and cast are split for views that need both a field and a click handler, because
        // the untyped view is reused for the listener and the stored reference.
        view = Utils.findRequiredView(source, R.id.rl_street, "field 'rl_street' and method 'street'");
        target.rl_street = Utils.castView(view, R.id.rl_street, "field 'rl_street'", RelativeLayout.class);
        view2131231657 = view;
        // The listener captures target, so the view keeps the activity reachable until unbind
        // clears it; the debouncing base class drops a repeated click that arrives before the
        // previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.street();
            }
        });
        // Views bound only as fields get no listener and no entry among the stored views, so
        // unbind only nulls their activity fields.
        target.rl_point = Utils.findRequiredViewAsType(source, R.id.rl_point, "field 'rl_point'", RelativeLayout.class);
        target.rl_xuncha_type = Utils.findRequiredViewAsType(source, R.id.rl_xuncha_type, "field 'rl_xuncha_type'", RelativeLayout.class);
        target.rl_company = Utils.findRequiredViewAsType(source, R.id.rl_company, "field 'rl_company'", RelativeLayout.class);
        target.iv_street_icon = Utils.findRequiredViewAsType(source, R.id.iv_street_icon, "field 'iv_street_icon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_imp_one, "field 'tv_imp_one' and method 'imp_one'");
        target.tv_imp_one = Utils.castView(view, R.id.tv_imp_one, "field 'tv_imp_one'", TextView.class);
        view2131232074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.imp_one();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_imp_two, "field 'tv_imp_two' and method 'imp_two'");
        target.tv_imp_two = Utils.castView(view, R.id.tv_imp_two, "field 'tv_imp_two'", TextView.class);
        view2131232076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.imp_two();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_imp_three, "field 'tv_imp_three' and method 'imp_three'");
        target.tv_imp_three = Utils.castView(view, R.id.tv_imp_three, "field 'tv_imp_three'", TextView.class);
        view2131232075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.imp_three();
            }
        });
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_street = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tv_street'", TextView.class);
        target.et_point = Utils.findRequiredViewAsType(source, R.id.et_point, "field 'et_point'", EditText.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
        target.et_xuncha_typ = Utils.findRequiredViewAsType(source, R.id.et_xuncha_typ, "field 'et_xuncha_typ'", EditText.class);
        target.et_company = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'et_company'", EditText.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        // The layout id is photo_one while the activity field is iv_photo_one; the description
        // string names the field so an error message points at the activity member.
        view = Utils.findRequiredView(source, R.id.photo_one, "field 'iv_photo_one' and method 'photo_one'");
        target.iv_photo_one = Utils.castView(view, R.id.photo_one, "field 'iv_photo_one'", ImageView.class);
        view2131231473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.photo_one();
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_two, "field 'iv_photo_two' and method 'photo_two'");
        target.iv_photo_two = Utils.castView(view, R.id.photo_two, "field 'iv_photo_two'", ImageView.class);
        view2131231479 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.photo_two();
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_three, "field 'iv_photo_three' and method 'photo_three'");
        target.iv_photo_three = Utils.castView(view, R.id.photo_three, "field 'iv_photo_three'", ImageView.class);
        view2131231477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.photo_three();
            }
        });
        // The delete buttons for the three photo slots follow the same pattern, each calling its
        // own handler on the activity.
        view = Utils.findRequiredView(source, R.id.photo_one_del, "field 'iv_photo_one_del' and method 'photo_one_del'");
        target.iv_photo_one_del = Utils.castView(view, R.id.photo_one_del, "field 'iv_photo_one_del'", ImageView.class);
        view2131231474 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.photo_one_del();
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_two_del, "field 'iv_photo_two_del' and method 'photo_two_del'");
        target.iv_photo_two_del = Utils.castView(view, R.id.photo_two_del, "field 'iv_photo_two_del'", ImageView.class);
        view2131231480 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.photo_two_del();
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_three_del, "field 'iv_photo_three_del' and method 'photo_three_del'");
        target.iv_photo_three_del = Utils.castView(view, R.id.photo_three_del, "field 'iv_photo_three_del'", ImageView.class);
        view2131231478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.photo_three_del();
            }
        });
        // From here on views are bound for clicks only; the activity has no field for them, so the
        // stored reference in this object is the only handle unbind has.
        view = Utils.findRequiredView(source, R.id.iv_back_normal, "method 'back'");
        view2131231104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select_time, "method 'selectTime'");
        view2131231666 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_luyin, "method 'luyin'");
        view2131230814 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.luyin();
            }
        });
        // The commit view calls commit; like every other listener here it calls straight into the
        // activity with no checks of its own.
        view = Utils.findRequiredView(source, R.id.commit, "method 'commit'");
        view2131230801 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commit();
            }
        });
    }

    /**
     * Subclasses that override this must call through, since only this method clears the fields
     * and listeners set up above.
     */
    @Override
    @CallSuper
    public void unbind() {
        CreateYlRelProActivity target = this.target;
        // A second call finds target already null and throws, so callers must not unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the views are released, so even if a later step throws, the
        // next call still reports the bindings as cleared.
        this.target = null;

        // Nulling the activity's view fields drops its references to the view hierarchy; any
        // activity code reading these fields after unbind sees null.
        target.rl_main = null;
        target.rl_street = null;
        target.rl_point = null;
        target.rl_xuncha_type = null;
        target.rl_company = null;
        target.iv_street_icon = null;
        target.tv_imp_one = null;
        target.tv_imp_two = null;
        target.tv_imp_three = null;
        target.tv_time = null;
        target.tv_street = null;
        target.et_point = null;
        target.et_address = null;
        target.iv_arrow = null;
        target.et_xuncha_typ = null;
        target.et_company = null;
        target.sv = null;
        target.et_content = null;
        target.iv_photo_one = null;
        target.iv_photo_two = null;
        target.iv_photo_three = null;
        target.iv_photo_one_del = null;
        target.iv_photo_two_del = null;
        target.iv_photo_three_del = null;

        // Removing each listener breaks the link from the view back to the activity held by the
        // anonymous listener, and nulling the stored view releases this object's own reference;
        // the pairs mirror the constructor one for one.
        view2131231657.setOnClickListener(null);
        view2131231657 = null;
        view2131232074.setOnClickListener(null);
        view2131232074 = null;
        view2131232076.setOnClickListener(null);
        view2131232076 = null;
        view2131232075.setOnClickListener(null);
        view2131232075 = null;
        view2131231473.setOnClickListener(null);
        view2131231473 = null;
        view2131231479.setOnClickListener(null);
        view2131231479 = null;
        view2131231477.setOnClickListener(null);
        view2131231477 = null;
        view2131231474.setOnClickListener(null);
        view2131231474 = null;
        view2131231480.setOnClickListener(null);
        view2131231480 = null;
        view2131231478.setOnClickListener(null);
        view2131231478 = null;
        view2131231104.setOnClickListener(null);
        view2131231104 = null;
        view2131231666.setOnClickListener(null);
        view2131231666 = null;
        view2131230814.setOnClickListener(null);
        view2131230814 = null;
        view2131230801.setOnClickListener(null);
        view2131230801 = null;
    }
}
