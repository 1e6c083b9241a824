/*
 * Binds SelectChildCompanyActivity's RecyclerView field to the view with id
 * rv_select_child_company and clears it again on unbind. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one searches any given root view.
 */
package zennono.com.cn.hk135.work.job.qualityCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class SelectChildCompanyActivity_ViewBinding implements Unbinder {
	private SelectChildCompanyActivity target;

	@UiThread
	public SelectChildCompanyActivity_ViewBinding(SelectChildCompanyActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SelectChildCompanyActivity_ViewBinding(SelectChildCompanyActivity target, View source) {
		this.target = target;

		target.rv_select_child_company =
				Utils.findRequiredViewAsType(source, R.id.rv_select_child_company, "field 'rv_select_child_company'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SelectChildCompanyActivity target = this.target;
		// target is nulled on the first unbind, so a second call lands here and throws; each
		// binding can be released only once.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rv_select_child_company = null;
	}
}
