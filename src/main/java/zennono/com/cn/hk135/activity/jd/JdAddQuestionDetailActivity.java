/*
 * Collects one patrol issue on a form and posts it to the server as JSON. When the screen opens it
 * starts location updates, whose first good fix fills the address sent with the issue, and it adds
 * the stored user as the first patroller. Picker screens return their choices through
 * onActivityResult, matched by the REQUEST_CODE constants. Each photo slot uploads its image as
 * soon as it is picked and keeps the id the server returns. Commit checks the form, joins employee
 * ids and picture ids into comma-separated strings, and sends them in addQuestion; network
 * callbacks post their view changes back with runOnUiThread.
 */
package zennono.com.cn.hk135.activity.jd;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.activity.ReceiverAllSelectActivity;
import zennono.com.cn.hk135.adapter.jd.JdPersonSelectAdapter;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.UserListBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.utils.TimeDateUtils;
import zennono.com.cn.hk135.work.job.qualityCheck.AddKouFenXiangActivity;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.apkfuns.logutils.LogUtils;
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
 * Form screen for one new patrol issue, and also the listener that receives fixes from its own
 * AMapLocationClient.
 */
public class JdAddQuestionDetailActivity extends BaseActivity implements AMapLocationListener {



    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_person)
    RecyclerView rv_person;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.iv_photo_one)
    ImageView iv_photo_one;
    @BindView(R.id.iv_photo_two)
    ImageView iv_photo_two;
    @BindView(R.id.iv_photo_three)
    ImageView iv_photo_three;
    /**
     * Free-text people count, sent trimmed as peopleCount with no numeric check.
     */
    @BindView(R.id.et_people_number)
    EditText et_people_number;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; they must
     * stay distinct so each result fills the right field.
     */
    public static final int REQUEST_CODE_XCR = 123;
    public static final int REQUEST_CODE_LB = 2;
    public static final int REQUEST_CODE_DZ = 3;
    public static final int REQUEST_CODE_MS = 4;
    public static final int REQUEST_CODE_BM = 5;
    /**
     * Shows userList as a horizontal row; commit reads the employee ids back from the adapter's
     * list, not from userList directly.
     */
    private JdPersonSelectAdapter selectAdapter;
    /**
     * Chosen patrollers; may start with the stored user, and each new pick adds one entry unless
     * its employeeId is already present.
     */
    private List<UserListBean.DataBean> userList = new ArrayList<>();
    /**
     * Taken from the launching intent; getStringExtra gives null if the extra is missing, and that
     * value is put into the request as it is.
     */
    private String patrolRecordId = "";
    /**
     * Set by the category picker; the address picker refuses to open while this is empty, because
     * it needs the category id.
     */
    private String typeId = "";
    /**
     * Id of the item chosen in the second picker, whose name is shown in tv_address; sent as
     * typeItemId.
     */
    private String typeItemId = "";
    /**
     * Text from the description screen, handed back to that screen so editing starts from the
     * current text.
     */
    private String desc ="";
    private String employeeName = "";
    /**
     * Starts from the stored group id and is replaced by the department picker, which yields 0
     * when it returns no groupId.
     */
    private int departmentId;
    /**
     * Last patroller returned by the picker; used only to build the new list entry.
     */
    private int employeeId;
    /**
     * False until a description is chosen; after that it is true for every description except the
     * one fixed value tested in onActivityResult.
     */
    private boolean isQuestion = false;
    /**
     * Stored base info read once in onCreate; when it is absent, the department and patroller
     * fields start empty.
     */
    private BaseInfoBean bif;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_jd_add_question_detail);
        // Binding must follow setContentView so the annotated views exist; every later use of the
        // view fields depends on it.
        ButterKnife.bind(this);
        tv_title.setText("新增巡查问题");
        // If any one of the four permissions is missing, all of them are requested together;
        // location updates start on the next line whatever the answer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            PermissionGen.needPermission(JdAddQuestionDetailActivity.this,
                    106, AddKouFenXiangActivity.PERMISSION);
        }
        location();
        selectAdapter = new JdPersonSelectAdapter(this);
        // The default patrol time is now; the time picker later overwrites it in the same form.
        tv_time.setText(TimeDateUtils.getTime());
        patrolRecordId = getIntent().getStringExtra("patrolRecordId");
        bif = (BaseInfoBean) PreUtils.getObject(this, "BaseInfoBean");
        if (bif != null){
            departmentId = bif.getGroupId();
            tv_department.setText(bif.getGroupName());
            // The stored user becomes the first patroller only when it has a name; the layout
            // manager and adapter are set up here and again each time a patroller is added.
            if (!bif.getUserName().isEmpty()){
                UserListBean.DataBean bean = new UserListBean.DataBean();
                bean.setName(bif.getUserName());
                // The stored user keeps its own userId, while patrollers added from the picker get
                // userId 0.
                bean.setEmployeeId(bif.getEmployeeId());
                bean.setUserId(bif.getUserId());
                userList.add(bean);
                //设置布局管理器
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                //设置为横向排列
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_person.setLayoutManager(layoutManager);
                //设置adapter
                selectAdapter.setDataList(userList);
                rv_person.setAdapter(selectAdapter);
            }
        }

    }

    /**
     * One handler for every tappable view; each row opens a picker screen, whose answer comes back
     * in onActivityResult under the matching request code.
     */
    @OnClick({R.id.btn_commit, R.id.fl_back,R.id.rl_people,
            R.id.rl_type, R.id.rl_address,R.id.rl_describe,
            R.id.rl_department, R.id.rl_time,R.id.iv_photo_one,
            R.id.iv_photo_two,R.id.iv_photo_three})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.btn_commit:
                // Validation checks the displayed texts, not the ids, and stops at the first empty
                // one in this order: category, address, description, department.
                String shijian = tv_type.getText().toString();
                String didian = tv_address.getText().toString();
                String miaoshu = tv_describe.getText().toString();
                String bumen = tv_department.getText().toString();
                if (shijian.isEmpty()) {
                    showMessage("请选择问题类别");
                } else if (didian.isEmpty()){
                    showMessage("请选择问题地址");
                } else if (miaoshu.isEmpty()) {
                    showMessage("请选择问题描述");
                } else if (bumen.isEmpty()) {
                    showMessage("请选择巡查部门");
                } else {
                    // 重新提交时不累加上一次的内容
                    sbEmployeeId.setLength(0);
                    pictureIdArray.setLength(0);
                    // Ids come from the adapter's list. Example: patrollers with employee ids 7
                    // and 12 build "7,12,", and the trailing comma is then removed, leaving
                    // "7,12".
                    if (selectAdapter.getUserList() != null){
                        for (int i = 0; i < selectAdapter.getUserList().size(); i++) {
                            sbEmployeeId.append(((UserListBean.DataBean) selectAdapter.getUserList().get(i)).getEmployeeId());
                            sbEmployeeId.append(",");
                        }
                    }
                    if (sbEmployeeId.length() > 0) {
                        sbEmployeeId = sbEmployeeId.deleteCharAt(sbEmployeeId.length()-1);
                    }
                    // An empty buffer here means the list held no patroller, so nothing is sent.
                    if ("".equals(sbEmployeeId.toString())){
                        showMessage("请选择巡查人");
                    } else {
                        // All three slots are always joined, and an unused slot keeps its "0".
                        // Example: one photo uploaded into slot two with id 55 gives "0,55,0".
                        pictureIdArray.append(pic_id_one).append(",")
                                .append(pic_id_two).append(",").append(pic_id_three);
                        addQuestion();
                    }
                }

                break;
            case R.id.rl_people:
                intent = new Intent(getApplicationContext(), ReceiverAllSelectActivity.class);
                startActivityForResult(intent, REQUEST_CODE_XCR);
                break;
            case R.id.rl_type:
                intent = new Intent(getApplicationContext(), JdTypeSelectActivity.class);
                intent.putExtra("type", "lb");
                startActivityForResult(intent, REQUEST_CODE_LB);
                break;
            case R.id.rl_address:
                // The address list depends on the category, so typeId must be set first.
                if (typeId.isEmpty()){
                    showMessage("请选择问题类别");
                } else {
                    intent = new Intent(getApplicationContext(), JdTypeSelectActivity.class);
                    intent.putExtra("type", "dz");
                    intent.putExtra("typeId", typeId);
                    startActivityForResult(intent, REQUEST_CODE_DZ);
                }
                break;
            case R.id.rl_describe:
                intent = new Intent(getApplicationContext(), JdAddQuestionDescribeActivity.class);
                // Passing the current desc lets the description screen open with it.
                intent.putExtra("desc", desc);
                startActivityForResult(intent, REQUEST_CODE_MS);
                break;
            case R.id.rl_department:
                intent = new Intent(getApplicationContext(), JdDepartmentSelectActivity.class);
                startActivityForResult(intent, REQUEST_CODE_BM);
                break;
            case R.id.rl_time:
                onMonthDayTimePicker();
                break;
            case R.id.iv_photo_one:
                // The slot number is taken when the upload starts, so each upload's id goes into
                // the slot it was started from.
                imagePosition = 1;
                selectPhoto(iv_photo_one);
                break;
            case R.id.iv_photo_two:
                imagePosition = 2;
                selectPhoto(iv_photo_two);
                break;
            case R.id.iv_photo_three:
                imagePosition = 3;
                selectPhoto(iv_photo_three);
                break;
            default:
                break;
        }
    }


    /**
     * Opens a date-and-time picker preset to the current moment; Calendar.MONTH counts from zero,
     * hence the +1 to match the picker's months, which count from one here.
     */
    public void onMonthDayTimePicker() {
        Calendar c = Calendar.getInstance();
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setDateRangeStart(2018, 1, 1);
        picker.setDateRangeEnd(2030, 11, 11);
        picker.setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH)+1, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY),c.get(Calendar.MINUTE));
        picker.setTopLineColor(getResources().getColor(R.color.black999));
        picker.setCancelTextColor(getResources().getColor(R.color.green517));
        picker.setSubmitTextColor(getResources().getColor(R.color.green517));
        picker.setDividerColor(getResources().getColor(R.color.green517));
        picker.setTextColor(getResources().getColor(R.color.black000), getResources().getColor(R.color.black999));
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The same form as the time shown when the screen opens, "yyyy-MM-dd HH:mm".
                tv_time.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
            }
        });
        picker.show();

    }

    /**
     * Builds the request map from the form state and posts it. The commit branch must fill
     * sbEmployeeId and pictureIdArray first, because both buffers go into the map as they stand.
     */
    private void addQuestion(){
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("token", LocalUser.getInstance().getToken());
        params.put("patrolRecordId", patrolRecordId);
        // issueId "0" and the fixed "0" values further down are the same on every submission.
        params.put("issueId", "0");
        params.put("type", typeId);
        params.put("typeItemId", typeItemId);
        params.put("isQuestion",isQuestion);
        params.put("desc",desc);
        params.put("departmentId", departmentId);
        params.put("employeeIds", sbEmployeeId);
        // The displayed time string is sent, so the form set in onCreate or by the picker reaches
        // the server as shown.
        params.put("patrolTime", tv_time.getText().toString());
        params.put("peopleCount",et_people_number.getText().toString().trim());
        params.put("pictureIdArray",pictureIdArray);
        // address stays empty until a location fix has arrived, so a commit before that sends an
        // empty address.
        params.put("address",address);
        //此三项目前默认
        params.put("typeId", "0");
        params.put("streetId", "0");
        params.put("pointId", "0");
        //通用
        params.put("marker", "0");
        params.put("level", "0");
        params.put("limitTime", "0");
        params.put("detail", "0");
        // The callback may run off the main thread, so the message and finish calls inside are
        // posted with runOnUiThread.
        OkHttpManager.getInstance().postJson(HttpUrls.PostQuestion, params, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                JdAddQuestionDetailActivity.this.closeLoading();
                Log.i("TAG",jsonObject.toString());
                // A response that is not valid JSON only closes the loading view and shows no
                // message.
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    JdAddQuestionDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int status = jsonObject.getIntValue("status");
                            // Status 1 means success and closes the screen; any other value keeps
                            // the form open for another commit, which rebuilds both buffers.
                            if (status == 1) {
                                showMessage("提交成功");
                                finish();
                            } else {
                                showMessage("提交失败");
                            }
                        }
                    });
                }
            }
            @Override
            public void onFailure(String e) {
                // A network failure closes the loading view and shows the failure message, leaving
                // the form as it was.
                JdAddQuestionDetailActivity.this.closeLoading();
                JdAddQuestionDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMessage("提交失败");
                    }
                });
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case REQUEST_CODE_LB:
                    // Both category and address pickers return their choice under the keys "id"
                    // and "name".
                    typeId = data.getStringExtra("id");
                    tv_type.setText(data.getStringExtra("name"));
                    break;
                case REQUEST_CODE_DZ:
                    typeItemId = data.getStringExtra("id");
                    tv_address.setText(data.getStringExtra("name"));
                    break;
                case REQUEST_CODE_BM:
                    // 0 when groupId is missing from the result.
                    departmentId = data.getIntExtra("groupId", 0);
                    tv_department.setText(data.getStringExtra("groupName"));
                    break;
                case REQUEST_CODE_MS:
                    desc = data.getStringExtra("desc");
                    tv_describe.setText(desc);
                    // A fixed string comparison decides isQuestion; any other description, a null
                    // included, marks the record as a question.
                    if ("较好".equals(desc)) {
                        isQuestion = false;
                    } else {
                        isQuestion = true;
                    }
                    break;
                case REQUEST_CODE_XCR:
                    employeeId = data.getIntExtra("employeeId",0);
                    employeeName = data.getStringExtra("name");
                    int id = data.getIntExtra("employeeId", 0);
                    // A patroller whose employeeId is already listed returns early, so the list
                    // and adapter stay as they are. Example: with id 7 listed, picking 7 again
                    // changes nothing, while picking 9 appends a new entry.
                    if (userList.size() > 0){
                        for (int i = 0; i < userList.size(); i++) {
                            if (id == userList.get(i).getEmployeeId()) {
                                return;
                            }
                        }
                    }
                    UserListBean.DataBean bean = new UserListBean.DataBean();
                    bean.setName(employeeName);
                    bean.setEmployeeId(employeeId);
                    // Patrollers added from the picker have no user id here, so 0 is stored.
                    bean.setUserId(0);
                    userList.add(bean);
                    // Always true right after the add; the layout manager and adapter are set
                    // again so the row shows the new entry.
                    if (userList.size()>0) {
                        //设置布局管理器
                        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                        //设置为横向排列
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rv_person.setLayoutManager(layoutManager);
                        //设置adapter
                        selectAdapter.setDataList(userList);
                        rv_person.setAdapter(selectAdapter);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens the album picker limited to one image, with the camera allowed; the chosen file is
     * uploaded and, on success, shown in img.
     */
    private void selectPhoto(final ImageView img) {
        Widget widget = Widget.newLightBuilder(this)
                .title("选择图片")
                .build();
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
                            if (result != null) {
                                // Only the first file is used; selectCount(1) keeps the result to
                                // one item.
                                int i = 0;
                                if (result.size() > 0) {
                                    File file = new File(result.get(i).getPath());
                                    postFileToServer(file, img);
                                }
                            }
                        }
                        else
                            T.show(JdAddQuestionDetailActivity.this, "图片选择失败", Toast.LENGTH_SHORT);
                    }
                }).onCancel(new Action<String>() {
            // Cancelling does nothing, so the slot keeps its earlier image and id.
            @Override
            public void onAction(int requestCode, @NonNull String result) {

            }
        })
                .start();
    }

    /**
     * Both buffers are reused across commits and cleared at the start of each one, so a
     * resubmission after a failure does not append to the earlier ids.
     */
    StringBuffer sbEmployeeId = new StringBuffer();
    StringBuffer pictureIdArray = new StringBuffer();
    /**
     * Server ids for the three photo slots; "0" means no uploaded photo and is sent as it is.
     */
    private String pic_id_one = "0";
    private String pic_id_two = "0";
    private String pic_id_three = "0";
    /**
     * -1 until a photo slot is tapped, then set to 1, 2 or 3 just before selectPhoto.
     */
    private int imagePosition = -1;

    //上传图片到服务器
    public void postFileToServer(final File file, final ImageView img) {
        // Uploads one image as a multipart form with the token and the file under the part name
        // "data"; on status 1 it shows the file in img and stores the returned dataId in the slot
        // captured below.
        showLoading();
        // Copied into a final local, which the anonymous callback needs in order to read it.
        final int position = imagePosition;
        Map<String, String> params = new HashMap<>();
        //添加参数
        params.put("token", LocalUser.getInstance().getToken());
        //创建OkHttpClient
        OkHttpClient client = new OkHttpClient();
        // The upload builds its own OkHttpClient and request here instead of going through
        // OkHttpManager.
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //file 第一个文件 fileName是文件名
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        requestBody.addFormDataPart("data", file.getName(), body);
        //遍历map中所有参数到builder
        for (Map.Entry<String, String> entry : params.entrySet()) {
            requestBody.addFormDataPart(entry.getKey(), entry.getValue());
        }
        //发送请求
        Request request = new Request.Builder()
                .post(requestBody.build())//添加请求体
                .url(HttpUrls.PostFile)
                .build();
        // enqueue runs the call on OkHttp's worker threads and returns at once; the loading view
        // stays up until one of the two callbacks closes it.
        client.newCall(request)
                .enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure only closes the loading view; the slot keeps its
                        // earlier image and id, and no message is shown.
                        JdAddQuestionDetailActivity.this.closeLoading();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        JdAddQuestionDetailActivity.this.closeLoading();
                        // string() reads the whole body in one go, and it can be read only once.
                        final String result = response.body().string();
                        LogUtils.e("PostFile.result =====:  "+result);
                        if (JsonUtil.isGoodJson(result)) {
                            final JSONObject jsonObject = JSONObject.parseObject(result);
                            int status = jsonObject.getIntValue("status");
                            // Any other status leaves the slot unchanged and shows no message.
                            if (status == 1) {
                                JdAddQuestionDetailActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The thumbnail is loaded from the local file that was
                                        // just uploaded, with the photo icon as placeholder and
                                        // error image.
                                        Glide.with(JdAddQuestionDetailActivity.this).load(file).
                                                placeholder(R.mipmap.icon_photo).error(R.mipmap.icon_photo).into(img);
                                        // position was taken when the upload started, so it
                                        // matches the slot of this thumbnail.
                                        switch (position) {
                                            // A position outside 1 to 3 only updates the image and
                                            // stores no id.
                                            case 1:
                                                pic_id_one = jsonObject.getString("dataId");
                                                break;
                                            case 2:
                                                pic_id_two = jsonObject.getString("dataId");
                                                break;
                                            case 3:
                                                pic_id_three = jsonObject.getString("dataId");
                                                break;
                                        }
                                    }
                                });

                            }
                        }


                    }
                });//回调方法执行在子线程。
    }

    /**
     * Created in location(), which onCreate calls; onDestroy relies on it having been created
     * there.
     */
    private AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Sets up repeating high-accuracy fixes every 2000 ms with address lookup and mock locations
     * turned off; onLocationChanged stops the client after the first successful fix, so the
     * interval matters only while fixes keep failing.
     */
    private void location() {
        //初始化定位
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(this);

        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置不只定位一次
        mLocationOption.setOnceLocation(false);
        //设置强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //设置不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }

    /**
     * District, street and street number from the first good fix, joined together; empty until
     * then.
     */
    private String address = "";

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 means a good fix; any other code is logged, and the client keeps
            // trying on its interval.
            if (aMapLocation.getErrorCode() == 0) {
                StringBuffer sb = new StringBuffer();
                // The parts are appended with no separator. Example: district "A", street "B" and
                // number "3" give "AB3".
                sb.append(aMapLocation.getDistrict())
                        .append(aMapLocation.getStreet()).append(aMapLocation.getStreetNum());
                address = sb.toString();
                // Stopping here keeps address from changing after the first good fix.
                mLocationClient.stopLocation();
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops updates and frees the location client, so no more fixes reach this destroyed
        // screen.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }
}
