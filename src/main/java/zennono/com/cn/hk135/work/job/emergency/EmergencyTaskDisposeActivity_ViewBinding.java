/*
 * Connects EmergencyTaskDisposeActivity to its layout. The constructor looks up each required view
 * by id, stores it in the activity's fields, and gives eight views a debouncing click listener
 * that forwards to the activity's onClick. It keeps its own reference to every clickable view,
 * including the submit button and the add-person row that have no activity field, so that unbind
 * can detach their listeners. unbind clears the activity's fields and listeners and can run only
 * once.
 */
package zennono.com.cn.hk135.work.job.emergency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class EmergencyTaskDisposeActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which marks the bindings as cleared.
     */
    private EmergencyTaskDisposeActivity target;

    /**
     * These clickable views are kept only so that unbind can remove their listeners.
     */
    private View viewPhotoOne;
    private View viewPhotoTwo;
    private View viewPhotoThree;
    private View viewAddDisposePeople;
    private View viewPhotoOneDel;
    private View viewPhotoTwoDel;
    private View viewPhotoThreeDel;
    private View viewSubmit;

    @UiThread
    public EmergencyTaskDisposeActivity_ViewBinding(EmergencyTaskDisposeActivity target) {
        // The window's decor view is the root, so ids are searched in the activity's whole view
        // tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmergencyTaskDisposeActivity_ViewBinding(final EmergencyTaskDisposeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted field description if the id is missing or
        // the view has another type, so the layout must contain all of these views.
        target.tv_add_dispose_people = Utils.findRequiredViewAsType(source, R.id.tv_add_dispose_people, "field 'tv_add_dispose_people'", TextView.class);
        target.help_set_detail_et_content = Utils.findRequiredViewAsType(source, R.id.help_set_detail_et_content, "field 'help_set_detail_et_content'", EditText.class);
        // For a view that is both a field and a click target, the view is looked up once, cast for
        // the field, and then given the listener.
        view = Utils.findRequiredView(source, R.id.iv_photo_one, "field 'iv_photo_one' and method 'onClick'");
        target.iv_photo_one = Utils.castView(view, R.id.iv_photo_one, "field 'iv_photo_one'", ImageView.class);
        viewPhotoOne = view;
        // DebouncingOnClickListener ignores a click that arrives before the re-enable posted after
        // the previous click has run on the main thread, so a quick double tap calls onClick only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_photo_two, "field 'iv_photo_two' and method 'onClick'");
        target.iv_photo_two = Utils.castView(view, R.id.iv_photo_two, "field 'iv_photo_two'", ImageView.class);
        viewPhotoTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_photo_three, "field 'iv_photo_three' and method 'onClick'");
        target.iv_photo_three = Utils.castView(view, R.id.iv_photo_three, "field 'iv_photo_three'", ImageView.class);
        viewPhotoThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_one_del, "field 'iv_photo_one_del' and method 'onClick'");
        target.iv_photo_one_del = Utils.castView(view, R.id.photo_one_del, "field 'iv_photo_one_del'", ImageView.class);
        viewPhotoOneDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_two_del, "field 'iv_photo_two_del' and method 'onClick'");
        target.iv_photo_two_del = Utils.castView(view, R.id.photo_two_del, "field 'iv_photo_two_del'", ImageView.class);
        viewPhotoTwoDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_three_del, "field 'iv_photo_three_del' and method 'onClick'");
        target.iv_photo_three_del = Utils.castView(view, R.id.photo_three_del, "field 'iv_photo_three_del'", ImageView.class);
        viewPhotoThreeDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Submit and the add-person row are click targets only and get no activity field.
        view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_dispose_people, "method 'onClick'");
        viewAddDisposePeople = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before anything else, so a second call throws instead of clearing
        // twice.
        EmergencyTaskDisposeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views from the activity.
        target.tv_add_dispose_people = null;
        target.help_set_detail_et_content = null;
        target.iv_photo_one = null;
        target.iv_photo_two = null;
        target.iv_photo_three = null;
        target.iv_photo_one_del = null;
        target.iv_photo_two_del = null;
        target.iv_photo_three_del = null;

        // Each listener is removed before its reference is dropped, so the views can no longer
        // call into the activity.
        viewPhotoOne.setOnClickListener(null);
        viewPhotoOne = null;
        viewPhotoTwo.setOnClickListener(null);
        viewPhotoTwo = null;
        viewPhotoThree.setOnClickListener(null);
        viewPhotoThree = null;
        viewPhotoOneDel.setOnClickListener(null);
        viewPhotoOneDel = null;
        viewPhotoTwoDel.setOnClickListener(null);
        viewPhotoTwoDel = null;
        viewPhotoThreeDel.setOnClickListener(null);
        viewPhotoThreeDel = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewAddDisposePeople.setOnClickListener(null);
        viewAddDisposePeople = null;
    }
}
