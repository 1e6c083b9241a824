// Hand-written in the form of the shipped ButterKnife bindings (no annotation processor runs).
package zennono.com.cn.hk135.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class CreateDcStandardizationProActivity_ViewBinding implements Unbinder {
  private CreateDcStandardizationProActivity target;

  private View photoFiveView;
  private View photoFourView;
  private View photoThreeView;
  private View photoTwoView;
  private View photoOneView;
  private View btnLuyinView;
  private View tvCopyView;
  private View ivBackView;
  private View btnCommitView;
  private View rlTimeEditView;
  private View rlCompanyEditView;
  private View rlPgProjectView;
  private View rlTimeView;
  private View rlCheckedDeptEditView;
  private View photoThreeDelView;
  private View photoTwoDelView;
  private View photoOneDelView;
  private View photoFourDelView;
  private View photoFiveDelView;

  @UiThread
  public CreateDcStandardizationProActivity_ViewBinding(CreateDcStandardizationProActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateDcStandardizationProActivity_ViewBinding(final CreateDcStandardizationProActivity target, View source) {
    this.target = target;

    View view;
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.rlCopy = Utils.findRequiredViewAsType(source, R.id.rl_copy, "field 'rlCopy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.photo_five, "field 'photoFive' and method 'onViewClicked'");
    target.photoFive = Utils.castView(view, R.id.photo_five, "field 'photoFive'", ImageView.class);
    photoFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_four, "field 'photoFour' and method 'onViewClicked'");
    target.photoFour = Utils.castView(view, R.id.photo_four, "field 'photoFour'", ImageView.class);
    photoFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_three, "field 'photoThree' and method 'onViewClicked'");
    target.photoThree = Utils.castView(view, R.id.photo_three, "field 'photoThree'", ImageView.class);
    photoThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two, "field 'photoTwo' and method 'onViewClicked'");
    target.photoTwo = Utils.castView(view, R.id.photo_two, "field 'photoTwo'", ImageView.class);
    photoTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_one, "field 'photoOne' and method 'onViewClicked'");
    target.photoOne = Utils.castView(view, R.id.photo_one, "field 'photoOne'", ImageView.class);
    photoOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_luyin, "field 'btnLuyin' and method 'onViewClicked'");
    target.btnLuyin = Utils.castView(view, R.id.btn_luyin, "field 'btnLuyin'", Button.class);
    btnLuyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPersonEdit = Utils.findRequiredViewAsType(source, R.id.rl_person_edit, "field 'rlPersonEdit'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_time_edit, "field 'rlTimeEdit' and method 'onViewClicked'");
    target.rlTimeEdit = Utils.castView(view, R.id.rl_time_edit, "field 'rlTimeEdit'", RelativeLayout.class);
    rlTimeEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_edit, "field 'rlCompanyEdit' and method 'onViewClicked'");
    target.rlCompanyEdit = Utils.castView(view, R.id.rl_company_edit, "field 'rlCompanyEdit'", RelativeLayout.class);
    rlCompanyEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pg_project, "field 'rlPgProject' and method 'onViewClicked'");
    target.rlPgProject = Utils.castView(view, R.id.rl_pg_project, "field 'rlPgProject'", RelativeLayout.class);
    rlPgProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPgContent = Utils.findRequiredViewAsType(source, R.id.rl_pg_content, "field 'rlPgContent'", RelativeLayout.class);
    target.rlCoefficientContent = Utils.findRequiredViewAsType(source, R.id.rl_coefficient_content, "field 'rlCoefficientContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_checked_dept_edit, "field 'rlCheckedDeptEdit' and method 'onViewClicked'");
    target.rlCheckedDeptEdit = Utils.castView(view, R.id.rl_checked_dept_edit, "field 'rlCheckedDeptEdit'", RelativeLayout.class);
    rlCheckedDeptEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.tvPersonEdit = Utils.findRequiredViewAsType(source, R.id.tv_person_edit, "field 'tvPersonEdit'", TextView.class);
    target.tvTimeEdit = Utils.findRequiredViewAsType(source, R.id.tv_time_edit, "field 'tvTimeEdit'", TextView.class);
    target.tvCheckedDeptEdit = Utils.findRequiredViewAsType(source, R.id.tv_checked_dept_edit, "field 'tvCheckedDeptEdit'", TextView.class);
    target.tvCompanyEdit = Utils.findRequiredViewAsType(source, R.id.tv_company_edit, "field 'tvCompanyEdit'", TextView.class);
    target.tvPgProject = Utils.findRequiredViewAsType(source, R.id.tv_pg_project, "field 'tvPgProject'", TextView.class);
    target.tvPgProjectDec = Utils.findRequiredViewAsType(source, R.id.tv_pg_project_dec, "field 'tvPgProjectDec'", TextView.class);
    target.tvPgContent = Utils.findRequiredViewAsType(source, R.id.tv_pg_content, "field 'tvPgContent'", TextView.class);
    target.tvPgContentDec = Utils.findRequiredViewAsType(source, R.id.tv_pg_content_dec, "field 'tvPgContentDec'", TextView.class);
    target.tvCoefficientContent = Utils.findRequiredViewAsType(source, R.id.tv_coefficient_content, "field 'tvCoefficientContent'", TextView.class);
    target.etCoefficientContentDec = Utils.findRequiredViewAsType(source, R.id.tv_coefficient_content_dec, "field 'etCoefficientContentDec'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_time_desc, "field 'tvTimeDesc'", TextView.class);
    target.tvContentDesc = Utils.findRequiredViewAsType(source, R.id.tv_content_desc, "field 'tvContentDesc'", TextView.class);
    target.tvCompanyDescEdit = Utils.findRequiredViewAsType(source, R.id.tv_company_desc_edit, "field 'tvCompanyDescEdit'", TextView.class);
    target.tvAddressDescEdit = Utils.findRequiredViewAsType(source, R.id.tv_address_desc_edit, "field 'tvAddressDescEdit'", TextView.class);
    target.tvXunchaDescEdit = Utils.findRequiredViewAsType(source, R.id.tv_xuncha_desc_edit, "field 'tvXunchaDescEdit'", TextView.class);
    target.tvStreetDescEdit = Utils.findRequiredViewAsType(source, R.id.tv_street_desc_edit, "field 'tvStreetDescEdit'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.photo_three_del, "field 'iv_photo_three_del' and method 'onViewClicked'");
    target.iv_photo_three_del = Utils.castView(view, R.id.photo_three_del, "field 'iv_photo_three_del'", ImageView.class);
    photoThreeDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two_del, "field 'iv_photo_two_del' and method 'onViewClicked'");
    target.iv_photo_two_del = Utils.castView(view, R.id.photo_two_del, "field 'iv_photo_two_del'", ImageView.class);
    photoTwoDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_one_del, "field 'iv_photo_one_del' and method 'onViewClicked'");
    target.iv_photo_one_del = Utils.castView(view, R.id.photo_one_del, "field 'iv_photo_one_del'", ImageView.class);
    photoOneDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_four_del, "field 'iv_photo_four_del' and method 'onViewClicked'");
    target.iv_photo_four_del = Utils.castView(view, R.id.photo_four_del, "field 'iv_photo_four_del'", ImageView.class);
    photoFourDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_five_del, "field 'iv_photo_five_del' and method 'onViewClicked'");
    target.iv_photo_five_del = Utils.castView(view, R.id.photo_five_del, "field 'iv_photo_five_del'", ImageView.class);
    photoFiveDelView = view;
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
    CreateDcStandardizationProActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv = null;
    target.rlCopy = null;
    target.photoFive = null;
    target.photoFour = null;
    target.photoThree = null;
    target.photoTwo = null;
    target.photoOne = null;
    target.btnLuyin = null;
    target.tvCopy = null;
    target.ivBack = null;
    target.btnCommit = null;
    target.rlPersonEdit = null;
    target.rlTimeEdit = null;
    target.rlCompanyEdit = null;
    target.rlPgProject = null;
    target.rlPgContent = null;
    target.rlCoefficientContent = null;
    target.rlTime = null;
    target.rlCheckedDeptEdit = null;
    target.rlMain = null;
    target.tvPersonEdit = null;
    target.tvTimeEdit = null;
    target.tvCheckedDeptEdit = null;
    target.tvCompanyEdit = null;
    target.tvPgProject = null;
    target.tvPgProjectDec = null;
    target.tvPgContent = null;
    target.tvPgContentDec = null;
    target.tvCoefficientContent = null;
    target.etCoefficientContentDec = null;
    target.tvTime = null;
    target.tvTimeDesc = null;
    target.tvContentDesc = null;
    target.tvCompanyDescEdit = null;
    target.tvAddressDescEdit = null;
    target.tvXunchaDescEdit = null;
    target.tvStreetDescEdit = null;
    target.etContent = null;
    target.iv_photo_three_del = null;
    target.iv_photo_two_del = null;
    target.iv_photo_one_del = null;
    target.iv_photo_four_del = null;
    target.iv_photo_five_del = null;

    photoFiveView.setOnClickListener(null);
    photoFiveView = null;
    photoFourView.setOnClickListener(null);
    photoFourView = null;
    photoThreeView.setOnClickListener(null);
    photoThreeView = null;
    photoTwoView.setOnClickListener(null);
    photoTwoView = null;
    photoOneView.setOnClickListener(null);
    photoOneView = null;
    btnLuyinView.setOnClickListener(null);
    btnLuyinView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    rlTimeEditView.setOnClickListener(null);
    rlTimeEditView = null;
    rlCompanyEditView.setOnClickListener(null);
    rlCompanyEditView = null;
    rlPgProjectView.setOnClickListener(null);
    rlPgProjectView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    rlCheckedDeptEditView.setOnClickListener(null);
    rlCheckedDeptEditView = null;
    photoThreeDelView.setOnClickListener(null);
    photoThreeDelView = null;
    photoTwoDelView.setOnClickListener(null);
    photoTwoDelView = null;
    photoOneDelView.setOnClickListener(null);
    photoOneDelView = null;
    photoFourDelView.setOnClickListener(null);
    photoFourDelView = null;
    photoFiveDelView.setOnClickListener(null);
    photoFiveDelView = null;
  }
}
