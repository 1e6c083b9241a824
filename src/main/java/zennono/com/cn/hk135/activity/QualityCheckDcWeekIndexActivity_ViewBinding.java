package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class QualityCheckDcWeekIndexActivity_ViewBinding implements Unbinder {
    private QualityCheckDcWeekIndexActivity target;

    private View viewFlBack;
    private View viewLlMinus;
    private View viewLlDate;
    private View viewLlPlus;
    private View viewBtnEdit;
    private View viewRlCompany;

    @UiThread
    public QualityCheckDcWeekIndexActivity_ViewBinding(QualityCheckDcWeekIndexActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QualityCheckDcWeekIndexActivity_ViewBinding(final QualityCheckDcWeekIndexActivity target, View source) {
        this.target = target;

        View view;
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.tv_zwsj = Utils.findRequiredViewAsType(source, R.id.tv_zwsj, "field 'tv_zwsj'", TextView.class);
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
        viewFlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_minus, "method 'onClick'");
        viewLlMinus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
        viewLlDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_plus, "method 'onClick'");
        viewLlPlus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
        viewBtnEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_company, "method 'onClick'");
        viewRlCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QualityCheckDcWeekIndexActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_date = null;
        target.lv = null;
        target.tv_zwsj = null;
        target.tv_company = null;

        viewFlBack.setOnClickListener(null);
        viewFlBack = null;
        viewLlMinus.setOnClickListener(null);
        viewLlMinus = null;
        viewLlDate.setOnClickListener(null);
        viewLlDate = null;
        viewLlPlus.setOnClickListener(null);
        viewLlPlus = null;
        viewBtnEdit.setOnClickListener(null);
        viewBtnEdit = null;
        viewRlCompany.setOnClickListener(null);
        viewRlCompany = null;
    }
}
