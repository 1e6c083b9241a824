package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import zennono.com.cn.hk135.R;

public class QualityDetailActivity_ViewBinding implements Unbinder {
    private QualityDetailActivity target;

    private View viewIvBack;
    private View viewBtnEdit;
    private View viewRlOne;
    private View viewRlTwo;

    @UiThread
    public QualityDetailActivity_ViewBinding(QualityDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QualityDetailActivity_ViewBinding(final QualityDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_xuncha_typ = Utils.findRequiredViewAsType(source, R.id.tv_xuncha_typ, "field 'tv_xuncha_typ'", TextView.class);
        target.tv_street = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tv_street'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
        target.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
        target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
        target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
        target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
        target.rl_lv = Utils.findRequiredViewAsType(source, R.id.rl_lv, "field 'rl_lv'", RelativeLayout.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.v_one = Utils.findRequiredViewAsType(source, R.id.v_line_one, "field 'v_one'", View.class);
        target.v_two = Utils.findRequiredViewAsType(source, R.id.v_line_two, "field 'v_two'", View.class);
        target.rl_street = Utils.findRequiredViewAsType(source, R.id.rl_street, "field 'rl_street'", RelativeLayout.class);
        target.rl_car = Utils.findRequiredViewAsType(source, R.id.rl_car, "field 'rl_car'", RelativeLayout.class);
        target.tv_company_desc = Utils.findRequiredViewAsType(source, R.id.tv_company_desc, "field 'tv_company_desc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'add'");
        target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", Button.class);
        viewBtnEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'change_one'");
        target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
        viewRlOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.change_one();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_two, "field 'rl_two' and method 'change_two'");
        target.rl_two = Utils.castView(view, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
        viewRlTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.change_two();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QualityDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_time = null;
        target.tv_xuncha_typ = null;
        target.tv_street = null;
        target.tv_address = null;
        target.tv_company = null;
        target.tv_people = null;
        target.tv_weather = null;
        target.tv_car = null;
        target.tv_content = null;
        target.rl_content = null;
        target.tv_one = null;
        target.tv_two = null;
        target.rl_one = null;
        target.rl_two = null;
        target.rl_lv = null;
        target.sv = null;
        target.lv = null;
        target.v_one = null;
        target.v_two = null;
        target.rl_street = null;
        target.rl_car = null;
        target.btn_edit = null;
        target.tv_company_desc = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewBtnEdit.setOnClickListener(null);
        viewBtnEdit = null;
        viewRlOne.setOnClickListener(null);
        viewRlOne = null;
        viewRlTwo.setOnClickListener(null);
        viewRlTwo = null;
    }
}
