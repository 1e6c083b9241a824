/*
 * Shows one problem item of a monthly check, either as a read-only record or as an editable form
 * for adding it. The host activity decides which: its status picks the mode, its ilb holds the
 * item shown, and its monthStandardDetail supplies the template, department and patrol id. In edit
 * mode the user picks content and clause through CheckedActivity, sets a time limit, a
 * rectification time, a coefficient and a description (typed or dictated), and may attach up to
 * three photos. Each photo is uploaded as soon as it is chosen, and the server's id is kept in its
 * slot. Commit validates the form, posts everything to SaveAssessmentQuestion, and on success
 * stores seven values under key ai for the copy-last button. imagePosition ties a photo tap to the
 * permission callback and the upload result.
 */
package zennono.com.cn.hk135.monthcheckeddcdetailfragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.CheckedActivity;
import zennono.com.cn.hk135.activity.MonthCheckedDcDetailActivity;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.CopyMonthDate;
import zennono.com.cn.hk135.utils.DictationUtils;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.utils.TimeDateUtils;
import zennono.com.cn.hk135.widget.PhotoSelectDialog;
import zennono.com.cn.hk135.work.job.emergency.entity.UploadFileResponse;
import zennono.com.cn.hk135.work.job.qualityCheck.KaoHeObjectActivity;
import zennono.com.cn.hk135.work.manage.car.entity.CarSelectListEntity;
import zennono.com.cn.hk135.work.manage.people.entity.GroupEntity;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.vincent.filepicker.filter.entity.ImageFile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Must be hosted by MonthCheckedDcDetailActivity: onActivityCreated casts getActivity() to it, and
 * every later method reaches the host only through that reference.
 */
public class ProblemDcMonthFragment extends Fragment {

    @BindView(R.id.iv_photo_one)
    ImageView iv_photoOne;
    @BindView(R.id.iv_photo_two)
    ImageView iv_photoTwo;
    @BindView(R.id.iv_photo_three)
    ImageView iv_photoThree;
    @BindView(R.id.iv_photo_four)
    ImageView iv_photoFour;
    @BindView(R.id.iv_photo_five)
    ImageView iv_photoFive;
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    @BindView(R.id.tv_checked_content)
    TextView tvCheckedContent;
    @BindView(R.id.tv_checked_terms)
    TextView tvCheckedTerms;
    @BindView(R.id.tv_checked_score)
    TextView tvCheckedScore;
    @BindView(R.id.tv_checked_dept)
    TextView tvCheckedDept;
    @BindView(R.id.tv_checked_coefficient)
    TextView tvCheckedCoefficient;
    @BindView(R.id.tv_coefficient_content)
    TextView tvCoefficientContent;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_luyin)
    Button btnLuyin;
    @BindView(R.id.tv_content_desc)
    TextView tvContentDesc;
    @BindView(R.id.tv_xuncha_desc_edit)
    TextView tvXunchaDescEdit;
    @BindView(R.id.tv_company_desc_edit)
    TextView tvCompanyDescEdit;
    @BindView(R.id.tv_question_desc_edit)
    TextView tvQuestionDescEdit;
    @BindView(R.id.tv_question_edit)
    TextView tvQuestionEdit;
    @BindView(R.id.tv_time_desc)
    TextView tvTimeDesc;
    @BindView(R.id.tv_check_person)
    TextView tvCheckPerson;
    @BindView(R.id.tv_check_time)
    TextView tvCheckTime;
    @BindView(R.id.tv_pg_content)
    TextView tvPgContent;
    @BindView(R.id.tv_pg_project)
    TextView tvPgProject;
    @BindView(R.id.tv_person_edit)
    TextView tvPersonEdit;
    @BindView(R.id.tv_time_edit)
    TextView tvTimeEdit;
    @BindView(R.id.rl_time_edit)
    RelativeLayout rlTimeEdit;
    @BindView(R.id.rl_company_edit)
    RelativeLayout rlCompanyEdit;
    @BindView(R.id.tv_company_edit)
    TextView tvCompanyEdit;
    @BindView(R.id.rl_coefficient_content)
    RelativeLayout rlCoefficientContent;
    @BindView(R.id.tv_coefficient_content_dec)
    EditText etCoefficientContentDec;
    @BindView(R.id.rl_pg_project)
    RelativeLayout rlPgProject;
    @BindView(R.id.tv_pg_project_dec)
    TextView tvPgProjectDec;
    @BindView(R.id.rl_pg_content)
    RelativeLayout rlPgContent;
    @BindView(R.id.tv_pg_content_dec)
    TextView tvPgContentDec;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.photo_one)
    ImageView photoOne;
    @BindView(R.id.photo_two)
    ImageView photoTwo;
    @BindView(R.id.photo_three)
    ImageView photoThree;
    @BindView(R.id.photo_one_del)
    ImageView iv_photo_one_del;
    @BindView(R.id.photo_two_del)
    ImageView iv_photo_two_del;
    @BindView(R.id.photo_three_del)
    ImageView iv_photo_three_del;
    @BindView(R.id.rl_checked_dept_edit)
    RelativeLayout rlCheckedDeptEdit;
    @BindView(R.id.tv_checked_dept_edit)
    TextView tvCheckedDeptEdit;
    @BindView(R.id.rl_checked_coefficient)
    RelativeLayout rlCheckedCoefficient;
    @BindView(R.id.rl_copy)
    RelativeLayout rlCopy;//复制上次填写

    // Permissions
    public static final String[] PERMISSION = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION};

    public Intent intent;
    public String address;
    public int position = 0;
    public int hour = 0;

    //检查项时效时间
    private int daySelect = 0;
    /**
     * With daySelect, holds the positions last chosen in the time-limit picker. Both lists start
     * at 0, so a position equals its day or hour count. Both stay 0 until a pick, and a total of 0
     * is rejected on save.
     */
    private int hourSelect = 0;

    /**
     * Request codes for the content and clause pickers in CheckedActivity; onActivityResult
     * accepts them only together with result code 21.
     */
    static final int REQUEST_CHECKED_MONTHSTANDARD_CODE = 191;
    static final int REQUEST_CHECKED_MONTHITEM_CODE = 192;
    /**
     * Server ids of the uploaded photos in slots one to three. 0 means the slot is empty, either
     * because it was never filled or because its delete button cleared it.
     */
    private int pic_id_one = 0;
    private int pic_id_two = 0;
    private int pic_id_three = 0;
    /**
     * Slot (1 to 3) of the photo tap in progress. doOpenPicker reads it after a permission grant,
     * and postFileToServer copies it when an upload starts.
     */
    private int imagePosition = 0;//第几个
    public static final int REQUESTCODE = 123; // 授权码
    /**
     * Host activity, set in onActivityCreated. It supplies the mode flag, the item to show, the
     * standard detail and the loading and message helpers.
     */
    public MonthCheckedDcDetailActivity monthCheckedDcDetailActivity;
    /**
     * Ids of the chosen content and clause, sent as contentId and itemId. Choosing a new content
     * resets the clause to 0.
     */
    private int idDc_ContentId;
    private int idDc_item;
    /**
     * Display labels for the time-limit picker. Both lists are cleared and refilled each time the
     * picker opens, so repeated opens do not make them grow.
     */
    List<String> listDay = new ArrayList<>();
    List<String> listHour = new ArrayList<>();
    //公司选择
    private static final int REQUEST_COMPANY_CODE = 1004;//公司
    private static final int REQUEST_CHILD_COMPANY_CODE = 1005;//子公司
    private static final int REQUEST_OBJECT_CODE = 1006;//考核对象
    /**
     * company and childCompany decide which company id the assessment-object chooser receives. A
     * chosen sub-company takes precedence over the company.
     */
    private CarSelectListEntity company;//公司
    private CarSelectListEntity childCompany;//子公司
    private int companyId;//公司id
    /**
     * Department picked in KaoHeObjectActivity. When set, its group id replaces the standard's
     * department as departmentId on save.
     */
    private GroupEntity groupEntity;//点击的部门
    /**
     * Used as the request code when the voice button asks for RECORD_AUDIO.
     */
    private static final int RESULT_CODE_STARTAUDIO = 20006;
    /**
     * Score of the chosen clause, also shown as text in tvPgContentDec.
     */
    private double score;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_problem_dc_month, container, false);
        // Binds the @BindView fields and the @OnClick handler to this view. It must run before any
        // bound field is touched in onActivityCreated.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fails with ClassCastException under any other host activity.
        monthCheckedDcDetailActivity = (MonthCheckedDcDetailActivity) getActivity();

        // Status 0 is the edit mode: the form is shown and pre-filled. Any other value hides the
        // form and shows the stored item read-only.
        if (monthCheckedDcDetailActivity.status == 0) {
            ll_edit.setVisibility(View.VISIBLE);
            ll_show.setVisibility(View.GONE);

            // The inspector's name comes from the BaseInfoBean stored in preferences. The check
            // time starts as the current date, and the checked unit starts as the standard's
            // department, which an object pick may later replace.
            BaseInfoBean baseInfoBean = (BaseInfoBean) PreUtils.getObject(monthCheckedDcDetailActivity, "BaseInfoBean");
            tvPersonEdit.setText(baseInfoBean.getUserName());//检查人员
            tvTimeEdit.setText(TimeDateUtils.getDate());//检查时间
            tvCheckedDeptEdit.setText(monthCheckedDcDetailActivity.monthStandardDetail.getDepartName());//被检单位
        } else {
            ll_edit.setVisibility(View.GONE);
            ll_show.setVisibility(View.VISIBLE);

            // With no item there is nothing to show, so the read-only views stay empty.
            if (monthCheckedDcDetailActivity.ilb == null) {
                return;
            }
            tvCheckPerson.setText(monthCheckedDcDetailActivity.ilb.getCreator());//检查人员
            tvCheckTime.setText(monthCheckedDcDetailActivity.ilb.getTime() + "");//检查时间
            tvCheckedDept.setText(monthCheckedDcDetailActivity.ilb.getDepartName());//被检单位
            tvCheckedContent.setText(monthCheckedDcDetailActivity.ilb.getContentName());//内容名称
            tvCheckedTerms.setText(monthCheckedDcDetailActivity.ilb.getItemName());//条款名称：
            tvCheckedScore.setText(monthCheckedDcDetailActivity.ilb.getItemScore() + "");//标准分
            tvCheckedCoefficient.setText(monthCheckedDcDetailActivity.ilb.getRatio() + "");//系数
            tvQuestionEdit.setText(monthCheckedDcDetailActivity.ilb.getRemark());//问题描述

            // A null or empty picture list ends the method here after logging. The text fields
            // above are already filled by then.
            if (monthCheckedDcDetailActivity.ilb.getPictures() == null
                    || monthCheckedDcDetailActivity.ilb.getPictures().size() == 0) {
                LogUtils.e("picture  == null ? " + monthCheckedDcDetailActivity.ilb.getPictures());
                return;
            } else {
                LogUtils.e("picture == " + monthCheckedDcDetailActivity.ilb.getPictures().get(0).getUrl());
            }

            // Case n loads the first n picture URLs into the first n image views in order, with a
            // no-photo image on load error. Only counts 1 to 5 match a case; any other count loads
            // no picture.
            switch (monthCheckedDcDetailActivity.ilb.getPictures().size()) {
                case 1:
                    Glide.with(getActivity()).
                            load(monthCheckedDcDetailActivity.ilb.getPictures().get(0).getUrl())
                            .error(R.mipmap.icon_nophoto).into(iv_photoOne);
                    break;
                case 2:
                    Glide.with(getActivity()).
                            load(monthCheckedDcDetailActivity.ilb.getPictures().get(0).getUrl())
                            .error(R.mipmap.icon_nophoto).into(iv_photoOne);
                    Glide.with(getActivity())
                            .load(monthCheckedDcDetailActivity.ilb.getPictures().get(1).getUrl())
                            .error(R.mipmap.icon_nophoto).into(iv_photoTwo);
                    break;
                case 3:
                    Glide.with(getActivity())
                            .load(monthCheckedDcDetailActivity.ilb.getPictures().get(0).getUrl())
                            .error(R.mipmap.icon_nophoto).into(iv_photoOne);
                    Glide.with(getActivity())
                            .load(monthCheckedDcDetailActivity.ilb.getPictures().get(1).getUrl())
                            .error(R.mipmap.icon_nophoto).into(iv_photoTwo);
                    Glide.with(getActivity())
                            .load(monthCheckedDcDetailActivity.ilb.getPictures().get(2).getUrl())
                            .error(R.mipmap.icon_nophoto).into(iv_photoThree);
                    break;
                case 4:
                    Glide.with(getActivity())
                            .load(monthCheckedDcDetailActivity.ilb.getPictures().get(0).getUrl())
                            .error(R.mipmap.icon_nophoto).into(iv_photoOne);
                    Glide.with(getActivity())
                            .load(monthCheckedDcDetailActivity.ilb.getPictures().get(1).getUrl())
                            .error(R.mipmap.icon_nophoto).into(iv_photoTwo);
                    Glide.with(getActivity())
                            .load(monthCheckedDcDetailActivity.ilb.getPictures().get(2).getUrl())
                            .error(R.mipmap.icon_nophoto).into(iv_photoThree);
                    Glide.with(getActivity())
                            .load(monthCheckedDcDetailActivity.ilb.getPictures().get(3).getUrl())
                            .error(R.mipmap.icon_nophoto).into(iv_photoFour);
                    break;
                case 5:
                    Glide.with(getActivity())
                            .load(monthCheckedDcDetailActivity.ilb.getPictures().get(0).getUrl())
                            .error(R.mipmap.icon_nophoto).into(iv_photoOne);
                    Glide.with(getActivity())
                            .load(monthCheckedDcDetailActivity.ilb.getPictures().get(1).getUrl())
                            .error(R.mipmap.icon_nophoto).into(iv_photoTwo);
                    Glide.with(getActivity())
                            .load(monthCheckedDcDetailActivity.ilb.getPictures().get(2).getUrl())
                            .error(R.mipmap.icon_nophoto).into(iv_photoThree);
                    Glide.with(getActivity())
                            .load(monthCheckedDcDetailActivity.ilb.getPictures().get(3).getUrl())
                            .error(R.mipmap.icon_nophoto).into(iv_photoFour);
                    Glide.with(getActivity())
                            .load(monthCheckedDcDetailActivity.ilb.getPictures().get(4).getUrl())
                            .error(R.mipmap.icon_nophoto).into(iv_photoFive);
                    break;
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CheckedActivity reports a pick with result code 21, not RESULT_OK. A missing id arrives
        // as -1. A new content clears the clause chosen for the old one.
        if (requestCode == REQUEST_CHECKED_MONTHSTANDARD_CODE && resultCode == 21) {//选择检查内容
            String nameDc = data.getStringExtra("nameDc");
            idDc_ContentId = data.getIntExtra("idDc", -1);//id传递过去进行查询
            tvCompanyEdit.setText(nameDc);
            idDc_item = 0;
            tvPgProjectDec.setText("");
            tvPgContentDec.setText("");

        } else if (requestCode == REQUEST_CHECKED_MONTHITEM_CODE && resultCode == 21) {//选择检查条款
            String nameDc = data.getStringExtra("nameDc");
            idDc_item = data.getIntExtra("idDc", -1);//id传递过去进行查询
            // The clause's score is kept in score and shown as text. A missing score shows as -1.0.
            score = data.getDoubleExtra("Score", -1);//分数
            tvPgProjectDec.setText(nameDc);
            tvPgContentDec.setText(score + "");
        }


        // These branches test RESULT_OK, unlike the CheckedActivity branches above. Picking a
        // company drops the sub-company, so the object chooser falls back to the newly picked
        // company.
        if (requestCode == REQUEST_COMPANY_CODE && resultCode == Activity.RESULT_OK) {//选择公司
            company = (CarSelectListEntity) data.getSerializableExtra("company_entity");
            childCompany = null;//子公司重置为空
        } else if (requestCode == REQUEST_CHILD_COMPANY_CODE && resultCode == Activity.RESULT_OK) {//选择子公司
            childCompany = (CarSelectListEntity) data.getSerializableExtra("child_company_entity");
        } else if (requestCode == REQUEST_OBJECT_CODE && resultCode == Activity.RESULT_OK) {//选择考核对象
            groupEntity = (GroupEntity) data.getSerializableExtra("kao_he_object_entity");

            // The picked department's name replaces the checked unit shown in the form.
            tvCheckedDeptEdit.setText(groupEntity.getGroupName());
        }

    }

    @OnClick({R.id.tv_copy, R.id.rl_company_edit, R.id.rl_pg_project, R.id.rl_time, R.id.rl_time_edit, R.id.btn_luyin, R.id.photo_one, R.id.photo_one_del,
            R.id.photo_two, R.id.photo_two_del, R.id.photo_three, R.id.photo_three_del, R.id.btn_commit, R.id.rl_checked_dept_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy://复制上次填写

                // Restores the seven values saved by the last successful save, in this order:
                // check time, content id, clause id, content name, clause name, clause score text,
                // coefficient.
                monthCheckedDcDetailActivity.showLoading();
                ArrayList<String> ai = PreUtils.loadArrayListByKey(monthCheckedDcDetailActivity, "ai");
                // Fewer than seven stored values, including none, means there is no previous
                // record. The copy row is hidden, a message is shown, and the loading indicator is
                // closed before returning.
                if (ai.size() < 7) {
                    monthCheckedDcDetailActivity.closeLoading();
                    rlCopy.setVisibility(View.GONE);
                    monthCheckedDcDetailActivity.showMessage("暂无上一次填写记录！");
                    return;
                }

                tvTimeEdit.setText(ai.get(0));
                // The ids are parsed back from the decimal text they were saved as. The score
                // field, time limit, description and photos are not restored by this branch.
                idDc_ContentId = Integer.valueOf(ai.get(1));
                idDc_item = Integer.valueOf(ai.get(2));
                tvCompanyEdit.setText(ai.get(3));
                tvPgProjectDec.setText(ai.get(4));
                tvPgContentDec.setText(ai.get(5));
                etCoefficientContentDec.setText(ai.get(6));

                // The copy row hides after one use in both outcomes, so it can be applied only
                // once per form.
                rlCopy.setVisibility(View.GONE);
                monthCheckedDcDetailActivity.closeLoading();

                break;
            case R.id.btn_luyin://语音解析
                // With RECORD_AUDIO granted, dictation writes into etContent. Otherwise the
                // permission is requested through the activity, so the grant result reaches the
                // activity and not this fragment's onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(monthCheckedDcDetailActivity, Manifest.permission.RECORD_AUDIO)
                        == PackageManager.PERMISSION_GRANTED) {
                    //已经获得了该权限，这边进行开启服务的操作
                    DictationUtils.initSpeech(monthCheckedDcDetailActivity, etContent);
                } else {
                    //申请该权限
                    String[] strings = {Manifest.permission.RECORD_AUDIO};
                    ActivityCompat.requestPermissions(monthCheckedDcDetailActivity, strings, RESULT_CODE_STARTAUDIO);
                }
                break;
            case R.id.rl_company_edit://检查内容
                // Opens CheckedActivity with checkedType 3 and the standard's template id. The
                // choice comes back under REQUEST_CHECKED_MONTHSTANDARD_CODE.
                startActivityForResult(new Intent(monthCheckedDcDetailActivity, CheckedActivity.class)
                        .putExtra("checkedType", 3)
                        .putExtra("templateId", monthCheckedDcDetailActivity.monthStandardDetail.getTemplateId()), REQUEST_CHECKED_MONTHSTANDARD_CODE);

                break;
            case R.id.rl_pg_project://检查条款
                // Clauses are listed per content, so a content must be chosen first. Its id is
                // passed as contentId with checkedType 4.
                if (TextUtils.isEmpty(tvCompanyEdit.getText().toString().trim())) {
                    monthCheckedDcDetailActivity.showMessage("请先选择检查内容！");
                    return;
                }
                startActivityForResult(new Intent(monthCheckedDcDetailActivity, CheckedActivity.class)
                        .putExtra("checkedType", 4)
                        .putExtra("contentId", idDc_ContentId), REQUEST_CHECKED_MONTHITEM_CODE);
                break;
            case R.id.rl_time://检查项时效
                listDay.clear();
                listHour.clear();
                // Builds 32 day labels (0天 to 31天) and 24 hour labels padded to two digits (00小时
                // to 23小时).
                for (int i = 0; i < 32; i++) {
                    listDay.add(i + "天");
                }
                for (int i = 0; i < 24; i++) {
                    if (i < 10) {
                        listHour.add("0" + i + "小时");
                    } else {
                        listHour.add(i + "小时");
                    }
                }

                OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(monthCheckedDcDetailActivity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        tvTime.setText(listDay.get(options1) + listHour.get(options2));
                        tvTime.setTextColor(getResources().getColor(R.color.black));
                        daySelect = options1;
                        hourSelect = options2;
                    }
                }).setSelectOptions(0)//默认选中项
                        .setOutSideCancelable(false)//点击外部dismiss default true
                        .build();
                // Two independent wheels with no third level, so the day and hour positions do not
                // depend on each other.
                pvNoLinkOptions.setNPicker(listDay, listHour, null);
                pvNoLinkOptions.show();

                break;
            case R.id.rl_time_edit://整改时间
                onMonthDayTimePicker();

                break;
            case R.id.photo_one:
                // The slot is stored before the permission check because doOpenPicker needs it if
                // the permission dialog interrupts the flow.
                imagePosition = 1;
                applyPermission(photoOne);

                break;
            case R.id.photo_one_del:
                // Clearing the id drops this photo from the next save. The image goes back to the
                // add-photo background and the delete button hides; nothing is sent to the server.
                pic_id_one = 0;
                photoOne.setImageBitmap(null);
                photoOne.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_one_del.setVisibility(View.GONE);

                LogUtils.e("pic_id_one == " + photoOne);
                break;
            case R.id.photo_two:
                imagePosition = 2;
                applyPermission(photoTwo);

                break;
            case R.id.photo_two_del:
                pic_id_two = 0;
                photoTwo.setImageBitmap(null);
                photoTwo.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_two_del.setVisibility(View.GONE);

                LogUtils.e("pic_id_two == " + photoTwo);
                break;
            case R.id.photo_three:
                imagePosition = 3;
                applyPermission(photoThree);

                break;
            case R.id.photo_three_del:
                pic_id_three = 0;
                photoThree.setImageBitmap(null);
                photoThree.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_three_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_three == " + photoThree);
                break;
            case R.id.btn_commit:
                // Checks run in this order and stop at the first empty field: content, clause,
                // coefficient, time-limit label, description. The rectification time and the
                // photos are not checked here.
                if (TextUtils.isEmpty(tvCompanyEdit.getText().toString().trim())) {
                    monthCheckedDcDetailActivity.showMessage("请选择检查内容！");
                    return;
                } else if (TextUtils.isEmpty(tvPgProjectDec.getText().toString().trim())) {
                    monthCheckedDcDetailActivity.showMessage("请选择条款！");
                    return;
                } else if (TextUtils.isEmpty(etCoefficientContentDec.getText().toString().trim())) {
                    monthCheckedDcDetailActivity.showMessage("请填写系数！");
                    return;
                } else if (TextUtils.isEmpty(tvTime.getText().toString().trim())) {
                    monthCheckedDcDetailActivity.showMessage("请选择整改时效！");
                    return;
                } else if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    monthCheckedDcDetailActivity.showMessage("请填写问题描述！");
                    return;
                }
                SaveAssessmentQuestionData();

                break;
            case R.id.rl_checked_dept_edit://考核对象
                // The company id for the object chooser comes from the sub-company if one is
                // chosen, else from the company, else from companyId as text.
                if (childCompany != null) {//子公司
                    startActivityForResult(new Intent(monthCheckedDcDetailActivity, KaoHeObjectActivity.class)
                            .putExtra("company_id", childCompany.getItemId()), REQUEST_OBJECT_CODE);
                } else if (company != null) {//公司
                    startActivityForResult(new Intent(monthCheckedDcDetailActivity, KaoHeObjectActivity.class)
                            .putExtra("company_id", company.getItemId()), REQUEST_OBJECT_CODE);
                } else {
                    startActivityForResult(new Intent(monthCheckedDcDetailActivity, KaoHeObjectActivity.class)
                            .putExtra("company_id", String.valueOf(companyId)), REQUEST_OBJECT_CODE);
                }

                break;
        }
    }

    /**
     * Reused by every save and reset at the start of each one.
     */
    private StringBuilder sbIds = new StringBuilder();//图片id拼接

    private void SaveAssessmentQuestionData() {
        // Loading is shown first, and each exit closes it: the zero time limit return, the
        // response callback and the failure callback.
        monthCheckedDcDetailActivity.showLoading();
        List<Param> params = new ArrayList<>();
        // The item's own id, so the server updates the draft instead of adding another item.
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("id", String.valueOf(monthCheckedDcDetailActivity.ilb.getId())));
        params.add(new Param("patrolId", String.valueOf(monthCheckedDcDetailActivity.monthStandardDetail.getId())));
        // Sent as displayed, either today's date from TimeDateUtils or the picker's year/month/day
        // hour:minute text.
        params.add(new Param("time", tvTimeEdit.getText().toString().trim()));//问题填报时间

        if (groupEntity != null) {
            params.add(new Param("departmentId", String.valueOf(groupEntity.getGroupId())));//部门id(考核对象)
        } else {
            params.add(new Param("departmentId", String.valueOf(monthCheckedDcDetailActivity.monthStandardDetail.getDepartId())));//部门id(考核对象)
        }

        params.add(new Param("contentId", String.valueOf(idDc_ContentId)));//内容名称
        params.add(new Param("itemId", String.valueOf(idDc_item)));//条款名称
        params.add(new Param("ratio", etCoefficientContentDec.getText().toString().trim()));//ratio 系数
        // The time limit is sent as a count of hours: day positions times 24 plus hour positions,
        // e.g. 2 days and 5 hours gives 53. The variable is named day but holds hours. A total of
        // 0 stops the save with a prompt and closes the loading indicator again.
        int day = daySelect * 24 + hourSelect;
        if (day == 0) {
            monthCheckedDcDetailActivity.closeLoading();
            monthCheckedDcDetailActivity.showMessage("请填写整改时间");
            return;
        }
        params.add(new Param("timeLimit", day + ""));//time_limit
        params.add(new Param("remark", etContent.getText().toString().trim()));//问题描述

        // Clears ids left over from an earlier save attempt that failed.
        sbIds.setLength(0);
        // Non-zero slot ids are joined with commas in slot order, and empty slots are skipped. For
        // example, one 0, two 17 and three 42 gives 17,42, and only three 42 gives 42.
        if (pic_id_one != 0 && pic_id_two == 0 && pic_id_three == 0) {
            sbIds.append(pic_id_one);
        } else if (pic_id_one == 0 && pic_id_two != 0 && pic_id_three == 0) {
            sbIds.append(pic_id_two);
        } else if (pic_id_one == 0 && pic_id_two == 0 && pic_id_three != 0) {
            sbIds.append(pic_id_three);
        } else if (pic_id_three == 0 && pic_id_two != 0 && pic_id_one != 0) {
            sbIds.append(pic_id_one).append(",").append(pic_id_two);
        } else if (pic_id_two == 0 && pic_id_one != 0 && pic_id_three != 0) {
            sbIds.append(pic_id_one).append(",").append(pic_id_three);
        } else if (pic_id_one == 0 && pic_id_two != 0 && pic_id_three != 0) {
            sbIds.append(pic_id_two).append(",").append(pic_id_three);
        } else if (pic_id_one != 0 && pic_id_two != 0 && pic_id_three != 0) {
            sbIds.append(pic_id_one).append(",").append(pic_id_two).append(",").append(pic_id_three);
        }
        String pictureIds = sbIds.toString();
        LogUtils.e("pictureIds ==:  " + pictureIds);
        // With no photo at all, the literal 0,0,0 is sent instead of an empty value.
        if (!TextUtils.isEmpty(pictureIds)) {
            params.add(new Param("pictures", pictureIds));
            LogUtils.e("pictures.getId == " + pictureIds);
        } else {
            params.add(new Param("pictures", "0,0,0"));
        }

        // OkHttpManager hands back parsed JSON. Code 200 means success, and any other code shows
        // the server's Message. A response that is not valid JSON only closes the loading
        // indicator.
        OkHttpManager.getInstance().post(params, HttpUrls.SaveAssessmentQuestion, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject object) {
                monthCheckedDcDetailActivity.closeLoading();

                if (JsonUtil.isGoodJson(object.toString())) {
                    LogUtils.d("result = " + object);

                    int responseCode = object.getIntValue("Code");
                    if (responseCode == 200) {
                        // Result code 2 tells whoever started the host that an item was added,
                        // before the host finishes.
                        monthCheckedDcDetailActivity.setResult(2);
                        T.showShort(monthCheckedDcDetailActivity, "添加成功");

                        // The copy-last button reads back these seven values from key ai in this
                        // exact order and needs at least seven. Changing the order or the count
                        // here means changing that branch too.
                        ArrayList<String> arrayList = new ArrayList<>();
                        arrayList.add(tvTimeEdit.getText().toString().trim() + "");
                        arrayList.add(idDc_ContentId + "");
                        arrayList.add(idDc_item + "");
                        arrayList.add(tvCompanyEdit.getText().toString().trim() + "");
                        arrayList.add(tvPgProjectDec.getText().toString().trim() + "");
                        arrayList.add(tvPgContentDec.getText().toString().trim() + "");
                        arrayList.add(etCoefficientContentDec.getText().toString().trim());
                        PreUtils.saveArrayListByKey(arrayList, monthCheckedDcDetailActivity, "ai");

                        CopyMonthDate copyMonthDate = new CopyMonthDate();
                        copyMonthDate.setTime(tvTimeEdit.getText().toString().trim());
                        copyMonthDate.setContentId(idDc_ContentId);
                        copyMonthDate.setItemId(idDc_item);
                        copyMonthDate.setCompanyEdit(tvCompanyEdit.getText().toString().trim());
                        copyMonthDate.setPgProjectDec(tvPgProjectDec.getText().toString().trim());
                        copyMonthDate.setPgContentDec(tvPgContentDec.getText().toString().trim());
                        copyMonthDate.setRatio(tvCoefficientContent.getText().toString().trim());
                        monthCheckedDcDetailActivity.finish();
                    } else {
                        monthCheckedDcDetailActivity.showMessage(object.getString("Message"));
                    }
                }

            }

            @Override
            public void onFailure(String e) {
                // On a network failure the form stays filled, so the user can commit again.
                monthCheckedDcDetailActivity.closeLoading();
                monthCheckedDcDetailActivity.showMessage(getString(R.string.wangluobujia));
            }
        });

    }

    /**
     * 整改时间选择
     */
    public void onMonthDayTimePicker() {
        // The selectable range starts today. Calendar months are zero-based, hence the +1 for the
        // picker's one-based months. The initial selection is the current date, hour and minute.
        Calendar now = Calendar.getInstance();
        final DateTimePicker picker = new DateTimePicker(monthCheckedDcDetailActivity, 3);
        picker.setDateRangeStart(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        picker.setDateRangeEnd(2030, 11, 11);
        picker.setSelectedItem(now.get(Calendar.YEAR), (now.get(Calendar.MONTH) + 1), now.get(Calendar.DATE), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        picker.setTopLineColor(getResources().getColor(R.color.black999));
        picker.setCancelTextColor(getResources().getColor(R.color.green517));
        picker.setSubmitTextColor(getResources().getColor(R.color.green517));
        picker.setDividerColor(getResources().getColor(R.color.green517));
        picker.setTextColor(getResources().getColor(R.color.black000), getResources().getColor(R.color.black999));

        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Writes year/month/day hour:minute with a fixed seconds suffix. The save sends
                // this text unchanged as the time field.
                tvTimeEdit.setText(year + "/" + month + "/" + day + " " + hour + ":" + minute + ":13");

            }
        });
        picker.show();
    }

    /**
     * 申请权限
     */
    private void applyPermission(ImageView imageView) {
        // All four permissions must be granted before the photo dialog opens. If any is missing,
        // all of them are requested under code 106, and doOpenPicker opens it once granted.
        if (ContextCompat.checkSelfPermission(monthCheckedDcDetailActivity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(monthCheckedDcDetailActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(monthCheckedDcDetailActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(monthCheckedDcDetailActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) { // 已获取过授权
            selectPhoto(imageView);
        } else { // 未获取过授权
            PermissionGen.needPermission(this, 106, PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the grant result to PermissionGen. For code 106 it calls doOpenPicker on
        // success; a denial calls nothing in this class.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 106)
    public void doOpenPicker() {
        // The ImageView given to applyPermission is not kept across the permission dialog, so the
        // slot is recovered from imagePosition. Any other value opens nothing.
        switch (imagePosition) {
            case 1:
                selectPhoto(photoOne);
                break;
            case 2:
                selectPhoto(photoTwo);
                break;
            case 3:
                selectPhoto(photoThree);
                break;
        }
    }

    /**
     * 选择照片
     */
    private void selectPhoto(ImageView imageView) {
        // The dialog delivers either a camera bitmap (onResult) or picked files (onFileResult). In
        // both cases the image is shown at once and uploaded, and the slot's id is set only after
        // the server answers.
        PhotoSelectDialog.getInstance(new WeakReference<>(monthCheckedDcDetailActivity),
                new PhotoSelectDialog.OnPhotoSelectCallback() { // 回调逻辑
                    @Override
                    public void onResult(Bitmap photo, String url) {
                        imageView.setImageBitmap(photo);
                        // Only the camera path shows loading here; postFileToServer closes it in
                        // both of its callbacks.
                        monthCheckedDcDetailActivity.showLoading();
                        File file = convertBitmapToFile(photo);
                        postFileToServer(file);
                    }

                    @Override
                    public void onFileResult(ArrayList<ImageFile> list) {
                        // A null or empty selection shows an error and uploads nothing. Otherwise
                        // only the first picked file is used.
                        if (list == null || list.size() <= 0) {
                            monthCheckedDcDetailActivity.showMessage("选择图片失败");
                            return;
                        }
                        File file = new File(list.get(0).getPath());
                        Glide.with(monthCheckedDcDetailActivity)
                                .load(file)
                                .placeholder(R.mipmap.icon_photo)
                                .error(R.mipmap.icon_photo)
                                .into(imageView);


                        postFileToServer(file);// 上传图片至服务器
                    }
                })
                .show();
    }


    public void postFileToServer(File file) {
        Map<String, String> fields = new HashMap<>();
        fields.put("token", LocalUser.getInstance().getToken());
        final int slot = imagePosition;
        // A new client is built for each upload. The file goes into multipart part data under its
        // own name, and the token is sent as a plain form field.
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody image = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("data", file.getName(), image);
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        client.newCall(new Request.Builder().post(builder.build()).url(HttpUrls.PostFile).build())
                .enqueue(new Callback() {
                    private UploadFileResponse uploadFileResponse;

                    @Override
                    public void onFailure(Call call, IOException err) {
                        // OkHttp runs these callbacks off the main thread, so messages and view
                        // changes are posted with runOnUiThread.
                        monthCheckedDcDetailActivity.closeLoading();
                        monthCheckedDcDetailActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                monthCheckedDcDetailActivity.showMessage("图片上传失败，请重新选择！");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response res) throws IOException {
                        monthCheckedDcDetailActivity.closeLoading();

                        // The response body can be read only once, so it is read here into strRes
                        // and parsed from that string.
                        String strRes = res.body().string();
                        if (JsonUtil.isGoodJson(strRes)) {
                            LogUtils.e("PostFile.result =====:  " + strRes);
                            uploadFileResponse = JSONObject.parseObject(strRes, UploadFileResponse.class);
                            if (uploadFileResponse == null) return;
                            // Upload success is the code text 1, unlike the save's numeric 200.
                            // Any other code, or a null parse, leaves the slot id unchanged and
                            // shows no message.
                            if (TextUtils.equals(uploadFileResponse.getCode(), "1")) {
                                monthCheckedDcDetailActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The slot is taken when the upload starts, so tapping
                                        // another slot before the response comes back does not
                                        // move the id.
                                        switch (slot) {
                                            case 1:
                                                pic_id_one = uploadFileResponse.getDataId();
                                                // The delete button appears only after the server id
                                                // is stored, so a delete always clears a real id.
                                                iv_photo_one_del.setVisibility(View.VISIBLE);
                                                LogUtils.e("pic_id_one == " + pic_id_one);
                                                break;
                                            case 2:
                                                pic_id_two = uploadFileResponse.getDataId();
                                                iv_photo_two_del.setVisibility(View.VISIBLE);
                                                LogUtils.e("pic_id_two == " + pic_id_two);
                                                break;
                                            case 3:
                                                pic_id_three = uploadFileResponse.getDataId();
                                                iv_photo_three_del.setVisibility(View.VISIBLE);
                                                LogUtils.e("pic_id_three == " + pic_id_three);
                                                break;
                                        }
                                    }
                                });
                            }
                        } else {
                            // A response that is not valid JSON keeps the thumbnail already shown,
                            // but no id is stored for the slot.
                            monthCheckedDcDetailActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    monthCheckedDcDetailActivity.showMessage("服务器错误，请求图片接口数据返回有问题！");
                                }
                            });
                        }
                    }
                });
    }

    /**
     * bitmap转file
     *
     * @param bitmap 要转换的图片
     * @return 缓存目录中的图片文件
     */
    private File convertBitmapToFile(Bitmap bitmap) {
        File file = null;
        try {
            // The name is fixed, so each camera photo overwrites the previous one in the cache
            // directory.
            file = new File(monthCheckedDcDetailActivity.getCacheDir(), "portrait.jpg");
            file.createNewFile();
            //Convert bitmap to byte array
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos);
            byte[] bitmapData = bos.toByteArray();

            //write the bytes in file
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bitmapData);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }
}
