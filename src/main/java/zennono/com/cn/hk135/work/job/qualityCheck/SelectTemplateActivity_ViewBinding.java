/*
 * Links SelectTemplateActivity's rv_select_template field to its view, searching the activity's
 * decor view by default. unbind nulls the field again.
 */
package zennono.com.cn.hk135.work.job.qualityCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class SelectTemplateActivity_ViewBinding implements Unbinder {
	private SelectTemplateActivity target;

	@UiThread
	public SelectTemplateActivity_ViewBinding(SelectTemplateActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SelectTemplateActivity_ViewBinding(SelectTemplateActivity target, View source) {
		this.target = target;

		target.rv_select_template =
				Utils.findRequiredViewAsType(source, R.id.rv_select_template, "field 'rv_select_template'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SelectTemplateActivity target = this.target;
		// target is cleared before the field is, so a repeated unbind throws IllegalStateException
		// instead of touching the activity.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rv_select_template = null;
	}
}
