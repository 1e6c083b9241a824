package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import zennono.com.cn.hk135.R;

public class CreateRelProActivity_ViewBinding implements Unbinder {
    private CreateRelProActivity target;

    private View viewIvBack;
    private View viewImpOne;
    private View viewImpTwo;
    private View viewImpThree;
    private View viewStreet;
    private View viewProType;
    private View viewProPoint;
    private View viewSelectTime;
    private View viewPhotoOneDel;
    private View viewPhotoTwoDel;
    private View viewPhotoThreeDel;
    private View viewPhotoOne;
    private View viewPhotoTwo;
    private View viewPhotoThree;
    private View viewLuyin;
    private View viewEtSure;

    @UiThread
    public CreateRelProActivity_ViewBinding(CreateRelProActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateRelProActivity_ViewBinding(final CreateRelProActivity target, View source) {
        this.target = target;

        View view;
        target.tv_street = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tv_street'", TextView.class);
        target.tv_xuncha_typ = Utils.findRequiredViewAsType(source, R.id.tv_xuncha_typ, "field 'tv_xuncha_typ'", TextView.class);
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.tv_imp_one = Utils.findRequiredViewAsType(source, R.id.tv_imp_one, "field 'tv_imp_one'", TextView.class);
        target.tv_imp_two = Utils.findRequiredViewAsType(source, R.id.tv_imp_two, "field 'tv_imp_two'", TextView.class);
        target.tv_imp_three = Utils.findRequiredViewAsType(source, R.id.tv_imp_three, "field 'tv_imp_three'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
        target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.imp_one, "method 'imp_one'");
        viewImpOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imp_one();
            }
        });
        view = Utils.findRequiredView(source, R.id.imp_two, "method 'imp_two'");
        viewImpTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imp_two();
            }
        });
        view = Utils.findRequiredView(source, R.id.imp_three, "method 'imp_three'");
        viewImpThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imp_three();
            }
        });
        view = Utils.findRequiredView(source, R.id.street, "method 'street'");
        viewStreet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.street();
            }
        });
        view = Utils.findRequiredView(source, R.id.pro_type, "method 'proType'");
        viewProType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.proType();
            }
        });
        view = Utils.findRequiredView(source, R.id.pro_point, "method 'pro_Point'");
        viewProPoint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pro_Point();
            }
        });
        view = Utils.findRequiredView(source, R.id.select_time, "method 'selectTime'");
        viewSelectTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_one_del, "field 'iv_photo_one_del' and method 'photo_one_del'");
        target.iv_photo_one_del = Utils.castView(view, R.id.photo_one_del, "field 'iv_photo_one_del'", ImageView.class);
        viewPhotoOneDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.photo_one_del();
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_two_del, "field 'iv_photo_two_del' and method 'photo_two_del'");
        target.iv_photo_two_del = Utils.castView(view, R.id.photo_two_del, "field 'iv_photo_two_del'", ImageView.class);
        viewPhotoTwoDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.photo_two_del();
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_three_del, "field 'iv_photo_three_del' and method 'photo_three_del'");
        target.iv_photo_three_del = Utils.castView(view, R.id.photo_three_del, "field 'iv_photo_three_del'", ImageView.class);
        viewPhotoThreeDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.photo_three_del();
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_one, "field 'iv_photo_one' and method 'photo_one'");
        target.iv_photo_one = Utils.castView(view, R.id.photo_one, "field 'iv_photo_one'", ImageView.class);
        viewPhotoOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.photo_one();
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_two, "field 'iv_photo_two' and method 'photo_two'");
        target.iv_photo_two = Utils.castView(view, R.id.photo_two, "field 'iv_photo_two'", ImageView.class);
        viewPhotoTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.photo_two();
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_three, "field 'iv_photo_three' and method 'photo_three'");
        target.iv_photo_three = Utils.castView(view, R.id.photo_three, "field 'iv_photo_three'", ImageView.class);
        viewPhotoThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.photo_three();
            }
        });
        view = Utils.findRequiredView(source, R.id.luyin, "method 'luyin'");
        viewLuyin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.luyin();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_sure, "method 'commit'");
        viewEtSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateRelProActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_street = null;
        target.tv_xuncha_typ = null;
        target.tv_company = null;
        target.tv_imp_one = null;
        target.tv_imp_two = null;
        target.tv_imp_three = null;
        target.tv_time = null;
        target.iv_photo_one = null;
        target.iv_photo_two = null;
        target.iv_photo_three = null;
        target.iv_photo_one_del = null;
        target.iv_photo_two_del = null;
        target.iv_photo_three_del = null;
        target.et_content = null;
        target.et_address = null;
        target.sv = null;
        target.rl_main = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewImpOne.setOnClickListener(null);
        viewImpOne = null;
        viewImpTwo.setOnClickListener(null);
        viewImpTwo = null;
        viewImpThree.setOnClickListener(null);
        viewImpThree = null;
        viewStreet.setOnClickListener(null);
        viewStreet = null;
        viewProType.setOnClickListener(null);
        viewProType = null;
        viewProPoint.setOnClickListener(null);
        viewProPoint = null;
        viewSelectTime.setOnClickListener(null);
        viewSelectTime = null;
        viewPhotoOneDel.setOnClickListener(null);
        viewPhotoOneDel = null;
        viewPhotoTwoDel.setOnClickListener(null);
        viewPhotoTwoDel = null;
        viewPhotoThreeDel.setOnClickListener(null);
        viewPhotoThreeDel = null;
        viewPhotoOne.setOnClickListener(null);
        viewPhotoOne = null;
        viewPhotoTwo.setOnClickListener(null);
        viewPhotoTwo = null;
        viewPhotoThree.setOnClickListener(null);
        viewPhotoThree = null;
        viewLuyin.setOnClickListener(null);
        viewLuyin = null;
        viewEtSure.setOnClickListener(null);
        viewEtSure = null;
    }
}
