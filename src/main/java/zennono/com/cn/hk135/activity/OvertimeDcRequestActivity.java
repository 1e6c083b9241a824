/*
 * Android screen that collects an overtime request (staff, overtime type, work type, receiver,
 * date and time, hour count, reason, photos) and posts it as a form with file parts. onCreate
 * binds the views and restores the last used work type and receiver from preferences, and
 * onViewClicked sends each tap to a picker, the hour counter, the photo album or a child screen
 * opened for result. onActivityResult writes the returned ids and labels into fields, using the
 * shared status field to tell which picker answered. On submit, AddIncreaseWorkOverTime checks the
 * fields in a fixed order and AddOverTimeOkhttps sends them; on success the work type and receiver
 * are stored again so the next request starts with them.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.ImgAdapter;
import zennono.com.cn.hk135.bean.LoginBean;
import zennono.com.cn.hk135.bean.Statuss;
import zennono.com.cn.hk135.bean.WorkOverTimeBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.HttpUtils;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.ScrollListView;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.work.job.emergency.adapter.AddEmergencyPeopleAdapter;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyPutIntoEntity;
import zennono.com.cn.hk135.work.manage.people.PeopleSelectActivity;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleSelectEntity;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds the request fields the pickers fill in; the bound text views double as the source for
 * validation, so a field counts as set once its label is non-empty.
 */
public class OvertimeDcRequestActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;
    @BindView(R.id.gv_push_imgs)
    GridView gv_push_imgs;
    @BindView(R.id.tv_group_events)
    TextView tv_group_events;
    @BindView(R.id.tv_starttime)
    TextView tv_starttime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_related_events)
    TextView tv_related_events;
    @BindView(R.id.et_task_content)
    EditText et_task_content;
    @BindView(R.id.lv_add_emergency_people)
    ScrollListView lv_add_emergency_people;


    private AddEmergencyPeopleAdapter peopleAdapter;
    private List<PeopleSelectEntity> peopleDatas;
    /**
     * Request code for the people picker, kept apart from SELECT_TYPE_RESULT so onActivityResult
     * can tell the two flows apart.
     */
    private static final int SELECT_PEOPLE_RESULT = 1004;
    private String etTaskContent;
    private EmergencyPutIntoEntity putIntoEntity;
    private ImgAdapter imgAdapter;
    private final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    /**
     * Hour count shown in tv_number; the add and subtract buttons keep it within 0 to 24, and
     * submit rejects 0.
     */
    public int number;
    @BindView(R.id.tv_type)
    TextView tv_type;
    private String typeId;

    /**
     * Set to 21, 23 or 24 just before a type picker is opened; all three share SELECT_TYPE_RESULT,
     * so this value alone decides which id and label the result fills.
     */
    private int status;
    private static final int SELECT_TYPE_RESULT = 1003;

    private String receiverId;
    private String tvData;

    /**
     * Shared with imgAdapter, which displays it; the album callback appends to it and submit turns
     * each path into a file part.
     */
    ArrayList<String> imgPaths;
    @BindView(R.id.rl_group)
    RelativeLayout rl_group;
    @BindView(R.id.tv_work_type)
    TextView tv_work_type;
    @BindView(R.id.tv_receiver)
    TextView tv_receiver;
    @BindView(R.id.tv_data)
    TextView tv_data;
    /**
     * Comma-joined staff ids of the chosen people; stays null until the first person is added,
     * which makes the first submit check fail.
     */
    private StringBuilder sbUserIds;
    private String workTypeId;
    /**
     * Bound to tv_add_work; choosing it sets settleType to 1.
     */
    @BindView(R.id.tv_add_work)
    TextView tv_day_pay;
    /**
     * Bound to tv_haodian; choosing it sets settleType to 0.
     */
    @BindView(R.id.tv_haodian)
    TextView tv_day_off;
    private boolean flag=true;
    private int type=0;
    private String noticeSendType="1";
    /**
     * Sent as settleType; starts at 1, matching the tv_add_work choice, and flips between 1 and 0
     * with the two toggles.
     */
    private int settleType =1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.request_for_dc_overtime);
        ButterKnife.bind(this);
        tv_title.setText("加班申请");
        tv_sub_title.setText("说明");
        // Seeds the counter from the layout's initial text; parseInt throws if that text is not a
        // whole number.
        number =Integer.parseInt(tv_number.getText().toString());
        etTaskContent = et_task_content.getText().toString().trim();
        peopleDatas = new ArrayList<>();
        // The adapter starts empty and is pointed at peopleDatas below, so later notifyData calls
        // refresh from the same list onActivityResult grows.
        peopleAdapter = new AddEmergencyPeopleAdapter(this, new ArrayList<PeopleSelectEntity>());
        lv_add_emergency_people.setAdapter(peopleAdapter);
        imgPaths = new ArrayList<>();
        imgAdapter = new ImgAdapter(imgPaths, OvertimeDcRequestActivity.this);
        gv_push_imgs.setAdapter(imgAdapter);
        peopleAdapter.notifyData(peopleDatas);
        //默认工作类型
        if (!TextUtils.isEmpty(PreUtils.getValue("workTypeId", getApplicationContext()))){
            workTypeId = PreUtils.getValue("workTypeId", getApplicationContext());
        }

        // Read without a check, so it may be null or empty on first use; the restored labels below
        // let the work type and receiver checks pass without picking again.
        receiverId = PreUtils.getValue("receiverId", getApplicationContext());
        tv_work_type.setText(PreUtils.getValue("workName",getApplicationContext()));
        tv_receiver.setText(PreUtils.getValue("receiverName",getApplicationContext()));

    }

    @OnClick({R.id.bt_submit, R.id.tv_starttime, R.id.iv_photo_one, R.id.tv_endtime, R.id.rl_people, R.id.fl_back, R.id.rl_data, R.id.rl_receiver, R.id.rl_type, R.id.rl_work_type, R.id.tv_haodian, R.id.tv_add_work, R.id.btn_sub, R.id.btn_add})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // tv_add_work and tv_haodian act as a two-way toggle: the chosen one turns green, the
            // other gray, and settleType records the choice.
            case R.id.tv_add_work:
                tv_day_pay.setTextColor(getResources().getColor(R.color.green));
                tv_day_pay.setBackground(getResources().getDrawable(R.drawable.event_green));
                tv_day_off.setTextColor(getResources().getColor(R.color.graydark));
                tv_day_off.setBackground(getResources().getDrawable(R.drawable.event_gray));
                settleType = 1;
                break;
            case R.id.tv_haodian:
                tv_day_off.setTextColor(getResources().getColor(R.color.green));
                tv_day_off.setBackground(getResources().getDrawable(R.drawable.event_green));
                tv_day_pay.setTextColor(getResources().getColor(R.color.graydark));
                tv_day_pay.setBackground(getResources().getDrawable(R.drawable.event_gray));
                settleType = 0;
                break;
            case R.id.tv_starttime://开始时间
                showTime(tv_starttime);
                break;
            case R.id.fl_back://返回
                finish();
                break;
            case R.id.tv_endtime://结束时间
                 showTime(tv_endtime);
                 break;
            case R.id.btn_add://加
                // For example, at 23 a tap shows 24; at 24 it only shows the limit message, so the
                // count never passes 24.
                if (number < 24) {// 不能加到24以上
                    number = number + 1;
                    tv_number.setText(number + "");
                } else {
                    showMessage("不能超过24时");
                }
                break;
            case R.id.btn_sub://减
                // At 1 a tap gives 0; at 0 it only shows the message, so the count never goes
                // negative.
                if (number > 0) {// 不能减到0以下
                    number = number - 1;
                    tv_number.setText(number + "");
                } else {
                    showMessage("不能小于0时");
                }
                break;
            case R.id.iv_photo_one://添加图片
                // Opens the album with multiple choice, camera on and up to 3 picks per opening;
                // picks are appended, never replacing earlier ones, so repeated openings add more
                // photos.
                Widget widget = Widget.newLightBuilder(this)
                        .title("选择图片")
                        .build();
                Album.image(this)
                        .multipleChoice()
                        .widget(widget)
                        .requestCode(686)
                        .selectCount(3)
                        .columnCount(3)
                        .camera(true)
                        .onResult(new Action<ArrayList<AlbumFile>>() {
                            @Override
                            public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                                // The result is only used when it carries request code 686; any
                                // other code shows the failure message.
                                if (requestCode == 686) {
                                    if (result != null && result.size() > 0) {
                                        for (int i = 0; i < result.size(); i++) {
                                            imgPaths.add(result.get(i).getPath());
                                        }
                                        imgAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    showMessage("图片选择失败");
                                }
                            }
                        })
                        .onCancel(new Action<String>() {
                            @Override
                            public void onAction(int requestCode, @NonNull String result) {
                            }
                        })
                        .start();
                break;
            // This and the next two pickers open the same search screen with a different type
            // value, which it and status use to tell the lists apart.
            case R.id.rl_work_type://工作类型
                status = 23;
                intent = new Intent(getApplicationContext(), SearchInspectActivity.class);
                intent.putExtra("type", 23);
                startActivityForResult(intent, SELECT_TYPE_RESULT);
                break;
            case R.id.rl_data:
                // Both calendars start at the current moment; startDate is re-set to its own
                // fields, so the picker range begins now and runs to the end of 2030.
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                startDate.set(startDate.get(Calendar.YEAR),
                        startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH),startDate.get(Calendar.HOUR_OF_DAY),startDate.get(Calendar.MINUTE));
                endDate.set(2030, 11, 31,23,60);
                TimePickerView pvTime = new TimePickerBuilder(OvertimeDcRequestActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // This full date and time string is what submit sends as date and checks
                        // for emptiness.
                        tv_data.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(date));
                        tv_data.setTextColor(getResources().getColor(R.color.black000));
                    }
                })
                        .setType(new boolean[]{true, true, true,true,true,true})// 默认全部显示
                        .isDialog(true) //是否显示为对话框样式
                        .setDate(startDate)
                        .setRangDate(startDate, endDate)
                        .build();
                pvTime.show();
                break;
            // Overtime type picker; its result sets typeId and tv_type.
            case R.id.rl_type://加班类型
                status = 21;
                intent = new Intent(getApplicationContext(), SearchInspectActivity.class);
                intent.putExtra("type", 21);
                startActivityForResult(intent, SELECT_TYPE_RESULT);
                break;
            // Receiver picker; its result sets receiverId and tv_receiver.
            case R.id.rl_receiver:
                status = 24;
                intent = new Intent(getApplicationContext(), SearchInspectActivity.class);
                intent.putExtra("type", 24);
                startActivityForResult(intent, SELECT_TYPE_RESULT);
                break;
            case R.id.rl_people:
                intent = new Intent(this, PeopleSelectActivity.class);
                startActivityForResult(intent, SELECT_PEOPLE_RESULT);
                break;
            // Submit runs the checks first and only then the network call.
            case R.id.bt_submit:
                AddIncreaseWorkOverTime();
                break;
        }
    }


    // 选择日期（年月日）并写入 tv
    private void showTime(TextView tv) {
        // Date-only picker for the given view; the range starts at the current day, so earlier
        // dates cannot be chosen.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2018, 0, 1);
        endDate.set(2030, 11, 31);
        TimePickerView pvTime = new TimePickerBuilder(OvertimeDcRequestActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only year, month and day are written, as the picker type hides the hour, minute
                // and second columns.
                tv.setText(new SimpleDateFormat("yyyy/MM/dd").format(date));
                tv.setTextColor(getResources().getColor(R.color.black000));
            }
        })
                .setType(new boolean[]{true, true, true,false,false,false})
                .setDate(selectedDate)
                .setRangDate(selectedDate, endDate)
                .isDialog(true)
                .build();
        pvTime.show();
    }


    private void AddIncreaseWorkOverTime() {
        // Checks run in screen order and stop at the first failure, so only one message shows per
        // tap; TextUtils.isEmpty treats the still-null sbUserIds as empty.
        if (TextUtils.isEmpty(sbUserIds)) {
            showMessage("加班人员不能为空");
            return;
        }
        if (TextUtils.isEmpty(tv_type.getText().toString())) {
            showMessage("加班类型不能为空");
            return;
        }
        if (TextUtils.isEmpty(tv_work_type.getText().toString())) {
            showMessage("工作类型不能为空");
            return;
        }
        if (TextUtils.isEmpty(tv_receiver.getText().toString())) {
            showMessage("接收人员不能为空");
            return;
        }
        if (TextUtils.isEmpty(tv_data.getText().toString().trim())) {
            showMessage("加班日期不能为空");
            return;
        }
        // The counter allows 0, so this catches a count that was never raised or was taken back
        // down to 0.
        if (this.number == 0) {
            showMessage("加班时间不能为0时");
            return;
        }
        // Re-read here because the value read in onCreate was taken before the user typed
        // anything.
        etTaskContent = et_task_content.getText().toString().trim();
        // 仅用于日志，不带 token
        WorkOverTimeBean s = new WorkOverTimeBean(typeId, workTypeId, null, receiverId, settleType, tv_data.getText().toString().trim(), number, etTaskContent,sbUserIds.toString());
        // Only the log uses this bean; the request body is built again from the fields in
        // AddOverTimeOkhttps.
        LogUtils.e("s == " + new Gson().toJson(s));
        AddOverTimeOkhttps(HttpUrls.AddIncreaseWork);

    }

    private void AddOverTimeOkhttps(String URL) {
        // Paired with closeLoading in both callbacks below, so the loading view is cleared on
        // success, failure and non-JSON replies.
        showLoading();
        /**
         * 参数
         * */
        List<Param> list = new ArrayList<Param>();
        // The token is added only when a LoginBean was stored; without one the request goes out
        // with no token field.
        LoginBean loginBean = (LoginBean) PreUtils.getObject(OvertimeDcRequestActivity.this, "LoginBean");
        if (loginBean != null) {
            String token = loginBean.getToken();
            list.add(new Param("token", token));
        }
        list.add(new Param("typeId", typeId));
        list.add(new Param("workId", workTypeId));
        list.add(new Param("receiveId", receiverId));
        // sbUserIds is non-null here, as AddIncreaseWorkOverTime returns early when no person was
        // chosen.
        list.add(new Param("userIds", sbUserIds.toString()));
        list.add(new Param("settleType", String.valueOf(settleType)));
        list.add(new Param("date", tv_data.getText().toString().trim()));
        // The hour count goes out as text, for example 8 becomes "8".
        list.add(new Param("duration", String.valueOf(number)));
        list.add(new Param("reason", etTaskContent));
        // the picked photos go with the request as file parts
        List<File> files = new ArrayList<>();
        for (String path : imgPaths) {
            files.add(new File(path));
        }
        OkHttpManager.getInstance().post(list, files, URL, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                // A reply that is not valid JSON shows the request-failed toast; a valid one is
                // judged by its status field.
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.d("result = " + result);
                    // Only status 1 saves the choices and closes the screen; status 0 shows the
                    // failure toast, and any other status shows nothing.
                    if (result.getIntValue("status") == 1) {
                        T.show(getApplicationContext(), "提交成功", Toast.LENGTH_SHORT);

                        // Stores the ids with their labels so onCreate can restore both the values
                        // sent and the text the checks read.
                        PreUtils.setValue("workTypeId", workTypeId, getApplicationContext());
                        PreUtils.setValue("receiverId", receiverId, getApplicationContext());
                        PreUtils.setValue("workName", tv_work_type.getText().toString(), getApplicationContext());
                        PreUtils.setValue("receiverName", tv_receiver.getText().toString(), getApplicationContext());
                        finish();
                    } else if (result.getIntValue("status") == 0) {
                        T.show(getApplicationContext(), "提交失败", Toast.LENGTH_SHORT);
                    }
                } else {
                    T.show(getApplicationContext(), "请求失败", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Only the loading view is cleared; no message is shown and the screen stays open
                // for another try.
                closeLoading();
            }
        });

    }


    /**
     * Posts one form field named data holding the whole payload and reads the reply as a Statuss,
     * finishing the screen on success or on network failure.
     */
    private void AddOverTime(String url, String data) {
        OkHttpClient client = new OkHttpClient();

        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        requestBody.addFormDataPart("data", data);

        MultipartBody multipartBody = requestBody.build();
        Request request = new Request.Builder()
                .post(multipartBody)
                .url(url)
                .build();
        LogUtils.e("build == " + multipartBody);
        LogUtils.e(request + "request");
        // enqueue delivers these callbacks on OkHttp's worker thread, not the main thread.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in a local and reused for the log
                // and the parse.
                String body = response.body().string();
                LogUtils.e(response + " == " + body);
                if (JsonUtil.isGoodJson(body)) {
                    LogUtils.e(response + " == " + body);
                    Statuss s = HttpUtils.parseJsonStr2Object(body, Statuss.class);
                    // Status 1 closes the screen after the toast; any other status leaves it open.
                    if (s.getStatus() == 1) {
                        showToast(OvertimeDcRequestActivity.this, "申请成功");
                        finish();
                    } else {
                        showToast(OvertimeDcRequestActivity.this, "申请失败");
                    }
                } else {
                    showToast(OvertimeDcRequestActivity.this, "服务器返回数据格式不正确");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        /**
         * 选择人员的结果回调
         * */
        if (requestCode == SELECT_PEOPLE_RESULT && resultCode == RESULT_OK) {
            PeopleSelectEntity serializableExtra = (PeopleSelectEntity) intent.getSerializableExtra("people_entity");
            // Duplicates are skipped through the entity's equals, so the same person cannot be
            // sent twice.
            if (!peopleDatas.contains(serializableExtra)) {
                peopleDatas.add(serializableExtra);
                peopleAdapter.notifyData(peopleDatas);
                /**
                 *   判断处理拼接上传员工
                 */
                sbUserIds = new StringBuilder();
                for (int i = 0; i < peopleDatas.size(); i++) {
                    if (i == peopleDatas.size() - 1) {
                        sbUserIds.append(peopleDatas.get(i).getStaffId());
                    } else {
                        sbUserIds.append(peopleDatas.get(i).getStaffId()).append(",");
                    }
                }
            }
        }

        // The search screen answers with result code 2 instead of RESULT_OK; status, set when that
        // screen was opened, picks which field the id and name fill.
        if (resultCode == 2 && requestCode == SELECT_TYPE_RESULT) {
            String stringExtra = intent.getStringExtra("name");
            switch (status) {
                case 21:// 加班类型
                    // A missing id extra falls back to 0, so the field becomes the string "0"
                    // rather than null.
                    typeId = String.valueOf(intent.getIntExtra("id", 0));
                    tv_type.setText(stringExtra);
                    break;
                case 23:// 工作类型
                    workTypeId = String.valueOf(intent.getIntExtra("id", 0));
                    tv_work_type.setText(stringExtra);
                    break;
                case 24://接收人
                    receiverId = String.valueOf(intent.getIntExtra("id", 0));
                    tv_receiver.setText(stringExtra);
                    break;

            }
        }


    }

}
