/*
 * Binds KouFenXiangDetailActivity's fields to its layout views and sends clicks on three of them
 * to the activity's onClick. Each required lookup throws if the id is missing or has the wrong
 * type. rl_koufen_detail_standard gets a click listener but no field. unbind clears the fields and
 * removes the listeners, and it may run only once.
 */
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

public class KouFenXiangDetailActivity_ViewBinding implements Unbinder {
    private KouFenXiangDetailActivity target;

    /**
     * The clickable views are stored here so unbind can detach their listeners after the
     * activity's fields are nulled.
     */
    private View viewRlItemShow;

    private View viewBtnEdit;

    private View viewRlKoufenDetailStandard;

    @UiThread
    public KouFenXiangDetailActivity_ViewBinding(KouFenXiangDetailActivity target) {
        // The lookup starts from the decor view, so setContentView must run before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KouFenXiangDetailActivity_ViewBinding(KouFenXiangDetailActivity target, View source) {
        this.target = target;

        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_item_show, "field 'rl_item_show' and method 'onClick'");
        target.rl_item_show = Utils.castView(view, R.id.rl_item_show, "field 'rl_item_show'", RelativeLayout.class);
        viewRlItemShow = view;
        // The debouncing listener lets only one of several rapid taps reach onClick, which
        // dispatches by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
                     ) {
                target.onClick(v);
            }
        });
        target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
        target.tv_content_one = Utils.findRequiredViewAsType(source, R.id.tv_content_one, "field 'tv_content_one'", TextView.class);
        target.tv_content_two = Utils.findRequiredViewAsType(source, R.id.tv_content_two, "field 'tv_content_two'", TextView.class);
        target.tv_score_title = Utils.findRequiredViewAsType(source, R.id.tv_score_title, "field 'tv_score_title'", TextView.class);
        target.tv_score_num = Utils.findRequiredViewAsType(source, R.id.tv_score_num, "field 'tv_score_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'onClick'");
        target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", Button.class);
        viewBtnEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
                     ) {
                target.onClick(v);
            }
        });
        // This view is bound only for its click, which collapses the detail block back to the row,
        // so it is looked up without a cast and never stored in a field.
        view = Utils.findRequiredView(source, R.id.rl_koufen_detail_standard, "method 'onClick'");
        viewRlKoufenDetailStandard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
                     ) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        KouFenXiangDetailActivity target = this.target;
        // If unbind is called a second time, target is already null and the call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv = null;
        target.rl_item_show = null;
        target.ll_detail = null;
        target.tv_content_one = null;
        target.tv_content_two = null;
        target.tv_score_title = null;
        target.tv_score_num = null;
        target.btn_edit = null;

        // The listeners are removed before the view references are dropped, so the views stop
        // pointing at the activity.
        viewRlItemShow.setOnClickListener(null);
        viewRlItemShow = null;
        viewBtnEdit.setOnClickListener(null);
        viewBtnEdit = null;
        viewRlKoufenDetailStandard.setOnClickListener(null);
        viewRlKoufenDetailStandard = null;
    }
}
