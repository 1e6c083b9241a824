/*
 * Fills PurchasingCreateActivity's bound fields from the given root view and sends clicks on seven
 * views to its onViewClicked handler. fl_back is both a field and a click target; the other six
 * click targets are held only in this object. unbind undoes everything: it clears the target,
 * nulls the seventeen activity fields and detaches the seven listeners. The single-argument
 * constructor searches the window's decor view, so setContentView must already have run.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.utils.ScrollListView;

public class PurchasingCreateActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind then throws.
   */
  private PurchasingCreateActivity target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  private View llTypeView;
  private View llFineSonClassificationView;
  private View llWarehouseView;
  private View llDeptNameView;
  private View llMdDetailsView;
  private View llCreateView;
  private View flBackView;

  @UiThread
  public PurchasingCreateActivity_ViewBinding(PurchasingCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchasingCreateActivity_ViewBinding(final PurchasingCreateActivity target, View source) {
    this.target = target;

    View view;
    // fl_back is looked up once and used both as the flBack field and as a click target.
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onViewClicked'");
    target.flBack = Utils.castView(view, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    flBackView = view;
    // Clicks go to onViewClicked, which branches on the view id. The debouncing listener ignores a
    // repeat click that arrives before the previous one has been released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws IllegalStateException, naming the field, if the id is missing or the view
    // has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvFineSonClassification = Utils.findRequiredViewAsType(source, R.id.tv_fine_son_classification, "field 'tvFineSonClassification'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
    target.tvPersonDesc = Utils.findRequiredViewAsType(source, R.id.tv_person_desc, "field 'tvPersonDesc'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etModelBrand = Utils.findRequiredViewAsType(source, R.id.et_model_brand, "field 'etModelBrand'", EditText.class);
    target.etTelIndex = Utils.findRequiredViewAsType(source, R.id.et_tel_index, "field 'etTelIndex'", EditText.class);
    target.tvMdDetails = Utils.findRequiredViewAsType(source, R.id.tv_md_details, "field 'tvMdDetails'", TextView.class);
    target.llModelBrand = Utils.findRequiredViewAsType(source, R.id.ll_model_brand, "field 'llModelBrand'", LinearLayout.class);
    target.llTelIndex = Utils.findRequiredViewAsType(source, R.id.ll_tel_index, "field 'llTelIndex'", LinearLayout.class);
    target.etUsePoint = Utils.findRequiredViewAsType(source, R.id.et_use_point, "field 'etUsePoint'", EditText.class);
    target.llUsePoint = Utils.findRequiredViewAsType(source, R.id.ll_use_point, "field 'llUsePoint'", LinearLayout.class);
    // The list must be a ScrollListView instance; a plain ListView with this id would fail the
    // type check.
    target.lv_md_detail = Utils.findRequiredViewAsType(source, R.id.lv_md_detail, "field 'lv_md_detail'", ScrollListView.class);
    target.ll_md = Utils.findRequiredViewAsType(source, R.id.ll_md, "field 'll_md'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClicked'");
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fine_son_classification, "method 'onViewClicked'");
    llFineSonClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warehouse, "method 'onViewClicked'");
    llWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dept_name, "method 'onViewClicked'");
    llDeptNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_md_details, "method 'onViewClicked'");
    llMdDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_create leads to the form checks and, if they pass, to the network submit.
    view = Utils.findRequiredView(source, R.id.ll_create, "method 'onViewClicked'");
    llCreateView = view;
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
    PurchasingCreateActivity target = this.target;
    // Stops a second unbind before it could call setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references to its views.
    target.flBack = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvFineSonClassification = null;
    target.tvWarehouse = null;
    target.tvDeptName = null;
    target.tvPersonDesc = null;
    target.etMoney = null;
    target.etModelBrand = null;
    target.etTelIndex = null;
    target.tvMdDetails = null;
    target.llModelBrand = null;
    target.llTelIndex = null;
    target.etUsePoint = null;
    target.llUsePoint = null;
    target.lv_md_detail = null;
    target.ll_md = null;

    // Each listener captures target, so removing it also cuts the link from the view back to the
    // activity.
    flBackView.setOnClickListener(null);
    flBackView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llFineSonClassificationView.setOnClickListener(null);
    llFineSonClassificationView = null;
    llWarehouseView.setOnClickListener(null);
    llWarehouseView = null;
    llDeptNameView.setOnClickListener(null);
    llDeptNameView = null;
    llMdDetailsView.setOnClickListener(null);
    llMdDetailsView = null;
    llCreateView.setOnClickListener(null);
    llCreateView = null;
  }
}
