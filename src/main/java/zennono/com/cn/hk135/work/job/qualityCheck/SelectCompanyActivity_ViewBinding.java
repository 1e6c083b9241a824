/*
 * Attaches SelectCompanyActivity's rv_select_company field to the view with that id, found under
 * the window's decor view or under a given root. unbind detaches it again.
 */
package zennono.com.cn.hk135.work.job.qualityCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class SelectCompanyActivity_ViewBinding implements Unbinder {
	private SelectCompanyActivity target;

	@UiThread
	public SelectCompanyActivity_ViewBinding(SelectCompanyActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SelectCompanyActivity_ViewBinding(SelectCompanyActivity target, View source) {
		this.target = target;

		target.rv_select_company =
				Utils.findRequiredViewAsType(source, R.id.rv_select_company, "field 'rv_select_company'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SelectCompanyActivity target = this.target;
		// Unbinding twice throws IllegalStateException, because target is nulled on the first
		// call.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rv_select_company = null;
	}
}
