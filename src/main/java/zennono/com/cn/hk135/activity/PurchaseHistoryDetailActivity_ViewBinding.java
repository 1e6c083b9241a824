/*
 * Connects each bound field of PurchaseHistoryDetailActivity to its view in the layout, and routes
 * clicks on four views (the two tabs, the approval row and the back button) to onViewClicked. The
 * one-argument constructor searches the window's decor view, so it must run after setContentView,
 * as onCreate does through ButterKnife.bind. The clickable views are kept in fields so unbind can
 * remove their listeners. unbind clears every bound field and can succeed only once.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.utils.ScrollListView;

public class PurchaseHistoryDetailActivity_ViewBinding implements Unbinder {
    private PurchaseHistoryDetailActivity target;

    /**
     * Each of these holds one clicked view so unbind can detach its listener; only unbind reads
     * them.
     */
    private View view2131231621;
    private View view2131231012;
    private View view2131231676;
    private View view2131231187;

    @UiThread
    public PurchaseHistoryDetailActivity_ViewBinding(PurchaseHistoryDetailActivity target) {
        // Binding against the decor view lets ids anywhere in the activity's content be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchaseHistoryDetailActivity_ViewBinding(final PurchaseHistoryDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has a different type; the
        // quoted description is used in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The view is looked up once and then cast, because the same view serves both as a field
        // and as a click target.
        view = Utils.findRequiredView(source, R.id.rl_one, "field 'rlOne' and method 'onViewClicked'");
        target.rlOne = Utils.castView(view, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
        view2131231621 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first, so a double tap cannot run onViewClicked twice at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_two, "field 'rlTwo' and method 'onViewClicked'");
        target.rlTwo = Utils.castView(view, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
        view2131231676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        // Plain View fields need no cast, so findRequiredView is used directly.
        target.vLineOne = Utils.findRequiredView(source, R.id.v_line_one, "field 'vLineOne'");
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.vLineTwo = Utils.findRequiredView(source, R.id.v_line_two, "field 'vLineTwo'");
        target.nsc_one_punchase = Utils.findRequiredViewAsType(source, R.id.nsc_one_punchase, "field 'nsc_one_punchase'", NestedScrollView.class);
        target.nsc_two_punchase = Utils.findRequiredViewAsType(source, R.id.nsc_two_punchase, "field 'nsc_two_punchase'", NestedScrollView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_type_desc, "field 'tvTypeDesc'", TextView.class);
        target.tvFineSonClassification = Utils.findRequiredViewAsType(source, R.id.tv_fine_son_classification, "field 'tvFineSonClassification'", TextView.class);
        target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
        target.tvPersonDesc = Utils.findRequiredViewAsType(source, R.id.tv_person_desc, "field 'tvPersonDesc'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvSupplierDec = Utils.findRequiredViewAsType(source, R.id.tv_supplier_dec, "field 'tvSupplierDec'", TextView.class);
        target.tvPurchaseReason = Utils.findRequiredViewAsType(source, R.id.tv_purchase_reason, "field 'tvPurchaseReason'", TextView.class);
        target.lvMdDetail = Utils.findRequiredViewAsType(source, R.id.lv_md_detail, "field 'lvMdDetail'", ScrollListView.class);
        target.lvPurchaseExamineAndApprove = Utils.findRequiredViewAsType(source, R.id.lv_purchase_examine_and_approve, "field 'lvPurchaseExamineAndApprove'", ListView.class);
        view = Utils.findRequiredView(source, R.id.ll_approval_checked, "field 'llApprovalChecked' and method 'onViewClicked'");
        target.llApprovalChecked = Utils.castView(view, R.id.ll_approval_checked, "field 'llApprovalChecked'", LinearLayout.class);
        view2131231187 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvApprovalChecked = Utils.findRequiredViewAsType(source, R.id.tv_approval_checked, "field 'tvApprovalChecked'", TextView.class);
        // The back button has a click handler but no field, so only its listener is stored.
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
        view2131231012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchaseHistoryDetailActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // continuing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the views once bindings are
        // released.
        target.tvTitle = null;
        target.rlOne = null;
        target.rlTwo = null;
        target.tvOne = null;
        target.vLineOne = null;
        target.tvTwo = null;
        target.vLineTwo = null;
        target.nsc_one_punchase = null;
        target.nsc_two_punchase = null;
        target.tvDate = null;
        target.tvTypeDesc = null;
        target.tvFineSonClassification = null;
        target.tvDeptName = null;
        target.tvPersonDesc = null;
        target.tvMoney = null;
        target.tvSupplierDec = null;
        target.tvPurchaseReason = null;
        target.lvMdDetail = null;
        target.lvPurchaseExamineAndApprove = null;
        target.llApprovalChecked = null;
        target.tvApprovalChecked = null;

        // The anonymous listeners hold the target activity, so clearing them stops the views from
        // keeping it reachable.
        view2131231621.setOnClickListener(null);
        view2131231621 = null;
        view2131231676.setOnClickListener(null);
        view2131231676 = null;
        view2131231187.setOnClickListener(null);
        view2131231187 = null;
        view2131231012.setOnClickListener(null);
        view2131231012 = null;
    }
}
