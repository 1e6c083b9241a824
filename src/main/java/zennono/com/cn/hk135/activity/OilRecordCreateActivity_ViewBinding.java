/*
 * Binds the views of the oil record creation screen to fields of OilRecordCreateActivity, and
 * sends clicks on fourteen views to its one onClick(View) method. The constructor finds each view
 * by id under the source view and casts it for the fields it fills. It also attaches a debouncing
 * listener and keeps the view in a private field here, so unbind() can detach the listener later.
 * unbind() nulls the activity's view fields and removes every listener, and it may run only once
 * per binding.
 */
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class OilRecordCreateActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind() sets it to null, and that is how a second
   * unbind() call is detected.
   */
  private OilRecordCreateActivity target;

  /**
   * Each view field of this kind holds a clickable view so unbind() can remove its listener; they
   * are assigned only in the constructor.
   */
  private View view2131230956;

  private View view2131230957;

  private View view2131230994;

  private View view2131230789;

  private View view2131230786;

  private View view2131230953;

  private View view2131230952;

  private View view2131231012;

  private View view2131231232;

  private View view2131231241;

  private View view2131231210;

  private View view2131231289;

  private View view2131231280;

  private View view2131230788;

  @UiThread
  public OilRecordCreateActivity_ViewBinding(OilRecordCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilRecordCreateActivity_ViewBinding(final OilRecordCreateActivity target, View source) {
    this.target = target;

    // This one local holds each clickable view long enough to cast it, store it and attach its
    // listener, then it is reused for the next id.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // missing from the layout or the view is not a TextView.
    target.tv_report_time = Utils.findRequiredViewAsType(source, R.id.tv_report_time, "field 'tv_report_time'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_drivername = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'tv_drivername'", TextView.class);
    target.tv_carnum = Utils.findRequiredViewAsType(source, R.id.tv_carnum, "field 'tv_carnum'", TextView.class);
    // et_caroilnum is bound with no click listener, unlike the EditText fields that follow it.
    target.et_caroilnum = Utils.findRequiredViewAsType(source, R.id.et_caroilnum, "field 'et_caroilnum'", EditText.class);
    // The description names both the field and the method, and it appears in the error message if
    // the lookup fails.
    view = Utils.findRequiredView(source, R.id.et_oilnum, "field 'et_oilnum' and method 'onClick'");
    target.et_oilnum = Utils.castView(view, R.id.et_oilnum, "field 'et_oilnum'", EditText.class);
    view2131230956 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its next posted
    // task, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All fourteen listeners forward to the same onClick(View); it receives the clicked view
        // and must tell the views apart from it.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_oilprice, "field 'et_oilprice' and method 'onClick'");
    target.et_oilprice = Utils.castView(view, R.id.et_oilprice, "field 'et_oilprice'", EditText.class);
    view2131230957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_totalprice, "field 'et_totalprice' and method 'onClick'");
    target.et_totalprice = Utils.castView(view, R.id.et_totalprice, "field 'et_totalprice'", EditText.class);
    view2131230994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_yes, "field 'bt_yes' and method 'onClick'");
    target.bt_yes = Utils.castView(view, R.id.bt_yes, "field 'bt_yes'", Button.class);
    view2131230789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_no, "field 'bt_no' and method 'onClick'");
    target.bt_no = Utils.castView(view, R.id.bt_no, "field 'bt_no'", Button.class);
    view2131230786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // ll_oilcard and tv_oilcardnum are bound as fields only and get no click handler here.
    target.ll_oilcard = Utils.findRequiredViewAsType(source, R.id.ll_oilcard, "field 'll_oilcard'", LinearLayout.class);
    target.tv_oilcardnum = Utils.findRequiredViewAsType(source, R.id.tv_oilcardnum, "field 'tv_oilcardnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_moneybefore, "field 'et_moneybefore' and method 'onClick'");
    target.et_moneybefore = Utils.castView(view, R.id.et_moneybefore, "field 'et_moneybefore'", EditText.class);
    view2131230953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_moneyafter, "field 'et_moneyafter' and method 'onClick'");
    target.et_moneyafter = Utils.castView(view, R.id.et_moneyafter, "field 'et_moneyafter'", EditText.class);
    view2131230952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // From here on, views are looked up only to attach a click handler; the activity has no field
    // for them, so this class is the only place they are held for unbind().
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    view2131231012 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
    view2131231232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drivername, "method 'onClick'");
    view2131231241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_carnum, "method 'onClick'");
    view2131231210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_oilcardnum, "method 'onClick'");
    view2131231289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_moneybefore, "method 'onClick'");
    view2131231280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    view2131230788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OilRecordCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields frees the view tree even if the activity object lives on;
    // any use of these fields after unbind() sees null.
    target.tv_report_time = null;
    target.tv_date = null;
    target.tv_company = null;
    target.tv_drivername = null;
    target.tv_carnum = null;
    target.et_caroilnum = null;
    target.et_oilnum = null;
    target.et_oilprice = null;
    target.et_totalprice = null;
    target.bt_yes = null;
    target.bt_no = null;
    target.ll_oilcard = null;
    target.tv_oilcardnum = null;
    target.et_moneybefore = null;
    target.et_moneyafter = null;

    // Removing each listener drops the reference to the activity that the view held through the
    // anonymous listener; nulling the field then frees the view from this binding.
    view2131230956.setOnClickListener(null);
    view2131230956 = null;
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
    view2131230994.setOnClickListener(null);
    view2131230994 = null;
    view2131230789.setOnClickListener(null);
    view2131230789 = null;
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
    view2131230953.setOnClickListener(null);
    view2131230953 = null;
    view2131230952.setOnClickListener(null);
    view2131230952 = null;
    view2131231012.setOnClickListener(null);
    view2131231012 = null;
    view2131231232.setOnClickListener(null);
    view2131231232 = null;
    view2131231241.setOnClickListener(null);
    view2131231241 = null;
    view2131231210.setOnClickListener(null);
    view2131231210 = null;
    view2131231289.setOnClickListener(null);
    view2131231289 = null;
    view2131231280.setOnClickListener(null);
    view2131231280 = null;
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
  }
}
