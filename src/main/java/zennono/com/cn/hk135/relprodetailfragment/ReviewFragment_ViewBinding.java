/*
 * Connects ReviewFragment to its inflated layout. The constructor looks up each required view by
 * id, stores it in the fragment's field, and attaches debouncing click listeners that call the
 * matching fragment method. unbind reverses this: it nulls the fragment's view fields, removes
 * every listener and drops its own references. A second unbind throws, since the cleared target
 * field marks the binding as already undone.
 */
package zennono.com.cn.hk135.relprodetailfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class ReviewFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind, which uses it to detect a repeated unbind.
     */
    private ReviewFragment target;

    /**
     * Each clickable view is kept here only so unbind can remove its listener later.
     */
    private View commitClick;
    private View photoOneClick;
    private View photoTwoClick;
    private View photoThreeClick;
    private View photoOneDelClick;
    private View photoTwoDelClick;
    private View photoThreeDelClick;
    private View luyinClick;

    @UiThread
    public ReviewFragment_ViewBinding(final ReviewFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and its message uses the
        // field and method description passed here. castView then checks that the view is a
        // Button.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'commit'");
        target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
        commitClick = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a quick double tap on commit does not post the review twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commit();
            }
        });
        // Views without click handlers are looked up and type-checked in a single call.
        target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
        target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        // Each photo slot is both a bound field and a click target, so it follows the same find,
        // cast and listen steps as the commit button.
        view = Utils.findRequiredView(source, R.id.photo_one, "field 'iv_photo_one' and method 'photo_one'");
        target.iv_photo_one = Utils.castView(view, R.id.photo_one, "field 'iv_photo_one'", ImageView.class);
        photoOneClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.photo_one();
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_two, "field 'iv_photo_two' and method 'photo_two'");
        target.iv_photo_two = Utils.castView(view, R.id.photo_two, "field 'iv_photo_two'", ImageView.class);
        photoTwoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.photo_two();
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_three, "field 'iv_photo_three' and method 'photo_three'");
        target.iv_photo_three = Utils.castView(view, R.id.photo_three, "field 'iv_photo_three'", ImageView.class);
        photoThreeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.photo_three();
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_one_del, "field 'iv_photo_one_del' and method 'photo_one_del'");
        target.iv_photo_one_del = Utils.castView(view, R.id.photo_one_del, "field 'iv_photo_one_del'", ImageView.class);
        photoOneDelClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.photo_one_del();
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_two_del, "field 'iv_photo_two_del' and method 'photo_two_del'");
        target.iv_photo_two_del = Utils.castView(view, R.id.photo_two_del, "field 'iv_photo_two_del'", ImageView.class);
        photoTwoDelClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.photo_two_del();
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_three_del, "field 'iv_photo_three_del' and method 'photo_three_del'");
        target.iv_photo_three_del = Utils.castView(view, R.id.photo_three_del, "field 'iv_photo_three_del'", ImageView.class);
        photoThreeDelClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.photo_three_del();
            }
        });
        // The dictation button has no field in the fragment. The view is kept only to hold and
        // later remove its click listener.
        view = Utils.findRequiredView(source, R.id.btn_luyin, "method 'luyin'");
        luyinClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.luyin();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReviewFragment target = this.target;
        // Calling unbind twice is an error instead of a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields keeps the fragment from holding a destroyed view
        // hierarchy.
        target.btn_commit = null;
        target.ll_edit = null;
        target.ll_show = null;
        target.et_content = null;
        target.rl_main = null;
        target.lv = null;
        target.iv_photo_one = null;
        target.iv_photo_two = null;
        target.iv_photo_three = null;
        target.iv_photo_one_del = null;
        target.iv_photo_two_del = null;
        target.iv_photo_three_del = null;

        // Each listener refers to the fragment, so removing it stops the views from keeping the
        // fragment alive.
        commitClick.setOnClickListener(null);
        commitClick = null;
        photoOneClick.setOnClickListener(null);
        photoOneClick = null;
        photoTwoClick.setOnClickListener(null);
        photoTwoClick = null;
        photoThreeClick.setOnClickListener(null);
        photoThreeClick = null;
        photoOneDelClick.setOnClickListener(null);
        photoOneDelClick = null;
        photoTwoDelClick.setOnClickListener(null);
        photoTwoDelClick = null;
        photoThreeDelClick.setOnClickListener(null);
        photoThreeDelClick = null;
        luyinClick.setOnClickListener(null);
        luyinClick = null;
    }
}
