/*
 * Looks up the two row views of a StatisticDateAdapter.ViewHolder in an inflated row and stores
 * them in the holder's fields, and unbind clears them again. The constructor fills the fields;
 * unbind releases them once and throws on any later call.
 */
package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class StatisticDateAdapter$ViewHolder_ViewBinding implements Unbinder {
    private StatisticDateAdapter.ViewHolder target;

    @UiThread
    public StatisticDateAdapter$ViewHolder_ViewBinding(StatisticDateAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field name labels the error raised when the row has no view with this id or
        // the view has another type.
        target.item_root = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'item_root'", LinearLayout.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatisticDateAdapter.ViewHolder target = this.target;
        // After the first unbind the stored target is null, so a repeated call fails here instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_root = null;
        target.tv_date = null;
    }
}
