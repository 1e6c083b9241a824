package zennono.com.cn.hk135.work.job.qualityCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

/**
 * Assigns the bound views of ZhiLiangKaoHeDetailActivity and routes its clicks; unbind reverses this.
 */
public class ZhiLiangKaoHeDetailActivity_ViewBinding implements Unbinder {
    private ZhiLiangKaoHeDetailActivity target;

    private View viewBtnCommit;

    private View viewRlOne;

    private View viewRlTwo;

    @UiThread
    public ZhiLiangKaoHeDetailActivity_ViewBinding(ZhiLiangKaoHeDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhiLiangKaoHeDetailActivity_ViewBinding(final ZhiLiangKaoHeDetailActivity target, View source) {
        this.target = target;

        View view;
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv_zhi_liang_kao_he_detail, "field 'lv'", ListView.class);
        target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
        target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
        viewBtnCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_street = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tv_street'", TextView.class);
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
        target.tv_xuncha_typ = Utils.findRequiredViewAsType(source, R.id.tv_xuncha_typ, "field 'tv_xuncha_typ'", TextView.class);
        target.tv_kaohe_score = Utils.findRequiredViewAsType(source, R.id.tv_kaohe_score, "field 'tv_kaohe_score'", TextView.class);
        target.tv_kaohe_total_score = Utils.findRequiredViewAsType(source, R.id.tv_kaohe_total_score, "field 'tv_kaohe_total_score'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'onClick'");
        target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
        viewRlOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_two, "field 'rl_two' and method 'onClick'");
        target.rl_two = Utils.castView(view, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
        viewRlTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
        target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
        target.ll_body = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'll_body'", LinearLayout.class);
        target.ll_question = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'll_question'", LinearLayout.class);
        target.v_one = Utils.findRequiredViewAsType(source, R.id.v_line_one, "field 'v_one'", View.class);
        target.v_two = Utils.findRequiredViewAsType(source, R.id.v_line_two, "field 'v_two'", View.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhiLiangKaoHeDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv = null;
        target.rl_main = null;
        target.btn_commit = null;
        target.tv_time = null;
        target.tv_address = null;
        target.tv_street = null;
        target.tv_company = null;
        target.tv_people = null;
        target.tv_xuncha_typ = null;
        target.tv_kaohe_score = null;
        target.tv_kaohe_total_score = null;
        target.rl_one = null;
        target.rl_two = null;
        target.tv_one = null;
        target.tv_two = null;
        target.ll_body = null;
        target.ll_question = null;
        target.v_one = null;
        target.v_two = null;

        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;

        viewRlOne.setOnClickListener(null);
        viewRlOne = null;

        viewRlTwo.setOnClickListener(null);
        viewRlTwo = null;
    }
}
