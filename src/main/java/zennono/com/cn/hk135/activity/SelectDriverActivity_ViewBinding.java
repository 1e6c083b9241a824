/*
 * Connects SelectDriverActivity's annotated fields and click handlers to views in its layout, and
 * undoes that on unbind. The constructor looks up lv_result, tv_title and et_input under a root
 * view and assigns them to the target's fields. It also installs click listeners on et_input and
 * iv_del that call onSearchInput and onDelClick. unbind clears those fields and listeners and may
 * run only once.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class SelectDriverActivity_ViewBinding implements Unbinder {
    private SelectDriverActivity target;

    /**
     * Both views are kept so unbind can remove the listeners added to them.
     */
    private View etInputView;
    private View ivDelView;

    @UiThread
    public SelectDriverActivity_ViewBinding(SelectDriverActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectDriverActivity_ViewBinding(final SelectDriverActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error.
        target.lv_result = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'lv_result'", ListView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_input, "field 'et_input' and method 'onSearchInput'");
        target.et_input = Utils.castView(view, R.id.et_input, "field 'et_input'", EditText.class);
        etInputView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the current one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchInput(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del, "method 'onDelClick'");
        ivDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDelClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectDriverActivity target = this.target;
        // A second call fails here because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv_result = null;
        target.tvTitle = null;
        target.et_input = null;

        etInputView.setOnClickListener(null);
        etInputView = null;
        ivDelView.setOnClickListener(null);
        ivDelView = null;
    }
}
