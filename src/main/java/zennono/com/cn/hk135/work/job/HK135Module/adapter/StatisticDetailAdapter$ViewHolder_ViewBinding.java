/*
 * Fills the ten view fields of a StatisticDetailAdapter.ViewHolder from an inflated row and clears
 * them again on unbind. The constructor has to run on the row view before the holder is used.
 * unbind may run only once, and a second call throws. The holder's two spacing decorations are not
 * touched here.
 */
package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class StatisticDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private StatisticDetailAdapter.ViewHolder target;

    @UiThread
    public StatisticDetailAdapter$ViewHolder_ViewBinding(StatisticDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent or the view has a different type, naming the field
        // in the message, so the row layout must contain all ten ids, the image lists included.
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_question_type = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tv_question_type'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_case = Utils.findRequiredViewAsType(source, R.id.tv_case, "field 'tv_case'", TextView.class);
        target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_sh_status = Utils.findRequiredViewAsType(source, R.id.tv_sh_status, "field 'tv_sh_status'", TextView.class);
        target.rl_image2 = Utils.findRequiredViewAsType(source, R.id.rl_image2, "field 'rl_image2'", RelativeLayout.class);
        target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
        target.rv_image2 = Utils.findRequiredViewAsType(source, R.id.rv_image2, "field 'rv_image2'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatisticDetailAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind hit the null check above.
        this.target = null;

        target.tv_time = null;
        target.tv_question_type = null;
        target.tv_content = null;
        target.tv_case = null;
        target.tv_describe = null;
        target.tv_status = null;
        target.tv_sh_status = null;
        target.rl_image2 = null;
        target.rv_image = null;
        target.rv_image2 = null;
    }
}
