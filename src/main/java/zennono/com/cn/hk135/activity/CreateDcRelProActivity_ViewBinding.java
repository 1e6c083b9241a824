/*
 * Connects views from a layout hierarchy to fields of CreateDcRelProActivity and sends clicks from
 * sixteen views to the activity's one onClick method. The two-argument constructor finds each view
 * by resource id, assigns the ones the activity holds as fields, and attaches a debouncing click
 * listener where one is wanted. The one-argument constructor uses the window's decor view as the
 * root to search. Each view that gets a listener is also kept in a private field so that unbind
 * can detach it. unbind clears every activity field and listener set here, and a second call
 * throws.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class CreateDcRelProActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private CreateDcRelProActivity target;

    /**
     * Untyped references to each view that gets a click listener, kept only so unbind can remove
     * those listeners; iv_back and the rl_*_edit rows have no activity field and are reachable
     * only through these.
     */
    private View tvImpOneView;
    private View tvImpTwoView;
    private View tvImpThreeView;
    private View rlXunchaTypeObjectView;
    private View ivAddPhotoView;
    private View ivBackView;
    private View rlStreetEditView;
    private View rlAddressEditView;
    private View rlXunchaTypeEditView;
    private View rlCompanyEditView;
    private View rlPgProjectView;
    private View rlPgContentView;
    private View tvCopyView;
    private View rlTimeView;
    private View btnLuyinView;
    private View btnCommitView;

    /**
     * Searches from the window's decor view, so the activity's layout must already be set;
     * otherwise the required lookups below find nothing and fail.
     */
    @UiThread
    public CreateDcRelProActivity_ViewBinding(CreateDcRelProActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateDcRelProActivity_ViewBinding(final CreateDcRelProActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one step; the quoted description only labels
        // the error raised when the id is absent or the view is the wrong class.
        target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
        // Reused as a scratch variable for every view that needs both a field and a listener, or a
        // listener alone.
        View view;
        // Lookup and cast are split here so the same View instance can be stored both as the typed
        // activity field and as the untyped reference later used by unbind.
        view = Utils.findRequiredView(source, R.id.tv_imp_one, "field 'tv_imp_one' and method 'onClick'");
        target.tv_imp_one = Utils.castView(view, R.id.tv_imp_one, "field 'tv_imp_one'", TextView.class);
        tvImpOneView = view;
        // DebouncingOnClickListener forwards a click to doClick only while clicks are enabled,
        // then re-enables them on a later main-thread pass, so a rapid second tap is dropped
        // rather than handled twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to this same method, so the activity
                // must tell click sources apart from the view argument alone.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_imp_two, "field 'tv_imp_two' and method 'onClick'");
        target.tv_imp_two = Utils.castView(view, R.id.tv_imp_two, "field 'tv_imp_two'", TextView.class);
        tvImpTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_imp_three, "field 'tv_imp_three' and method 'onClick'");
        target.tv_imp_three = Utils.castView(view, R.id.tv_imp_three, "field 'tv_imp_three'", TextView.class);
        tvImpThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // Field names and ids differ on these lines, e.g. tv_street is bound to tv_street_edit;
        // renaming either the layout id or the field means editing the matching line here.
        target.tv_street = Utils.findRequiredViewAsType(source, R.id.tv_street_edit, "field 'tv_street'", TextView.class);
        // et_address is bound as a plain TextView even though its name suggests an edit field, so
        // the layout view only has to be a TextView or a subclass of it.
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address_edit, "field 'et_address'", TextView.class);
        target.tv_xuncha = Utils.findRequiredViewAsType(source, R.id.tv_xuncha_typ_edit, "field 'tv_xuncha'", TextView.class);
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company_edit, "field 'tv_company'", TextView.class);
        target.tv_pg_content_dec = Utils.findRequiredViewAsType(source, R.id.tv_pg_content_dec, "field 'tv_pg_content_dec'", TextView.class);
        target.tv_pg_project_dec = Utils.findRequiredViewAsType(source, R.id.tv_pg_project_dec, "field 'tv_pg_project_dec'", TextView.class);
        // Bound as EditText, so the layout view with this id must be an EditText or subclass, or
        // the cast check fails.
        target.et_xuncha_road_level = Utils.findRequiredViewAsType(source, R.id.et_xuncha_road_level, "field 'et_xuncha_road_level'", EditText.class);
        target.rl_xuncha_road_level = Utils.findRequiredViewAsType(source, R.id.rl_xuncha_road_level, "field 'rl_xuncha_road_level'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_xuncha_type_object, "field 'rl_xuncha_type_object' and method 'onClick'");
        target.rl_xuncha_type_object = Utils.castView(view, R.id.rl_xuncha_type_object, "field 'rl_xuncha_type_object'", RelativeLayout.class);
        rlXunchaTypeObjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_xuncha_desc_object = Utils.findRequiredViewAsType(source, R.id.tv_xuncha_desc_object, "field 'tv_xuncha_desc_object'", TextView.class);
        target.tv_xuncha_type_object = Utils.findRequiredViewAsType(source, R.id.tv_xuncha_type_object, "field 'tv_xuncha_type_object'", TextView.class);
        // The scroll view and the rl_copy container are bound without listeners; only views wired
        // below with setOnClickListener react to taps through this class.
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.rlCopy = Utils.findRequiredViewAsType(source, R.id.rl_copy, "field 'rlCopy'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_add_photo, "field 'iv_add_photo' and method 'onClick'");
        target.iv_add_photo = Utils.castView(view, R.id.iv_add_photo, "field 'iv_add_photo'", ImageView.class);
        ivAddPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", GridView.class);
        // From here on the views get a listener but no activity field, hence the description
        // mentions only the method.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_street_edit, "method 'onClick'");
        rlStreetEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_address_edit, "method 'onClick'");
        rlAddressEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xuncha_type_edit, "method 'onClick'");
        rlXunchaTypeEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_company_edit, "method 'onClick'");
        rlCompanyEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_pg_project, "method 'onClick'");
        rlPgProjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_pg_content, "method 'onClick'");
        rlPgContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
        tvCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_time, "method 'onClick'");
        rlTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_luyin, "method 'onClick'");
        btnLuyinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Commit button goes through the same shared onClick and debounce, so a quick double tap
        // does not reach the handler twice.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Reverses the constructor: the activity's view fields become null and every listener attached
     * above is removed, so the views no longer reference the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        CreateDcRelProActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit null listener fields; binding
        // again needs a new instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this instance already counts as unbound while the rest of
        // the method runs.
        this.target = null;

        // After this the activity's view fields read as null, so activity code that runs later
        // must not touch them without checking.
        target.rl_main = null;
        target.tv_imp_one = null;
        target.tv_imp_two = null;
        target.tv_imp_three = null;
        target.tv_time = null;
        target.tv_street = null;
        target.et_address = null;
        target.tv_xuncha = null;
        target.tv_company = null;
        target.tv_pg_content_dec = null;
        target.tv_pg_project_dec = null;
        target.et_xuncha_road_level = null;
        target.rl_xuncha_road_level = null;
        target.rl_xuncha_type_object = null;
        target.tv_xuncha_desc_object = null;
        target.tv_xuncha_type_object = null;
        target.sv = null;
        target.et_content = null;
        target.rlCopy = null;
        target.iv_add_photo = null;
        target.gv_photo = null;

        // Each anonymous listener captured the activity as target, so removing it stops the view
        // from keeping the activity reachable; the reference is then dropped too.
        tvImpOneView.setOnClickListener(null);
        tvImpOneView = null;
        tvImpTwoView.setOnClickListener(null);
        tvImpTwoView = null;
        tvImpThreeView.setOnClickListener(null);
        tvImpThreeView = null;
        rlXunchaTypeObjectView.setOnClickListener(null);
        rlXunchaTypeObjectView = null;
        ivAddPhotoView.setOnClickListener(null);
        ivAddPhotoView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rlStreetEditView.setOnClickListener(null);
        rlStreetEditView = null;
        rlAddressEditView.setOnClickListener(null);
        rlAddressEditView = null;
        rlXunchaTypeEditView.setOnClickListener(null);
        rlXunchaTypeEditView = null;
        rlCompanyEditView.setOnClickListener(null);
        rlCompanyEditView = null;
        rlPgProjectView.setOnClickListener(null);
        rlPgProjectView = null;
        rlPgContentView.setOnClickListener(null);
        rlPgContentView = null;
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
        rlTimeView.setOnClickListener(null);
        rlTimeView = null;
        btnLuyinView.setOnClickListener(null);
        btnLuyinView = null;
        // Last of the sixteen listeners; a view added to the constructor needs matching lines
        // here, or its listener keeps the activity reachable after unbind.
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
