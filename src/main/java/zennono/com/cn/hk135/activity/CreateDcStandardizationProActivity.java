/*
 * Lets the user create one inspection record under the patrol entry passed in the
 * "MonthStandardDetail" intent extra. The user picks a check content and then one of its items
 * through CheckedActivity, may change the checked department through KaoHeObjectActivity, and sets
 * a deadline in days and hours, a ratio, remarks and up to five pictures. Each picture is uploaded
 * on its own as a multipart request, and the returned id is kept in that slot's field. Commit then
 * posts the nonzero slot ids with the form values as JSON. After a successful save, the form
 * values are stored as a nine-entry list under preference key "ai", which the next opening can
 * copy back through tv_copy.
 */
package zennono.com.cn.hk135.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.CopyDate;
import zennono.com.cn.hk135.bean.CopyMonthDate;
import zennono.com.cn.hk135.bean.GetAssessmentPatrolListResultBean;
import zennono.com.cn.hk135.bean.SaveAssessmentPatrolResultBean;
import zennono.com.cn.hk135.utils.DictationUtils;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.utils.TimeDateUtils;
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
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionGen;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 创建每月督察标准化工作记录
 */
public class CreateDcStandardizationProActivity extends BaseActivity {
    /**
     * Request codes for CheckedActivity: 191 picks the check content (checkedType 3) and 192 picks
     * an item of that content (checkedType 4). onActivityResult accepts either one only when the
     * result code is 21.
     */
    static final int REQUEST_CHECKED_MONTHSTANDARD_CODE = 191;
    static final int REQUEST_CHECKED_MONTHITEM_CODE = 192;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.rl_copy)
    RelativeLayout rlCopy;
    @BindView(R.id.photo_five)
    ImageView photoFive;
    @BindView(R.id.photo_four)
    ImageView photoFour;
    @BindView(R.id.photo_three)
    ImageView photoThree;
    @BindView(R.id.photo_two)
    ImageView photoTwo;
    @BindView(R.id.photo_one)
    ImageView photoOne;
    @BindView(R.id.btn_luyin)
    Button btnLuyin;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    /**
     * Requested together through PermissionGen with code 106 when any one of them is missing.
     * applyPermission opens the photo picker only when all four are granted.
     */
    public final static String[] PERMISSION = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION};
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.rl_person_edit)
    RelativeLayout rlPersonEdit;
    @BindView(R.id.rl_time_edit)
    RelativeLayout rlTimeEdit;
    @BindView(R.id.rl_company_edit)
    RelativeLayout rlCompanyEdit;
    @BindView(R.id.rl_pg_project)
    RelativeLayout rlPgProject;
    @BindView(R.id.rl_pg_content)
    RelativeLayout rlPgContent;
    @BindView(R.id.rl_coefficient_content)
    RelativeLayout rlCoefficientContent;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.rl_checked_dept_edit)
    RelativeLayout rlCheckedDeptEdit;


    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.tv_person_edit)
    TextView tvPersonEdit;
    @BindView(R.id.tv_time_edit)
    TextView tvTimeEdit;
    @BindView(R.id.tv_checked_dept_edit)
    TextView tvCheckedDeptEdit;
    @BindView(R.id.tv_company_edit)
    TextView tvCompanyEdit;
    @BindView(R.id.tv_pg_project)
    TextView tvPgProject;
    @BindView(R.id.tv_pg_project_dec)
    TextView tvPgProjectDec;
    @BindView(R.id.tv_pg_content)
    TextView tvPgContent;
    @BindView(R.id.tv_pg_content_dec)
    TextView tvPgContentDec;
    @BindView(R.id.tv_coefficient_content)
    TextView tvCoefficientContent;
    /**
     * Bound to the tv_coefficient_content_dec id but typed as EditText; it holds the ratio, which
     * commit requires to be non-empty and sends trimmed as "ratio".
     */
    @BindView(R.id.tv_coefficient_content_dec)
    EditText etCoefficientContentDec;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time_desc)
    TextView tvTimeDesc;
    @BindView(R.id.tv_content_desc)
    TextView tvContentDesc;
    @BindView(R.id.tv_company_desc_edit)
    TextView tvCompanyDescEdit;
    @BindView(R.id.tv_address_desc_edit)
    TextView tvAddressDescEdit;
    @BindView(R.id.tv_xuncha_desc_edit)
    TextView tvXunchaDescEdit;
    @BindView(R.id.tv_street_desc_edit)
    TextView tvStreetDescEdit;
    /**
     * Remarks text, sent as "remark"; it is also the field that speech dictation writes into.
     */
    @BindView(R.id.et_content)
    EditText etContent;
    final ArrayList<String> firstData = new ArrayList<>();
    final ArrayList<String> secondData = new ArrayList<>();
    /**
     * Deadline chosen in the picker or parsed from copied text; commit turns it into hours as
     * daySelect * 24 + hourSelect.
     */
    private int daySelect = 0;
    private double hourSelect = 0;
    @BindView(R.id.photo_three_del)
    ImageView iv_photo_three_del;
    @BindView(R.id.photo_two_del)
    ImageView iv_photo_two_del;
    @BindView(R.id.photo_one_del)
    ImageView iv_photo_one_del;
    @BindView(R.id.photo_four_del)
    ImageView iv_photo_four_del;
    @BindView(R.id.photo_five_del)
    ImageView iv_photo_five_del;
    /**
     * Slot (1 to 5) last tapped. An upload takes it when it starts, and its callback gives the
     * returned picture id to that slot.
     */
    private int imagePosition = 0;
    /**
     * Option lists for the deadline picker, rebuilt on each tap of rl_time. The picker listener
     * reads them back by index, so they must match what the picker shows.
     */
    List<String> listDay = new ArrayList<>();
    List<String> listHour = new ArrayList<>();
    /**
     * Patrol entry from the intent. It supplies the shown department name, the templateId for the
     * content picker, the id sent as patrolId and the departId used when no department was picked.
     * onCreate reads it at once, so the extra must be present.
     */
    private GetAssessmentPatrolListResultBean.DataBean.ListBean monthStandardDetail;
    private StringBuilder sbIds = new StringBuilder();
    private String pictureIds;
    /**
     * Company of the stored user, passed to the department picker when neither company nor
     * childCompany is set.
     */
    private int companyId;
    /**
     * Check content id: 0 until a content is picked or copied, and -1 if the picker result carries
     * no "idDc".
     */
    private int idDc_ContentId;
    /**
     * Item id, reset to 0 whenever a new content is picked because an item belongs to one content.
     */
    private int idDc_item;
    /**
     * Item score from the picker, used only to build the shown text such as "2.5分".
     */
    private double score;
    /**
     * Saved form in fixed order: time, content id, item id, content name, item name, score text,
     * ratio, deadline text, remarks. It is written after a successful commit and cleared after it
     * is copied back.
     */
    private ArrayList<String> ai;
    private int anInt;
    private CopyDate copyDate;
    /**
     * Server ids of the uploaded pictures, one per slot; 0 means the slot is empty and is left out
     * of the commit. An id is set only when its upload succeeds, and the delete buttons reset it.
     */
    private int pic_id_one = 0;
    private int pic_id_two = 0;
    private int pic_id_three = 0;
    private int pic_id_four = 0;
    private int pic_id_five = 0;
    /**
     * Rebuilt on every commit from the nonzero slot ids, in slot order 1 to 5.
     */
    private List<Integer> picturesList = new ArrayList<>();
    private static final int REQUEST_OBJECT_CODE = 1006;// 检查对象
    /**
     * Department chosen in KaoHeObjectActivity; when set, its group id replaces the patrol's
     * departId in the commit.
     */
    private GroupEntity groupEntity;

    private static final int REQUEST_COMPANY_CODE = 1004;// 二级公司
    private static final int REQUEST_CHILD_COMPANY_CODE = 1005;// 三级公司单位
    /**
     * Company levels read from results 1004 and 1005. A new company clears childCompany, and the
     * department picker prefers childCompany, then company, then the user's companyId.
     */
    private CarSelectListEntity company;
    private CarSelectListEntity childCompany;
    private static final int RESULT_CODE_STARTAUDIO = 20006;  //录音授权

    /**
     * Fills the reporter name, the current time and the patrol's department, then loads the saved
     * form list for the copy row.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_dc_standardization_pro);
        ButterKnife.bind(this);
        monthStandardDetail = (GetAssessmentPatrolListResultBean.DataBean.ListBean) getIntent()
                .getSerializableExtra("MonthStandardDetail");
        BaseInfoBean userInfo = (BaseInfoBean) PreUtils.getObject(getApplicationContext(), "BaseInfoBean");
        companyId = userInfo.getCompanyId();
        tvPersonEdit.setText(userInfo.getUserName());
        tvTimeEdit.setText(TimeDateUtils.getDateTime());
        tvCheckedDeptEdit.setText(monthStandardDetail.getDepartName());
        ai = PreUtils.loadArrayListByKey(getApplicationContext(), "ai");
        // Copy reads entries 0 to 8, so the row is hidden unless at least nine are stored, for
        // example when the list was emptied by an earlier copy.
        if (ai.size() < 9) {
            rlCopy.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The content picker returns its id with a default of -1 when missing. This id is later
        // required to open the item picker. A new content clears the item chosen for the old one.
        if (requestCode == REQUEST_CHECKED_MONTHSTANDARD_CODE && resultCode == 21) {
            String nameDc = data.getStringExtra("nameDc");
            idDc_ContentId = data.getIntExtra("idDc", -1);
            tvCompanyEdit.setText(nameDc);
            idDc_item = 0;
            tvPgProjectDec.setText("");
            tvPgContentDec.setText("");
        } else if (requestCode == REQUEST_CHECKED_MONTHITEM_CODE && resultCode == 21) {
            String nameDc = data.getStringExtra("nameDc");
            idDc_item = data.getIntExtra("idDc", -1);
            // Score defaults to 0 when absent, so the text then reads "0.0分".
            score = data.getDoubleExtra("Score", 0);
            tvPgProjectDec.setText(nameDc);
            tvPgContentDec.setText(score + "分");
        }
        //二级企业选择
        if (requestCode == REQUEST_COMPANY_CODE && resultCode == RESULT_OK) {
            company = (CarSelectListEntity) data.getSerializableExtra("company_entity");
            childCompany = null;
        } else if (requestCode == REQUEST_CHILD_COMPANY_CODE && resultCode == RESULT_OK) {
            childCompany = (CarSelectListEntity) data.getSerializableExtra("child_company_entity");
        } else if (requestCode == REQUEST_OBJECT_CODE && resultCode == RESULT_OK) {
            groupEntity = (GroupEntity) data.getSerializableExtra("kao_he_object_entity");
            // The picked group's name replaces the patrol's department name on screen; the patrol
            // entry itself is not changed.
            tvCheckedDeptEdit.setText(groupEntity.getGroupName());
        }
    }

    @OnClick({R.id.iv_back,R.id.tv_copy, R.id.rl_time_edit, R.id.rl_company_edit,R.id.rl_checked_dept_edit, R.id.rl_pg_project, R.id.rl_time,
            R.id.photo_one, R.id.photo_two, R.id.photo_three, R.id.btn_commit,
            R.id.photo_one_del, R.id.photo_two_del, R.id.photo_three_del,
            R.id.photo_four_del, R.id.photo_five_del, R.id.photo_four, R.id.photo_five, R.id.btn_luyin})
    public void onViewClicked(View view) {
        // One click handler for every bound view; the upload failure path also calls it with a
        // delete view to clear a slot.
        switch (view.getId()) {
            case R.id.rl_time_edit:
                onMonthDayTimePicker();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rl_checked_dept_edit:
                // The department list is scoped to the most specific company known: the
                // third-level company first, then the second-level one, then the user's own
                // company.
                if (childCompany != null) {
                    startActivityForResult(new Intent(this,KaoHeObjectActivity.class).putExtra("company_id",childCompany.getItemId()),REQUEST_OBJECT_CODE);
                }else if (company != null) {
                    startActivityForResult(new Intent(this,KaoHeObjectActivity.class).putExtra("company_id",company.getItemId()),REQUEST_OBJECT_CODE);
                }else{
                    startActivityForResult(new Intent(this,KaoHeObjectActivity.class).putExtra("company_id", String.valueOf(companyId)),REQUEST_OBJECT_CODE);
                }
                break;
            // Restores the saved form in the order commit stored it. Entries 1 and 2 must be
            // integer text, as commit writes them, or Integer.valueOf throws. The score field
            // itself is not restored, only its text.
            case  R.id.tv_copy:
                showLoading();
                tvTimeEdit.setText(ai.get(0));
                idDc_ContentId = Integer.valueOf(ai.get(1));
                idDc_item = Integer.valueOf(ai.get(2));
                tvCompanyEdit.setText(ai.get(3));
                tvPgProjectDec.setText(ai.get(4));
                tvPgContentDec.setText(ai.get(5));
                etCoefficientContentDec.setText(ai.get(6));
                tvTime.setText(ai.get(7));
                String copiedTime = ai.get(7);
                // Splits deadline text back into its parts, e.g. "2天0.5小时" gives daySelect 2 and
                // hourSelect 0.5. Text without "天" or not ending in "小时" leaves both values as
                // they were.
                if (copiedTime.contains("天") && copiedTime.endsWith("小时")) {
                    daySelect = Integer.valueOf(copiedTime.substring(0, copiedTime.indexOf("天")));
                    hourSelect = Double.valueOf(copiedTime.substring(copiedTime.indexOf("天") + 1).replace("小时", ""));
                }
                tvTime.setTextColor(getResources().getColor(R.color.black));
                etContent.setText(ai.get(8));
                // The list is emptied and saved right away, so the copy is offered only once per
                // saved form.
                rlCopy.setVisibility(View.GONE);
                ai.clear();
                PreUtils.saveArrayListByKey(ai, getApplicationContext(), "ai");
                closeLoading();
                break;
            // Each photo tap records its slot before the permission check, so a later upload knows
            // which slot to fill.
            case R.id.photo_one:
                imagePosition = 1;
                applyPermission(photoOne);
                break;
            case R.id.photo_two:
                imagePosition = 2;
                applyPermission(photoTwo);
                break;
            case R.id.photo_three:
                imagePosition = 3;
                applyPermission(photoThree);
                break;
            case R.id.photo_four:
                imagePosition = 4;
                applyPermission(photoFour);
                break;
            case R.id.photo_five:
                imagePosition = 5;
                applyPermission(photoFive);
                break;
            case R.id.btn_luyin:
                // Dictation starts only if RECORD_AUDIO is already granted; otherwise this tap
                // only requests it with code 20006.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.RECORD_AUDIO)
                        == PackageManager.PERMISSION_GRANTED) {
                    //调用dictation方法
                    DictationUtils.initSpeech(this, etContent);
                } else {
                    //申请录音权限
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.RECORD_AUDIO},
                            RESULT_CODE_STARTAUDIO);//自定义的code
                }
                break;
            // Clearing the id drops the slot from the next commit's picture list, and the view
            // goes back to the placeholder background with its delete button hidden.
            case R.id.photo_one_del:
                pic_id_one = 0;
                photoOne.setImageBitmap(null);
                photoOne.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_one_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_one == " + pic_id_one);
                break;
            case R.id.photo_two_del:
                pic_id_two = 0;
                photoTwo.setImageBitmap(null);
                photoTwo.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_two_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_two == " + pic_id_two);
                break;
            case R.id.photo_three_del:
                pic_id_three = 0;
                photoThree.setImageBitmap(null);
                photoThree.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_three_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_three == " + pic_id_three);
                break;
            case R.id.photo_four_del:
                pic_id_four = 0;
                photoFour.setImageBitmap(null);
                photoFour.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_four_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_three == " + pic_id_three);
                break;
            case R.id.photo_five_del:
                pic_id_five = 0;
                photoFive.setImageBitmap(null);
                photoFive.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_five_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_three == " + pic_id_three);
                break;
            // Builds 32 day options (0 to 31) and 25 hour options: "00小时", then "0.5小时", then
            // "01小时" to "23小时". The hour index is therefore not the hour, since index 2 is "01小时",
            // and the listener parses the text instead.
            case R.id.rl_time:
                listDay.clear();
                listHour.clear();
                for (int i = 0; i < 32; i++) {
                    listDay.add(i + "天");
                }
                for (int i = 0; i < 24; i++) {
                    if (i < 10) {
                        listHour.add("0" + i + "小时");
                        if (i == 0) {
                            listHour.add("0.5小时");
                        }
                    } else {
                        listHour.add(i + "小时");
                    }
                }
                // Example: options1 3 and option2 1 show "3天0.5小时" and set daySelect 3 and
                // hourSelect 0.5, which commit sends as timeLimit 72.5.
                OptionsPickerView pvOptions = (OptionsPickerView) new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        tvTime.setText(listDay.get(options1) + listHour.get(option2));
                        tvTime.setTextColor(getResources().getColor(R.color.black));
                        daySelect = options1;
                        hourSelect = Double.valueOf(listHour.get(option2).replace("小时", ""));
                    }
                }).setSelectOptions(0)
                        .setOutSideCancelable(false)
                        .build();
                // The two lists are not linked and the third is null, so the picker shows two
                // independent columns.
                pvOptions.setNPicker(listDay, listHour, null);
                pvOptions.show();
                break;
            case R.id.rl_company_edit:
                // Contents are listed for the patrol's template; the result comes back under
                // request code 191.
                startActivityForResult(new Intent(this, CheckedActivity.class)
                        .putExtra("checkedType", 3).putExtra("templateId",monthStandardDetail.getTemplateId()), REQUEST_CHECKED_MONTHSTANDARD_CODE);
                break;
            case R.id.rl_pg_project:
                // Items depend on the chosen content, so the shown content name must be set first;
                // the stored content id is passed along.
                if (TextUtils.isEmpty(tvCompanyEdit.getText().toString().trim())) {
                    showMessage("请先选择检查内容！");
                    return;
                }
                startActivityForResult(new Intent(this, CheckedActivity.class)
                        .putExtra("checkedType", 4).putExtra("contentId",idDc_ContentId), REQUEST_CHECKED_MONTHITEM_CODE);
                break;
            case R.id.btn_commit:
                // Checks run in order content, item, ratio, and the first failure stops the
                // commit; deadline, remarks and pictures are optional.
                if (TextUtils.isEmpty(tvCompanyEdit.getText().toString().trim())) {
                    showMessage("请选择检查内容！");
                    return;
                }
                if (TextUtils.isEmpty(tvPgProjectDec.getText().toString().trim())) {
                    showMessage("请选择条款！");
                    return;
                }
                if (TextUtils.isEmpty(etCoefficientContentDec.getText().toString().trim())) {
                    showMessage("请填写系数！");
                    return;
                }
                SaveAssessmentQuestionData();

                break;
        }
    }

    /**
     * Builds the save request from the form and posts it as JSON. Every value is a string except
     * "pictures", which is an array of the nonzero slot ids, and "id" is always sent as "0".
     */
    private void SaveAssessmentQuestionData() {
        showLoading();
        Map<String, Object> mapTemp = new HashMap<>();
        mapTemp.put("token", LocalUser.getInstance().getToken());
        mapTemp.put("id", String.valueOf(0));
        mapTemp.put("patrolId", String.valueOf(monthStandardDetail.getId()));
        mapTemp.put("time", tvTimeEdit.getText().toString());
        if(groupEntity!=null){
            mapTemp.put("departmentId", String.valueOf(groupEntity.getGroupId()));
        }else {
            mapTemp.put("departmentId", String.valueOf(monthStandardDetail.getDepartId()));
        }
        mapTemp.put("contentId", String.valueOf(idDc_ContentId));
        mapTemp.put("itemId", String.valueOf(idDc_item));
        mapTemp.put("ratio", etCoefficientContentDec.getText().toString().trim());
        // Days count as 24 hours: 1 day and 2 hours give 26.0, sent as "26.0". A total of 0 sends
        // an empty string.
        double temp = daySelect * 24;
        double time = temp + hourSelect;
        mapTemp.put("timeLimit", String.valueOf(time == 0 ? "" : time));
        mapTemp.put("remark", etContent.getText().toString().trim());
        picturesList.clear();
        if (pic_id_one != 0) {
            picturesList.add(pic_id_one);
        }
        if (pic_id_two != 0) {
            picturesList.add(pic_id_two);
        }
        if (pic_id_three != 0) {
            picturesList.add(pic_id_three);
        }
        if (pic_id_four != 0) {
            picturesList.add(pic_id_four);
        }
        if (pic_id_five != 0) {
            picturesList.add(pic_id_five);
        }
        mapTemp.put("pictures", picturesList.toArray());
        OkHttpManager.getInstance().postJson(HttpUrls.SaveAssessmentQuestion, mapTemp, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                Log.i("TAG",result.toString());
                // The body must parse as JSON before anything else, and only "Code" equal to 200
                // counts as saved.
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.d("result = " + result);
                    SaveAssessmentPatrolResultBean bean = result.toJavaObject(SaveAssessmentPatrolResultBean.class);
                    if (result.containsKey("Code") && result.getIntValue("Code") == 200) {
                        // Result code 2 tells the opening screen that a record was created before
                        // this screen finishes.
                        CreateDcStandardizationProActivity.this.setResult(2);
                        showMessage(bean.getMessage());
                        //存储上一次数据
                        ai = new ArrayList<>();
                        ai.add(tvTimeEdit.getText().toString().trim()+"");
                        ai.add(idDc_ContentId+"");
                        ai.add(idDc_item+"");
                        ai.add(tvCompanyEdit.getText().toString().trim()+"");
                        ai.add(tvPgProjectDec.getText().toString().trim()+"");
                        ai.add(tvPgContentDec.getText().toString().trim()+"");
                        ai.add(etCoefficientContentDec.getText().toString().trim());
                        ai.add(tvTime.getText().toString().trim()+"");
                        ai.add(etContent.getText().toString().trim());
                        PreUtils.saveArrayListByKey(ai, getApplicationContext(), "ai");
                        CopyMonthDate copyDate = new CopyMonthDate();
                        copyDate.setTime(tvTimeEdit.getText().toString().trim());
                        copyDate.setContentId(idDc_ContentId);
                        copyDate.setItemId(idDc_item);
                        copyDate.setCompanyEdit(tvCompanyEdit.getText().toString().trim());
                        copyDate.setPgProjectDec(tvPgProjectDec.getText().toString().trim());
                        copyDate.setPgContentDec(tvPgContentDec.getText().toString().trim());
                        copyDate.setRatio(etCoefficientContentDec.getText().toString().trim());
                        CreateDcStandardizationProActivity.this.finish();
                    } else {
                        showMessage(bean.getMessage());
                        if (!TextUtils.isEmpty(pictureIds)) {
                            pic_id_one = 0;
                            pic_id_two = 0;
                            pic_id_three = 0;
                        }
                        LogUtils.e("重複的pictureIds== " + pictureIds);
                    }
                } else {
                    showMessage("服务器数据格式不正确！");
                    if (!TextUtils.isEmpty(pictureIds)) {
                        pictureIds = "";
                    }
                }
            }

            @Override
            public void onFailure(String result) {
                closeLoading();
                // The failure message is posted to the UI thread before it is shown.
                CreateDcStandardizationProActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMessage("保存失败，请检查网络！");
                    }
                });
            }
        });


    }

    /**
     * Lets the user pick a date and time from the start of the current year onward. The pick is
     * written into tvTimeEdit as "year/month/day  hour:minute" with a fixed seconds suffix, and
     * commit sends that text as "time".
     */
    public void onMonthDayTimePicker() {
        //Calendar对象，默认为系统当前时间
        Calendar calendar = Calendar.getInstance();
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setDateRangeStart(calendar.get(Calendar.YEAR), 1, 1);
        picker.setDateRangeEnd(2150, 12, 30);
        picker.setTopLineColor(getResources().getColor(R.color.black999));
        picker.setCancelTextColor(getResources().getColor(R.color.green517));
        picker.setSubmitTextColor(getResources().getColor(R.color.green517));
        picker.setDividerColor(getResources().getColor(R.color.green517));
        picker.setTextColor(getResources().getColor(R.color.black000), getResources().getColor(R.color.black999));
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                tvTimeEdit.setText(year + "/" + month + "/" + day + "  " + hour + ":" + minute + ":13");
            }
        });
        picker.show();
    }

    /**
     * Opens the photo picker only when camera, both storage permissions and fine location are all
     * granted. Otherwise it asks for all four with code 106, and this call does not open the
     * picker.
     */
    private void applyPermission(ImageView imageView) {
        int checkSelfPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int checkSelfPermission1 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int checkSelfPermission2 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int checkSelfPermission3 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (checkSelfPermission == PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission1 == PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission2 == PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission3 == PackageManager.PERMISSION_GRANTED) {
            selectPhoto(imageView);
        } else {
            PermissionGen.needPermission(this, 106, PERMISSION);
        }
    }

    /**
     * Opens the album in multiple-choice mode limited to one picture, with the camera allowed, and
     * previews the pick in the given view before uploading it. Canceling does nothing, so the slot
     * keeps its earlier picture and id.
     */
    private void selectPhoto(final ImageView imageView) {
        Widget widget = Widget.newLightBuilder(this)// Light Mode.
                .title("选择图片")
                .build();

        // Multi-Choice mode.
        Album.image(this)
                .multipleChoice()
                .widget(widget)
                .requestCode(686)
                .selectCount(1)
                .columnCount(3)
                .camera(true)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        if (requestCode == 686) {
                            // Only the first returned file is used, which matches the select count
                            // of one.
                            if (result != null && result.size() > 0) {
                                File file = new File(result.get(0).getPath());
                                // The preview is shown before the upload finishes. The slot's id
                                // is set only after the server reports success. A network failure
                                // clears the preview again.
                                Glide.with(CreateDcStandardizationProActivity.this).load(file)
                                        .placeholder(R.mipmap.icon_photo)
                                        .error(R.mipmap.icon_photo)
                                        .into(imageView);
                                postFileToServer(file);
                            }
                        } else {
                            T.show(CreateDcStandardizationProActivity.this, "图片选择失败", Toast.LENGTH_SHORT);
                        }
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {

                    }
                })
                .start();
    }

    /**
     * Uploads one file as a multipart form with the file under "data" and the user token as a text
     * field. It uses a new OkHttpClient for each call, and enqueue runs the callbacks off the main
     * thread, so view changes go through runOnUiThread.
     */
    public void postFileToServer(final File file) {
        final int slot = imagePosition;
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("token", LocalUser.getInstance().getToken());
        OkHttpClient okHttpClient = new OkHttpClient();
        MultipartBody.Builder requestBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        requestBuilder.addFormDataPart("data", file.getName(), fileBody);
        for (Map.Entry<String, String> param : params.entrySet()) {
            requestBuilder.addFormDataPart(param.getKey(), param.getValue());
        }
        okHttpClient.newCall(new Request.Builder().post(requestBuilder.build()).url(HttpUrls.PostFile).build())
                .enqueue(new okhttp3.Callback() {

                    private UploadFileResponse uploadFileResponse;

                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        closeLoading();
                        CreateDcStandardizationProActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showMessage("上传图片失败，请检查网络！");
                                // Maps slot 1 to 5 onto the matching delete view and runs its
                                // click case, e.g. slot 4 uses dels[3] and clears pic_id_four and
                                // its preview.
                                ImageView[] dels = {iv_photo_one_del, iv_photo_two_del, iv_photo_three_del, iv_photo_four_del, iv_photo_five_del};
                                onViewClicked(dels[slot - 1]);
                            }
                        });
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        closeLoading();
                        // The body can be read only once, so it is kept as a string for both the
                        // JSON check and the parsing.
                        String result = response.body().string();
                        if (JsonUtil.isGoodJson(result)) {
                            LogUtils.e("PostFile.result =====:  " + result);
                            // If parsing gives null, the callback ends with no message, and the
                            // slot keeps its preview with no id.
                            uploadFileResponse = JsonUtil.string2Object(result, UploadFileResponse.class);
                            if (uploadFileResponse == null) {
                                return;
                            }
                            // Only code "1" assigns the id. Any other code leaves the slot's id
                            // unchanged while the preview stays shown, and no message appears.
                            if (TextUtils.equals(uploadFileResponse.getCode(), "1")) {
                                CreateDcStandardizationProActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The slot is taken when the upload starts, so the id goes
                                        // to the slot the picture was chosen for.
                                        switch (slot) {
                                            case 1:
                                                pic_id_one = uploadFileResponse.getDataId();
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
                                            case 4:
                                                pic_id_four = uploadFileResponse.getDataId();
                                                iv_photo_four_del.setVisibility(View.VISIBLE);
                                                LogUtils.e("pic_id_three == " + pic_id_four);
                                                break;
                                            case 5:
                                                pic_id_five = uploadFileResponse.getDataId();
                                                iv_photo_five_del.setVisibility(View.VISIBLE);
                                                LogUtils.e("pic_id_three == " + pic_id_five);
                                                break;
                                        }
                                    }
                                });
                            }
                            closeLoading();
                        } else {
                            // A response that is not JSON shows an error and leaves the slot's id
                            // unchanged.
                            CreateDcStandardizationProActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showMessage("上传图片返回的数据错误");
                                }
                            });
                        }
                    }
                });
    }
}
