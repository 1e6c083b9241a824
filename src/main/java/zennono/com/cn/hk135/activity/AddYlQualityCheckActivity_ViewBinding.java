/*
 * Connects AddYlQualityCheckActivity's fields and click handlers to the views of its inflated
 * layout. The constructor looks up each required id under a root view, stores the views in the
 * activity's fields, and attaches a debounced click listener that calls the matching activity
 * method. Views that take clicks are also kept in this object so unbind can detach their
 * listeners. unbind clears the activity's fields and these references and may run only once per
 * binding.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class AddYlQualityCheckActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null by unbind, which is how a second unbind is detected.
     */
    private AddYlQualityCheckActivity target;

    /**
     * Click-target views held so unbind can remove their listeners; the first four are also stored
     * in the activity's fields, the rest only here.
     */
    private View rlCompanyView;
    private View rlWeatherView;
    private View rlCarView;
    private View rlDepartmentView;
    private View flBackView;
    private View rlTimeView;
    private View rlXunchaTypeView;
    private View rlStreetView;
    private View rlPeopleView;
    private View btnLuyinView;
    private View btnCommitView;

    @UiThread
    public AddYlQualityCheckActivity_ViewBinding(AddYlQualityCheckActivity target) {
        // Uses the window's decor view as the lookup root, so setContentView must already have
        // run, as it does in the activity's onCreate before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddYlQualityCheckActivity_ViewBinding(final AddYlQualityCheckActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, when the id is absent or the view is not of
        // the given class, so a layout mismatch shows up at bind time instead of as a later null.
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
        target.tv_xuncha_typ = Utils.findRequiredViewAsType(source, R.id.tv_xuncha_typ, "field 'tv_xuncha_typ'", TextView.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.tv_street = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tv_street'", TextView.class);
        target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
        target.tv_street_desc = Utils.findRequiredViewAsType(source, R.id.tv_street_desc, "field 'tv_street_desc'", TextView.class);
        View view;
        // Rows that are both fields and click targets are found once, cast for the field, kept for
        // unbind, then given a listener that calls the handler.
        view = Utils.findRequiredView(source, R.id.rl_company, "field 'rl_company' and method 'companyType'");
        target.rl_company = Utils.castView(view, R.id.rl_company, "field 'rl_company'", RelativeLayout.class);
        rlCompanyView = view;
        // DebouncingOnClickListener ignores a click arriving right after another debounced click,
        // so a fast double tap does not open two picker screens or run commit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.companyType();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_weather, "field 'rl_weather' and method 'showWeather'");
        target.rl_weather = Utils.castView(view, R.id.rl_weather, "field 'rl_weather'", RelativeLayout.class);
        rlWeatherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showWeather();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_car, "field 'rl_car' and method 'carType'");
        target.rl_car = Utils.castView(view, R.id.rl_car, "field 'rl_car'", RelativeLayout.class);
        rlCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.carType();
            }
        });
        // rl_content only fills a field and gets no click handler.
        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_department, "field 'rl_department' and method 'departmentType'");
        target.rl_department = Utils.castView(view, R.id.rl_department, "field 'rl_department'", RelativeLayout.class);
        rlDepartmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.departmentType();
            }
        });
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
        // Rows with only a click handler have no activity field; the view reference lives in this
        // object alone.
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'back'");
        flBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_time, "method 'showDate'");
        rlTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xuncha_type, "method 'searchType'");
        rlXunchaTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchType();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_street, "method 'streetType'");
        rlStreetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.streetType();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_people, "method 'selectPeople'");
        rlPeopleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectPeople();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_luyin, "method 'luyin'");
        btnLuyinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.luyin();
            }
        });
        // commit posts the form, so the debouncing here is what stops a quick double tap from
        // sending two submissions.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'commit'");
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commit();
            }
        });
    }

    /**
     * Ends the binding; call once, after which the activity's bound fields are null and must not
     * be used.
     */
    @Override
    @CallSuper
    public void unbind() {
        AddYlQualityCheckActivity target = this.target;
        // A second call throws instead of quietly running on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the check above trips on any later call even if this
        // one fails part way.
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree.
        target.tv_time = null;
        target.tv_weather = null;
        target.tv_xuncha_typ = null;
        target.et_address = null;
        target.tv_street = null;
        target.tv_department = null;
        target.tv_company = null;
        target.tv_car = null;
        target.et_content = null;
        target.tv_people = null;
        target.tv_street_desc = null;
        target.rl_company = null;
        target.rl_weather = null;
        target.rl_car = null;
        target.rl_content = null;
        target.rl_department = null;
        target.sv = null;

        // Removing each listener breaks the link from the view to the activity, which every
        // anonymous listener holds through the final target parameter.
        rlCompanyView.setOnClickListener(null);
        rlCompanyView = null;
        rlWeatherView.setOnClickListener(null);
        rlWeatherView = null;
        rlCarView.setOnClickListener(null);
        rlCarView = null;
        rlDepartmentView.setOnClickListener(null);
        rlDepartmentView = null;
        flBackView.setOnClickListener(null);
        flBackView = null;
        rlTimeView.setOnClickListener(null);
        rlTimeView = null;
        rlXunchaTypeView.setOnClickListener(null);
        rlXunchaTypeView = null;
        rlStreetView.setOnClickListener(null);
        rlStreetView = null;
        rlPeopleView.setOnClickListener(null);
        rlPeopleView = null;
        btnLuyinView.setOnClickListener(null);
        btnLuyinView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
