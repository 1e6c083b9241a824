package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import zennono.com.cn.hk135.view.ClearEditText;
import zennono.com.cn.hk135.R;

public class SearchEcTypeActivity_ViewBinding implements Unbinder {
    private SearchEcTypeActivity target;

    private View viewFlBack;
    private View viewLlSearch;

    @UiThread
    public SearchEcTypeActivity_ViewBinding(SearchEcTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchEcTypeActivity_ViewBinding(final SearchEcTypeActivity target, View source) {
        this.target = target;

        View view;
        target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", ClearEditText.class);
        target.lv_result = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'lv_result'", ListView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rl_fac_search = Utils.findRequiredViewAsType(source, R.id.rl_fac_search, "field 'rl_fac_search'", RelativeLayout.class);
        target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
        viewFlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onClick'");
        target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        viewLlSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchEcTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_search = null;
        target.et_input = null;
        target.lv_result = null;
        target.tv_title = null;
        target.rl_fac_search = null;
        target.tv_type_name = null;
        viewFlBack.setOnClickListener(null);
        viewFlBack = null;
        viewLlSearch.setOnClickListener(null);
        viewLlSearch = null;
    }
}
