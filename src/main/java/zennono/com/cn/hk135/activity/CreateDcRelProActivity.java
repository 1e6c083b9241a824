/*
 * Collects one hazard report for a patrol record and posts it to the server. onCreate reads the
 * PatrolListBean and the type extra, then shows either the inspected-person row (types 1 and 2) or
 * the road-position field, and loads this type's saved copy values. It also starts a single
 * location request. The department, project and content pickers form a chain: each result comes
 * back through onActivityResult and is routed by the shared position field. Photos are compressed
 * and uploaded one by one, and the server ids collect in problemPictureList. Commit validates the
 * form and calls addQuestion, which on success saves copy values for the type and finishes; the
 * location fields only feed the uploaded photo names.
 */
package zennono.com.cn.hk135.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.ProblemPictureAdapter;
import zennono.com.cn.hk135.bean.CopyDate;
import zennono.com.cn.hk135.bean.ProblemPictureBean;
import zennono.com.cn.hk135.bean.QualityBean;
import zennono.com.cn.hk135.listenclick.UpdateOnclickListener;
import zennono.com.cn.hk135.utils.DateUtil;
import zennono.com.cn.hk135.utils.DictationUtils;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.work.job.qualityCheck.AddKouFenXiangActivity;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleSelectEntity;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.apkfuns.logutils.LogUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.nanchen.compresshelper.CompressHelper;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 打点添加隐患
 */
public class CreateDcRelProActivity extends BaseActivity implements AMapLocationListener, UpdateOnclickListener {

    /**
     * Shows the department chosen first in the evaluation chain (RESULT_CODE_DC_T with position
     * 0). It is also the fourth of the saved copy values.
     */
    @BindView(R.id.tv_company_edit)
    TextView tv_company;
    @BindView(R.id.tv_pg_content_dec)
    TextView tv_pg_content_dec;
    @BindView(R.id.tv_pg_project_dec)
    TextView tv_pg_project_dec;
    @BindView(R.id.et_address_edit)
    TextView et_address;
    @BindView(R.id.tv_street_edit)
    TextView tv_street;
    @BindView(R.id.tv_xuncha_typ_edit)
    TextView tv_xuncha;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_imp_one)
    TextView tv_imp_one;
    @BindView(R.id.tv_imp_two)
    TextView tv_imp_two;
    @BindView(R.id.tv_imp_three)
    TextView tv_imp_three;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.gv_photo)
    GridView gv_photo;
    @BindView(R.id.iv_add_photo)
    ImageView iv_add_photo;
    @BindView(R.id.rl_copy)
    RelativeLayout rlCopy;
    @BindView(R.id.rl_xuncha_type_object)
    RelativeLayout rl_xuncha_type_object;

    @BindView(R.id.tv_xuncha_type_object)
    TextView tv_xuncha_type_object;

    @BindView(R.id.tv_xuncha_desc_object)
    TextView tv_xuncha_desc_object;
    @BindView(R.id.rl_xuncha_road_level)
    RelativeLayout rl_xuncha_road_level;

    @BindView(R.id.et_xuncha_road_level)
    EditText et_xuncha_road_level;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;

    private String staffName;//处理人
    private String employeeId;//处理人ID
    private PeopleSelectEntity peopleSelectEntity;//选择的人员


    /**
     * Ids set by the pickers. c_id ends the street/point chain, and d_id, x_id, n_id are
     * department, project and content in the evaluation chain. Zero means nothing is chosen yet,
     * and commit refuses to post while n_id is zero.
     */
    private int c_id, d_id, x_id, n_id;
    /**
     * Set by the street picker; while it is 0 the address picker refuses to open.
     */
    public int s_id = 0;
    /**
     * Set by the address picker; while it is 0 the patrol-type picker refuses to open.
     */
    public int p_id = 0;
    private QualityBean.PatrolListBean patrolListBean;
    /**
     * Hazard level 1 to 3, set by the three level buttons and sent as the level parameter; it
     * starts at 1.
     */
    private int imp_level = 1;
    private int types;                  //1为周查, 2为日查, 其他为道路点位


    private ProblemPictureAdapter picture11Adapter;

    private int image_position = 0;


    private CopyDate copyDate;

    /**
     * Filled by initPicker with 30 and 23 numeric strings.
     */
    final ArrayList<String> firstData = new ArrayList<>();
    final ArrayList<String> secondData = new ArrayList<>();

    public Intent intent;
    /**
     * Tells onActivityResult which field a search result belongs to. It must be set before each
     * launch, and the same number maps to different fields depending on the request code.
     */
    public int position = 0;
    protected final static int CHOOSE_PICTURE = 0;
    protected final static int TAKE_PICTURE = 1;
    private static final int CROP_SMALL_PICTURE = 2;
    /**
     * Request code for the SearchEcPointActivity launches (street, address, patrol type).
     */
    private static final int RESULT_CODE_DC = 206;
    /**
     * Shared by both people-selection screens; onActivityResult tells their answers apart by
     * result code.
     */
    private static final int SELECT_PEOPLE_RESULT = 1004;
    /**
     * Request code for the SearchEcTypeActivity launches (department, project, content).
     */
    private static final int RESULT_CODE_DC_T = 207;
    private static final int RESULT_CODE_STARTAUDIO = 20006;


    protected static Uri tempUri;
    private PopupWindow pop_photo;
    private LinearLayout ll_popwindow_photo;
    /**
     * Four strings in a fixed order: n_id, content text, project text, company text. They are
     * persisted under a key per type, so the copy row can refill the form.
     */
    private ArrayList<String> savedCopyValues;
    public final static int REQUESTCODE = 123;
    public int hour = 0;
    private int daySelect = 0;
    private double hourSelect = 0;
    private int imagePosition = 0;
    /**
     * Uploaded pictures in upload-completion order; the adapter is handed this list and commit
     * reads the ids back from the adapter.
     */
    private List<ProblemPictureBean> problemPictureList = new ArrayList<ProblemPictureBean>();
    /**
     * Rectification time in hours, computed as days*24 plus hours from the picker. Commit rejects
     * anything below 0.5, which includes the untouched value 0.
     */
    private double limitTime = 0;
    /**
     * Stays at this default until a location result arrives; it is embedded in every uploaded
     * picture name.
     */
    private String locationAddress = "暂无地址";
    private double longitude = 0;
    private double latitude = 0;
    /**
     * 声明AMapLocationClient类对象
     */
    private AMapLocationClient mLocationClient = null;
    /**
     * Options for a single high-accuracy location request, built in initLocation.
     */
    public AMapLocationClientOption mLocationOption = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_dc_rel_pro);
        ButterKnife.bind(this);


        //精度 和权限
        if (ContextCompat.checkSelfPermission(CreateDcRelProActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(CreateDcRelProActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(CreateDcRelProActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(CreateDcRelProActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Requests all missing permissions together under code 106. Location starts right
            // after, without waiting for the answer.
            PermissionGen.needPermission(CreateDcRelProActivity.this, 106,
                    AddKouFenXiangActivity.PERMISSION
            );
        }
        // 定位图片
        initLocation();

        // The second argument registers this activity as the adapter's delete listener, so
        // removals come back through updateOnclick.
        picture11Adapter = new ProblemPictureAdapter(this, this);

        // patrolListBean supplies the template id and patrol record id. The pickers and
        // addQuestion dereference it, so the launching Intent must carry it.
        patrolListBean = (QualityBean.PatrolListBean) getIntent().getSerializableExtra("PatrolListBean");
        types = getIntent().getIntExtra("type", 0);
        //type 1时为周查, 2时为日查, 其他为填写道路点位; 每种类型的复制信息分别保存
        if (types == 1) {
            rl_xuncha_type_object.setVisibility(View.VISIBLE);
            tv_xuncha_desc_object.setText("*周查对象");
            savedCopyValues = PreUtils.loadArrayListByKey(getApplicationContext(), "dcRel1");
        } else if (types == 2) {
            rl_xuncha_type_object.setVisibility(View.VISIBLE);
            tv_xuncha_desc_object.setText("*日查对象");
            savedCopyValues = PreUtils.loadArrayListByKey(getApplicationContext(), "dcRel2");
        } else {
            rl_xuncha_road_level.setVisibility(View.VISIBLE);
            savedCopyValues = PreUtils.loadArrayListByKey(getApplicationContext(), "dcRel");
        }

        // The copy row stays visible only when saved values exist; tv_copy then reads indices 0 to
        // 3.
        if (savedCopyValues.isEmpty() && savedCopyValues.size() < 4) {
            rlCopy.setVisibility(View.GONE);
        }

        //时间选择
        initPicker();

        //点击加号或则gridView跳转图片选择上传
        gv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the last child view opens the picker; other cells do nothing here.
                if (position == parent.getChildCount() - 1) {
                    selectPhoto();
                }
            }

        });

    }

    @OnClick({R.id.rl_company_edit, R.id.rl_pg_project, R.id.rl_pg_content, R.id.rl_street_edit, R.id.rl_address_edit,
            R.id.rl_xuncha_type_edit, R.id.tv_imp_one, R.id.tv_imp_two, R.id.tv_imp_three, R.id.rl_time, R.id.btn_commit,
            R.id.iv_add_photo, R.id.tv_copy, R.id.btn_luyin, R.id.rl_xuncha_type_object, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            /**
             * 选择处理人
             */
            case R.id.rl_xuncha_type_object:
                // Types 1 and 2 pass the type to PersonnelAllSelectActivity, while other types use
                // PeopleAllSelectActivity. Both reply under SELECT_PEOPLE_RESULT.
                if (types == 1 || types == 2) {
                    startActivityForResult(new Intent(this, PersonnelAllSelectActivity.class).putExtra("type", types), SELECT_PEOPLE_RESULT);
                } else {
                    startActivityForResult(new Intent(this, PeopleAllSelectActivity.class), SELECT_PEOPLE_RESULT);
                }
                break;

            case R.id.btn_luyin:
                // Dictation writes into et_content. Without the audio permission the request goes
                // out, and the user must tap again after granting it.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    //有了权限你要做的事情
                    DictationUtils.initSpeech(this, et_content);

                } else {
                    //没有权限则申请
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, RESULT_CODE_STARTAUDIO);
                }
                break;
            case R.id.tv_copy:
                showLoading();
                // Restores only n_id and the three labels, not d_id or x_id. The project and
                // content pickers stay locked until a department is chosen again, although commit
                // already passes the n_id check.
                n_id = Integer.valueOf("" + savedCopyValues.get(0));
                tv_pg_content_dec.setText(savedCopyValues.get(1));
                tv_pg_project_dec.setText(savedCopyValues.get(2));
                tv_company.setText(savedCopyValues.get(3));

                rlCopy.setVisibility(View.GONE);
                // Clearing and re-saving under the type's key makes the copy offer one-time until
                // the next successful submit.
                savedCopyValues.clear();
                if (types == 1) {
                    PreUtils.saveArrayListByKey(savedCopyValues, getApplicationContext(), "dcRel1");
                } else if (types == 2) {
                    PreUtils.saveArrayListByKey(savedCopyValues, getApplicationContext(), "dcRel2");
                } else {
                    PreUtils.saveArrayListByKey(savedCopyValues, getApplicationContext(), "dcRel");
                }
                closeLoading();
                break;
            case R.id.iv_add_photo:
                selectPhoto();
                break;
            case R.id.btn_commit:
                // Checks run in order: content chosen, description filled, then road position or
                // inspected person depending on type, then a time of at least half an hour.
                if (n_id == 0) {
                    showMessage("请选择评估内容！");
                    return;
                }
                if (et_content.getText().toString().trim().equals("")) {
                    T.show(getApplicationContext(), "请填写巡查描述", 0);
                    return;
                }
                //type 1时为周查, 2时为日查, 需选择巡查对象; 其他需填写道路点位
                if ((types != 1 && types != 2)) {
                    if (TextUtils.isEmpty(et_xuncha_road_level.getText().toString().trim())) {
                        showMessage("请填写道路点位!");
                        closeLoading();
                        return;
                    }
                } else if (TextUtils.isEmpty(employeeId)) {
                    showMessage("请选择巡查对象!");
                    closeLoading();
                    return;
                }
                if (limitTime < 0.5) {
                    showMessage("请正确填写整改时间!");
                    return;
                }
                StringBuffer buffer = new StringBuffer();
                String pictureStr = "0";
                //获取上传图片的id 进行拼接,当不为空且有数据时,进行上传id
                if (picture11Adapter.getPictureList() != null && picture11Adapter.getPictureList().size() > 0) {
                    for (int i = 0; i < picture11Adapter.getPictureList().size(); i++) {
                        buffer.append(picture11Adapter.getPictureList().get(i).getId());
                        buffer.append(",");
                    }
                    // Drops the trailing comma. For example, ids 12 and 15 build "12,15," and send
                    // "12,15"; with no pictures the server gets "0".
                    pictureStr = buffer.toString().substring(0, buffer.toString().length() - 1);
                }
                addQuestion(limitTime, pictureStr);
                break;

            case R.id.rl_time:
                // Both lists are rebuilt on every open. listDay holds "0天" to "31天" (32 entries),
                // and listHour holds 25 entries because "0.5小时" is inserted right after "00小时".
                listDay = new ArrayList<>();
                for (int m = 0; m < 32; m++) {
                    listDay.add(m + "天");
                }
                listHour = new ArrayList<>();
                for (int m = 0; m < 24; m++) {
                    if (m < 10) {
                        listHour.add("0" + m + "小时");
                        if (m == 0) {
                            listHour.add("0.5小时");
                        }
                    } else {
                        listHour.add(m + "小时");
                    }
                }
                // The picker starts at index 0 and cannot be dismissed by tapping outside, so the
                // user must confirm or cancel.
                OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        //时间转换为小时数 service接收的是小时数
                        double hourValue = Double.parseDouble(listHour.get(options2).replace("小时", ""));
                        // Zero days with zero hours is rejected and limitTime keeps its previous
                        // value.
                        if (options1 < 1 && hourValue < 0.5) {
                            showMessage("请正确选择时间！");
                            return;
                        }
                        // Later branches overwrite the label. With 2 days and 0.5 hours the label
                        // ends as "2天0.5小时"; with 0 days and 3 hours it is "03小时".
                        if (options1 > 0) {
                            tv_time.setText(listDay.get(options1));
                        }

                        if (hourValue > 0) {
                            tv_time.setText(listHour.get(options2));
                        }

                        if (options1 > 0 && hourValue > 0) {
                            tv_time.setText(listDay.get(options1) + listHour.get(options2));
                        }
                        // Example: options1 = 2 and options2 = 1 ("0.5小时") give 2*24 + 0.5 = 48.5
                        // hours.
                        limitTime = options1 * 24 + hourValue;
                    }
                }).setSelectOptions(0).setOutSideCancelable(false).build();
                // Two independent columns; passing null leaves out a third.
                pvNoLinkOptions.setNPicker(listDay, listHour, null);
                pvNoLinkOptions.show();

                break;

            case R.id.tv_imp_one:
                // Each level button sets imp_level and highlights only itself; the other two go
                // back to gray with gray text.
                imp_level = 1;
                tv_imp_one.setBackgroundResource(R.drawable.corner_view_blue_5radio);
                tv_imp_two.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
                tv_imp_three.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
                tv_imp_one.setTextColor(getResources().getColor(R.color.whitefff));
                tv_imp_two.setTextColor(getResources().getColor(R.color.black999));
                tv_imp_three.setTextColor(getResources().getColor(R.color.black999));
                break;

            case R.id.tv_imp_two:
                imp_level = 2;
                tv_imp_one.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
                tv_imp_two.setBackgroundResource(R.drawable.corner_view_org_5radio);
                tv_imp_three.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
                tv_imp_one.setTextColor(getResources().getColor(R.color.black999));
                tv_imp_two.setTextColor(getResources().getColor(R.color.whitefff));
                tv_imp_three.setTextColor(getResources().getColor(R.color.black999));
                break;

            case R.id.tv_imp_three:
                imp_level = 3;
                tv_imp_one.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
                tv_imp_two.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
                tv_imp_three.setBackgroundResource(R.drawable.corner_view_red_5radio);
                tv_imp_one.setTextColor(getResources().getColor(R.color.black999));
                tv_imp_two.setTextColor(getResources().getColor(R.color.black999));
                tv_imp_three.setTextColor(getResources().getColor(R.color.whitefff));
                break;

            case R.id.rl_company_edit:
                // First step of the evaluation chain: type 1 with pid -1 lists departments for the
                // patrol template; the result fills d_id.
                position = 0;
                intent = new Intent(getApplicationContext(), SearchEcTypeActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("tid", patrolListBean.getTemplateId());
                intent.putExtra("pid", -1);
                startActivityForResult(intent, RESULT_CODE_DC_T);
                break;

            // First step of the point chain: type 0 lists streets, and the result fills s_id.
            case R.id.rl_street_edit:
                position = 0;
                intent = new Intent(getApplicationContext(), SearchEcPointActivity.class);
                intent.putExtra("type", 0);
                startActivityForResult(intent, RESULT_CODE_DC);
                break;

            case R.id.rl_address_edit:
                position = 1;
                // Address entries are listed under the chosen street id.
                if (s_id == 0) {
                    showMessage("请选择所属大类！");
                    return;
                }
                intent = new Intent(getApplicationContext(), SearchEcPointActivity.class);
                intent.putExtra("type", s_id);
                startActivityForResult(intent, RESULT_CODE_DC);
                break;

            // Uses position 2 with RESULT_CODE_DC, so the result fills c_id, not n_id.
            case R.id.rl_xuncha_type_edit:
                position = 2;
                if (p_id == 0) {
                    showMessage("请选择点位类型！");
                    return;
                }
                intent = new Intent(getApplicationContext(), SearchEcPointActivity.class);
                intent.putExtra("type", s_id);
                intent.putExtra("classId", p_id);
                startActivityForResult(intent, RESULT_CODE_DC);
                break;

            // Uses position 2 with RESULT_CODE_DC_T, so the result fills n_id. The list is the
            // contents under project x_id.
            case R.id.rl_pg_content:
                position = 2;
                if (x_id == 0) {
                    showMessage("请选择评估项目！");
                    return;
                }
                intent = new Intent(getApplicationContext(), SearchEcTypeActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("tid", patrolListBean.getTemplateId());
                intent.putExtra("pid", x_id);
                startActivityForResult(intent, RESULT_CODE_DC_T);
                break;

            case R.id.rl_pg_project:
                // Projects are listed under the chosen department d_id; the result fills x_id.
                position = 1;
                if (d_id == 0) {
                    showMessage("请选择评估部门！");
                    return;
                }
                intent = new Intent(getApplicationContext(), SearchEcTypeActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("tid", patrolListBean.getTemplateId());
                intent.putExtra("pid", d_id);
                startActivityForResult(intent, RESULT_CODE_DC_T);
                break;

        }

    }

    /**
     * Builds the form for one hazard and posts it. limitTime and pictureStr come from the commit
     * checks; the other values come from fields and views.
     */
    public void addQuestion(double limitTime, String pictureStr) {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("patrolRecordId", String.valueOf(patrolListBean.getPatrolRecordId())));
        // issueId, streetId, address and marker are sent as fixed values, independent of the
        // street and point pickers.
        params.add(new Param("issueId", "0"));
        params.add(new Param("typeId", String.valueOf(patrolListBean.getTemplateId())));
        params.add(new Param("streetId", String.valueOf(0)));
        params.add(new Param("address", "暂无数据"));
        params.add(new Param("marker", "暂无数据"));
        params.add(new Param("level", String.valueOf(imp_level)));
        //周查和日查传人,非传路况地址
        if (types == 1 || types == 2) {
            // Commit has already made sure employeeId is non-empty for these types.
            params.add(new Param("staffId", employeeId));
        } else {
            params.add(new Param("position", et_xuncha_road_level.getText().toString().trim()));
        }

        //日查时传autoProcess
        if (types == 2) {
            // Only daily checks add autoProcess.
            params.add(new Param("autoProcess", "1"));
        }
        //选择的巡查点位;
        params.add(new Param("pointId", String.valueOf(n_id)));
        params.add(new Param("limitTime", String.valueOf(limitTime)));
        params.add(new Param("detail", et_content.getText().toString().trim()));
        params.add(new Param("pictureIdArray", pictureStr));
        OkHttpManager.getInstance().post(params, HttpUrls.PostQuestion, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                LogUtils.d("result = " + result.toString());
                if (JsonUtil.isGoodJson(result.toString())) {
                    // Status 1 means success. A response that JsonUtil rejects only closes the
                    // loading indicator, with no message.
                    if (result.getIntValue("status") == 1) {
                        // Result code 2 tells the launching screen that a hazard was added.
                        setResult(2);
                        T.showShort(getApplicationContext(), "添加成功");
                        //添加成功后保存复制信息,按类型分别保存
                        savedCopyValues = new ArrayList<String>();
                        savedCopyValues.add("" + n_id);
                        savedCopyValues.add(tv_pg_content_dec.getText().toString().trim());
                        savedCopyValues.add(tv_pg_project_dec.getText().toString().trim());
                        savedCopyValues.add(tv_company.getText().toString().trim());

                        if (types == 1) {
                            PreUtils.saveArrayListByKey(savedCopyValues, getApplicationContext(), "dcRel1");
                        } else if (types == 2) {
                            PreUtils.saveArrayListByKey(savedCopyValues, getApplicationContext(), "dcRel2");
                        } else {
                            PreUtils.saveArrayListByKey(savedCopyValues, getApplicationContext(), "dcRel");
                        }


                        // copyDate gets the same four values just before the activity finishes.
                        copyDate = new CopyDate();
                        copyDate.setPointId(n_id);
                        copyDate.setTv_pg_content_dec(tv_pg_content_dec.getText().toString().trim());
                        copyDate.setTv_pg_project_dec(tv_pg_project_dec.getText().toString().trim());
                        copyDate.setTvCompany(tv_company.getText().toString().trim());

                        finish();
                    } else {
                        showMessage("提交失败");
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                closeLoading();
                showMessage("提交失败");
            }
        });
    }


    /**
     * 选择图片
     */
    private void selectPhoto() {
        // Picks up to 9 images in a 3-column grid, with a camera entry. Each picked image is
        // compressed and uploaded in its own request.
        Widget widget = Widget.newLightBuilder(CreateDcRelProActivity.this)
                .title("选择图片")// 标题
                .build();


        Album.image(CreateDcRelProActivity.this) // 选择图片
                .multipleChoice()
                .widget(widget)
                .requestCode(686)
                .selectCount(9)// 最多选择9张
                .columnCount(3)
                .camera(true)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // Results under any request code other than 686 are treated as a failed
                        // upload.
                        if (requestCode == 686) {
                            if (result != null && result.size() > 0) {
                                for (int i = 0; i < result.size(); i++) {
                                    //compress img
                                    File file = new File(result.get(i).getPath());
                                    // Scales to at most 720x1440 at JPEG quality 80. The output
                                    // directory is the public Pictures directory with the source
                                    // path appended.
                                    File newFile = new CompressHelper.Builder(CreateDcRelProActivity.this)
                                            .setMaxWidth(720)
                                            .setMaxHeight(1440)
                                            .setQuality(80)
                                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                            .setFileName(getPackageName())
                                            .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                                    Environment.DIRECTORY_PICTURES).getAbsolutePath() + result.get(i).getPath())
                                            .build()
                                            .compressToFile(file);

                                    // Uploads start one after another, so completion order, and
                                    // with it the order in problemPictureList, can differ from
                                    // pick order.
                                    postFileToServer(newFile);
                                }
                            }
                        } else {
                            showMessage("上传图片失败");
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
     * Uploads one file as multipart form data with the user token. On success it appends the
     * returned id to problemPictureList and refreshes the grid.
     */
    public void postFileToServer(File file) {
        showLoading();
        // 输入的数据
        Map<String, String> keyValues = new HashMap<String, String>();
        keyValues.put("token", LocalUser.getInstance().getToken());
        // A new OkHttpClient is built for each upload.
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), file);
        //为当前时间和图片地点点各自加分号;分割

        String currentTime = DateUtil.getDateTime().replace("/", "-");
        String pictureName = file.getName();
        // Overrides the file name with "time;address;longitude,latitude.png". Before any location
        // result it carries "暂无地址" and 0.0,0.0.
        pictureName = currentTime + ";" + locationAddress + ";" + longitude + "," + latitude + ".png";

        LogUtils.i("pic.name == " + pictureName);

        // The server expects the file under the part name "data".
        requestBody.addFormDataPart("data", pictureName, requestFile);//注意这里第一个参数为服务器定好参数名称

        // Add parameter  , 传参写法
        for (Map.Entry<String, String> entry : keyValues.entrySet()) {
            requestBody.addFormDataPart(entry.getKey(), entry.getValue());
        }

        Request request = new Request.Builder()
                .post(requestBody.build())
                .url(HttpUrls.PostFile)
                .build();


        // Callbacks run on an OkHttp background thread, which is why the view updates below go
        // through runOnUiThread.
        client.newCall(request).enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                closeLoading();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMessage("上传图片失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                closeLoading();
                if (response != null) {
                    // The body can be read only once, so it is kept in json for the UI runnable.
                    final String json = response.body().string();
                    Log.i("TAG", json);
                    if (JsonUtil.isGoodJson(json)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                JSONObject object = JSONObject.parseObject(json);
                                // dataId becomes the picture id later joined into pictureIdArray;
                                // imageUrl keeps the local compressed file path.
                                if (object.getIntValue("status") == 1) {
                                    ProblemPictureBean problemPictureBean = new ProblemPictureBean();
                                    problemPictureBean.setId(object.getString("dataId"));
                                    problemPictureBean.setImageUrl("" + String.valueOf(file));
                                    // After the first upload the add button hides and the grid
                                    // takes over; its last cell then opens the picker.
                                    iv_add_photo.setVisibility(View.GONE);
                                    gv_photo.setVisibility(View.VISIBLE);

                                    // Appends to the shared list and resets the adapter so the
                                    // grid redraws with the new picture.
                                    problemPictureList.add(problemPictureBean);
                                    picture11Adapter.setPictureList(problemPictureList);
                                    gv_photo.setAdapter(picture11Adapter);

                                } else {
                                    showMessage("上传图片失败");
                                }
                            }
                        });
                    } else {
                        showMessage("上传图片失败");
                    }
                }
            }
        });
    }

    List<String> listDay;
    List<String> listHour;

    /**
     * Called by the adapter when a picture is removed. Its id is then missing from the adapter's
     * list, so commit no longer sends it.
     */
    @Override
    public void updateOnclick(int position) {
        problemPictureList.remove(position);
        picture11Adapter.setPictureList(problemPictureList);
        gv_photo.setAdapter(picture11Adapter);
    }


    /**
     * 从相册获取图片
     */
    @PermissionSuccess(requestCode = 107)
    public void doOpenLocationPhoto() {
        // Opens any image picker under CHOOSE_PICTURE, then dismisses the photo popup.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
        startActivityForResult(intent, CHOOSE_PICTURE);

        pop_photo.dismiss();
        ll_popwindow_photo.clearAnimation();
    }


    /**
     * Fills firstData with "0" to "29" and secondData with "1" to "23".
     */
    private void initPicker() {
        for (int j = 0; j < 30; j++) {
            firstData.add(String.valueOf(j));
        }
        for (int j = 1; j < 24; j++) {
            secondData.add(String.valueOf(j));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 21 is the answer from both search screens. Which id it fills depends on
        // request code and position.
        switch (resultCode) {
            case 21:
                switch (requestCode) {
                    case RESULT_CODE_DC:
                        String nameDc = data.getStringExtra("nameDc");
                        // Street, address and patrol type for positions 0, 1 and 2; each later
                        // picker needs the previous id to open.
                        switch (position) {
                            case 0:
                                s_id = data.getIntExtra("idDc", 0);
                                tv_street.setText(nameDc);
                                break;
                            case 1:
                                p_id = data.getIntExtra("idDc", 0);
                                et_address.setText(nameDc);
                                break;
                            case 2:
                                c_id = data.getIntExtra("idDc", 0);
                                tv_xuncha.setText(nameDc);
                                break;
                        }
                        break;
                    case RESULT_CODE_DC_T:
                        String nameDc2 = data.getStringExtra("nameDc");
                        switch (position) {
                            case 0:
                                d_id = data.getIntExtra("idDc", 0);
                                tv_company.setText(nameDc2);
                                // A new department invalidates the project and content below it,
                                // so both ids and labels are reset.
                                x_id = 0;
                                n_id = 0;
                                tv_pg_project_dec.setText("");
                                tv_pg_content_dec.setText("");
                                break;
                            case 1:
                                x_id = data.getIntExtra("idDc", 0);
                                tv_pg_project_dec.setText(nameDc2);
                                break;
                            case 2:
                                n_id = data.getIntExtra("idDc", 0);
                                tv_pg_content_dec.setText(nameDc2);
                                break;
                        }
                        break;

                }
                break;
        }

        // Answer from one of the people screens: result code 3 carries staffName and employeeId as
        // plain extras.
        if (requestCode == SELECT_PEOPLE_RESULT&& resultCode == 3 && data != null) {
            staffName = data.getStringExtra("staffName");
            employeeId = data.getStringExtra("employeeId");
            tv_xuncha_type_object.setText(staffName);
            LogUtils.e("staffName :" + staffName + ", employeeId: " + employeeId);
        }


        // Same handling for request code 1 with result code 1.
        if (resultCode == 1 && requestCode == 1 && data != null) {
            employeeId = data.getStringExtra("employeeId");
            staffName = data.getStringExtra("staffName");
            tv_xuncha_type_object.setText(staffName);
            LogUtils.e("staffName :" + staffName + ", employeeId: " + employeeId);
        }


        // A RESULT_OK answer carries a PeopleSelectEntity. The employee id is converted to a
        // string, and staffName is not changed, so the log shows the previous value.
        if (requestCode == SELECT_PEOPLE_RESULT && resultCode == RESULT_OK) {
            peopleSelectEntity = (PeopleSelectEntity) data.getSerializableExtra("people_entity");
            employeeId = String.valueOf(peopleSelectEntity.getEmployeeId());
            tv_xuncha_type_object.setText(peopleSelectEntity.getStaffName());
            LogUtils.e("staffName :" + staffName + ", employeeId: " + employeeId);
        }
    }

    /**
     * Tells the user that reading local images was refused (code 107).
     */
    @PermissionFail(requestCode = 107)
    public void doFailLocationPhoto() {
        T.show(getApplicationContext(), "读取本地图片权限被拒绝！", 0);
    }


    @PermissionSuccess(requestCode = 105)
    public void doSomething() {
        T.show(getApplicationContext(), "相机权限已开启", 0);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT < 24) {
            tempUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                    "image.jpg"));
            // 将拍照所得的相片保存到SD卡根目录
            intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        }

        startActivityForResult(intent, TAKE_PICTURE);
        pop_photo.dismiss();
        ll_popwindow_photo.clearAnimation();
    }


    /**
     * Tells the user that opening the camera failed (code 105).
     */
    @PermissionFail(requestCode = 105)
    public void doFailSomething() {
        //做我失败了要做的事情
        T.show(getApplicationContext(), "相机权限打开失败！", 0);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {

            case RESULT_CODE_STARTAUDIO:
                // Only the audio request is handled here; the user is asked to grant it, and
                // dictation is not retried.
                boolean permission = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (!permission) {
                    showMessage("请开启应用录音权限");
                }
                break;
            default:

                break;
        }
    }


    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(this);

        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。

        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置只定位一次
        mLocationOption.setOnceLocation(true);
        // 设置强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        // 设置不允许模拟位置
        mLocationOption.setMockEnable(false);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // On an error code only the coordinates reset to 0; locationAddress keeps its last value.
        // A null result also shows a toast.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                longitude = amapLocation.getLongitude();
                latitude = amapLocation.getLatitude();
                // The address is city, district, street, street number and description joined
                // without separators.
                locationAddress = amapLocation.getCity() + amapLocation.getDistrict()
                        + amapLocation.getStreet() + amapLocation.getStreetNum() + amapLocation.getDescription();
            } else {
                latitude = 0;
                longitude = 0;
            }
        } else {
            latitude = 0;
            longitude = 0;
            Log.e("AmapError", "location Error, location is null");
            T.show(this, "定位失败！", 0);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the location client, then drops the reference so it is not used after
        // destruction.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }


}
