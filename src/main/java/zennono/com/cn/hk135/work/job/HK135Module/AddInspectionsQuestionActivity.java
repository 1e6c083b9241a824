/*
 * Activity screen for creating or editing a quality-problem record from a patrol inspection. When
 * an "inspectionsBean" extra is passed, onCreate fills the form, the picture strip and the
 * question-type list from it; otherwise patrolTime starts at the current time. The sample and each
 * question type come back from two child screens through onActivityResult, and typeStatus tells
 * that method which screen was opened. Picked photos are compressed and uploaded one by one by
 * postFileToServer, and each successful upload adds a server id to pictureList. addPatrolQuality
 * then posts every field, picture id and question-type id as JSON with state "0" or "1".
 */
package zennono.com.cn.hk135.work.job.HK135Module;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.utils.DateUtil;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.TimeDateUtils;
import zennono.com.cn.hk135.view.SpaceItemDecoration;
import zennono.com.cn.hk135.work.job.HK135Module.adapter.GridChoiceAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.adapter.RecyclerPictureAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityInspectionsBean;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.apkfuns.logutils.LogUtils;
import com.nanchen.compresshelper.CompressHelper;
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

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Implements AMapLocationListener so that the client set up in initLocation delivers its fix to
 * onLocationChanged. The coordinates and address from that fix end up in the names of uploaded
 * pictures.
 */
public class AddInspectionsQuestionActivity extends BaseActivity implements AMapLocationListener {

    /**
     * ButterKnife.bind in onCreate fills these view fields, so they are null until that call has
     * run.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_sample)
    TextView tv_sample;
    @BindView(R.id.et_detail_address)
    EditText et_detail_address;
    @BindView(R.id.et_staff)
    EditText et_staff;
    @BindView(R.id.et_unit)
    EditText et_unit;
    @BindView(R.id.et_patrol_content)
    EditText et_patrol_content;
    @BindView(R.id.et_patrol_condition)
    EditText et_patrol_condition;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    @BindView(R.id.tv_question_type)
    TextView tv_question_type;
    @BindView(R.id.lv_choice)
    ListView lv_choice;
    @BindView(R.id.tv_accept_units)
    TextView tv_accept_units;
    private RecyclerPictureAdapter pictureAdapter;
    private GridChoiceAdapter choiceAdapter;
    /**
     * One shared decoration instance, so that postFileToServer can remove it before adding it
     * again and the item spacing does not stack each time the strip is rebuilt.
     */
    private final SpaceItemDecoration imageDecoration = new SpaceItemDecoration(15);
    /**
     * Each entry holds the server id that addPatrolQuality sends as "pictures" and a URL for
     * display; onCreate replaces this list with the edited bean's list, and uploads append to it.
     */
    private List<QualityInspectionsBean.DataBean.ListBeanX.ListBean> pictureList = new ArrayList<>();
    /**
     * 0 means the sample picker was opened and 1 the question-type picker; both share
     * REQUEST_CODE, so onActivityResult relies on this value to tell their results apart.
     */
    private int typeStatus;
    /**
     * An empty sampleId makes addPatrolQuality refuse to submit and show a prompt to choose a
     * sample.
     */
    private String sampleId = "";
    private String sampleType = "";
    private String projectId = "";
    private String projectName = "";
    private String address = "";
    /**
     * Stays "0" unless an edited bean supplies its own item id; it is sent as "itemId".
     */
    private String itemId = "0";
    /**
     * Each entry contributes one id to the "projectId" list that is submitted; onActivityResult
     * adds to it without duplicates.
     */
    private List<QualityInspectionsBean.DataBean.ListBeanX.ProjectListBean> questionTypeList = new ArrayList<>();
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Placeholder address that stays in use until a successful location fix replaces it; it
     * becomes part of every uploaded picture name.
     */
    private String locationAddress = "暂无地址";
    /**
     * Stays 0.0 until a fix succeeds, and onLocationChanged resets both coordinates to 0 when a
     * fix fails.
     */
    private double longitude = 0.0;
    private double latitude = 0.0;
    private static final int REQUEST_CODE = 1001;
    /**
     * The time value actually submitted, which is kept apart from tv_time; when editing, tv_time
     * shows only the date part while this field keeps the full value.
     */
    private String patrolTime="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_add_inspection_question);
        ButterKnife.bind(this);
        // Starts a single location fix before the form is filled; uploads that happen before the
        // fix arrives use the placeholder address and 0.0 coordinates.
        initLocation();
        tv_title.setText("质量问题");
        pictureAdapter = new RecyclerPictureAdapter(this);
        choiceAdapter = new GridChoiceAdapter(this);
        tv_time.setText(TimeDateUtils.getDateTime());
        // A null bean means no record was passed in, and the else branch treats the screen as a
        // new entry.
        QualityInspectionsBean.DataBean.ListBeanX bean = (QualityInspectionsBean.DataBean.ListBeanX) getIntent().getSerializableExtra("inspectionsBean");
        if (bean != null) {
            patrolTime = bean.getPatrolTime();
            itemId = String.valueOf(bean.getItemId());
            sampleId = String.valueOf(bean.getSampleId());
            sampleType = String.valueOf(bean.getSampleType());
            projectId = String.valueOf(bean.getProjectId());
            // Shows only the text before the first space of the stored patrol time, so the date
            // part is displayed without the clock time.
            String[] time = bean.getPatrolTime().split(" ");
            tv_time.setText(time[0]);
            // Maps the numeric sample type to its display label; codes outside 1 to 5 leave the
            // sample text unchanged.
            switch (bean.getSampleType()) {
                case 1:
                    tv_sample.setText("小压站");
                    break;
                case 2:
                    tv_sample.setText("公厕");
                    break;
                case 3:
                    tv_sample.setText("垃圾箱房");
                    break;
                case 4:
                    tv_sample.setText("环卫车辆");
                    break;
                case 5:
                    tv_sample.setText("道路");
                    break;
                default:
                    break;
            }
            et_detail_address.setText(bean.getSampleAddress());
            et_staff.setText(bean.getPatrolPerson());
            et_unit.setText(bean.getPatrolUnit());
            et_patrol_content.setText(bean.getPatrolContent());
            et_patrol_condition.setText(bean.getCases());
            tv_question_type.setText(bean.getProjectName());
            // Adopts the bean's picture list as the working list, so photos uploaded later are
            // appended after the existing ones.
            pictureList = bean.getList();
            LinearLayoutManager layoutManager = new LinearLayoutManager(AddInspectionsQuestionActivity.this);
            rv_image.setLayoutManager(layoutManager);
            // The orientation is set after setLayoutManager, but it still takes effect because the
            // RecyclerView holds this same layout manager object.
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            pictureAdapter.setData(pictureList);
            rv_image.setAdapter(pictureAdapter);
            rv_image.addItemDecoration(imageDecoration);
            rv_image.setItemAnimator(new DefaultItemAnimator());
            // Replaces the empty default list with the bean's question types, which the choice
            // list then displays.
            questionTypeList = bean.getProjectList();
            choiceAdapter.setData(questionTypeList);
            lv_choice.setAdapter(choiceAdapter);


        } else {
            // A new record takes the current date-time string as its patrol time; the date picker
            // can overwrite it later.
            patrolTime = TimeDateUtils.getDateTime();
        }


    }

    @OnClick({R.id.fl_back, R.id.rl_date, R.id.tv_suggest, R.id.tv_save, R.id.iv_add_image, R.id.rl_sample, R.id.rl_question_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.rl_date:
                onYearMonthDayPicker();
                break;
            case R.id.iv_add_image:
                selectPhoto();
                break;
            case R.id.rl_sample:
                // typeStatus has to be set before launching, because the result returns
                // asynchronously and is routed by this value alone.
                typeStatus = 0;
                startActivityForResult(new Intent(this, SelectSampleActivity.class).putExtra("type", "question"), REQUEST_CODE);
                break;
            case R.id.rl_question_type:
                typeStatus = 1;
                startActivityForResult(new Intent(this, PatrolTemplateActivity.class).putExtra("type", "question"), REQUEST_CODE);
                break;
            case R.id.tv_suggest:
                // Both buttons submit through the same path; the suggest button passes state "1"
                // and the save button passes state "0".
                addPatrolQuality("1");
                break;
            case R.id.tv_save:
                addPatrolQuality("0");
                break;


        }

    }

    /**
     * Validates that a sample and at least one question type exist, collects the picture ids and
     * project ids, and posts everything as JSON; a response with Code 200 shows the server's
     * Message and closes the screen.
     */
    private void addPatrolQuality(String state) {
        String time = tv_time.getText().toString();
        String staff = et_staff.getText().toString();
        String unit = et_unit.getText().toString();
        String address = et_detail_address.getText().toString();
        String content = et_patrol_content.getText().toString();
        String cases = et_patrol_condition.getText().toString();
        // The sample check runs first, so when both the sample and the question type are missing
        // only the sample prompt is shown.
        if (sampleId.isEmpty()) {
            showToast(this, "请选择样本");
            return;
        }

        List<String> list = new ArrayList<>();
        if (pictureList != null && pictureList.size() > 0) {
            for (int i = 0; i < pictureList.size(); i++) {
                list.add(pictureList.get(i).getId());
            }
        }
        List<String> typeList = new ArrayList<>();
        if (questionTypeList != null && questionTypeList.size() > 0) {
            for (int i = 0; i < questionTypeList.size(); i++) {
                typeList.add(questionTypeList.get(i).getProjectId());
            }
        }
        // The request is blocked unless at least one question type has been chosen.
        if (typeList.size() < 1) {
            showToast(this, "请选择问题类型");
            return;
        }
        // Both callbacks below call closeLoading, so the loading indicator is dismissed on success
        // and on failure alike.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("token", LocalUser.getInstance().getToken());
        params.put("itemId", itemId);
        // Sends the patrolTime field rather than the text of tv_time, because when editing tv_time
        // holds only the date.
        params.put("patrolTime", patrolTime);
        params.put("patrolPerson", staff);
        params.put("patrolUnit", unit);
        params.put("sampleId", sampleId);
        params.put("sampleType", sampleType);
        params.put("sampleAddress", address);
        params.put("pictures", list);
        params.put("patrolContent", content);
        params.put("cases", cases);
        // The "projectId" key carries the list of all chosen type ids, not the single projectId
        // field.
        params.put("projectId", typeList);
        params.put("state",state);
        OkHttpManager.getInstance().postJson(HttpUrls.AddPatrolQuality, params, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                closeLoading();
                Log.i("TAG", jsonObject.toString());
                // Only well-formed JSON is examined; a Code other than 200 neither shows a message
                // nor closes the screen.
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The toast and finish calls are moved onto the UI thread with
                            // runOnUiThread because they touch views.
                            if (jsonObject.getIntValue("Code") == 200) {
                                showToast(AddInspectionsQuestionActivity.this, jsonObject.getString("Message"));
                                finish();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(AddInspectionsQuestionActivity.this, "保存失败");
                    }
                });
            }
        });

    }

    public void onYearMonthDayPicker() {
        Calendar c = Calendar.getInstance();
        DateTimePicker picker = new DateTimePicker(this, 3);
        // 设置日期的取值范围（起始日期到结束日期）
        picker.setDateRangeStart(2018, 1, 1);
        picker.setDateRangeEnd(2030, 11, 11);
        // 设置初始选择的日期
        picker.setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        // 设置顶部的线的颜色
        picker.setTopLineColor(getResources().getColor(R.color.black999));
        // 设置取消按钮文字颜色
        picker.setCancelTextColor(getResources().getColor(R.color.green517));
        // 设置确定按钮文字颜色
        picker.setSubmitTextColor(getResources().getColor(R.color.green517));
        // 设置分割线的颜色
        picker.setDividerColor(getResources().getColor(R.color.green517));
        // 设置文字颜色（选中与未选中）
        picker.setTextColor(getResources().getColor(R.color.black000), getResources().getColor(R.color.black999));

        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Builds patrolTime as year/month/day hour:minute:second. The seconds come from c,
                // which was read when the picker opened, not when a value was confirmed.
                patrolTime = year + "/" + month + "/" + day + " " + hour + ":" + minute + ":" + c.get(Calendar.SECOND);
                tv_time.setText(patrolTime);
            }
        });


        picker.show();
    }

    private static final int REQUEST_CODE_CAMERA = 686;

    /**
     * Opens a multi-select album that allows the camera and up to 9 images, then compresses each
     * chosen image and uploads it separately.
     */
    private void selectPhoto() {
        Widget widget = Widget.newLightBuilder(this)
                .title("选择图片")
                .build();
        Album.image(this) // 选择图片。
                .multipleChoice()
                .widget(widget)
                .requestCode(REQUEST_CODE_CAMERA)
                .selectCount(9)
                .columnCount(3)
                .camera(true)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<AlbumFile> result) {
                        // Files are only handled when the callback carries this screen's request
                        // code; any other code shows a failure toast.
                        if (requestCode == REQUEST_CODE_CAMERA) {
                            if (result != null && result.size() > 0) {
                                for (int i = 0; i < result.size(); i++) {
                                    File file = new File(result.get(i).getPath());
                                    // Scales each image to fit within 720 by 1440 and writes it as
                                    // JPEG at quality 80. The target directory is the public
                                    // Pictures path with the picked file's path appended to it.
                                    File file1 = new CompressHelper.Builder(AddInspectionsQuestionActivity.this)
                                            .setMaxWidth(720)  // 最大宽度720
                                            .setMaxHeight(1440) // 最大高度1440
                                            .setQuality(80)    // 压缩质量80
                                            .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                                            .setFileName(getPackageName()) // 设置你需要修改的文件名
                                            .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + result.get(i).getPath())
                                            .build()
                                            .compressToFile(file);
                                    // Each upload is queued on its own, so pictures join
                                    // pictureList in the order the server replies, which may
                                    // differ from the order they were picked.
                                    postFileToServer(file1);
                                }
                            }
                        } else {
                            showToast(AddInspectionsQuestionActivity.this, "图片选择失败");
                        }
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, String result) {

                    }
                })
                .start();
    }

    /**
     * Posts one file as multipart form data on a new OkHttpClient, with the image in the "data"
     * part and the token in its own form field. On status 1 it adds the returned dataId and the
     * local file path to pictureList and rebuilds the strip.
     */
    public void postFileToServer(final File file) {
        Map<String, String> params = new HashMap<>();
        params.put("token", LocalUser.getInstance().getToken());
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder mbody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The slashes from the date string become dashes, so the generated file name contains no
        // slash.
        String dateTime = DateUtil.getDateTime().replace("/", "-");
        String pic_name = file.getName();
        // The upload name joins the time, the address and the coordinates with semicolons. With
        // longitude 121.5 and latitude 31.2 it ends in ";121.5,31.2.png", and before any fix it
        // ends in ";0.0,0.0.png".
        pic_name = dateTime + ";" + locationAddress + ";" + longitude + "," + latitude + "" + ".png";
        LogUtils.i("pic.name == " + pic_name);
        mbody.addFormDataPart("data", pic_name, requestBody);

        for (Map.Entry<String, String> entry : params.entrySet()) {
            mbody.addFormDataPart(entry.getKey(), entry.getValue());
        }

        Request request = new Request.Builder()
                .post(mbody.build())
                .url(HttpUrls.PostFile)
                .build();
        // enqueue runs the request asynchronously and calls back off the main thread, so the UI
        // work below is wrapped in runOnUiThread.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                closeLoading();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(AddInspectionsQuestionActivity.this, "上传图片失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                closeLoading();
                if (response != null) {
                    // The response body can be read as a string only once, so it is kept in json
                    // for the UI-thread parsing below.
                    final String json = response.body().string();
                    Log.i("TAG", json);
                    if (JsonUtil.isGoodJson(json)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                JSONObject jsonObject = JSONObject.parseObject(json);
                                // A status of 1 means success; the dataId it returns becomes the
                                // picture id that addPatrolQuality later submits.
                                if (jsonObject.getIntValue("status") == 1) {
                                    QualityInspectionsBean.DataBean.ListBeanX.ListBean bean = new QualityInspectionsBean.DataBean.ListBeanX.ListBean();
                                    bean.setId(jsonObject.getString("dataId"));
                                    bean.setUrl("" + file);
                                    pictureList.add(bean);
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(AddInspectionsQuestionActivity.this);
                                    rv_image.setLayoutManager(layoutManager);
                                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    pictureAdapter.setData(pictureList);
                                    rv_image.setAdapter(pictureAdapter);
                                    // The decoration is removed before it is added again; adding
                                    // it twice would double the spacing between pictures.
                                    rv_image.removeItemDecoration(imageDecoration);
                                    rv_image.addItemDecoration(imageDecoration);
                                    rv_image.setItemAnimator(new DefaultItemAnimator());
                                } else {
                                    showToast(AddInspectionsQuestionActivity.this, "上传图片失败");
                                }
                            }
                        });

                    } else {
                        showToast(AddInspectionsQuestionActivity.this, "上传图片失败");
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from this screen's own request code, with result code 2 and a non-null
        // Intent, are applied.
        if (requestCode == REQUEST_CODE && resultCode == 2 && data != null) {
            if (typeStatus == 0) {
                // A missing "itemId" extra becomes "0", which is not empty and so passes the
                // sample check in addPatrolQuality.
                sampleId = String.valueOf(data.getIntExtra("itemId", 0));
                sampleType = data.getStringExtra("sampleType");
                tv_sample.setText(data.getStringExtra("itemName"));
                et_detail_address.setText(data.getStringExtra("address"));
            } else if (typeStatus == 1) {
                projectId = data.getStringExtra("id");
                projectName = data.getStringExtra("name");
                // A type whose id is already in the list makes the method return early, leaving
                // the list and adapter unchanged. An empty list skips the search, and both
                // branches add the new type in the same way.
                if (questionTypeList.size() > 0) {
                    for (int i = 0; i < questionTypeList.size(); i++) {
                        if (questionTypeList.get(i).getProjectId().equals(projectId)) {
                            return;
                        }
                    }
                    QualityInspectionsBean.DataBean.ListBeanX.ProjectListBean listBean = new QualityInspectionsBean.DataBean.ListBeanX.ProjectListBean();
                    listBean.setProjectId(projectId);
                    listBean.setProjectName(projectName);
                    questionTypeList.add(listBean);
                } else {
                    QualityInspectionsBean.DataBean.ListBeanX.ProjectListBean listBean = new QualityInspectionsBean.DataBean.ListBeanX.ProjectListBean();
                    listBean.setProjectId(projectId);
                    listBean.setProjectName(projectName);
                    questionTypeList.add(listBean);
                }
                Log.i("TAG", questionTypeList.toString());
                // The list always holds at least one entry at this point, because every path that
                // reaches here has just added one.
                if(questionTypeList.size()>0){
                    choiceAdapter.setData(questionTypeList);
                    lv_choice.setAdapter(choiceAdapter);
                    choiceAdapter.notifyDataSetChanged();
                }

            }
        }
    }

    /**
     * Sets up a single high-accuracy location request with WiFi active scanning and mock locations
     * disabled, and sends the result to onLocationChanged on this activity.
     */
    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // 设置定位监听
        mLocationClient.setLocationListener(this);
        // 设置定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 单次定位
        mLocationOption.setOnceLocation(true);
        // 主动刷新WiFi扫描
        mLocationOption.setWifiActiveScan(true);
        // 设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        // 设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // An error code of 0 stores the coordinates and the address made from city, district,
        // street, number and description, then stops the client. Any other code only zeroes the
        // coordinates and keeps the previous address.
        if (null != amapLocation) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                longitude = amapLocation.getLongitude();
                latitude = amapLocation.getLatitude();
                //定位成功后，拼接地址
                locationAddress = amapLocation.getCity()
                        + amapLocation.getDistrict()
                        + amapLocation.getStreet()
                        + amapLocation.getStreetNum()
                        + amapLocation.getDescription();
                mLocationClient.stopLocation();
            } else {
                latitude = 0;
                longitude = 0;
            }
        } else {
            // A null location also zeroes the coordinates, logs an error and shows a toast.
            latitude = 0;
            longitude = 0;
            Log.e("AmapError", "location Error, location is null");
            showToast(this, "定位失败");
        }
    }

    /**
     * Stops and releases the location client when the screen is destroyed; the client was created
     * in onCreate through initLocation.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }
}
