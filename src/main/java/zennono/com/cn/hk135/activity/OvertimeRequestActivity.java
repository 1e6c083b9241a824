/*
 * Collects an overtime request on one screen and uploads it with any picked photos. onCreate wires
 * the people list and photo grid and prefills the three type selections from the last successful
 * submit. onViewClicked opens pickers, changes the hour count and switches the settle mode.
 * onActivityResult stores the ids and labels that pickers return into fields. On submit,
 * AddIncreaseWorkOverTime checks those fields and AddOverTimeOkhttps posts them as form params
 * plus files; on success it saves the selections for next time and closes the screen.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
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
import zennono.com.cn.hk135.utils.LocalUser;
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
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 加班
 */

public class OvertimeRequestActivity extends BaseActivity{

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_work_type)
    TextView tv_work_type;
    @BindView(R.id.et_task_content)
    EditText et_task_content;
    @BindView(R.id.tv_related_events)
    TextView tv_related_events;
    @BindView(R.id.tv_data)
    TextView tv_data;
    /**
     * Bound to R.id.tv_add_work; together with tv_day_off it acts as a two-way toggle whose choice
     * is kept in settleType.
     */
    @BindView(R.id.tv_add_work)
    TextView tv_day_pay;
    @BindView(R.id.tv_haodian)
    TextView tv_day_off;

    @BindView(R.id.gv_push_imgs)
    GridView gv_push_imgs;

    @BindView(R.id.tv_number)
    TextView tv_number;

    @BindView(R.id.tv_receiver)
    TextView tv_receiver;

    @BindView(R.id.lv_add_emergency_people)
    ScrollListView lv_add_emergency_people;

    /**
     * The three SearchInspectActivity pickers share this one request code, so onActivityResult
     * uses status to tell which picker answered.
     */
    private static final int SELECT_TYPE_RESULT = 1003;
    private static final int SELECT_PEOPLE_RESULT = 1004;
    /**
     * Comma-joined staff ids of the picked people. It is null until a first person is picked, and
     * TextUtils.isEmpty treats null as empty, so submit stays blocked until then.
     */
    private StringBuilder sbUserIds;
    /**
     * The adapter is handed this same list through notifyData, so adding to it and notifying
     * refreshes the shown rows.
     */
    private List<PeopleSelectEntity> peopleDatas;
    private AddEmergencyPeopleAdapter peopleAdapter;
    private final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    private EmergencyPutIntoEntity putIntoEntity;
    private boolean flag = true;
    private int type = 0;
    //接受人员通知类型
    private String noticeSendType = "1";

    /**
     * 1 when tv_add_work is selected and 0 when tv_haodian is selected; sent as the "settleType"
     * param. Starts at 1, matching the first option.
     */
    private int settleType = 1;
    /**
     * Overtime hours. The add and sub buttons keep it within 0..24, and submit rejects 0.
     */
    public int number;

    private ImgAdapter imgAdapter;
    //图片
    ArrayList<String> imgPaths;
    /**
     * The ids from the type, work type and receiver pickers, kept as strings. They may also be
     * restored from the saved "overtimeCopy" list.
     */
    private String typeId;
    private String workTypeId;
    private String receiverId;
    private String etTaskContent;

    /**
     * Which picker was opened last: 21 for type, 23 for work type, 24 for receiver. It is set just
     * before the launch and read when the result comes back.
     */
    private int status;
    private String tvData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.request_for_overtime);
        ButterKnife.bind(this);
        tv_title.setText("加班申请");
        tv_sub_title.setText("说明");

        // The starting hour count comes from the layout's initial text, which must parse as an
        // integer, or parseInt throws NumberFormatException.
        number = Integer.parseInt(tv_number.getText().toString());
        etTaskContent = et_task_content.getText().toString().trim();

        peopleDatas = new ArrayList<>();
        // The adapter starts with its own empty list and is switched to peopleDatas by notifyData
        // below.
        peopleAdapter = new AddEmergencyPeopleAdapter(this, new ArrayList<PeopleSelectEntity>());
        lv_add_emergency_people.setAdapter(peopleAdapter);

        imgPaths = new ArrayList<>();
        imgAdapter = new ImgAdapter(imgPaths, this);
        gv_push_imgs.setAdapter(imgAdapter);

        peopleAdapter.notifyData(peopleDatas);

        // The saved list holds three ids followed by their three labels, in the order written
        // after a successful submit. An empty list means nothing has been saved, so the selections
        // stay blank.
        ArrayList<String> arrayList = PreUtils.loadArrayListByKey(getApplicationContext(), "overtimeCopy");
        if(arrayList.isEmpty()) return;
        // The indexes 0..5 rely on all six entries being present; the save after a successful
        // submit writes six.
        typeId = arrayList.get(0);
        workTypeId = arrayList.get(1);
        receiverId = arrayList.get(2);
        tv_type.setText(arrayList.get(3));
        tv_work_type.setText(arrayList.get(4));
        tv_receiver.setText(arrayList.get(5));
    }



    @OnClick({
            R.id.iv_photo_one, R.id.rl_people, R.id.btn_sub,
            R.id.btn_add, R.id.fl_back,R.id.bt_submit,R.id.rl_data, R.id.tv_haodian,
            R.id.tv_add_work,R.id.rl_type,R.id.rl_work_type,R.id.rl_receiver,
    })
    public void onViewClicked(View view){
        switch(view.getId()){
            case R.id.rl_data:

                Calendar selectedDate = Calendar.getInstance();//系统当前时间
                Calendar endDate = Calendar.getInstance();

                // Re-setting the current fields to themselves leaves selectedDate at the current
                // minute. It then serves as both the picker's initial value and the earliest date
                // allowed.
                selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH),
                        selectedDate.get(Calendar.DAY_OF_MONTH), selectedDate.get(Calendar.HOUR_OF_DAY),
                        selectedDate.get(Calendar.MINUTE));
                // Calendar months are zero-based, so 11 is December. With the default lenient
                // Calendar, minute 60 carries over into the next hour.
                endDate.set(2030, 11, 31,23,60);
                TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The date is shown in this format, and the same text is later sent
                        // unchanged as the "date" param. Switching the text color marks the field
                        // as filled.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                        tv_data.setText(format.format(date));
                        tv_data.setTextColor(getResources().getColor(R.color.black000));
                    }
                });
                // All six flags are true, so year, month, day, hour, minute and second can all be
                // chosen.
                TimePickerView pvTime = builder.setType(new boolean[]{true, true, true, true, true, true})//默认全部显示
                        .isDialog(true)//是否显示为对话框样式
                        .setDate(selectedDate)
                        .setRangDate(selectedDate,endDate)
                        .build();
                pvTime.show();
                break;
            case R.id.iv_photo_one:
                Widget widget = Widget.newLightBuilder(this).title("选择图片").build();
                // Each pick allows at most 3 images. The results are appended to imgPaths, so
                // repeated picks add up rather than replace the earlier ones.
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
                                // Only request code 686, the one set above, is handled; any other
                                // code shows a failure message.
                                switch (requestCode){
                                    case 686:
                                        // An empty result changes nothing, so the grid is
                                        // refreshed only when paths were actually added.
                                        if(result!=null&&result.size()>0){
                                            for(int i=0;i<result.size();i++){
                                                imgPaths.add(result.get(i).getPath());
                                            }
                                            imgAdapter.notifyDataSetChanged();
                                        }
                                        break;
                                    default:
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
            case R.id.rl_people:
                Intent intent1 = new Intent(this, PeopleSelectActivity.class);
                startActivityForResult(intent1,SELECT_PEOPLE_RESULT);

                break;
            case R.id.tv_add_work:
                // Highlights tv_add_work and greys out tv_haodian, then records settleType 1. The
                // tv_haodian case below mirrors this with 0.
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
            case R.id.btn_add:
                // Steps up by one up to 24. At 24 a further tap only shows a message and the count
                // stays at 24.
                if(number<24){
                    number+=1;
                    tv_number.setText(String.valueOf(number));
                }else{
                    showMessage("不能超过24时");
                }

                break;
            case R.id.btn_sub:
                // Steps down by one to a minimum of 0. At 0 the count stays at 0 and a message is
                // shown.
                if(number>0){
                    number-=1;
                    tv_number.setText(String.valueOf(number));
                }else{
                    showMessage("不能小于0时");
                }
                break;
            case R.id.fl_back:
                finish();
                break;
            case R.id.bt_submit:
                AddIncreaseWorkOverTime();
                break;
            case R.id.rl_type:

                // status must be set before the launch so onActivityResult can route the returned
                // id and name to this selection.
                status = 21;
                Intent intent5 = new Intent(getApplicationContext(), SearchInspectActivity.class);
                intent5.putExtra("type",21);
                startActivityForResult(intent5, SELECT_TYPE_RESULT);
                break;
            case R.id.rl_work_type:

                status = 23;
                Intent intent2 = new Intent(getApplicationContext(), SearchInspectActivity.class);
                intent2.putExtra("type",23);
                startActivityForResult(intent2, SELECT_TYPE_RESULT);
                break;
            case R.id.rl_receiver:

                status = 24;
                Intent intent3 = new Intent(getApplicationContext(), SearchInspectActivity.class);
                intent3.putExtra("type",24);
                startActivityForResult(intent3, SELECT_TYPE_RESULT);
                break;
        }
    }

    /**
     * Checks run in order: people, type, work type, receiver, date, then hours. The first one that
     * fails shows its message and stops the submit, so no request is sent.
     */
    private void  AddIncreaseWorkOverTime(){
        if (TextUtils.isEmpty(sbUserIds)) {
            showMessage("请选择加班人员");
            return;
        }
        if (TextUtils.isEmpty(tv_type.getText().toString())) {
            showMessage("请选择加班类型");
            return;
        }
        if (TextUtils.isEmpty(tv_work_type.getText().toString())) {
            showMessage("请选择工作类型");
            return;
        }

        if (TextUtils.isEmpty(tv_receiver.getText().toString())) {
            showMessage("请选择接收人员");
            return;
        }


        // tv_data is blank until a date is picked, because the picker callback is its only writer
        // here.
        if (TextUtils.isEmpty(tv_data.getText().toString().trim())){
            showMessage("请选择加班日期");
            return;
        }

        if(number==0){
            showMessage("加班时间不能为0时");
            return;
        }
        // read the reason as entered now, not as it was when the screen opened
        etTaskContent = et_task_content.getText().toString().trim();
        // The bean is only serialized for the log. The request itself is built from the fields in
        // AddOverTimeOkhttps.
        WorkOverTimeBean workOverTimeBean = new WorkOverTimeBean(typeId, workTypeId, LocalUser.getInstance().getToken(),receiverId,settleType,tv_data.getText().toString().trim(),number,etTaskContent,sbUserIds.toString());
        Gson gson = new Gson();
        String s = gson.toJson(workOverTimeBean);
        LogUtils.e("s == " + s);

        AddOverTimeOkhttps(HttpUrls.AddIncreaseWork);
    }


    /**
     * Posts the form params and photo files through OkHttpManager. The loading indicator shown
     * here is closed by both the response and the failure callbacks.
     */
    private void AddOverTimeOkhttps(String url){
        showLoading();
        List<Param> list  = new ArrayList<>();
        // The token param is added only when a LoginBean is stored under "LoginBean". Without one,
        // the request goes out with no token field.
        LoginBean obj = (LoginBean) PreUtils.getObject(OvertimeRequestActivity.this, "LoginBean");
        if(obj!=null) {
            String token = obj.getToken();
            Param tokenParam = new Param("token",token);
            list.add(tokenParam);
        }

        list.add(new Param("typeId",typeId));
        // The server param names differ from the field names: workTypeId goes out as "workId" and
        // receiverId as "receiveId".
        list.add(new Param("workId",workTypeId));
        list.add(new Param("receiveId",receiverId));
        list.add(new Param("userIds",sbUserIds.toString()));
        list.add(new Param("settleType",String.valueOf(settleType)));
        // The date goes out exactly as shown on screen, in the yyyy/MM/dd HH:mm:ss form set by the
        // picker callback.
        list.add(new Param("date","" + tv_data.getText().toString().trim()));

        list.add(new Param("duration",String.valueOf(number)));
        list.add(new Param("reason",etTaskContent));
        // the picked photos go with the request as file parts
        List<File> files = new ArrayList<>();
        for (String path : imgPaths) {
            files.add(new File(path));
        }

        OkHttpManager.getInstance().post(list, files, url, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                // Three outcomes: status 1 saves the selections and closes the screen, status 0
                // shows a failure toast, and any other status shows nothing. A body that is not
                // valid JSON shows the request-failed toast.
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.d("result = " + result);
                    if(result.getIntValue("status") == 1){
                        T.show(getApplicationContext(), "提交成功", Toast.LENGTH_SHORT);
                        // The order written here, three ids then three labels, must match the
                        // indexes read in onCreate.
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add(""+typeId);
                        strings.add(""+workTypeId);
                        strings.add(""+receiverId);
                        strings.add(""+tv_type.getText().toString().trim());
                        strings.add(""+tv_work_type.getText().toString().trim());
                        strings.add(""+tv_receiver.getText().toString().trim());
                        PreUtils.saveArrayListByKey(strings,getApplicationContext(),"overtimeCopy");
                        OvertimeRequestActivity.this.finish();
                    }else if(result.getIntValue("status") == 0 ){
                        T.show(getApplicationContext(), "提交失败", Toast.LENGTH_SHORT);
                    }

                } else {
                    T.show(getApplicationContext(), "请求失败", Toast.LENGTH_SHORT);
                }
            }
            @Override
            public void onFailure(String failure) {
                // A transport failure only hides the loading indicator, so the user stays on the
                // filled form and can submit again.
                closeLoading();
            }
        });

    }


    /**
     * Sends one multipart form field "data" with its own OkHttpClient. The response's "status" is
     * read through Statuss: 1 shows success and closes the screen, any other value shows failure.
     */
    private void AddOverTime(String url, String data) {
        OkHttpClient client = new OkHttpClient();
        //合并请求体
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("data",data);

        MultipartBody build = builder.build();
        Request request = new Request.Builder()
                .post(build)
                .url(url)
                .build();
        LogUtils.e("build == " + build);
        LogUtils.e(request + "request");

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once into a string, and that string is used for both the log
                // and the parse.
                String s = response.body().string();
                LogUtils.e(response + " == " + s);

                if(JsonUtil.isGoodJson(s)){
                    LogUtils.e(response + " == " + s);
                    Statuss statuss = HttpUtils.parseJsonStr2Object(s, Statuss.class);
                    int status = statuss.getStatus();
                    if(status == 1){
                        showToast(OvertimeRequestActivity.this,"申请成功");
                        finish();
                    }else {
                        showToast(OvertimeRequestActivity.this,"申请失败");

                    }
                } else {
                    showToast(OvertimeRequestActivity.this,"服务器返回数据格式不正确");
                }


            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A person is added only when the list does not already contain an equal entry, so
        // choosing the same person twice keeps one row.
        if (requestCode == SELECT_PEOPLE_RESULT && resultCode == RESULT_OK) {
            PeopleSelectEntity selectEntity = (PeopleSelectEntity) data.getSerializableExtra("people_entity");
            if (!peopleDatas.contains(selectEntity)){
                peopleDatas.add(selectEntity);
                peopleAdapter.notifyData(peopleDatas);
                // The id string is rebuilt from the whole list on every add, with commas only
                // between entries. For example, staff ids 7 and 12 become "7,12".
                sbUserIds = new StringBuilder();
                for (int i = 0; i < peopleDatas.size(); i++) {
                    if (i == peopleDatas.size() - 1) {
                        sbUserIds.append(peopleDatas.get(i).getStaffId());
                    } else {
                        sbUserIds.append(peopleDatas.get(i).getStaffId());
                        sbUserIds.append(",");
                    }
                }
            }

        }

        //加班类型返回
        if (resultCode==2 && requestCode==SELECT_TYPE_RESULT){
            String name = data.getStringExtra("name");
            switch (status){
                case 21:
                    typeId = String.valueOf(data.getIntExtra("id",0));
                    tv_type.setText(name);
                    break;
                case 23:
                    workTypeId = String.valueOf(data.getIntExtra("id",0));
                    tv_work_type.setText(name);
                    break;
                case 24:
                    receiverId = String.valueOf(data.getIntExtra("id",0));
                    tv_receiver.setText(name);
                    break;
            }

        }


    }

}
