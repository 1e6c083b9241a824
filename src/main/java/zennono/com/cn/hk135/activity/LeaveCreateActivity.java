/*
 * Collects a leave request and submits it to the AddWorkHoliday endpoint: the person, start and
 * end dates, leave type, work type, receiver, reason and up to three photos. Choices come back
 * through onActivityResult, where one request code serves three search pickers and the status
 * field records which one was opened. Setting both dates triggers GetPlanWorkHoliday, and the day
 * count it returns is shown and later submitted. Each photo is uploaded as soon as it is picked,
 * its server id lands in one of three slot fields, and isSubPhoto holds back submission while an
 * upload is pending. After a successful submit the ids and names are saved under leaveCopy, and
 * onCreate reads them back in the same order to prefill the next form; initViewPager and
 * initViewPageOneData also build a pie chart page for a ViewPager.
 */
package zennono.com.cn.hk135.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.HomeChartViewPagerAdapter;
import zennono.com.cn.hk135.adapter.ImgAdapter;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.LeaverTimeBean;
import zennono.com.cn.hk135.bean.SearchResultBean;
import zennono.com.cn.hk135.bean.Statuss;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.HttpUtils;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.work.job.emergency.adapter.AddEmergencyPeopleAdapter;
import zennono.com.cn.hk135.work.job.emergency.entity.UploadFileResponse;
import zennono.com.cn.hk135.work.job.qualityCheck.AddKouFenXiangActivity;
import zennono.com.cn.hk135.work.manage.people.PeopleSelectActivity;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleSelectEntity;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionGen;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 请假申请
 */
public class LeaveCreateActivity extends BaseActivity {

    /**
     * These views stay null until ButterKnife.bind runs in onCreate, so nothing that touches them
     * may run before that call.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;
    @BindView(R.id.ll_starttime)
    LinearLayout ll_starttime;
    @BindView(R.id.ll_endtime)
    LinearLayout ll_endtime;
    @BindView(R.id.tv_holidayperson)
    TextView tv_holidayperson;
    @BindView(R.id.tv_starttime)
    TextView tv_starttime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.tv_holiday_num)
    TextView tv_holiday_num;
    @BindView(R.id.tv_work_type)
    TextView tv_work_type;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_receiver)
    TextView tv_receiver;
    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.et_resason)
    EditText et_reason;
    @BindView(R.id.gv_push_imgs)
    GridView gv_push_imgs;
    @BindView(R.id.iv_photo_one)
    ImageView iv_photo_one;
    @BindView(R.id.iv_photo_two)
    ImageView iv_photo_two;
    @BindView(R.id.iv_photo_three)
    ImageView iv_photo_three;
    @BindView(R.id.photo_one_del)
    ImageView iv_photo_one_del;
    @BindView(R.id.photo_two_del)
    ImageView iv_photo_two_del;
    @BindView(R.id.photo_three_del)
    ImageView iv_photo_three_del;
    @BindView(R.id.bt_submit)
    Button bt_submit;

    /**
     * Path list handed to the ImgAdapter that feeds the image grid.
     */
    ArrayList<String> imgPaths;

    /**
     * Chart pages are built by initViewPager; barChart and v_chart_two are inflated there, but
     * only the pie page is put into al_views.
     */
    public BarChart barChart;
    public View v_chart_one, v_chart_two;
    public ArrayList<View> al_views;

    public HomeChartViewPagerAdapter hcvpa;
    @BindView(R.id.vp_chart)
    ViewPager vp_chart;
    ListView lv_result;
    List<SearchResultBean> searchResults;

    private final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    /**
     * Server ids chosen on the search screens, kept as strings because they go straight into
     * request parameters; they are null until picked or restored from the saved copy in onCreate.
     */
    private String typeId, workId, receiverId;
    private LeaverTimeBean leaverTimeBean;
    /**
     * Day count from the last successful GetPlanWorkHoliday reply; it is written on the network
     * callback and then shown on the UI thread.
     */
    private int count;
    /**
     * False while a photo upload is in flight; createLeaveData refuses to submit until every path
     * of the upload callback sets it back to true.
     */
    private boolean isSubPhoto = true;
    /**
     * Which search was opened last (22 leave type, 23 work type, 24 receiver); onActivityResult
     * uses it to tell apart results that all arrive under SELECT_TYPE_RESULT.
     */
    private int status;
    /**
     * Photo slot (1 to 3) tapped most recently; postFileToServer copies it when an upload starts.
     */
    private int imagePosition = 0;
    /**
     * Server ids of the uploaded photos per slot; 0 means the slot has no uploaded picture and is
     * left out of the pictures parameter.
     */
    public int pic_id_one = 0;
    public int pic_id_two = 0;
    public int pic_id_three = 0;
    /**
     * Request code shared by the three search screens for leave type, work type and receiver.
     */
    private static final int SELECT_TYPE_RESULT = 1003;

    /**
     * People picked so far, in pick order; the last one is the person whose name is shown and
     * saved.
     */
    private List<PeopleSelectEntity> peopleDatas;

    /**
     * Request code for the person picker; onActivityResult adds the returned person only for this
     * code with RESULT_OK.
     */
    private static final int SELECT_PEOPLE_RESULT = 1004;
    private AddEmergencyPeopleAdapter peopleAdapter;
    private String pictureIds;
    /**
     * Reused buffer for the comma separated picture ids, cleared at the start of each submit.
     */
    private StringBuilder sbIds;
    /**
     * Stays null until a person is picked; while null, both requests send userId, afterwards the
     * comma joined ids of all picked people.
     */
    private StringBuilder sbUserIds;
    private RelativeLayout rl_dialog;

    /**
     * Start as the logged in user's id and name; the id is replaced by the saved copy when one
     * exists.
     */
    private int userId;
    private String userName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leavecreate);
        // setContentView must come first, because ButterKnife.bind looks the bound views up in the
        // inflated layout.
        ButterKnife.bind(this);

        tv_title.setText("请假申请");
        tv_sub_title.setText("说明");
        peopleDatas = new ArrayList<>();
        imgPaths = new ArrayList<>();
        sbIds = new StringBuilder();
        // The adapter is set up before the early return below, so the grid always has one even
        // when no saved copy exists.
        imgAdapter = new ImgAdapter(imgPaths, this);

        gv_push_imgs.setAdapter(imgAdapter);

        // 初始化为当前登陆人的名字
        BaseInfoBean baseInfoBean = (BaseInfoBean) PreUtils.getObject(getApplicationContext(),"BaseInfoBean");
        // A BaseInfoBean must already be stored under this key; its name and id are the defaults
        // when nothing was saved from an earlier request.
        userName = baseInfoBean.getUserName();
        userId = baseInfoBean.getUserId();
        tv_holidayperson.setText(userName);
        ArrayList<String> list = PreUtils.loadArrayListByKey(getApplicationContext(), "leaveCopy");
        // With no saved copy the form keeps the logged in user and blank pickers.
        if (list.isEmpty()) {
            return;
        }
        // The saved list holds eight strings in a fixed order: person id, leave type id, work type
        // id, receiver id, then person name, work type name, leave type name and receiver name.
        // Index 0 must parse as an int, and a list shorter than eight entries throws here.
        userId = Integer.valueOf(list.get(0));
        typeId=list.get(1);
        workId=list.get(2);
        receiverId=list.get(3);
        tv_holidayperson.setText(list.get(4));
        tv_work_type.setText(list.get(5));
        tv_type.setText(list.get(6));
        tv_receiver.setText(list.get(7));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes the day count each time the screen comes back, such as after a picker
        // returns; it does nothing until both dates are set.
        GetPlanWorkHolidayMethod();
    }

    /*
     * 获取请假天数
     */
    private void GetPlanWorkHolidayMethod() {
        // Both dates are needed; the method returns quietly while either one is blank.
        if (TextUtils.isEmpty(tv_starttime.getText().toString())) {
            return;
        }
        if (TextUtils.isEmpty(tv_endtime.getText().toString())) {
            return;
        }
        // Dates are fixed width yyyy/MM/dd strings, so string order matches calendar order: an end
        // of 2024/03/09 against a start of 2024/03/10 compares below zero, so the range is
        // reported as wrong and no request is made.
        if (tv_endtime.getText().toString().compareTo(tv_starttime.getText().toString()) < 0) {
            showMessage("请假日期格式不正确!");
            return;
        }
        // Equal dates pass this check and count as a valid one day range.
        if (tv_endtime.getText().toString().compareTo(tv_starttime.getText().toString()) >= 0) {
            List<Param> params = new ArrayList<Param>();
            params.add(new Param("token", LocalUser.getInstance().getToken()));
            // Sends userId while no person was picked, and the comma joined picked ids otherwise.
            if (sbUserIds == null) {
                params.add(new Param("userId", userId + ""));
            } else if (!TextUtils.isEmpty(sbUserIds.toString())) {
                params.add(new Param("userId", sbUserIds.toString()));
            }
            params.add(new Param("typeId", typeId));
            params.add(new Param("startDate", tv_starttime.getText().toString()));
            params.add(new Param("endDate", tv_endtime.getText().toString()));
            // The request is asynchronous: count and the view change only when a reply with status
            // 1 arrives; failures are only logged and the old count stays on screen.
            OkHttpManager.getInstance().post(params, HttpUrls.GetPlanWorkHoliday, new OkHttpManager.HttpCallBack() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    if (JsonUtil.isGoodJson(jsonObject.toString())) {
                        LogUtils.e("jsonObject = " + jsonObject);
                        int status = jsonObject.getIntValue("status");
                        if (status == 1) {
                            // GetDayBean reads the status and count fields of the reply.
                            GetDayBean bean = HttpUtils.parseJsonStr2Object(jsonObject.toString(), GetDayBean.class);
                            count = bean.getCount();
                            // The view update is posted with runOnUiThread so it runs on the main
                            // thread whichever thread delivers the callback.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tv_holiday_num.setText(count + "");
                                }
                            });
                        }
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    LogUtils.e("errorMsg = " + errorMsg);
                }

                // Holds the two fields of the day count reply; it is filled by
                // HttpUtils.parseJsonStr2Object.
                class GetDayBean {
                    private int status;   //	成功状态(1:成功, 其它:失败)

                    public int getStatus() {
                        return status;
                    }

                    private int count;  //	天数
                    public int getCount() {
                        return count;
                    }

                }
            });
        }
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        // Both chart layouts are inflated and their charts looked up, but the adapter receives a
        // list holding only the pie page. This must run before initViewPageOneData, which uses
        // pieChart.
        LayoutInflater inflater = LayoutInflater.from(this);
        v_chart_one = inflater.inflate(R.layout.vp_chart_pie, null);
        v_chart_two = inflater.inflate(R.layout.vp_chart_two, null);

        pieChart = v_chart_one.findViewById(R.id.pieChart);
        barChart = v_chart_two.findViewById(R.id.barChart);

        al_views = new ArrayList<>();
        al_views.add(v_chart_one);

        hcvpa = new HomeChartViewPagerAdapter(al_views);
        vp_chart.setAdapter(hcvpa);
    }

    /**
     * Set by initViewPager and null until then.
     */
    public PieChart pieChart;

    /**
     * 第一页数据和样式
     */
    private void initViewPageOneData() {

        // 去掉描述
        pieChart.getDescription().setEnabled(false);

        // 不显示图例
        pieChart.getLegend().setEnabled(false);
        pieChart.setCenterText("剩余 85%");   //饼图中间的描述文字
        pieChart.setDrawHoleEnabled(true);  //饼图中间是否空心圆
        pieChart.setHoleColor(Color.WHITE);   //饼图中间空心的颜色
        pieChart.setTransparentCircleColor(Color.WHITE); //饼图中间空心外面透明圈的颜色
        pieChart.setTransparentCircleAlpha(110); //饼图中间空心外面透明圈的透明度, 0透明~255不透明
        pieChart.setDrawEntryLabels(false); //是否显示饼图上描述文字
        pieChart.setHoleRadius(58f); //饼图中间空心的半径
        pieChart.setTransparentCircleRadius(61f); //饼图中间空心外面透明圈的半径
        pieChart.setDrawCenterText(true);  //饼图中间是否显示描述文字
        pieChart.setRotationAngle(0); // 饼图开始绘制的角度
        pieChart.setRotationEnabled(true);  //饼图是否旋转
        pieChart.setHighlightPerTapEnabled(true); // 饼图块点击时是否高亮

        // A single entry of 100 fills the whole ring, so the chart shows one full slice; the
        // center text above is fixed and does not come from this data.
        ArrayList<PieEntry> list = new ArrayList<>();

        list.add(new PieEntry(100f, ""));
        setData(list);
    }

    /**
     * Wraps the entries in one data set, formats values as percentages, replaces the chart data,
     * clears highlights and redraws; pieChart must already be set.
     */
    private void setData(ArrayList<PieEntry> list) {
        PieDataSet pieDataSet = new PieDataSet(list, "");   // 通过pieEntries传入值和描述文字 label
        pieDataSet.setSliceSpace(4f);   //饼图各个块之间的间距
        pieDataSet.setSelectionShift(5f); //饼图块被选中时，突出来的长度
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.blueef6));
        colors.add(getResources().getColor(R.color.orangee9B));
        colors.add(getResources().getColor(R.color.redf4d));
        colors.add(getResources().getColor(R.color.black999));
        PieData pieData = new PieData(pieDataSet);  //传入pieDataSet，饼图显示的各个属性
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(9f); //饼图块文字字体大小
        pieData.setValueTextColor(Color.WHITE); //饼图块文字颜色
        pieChart.setData(pieData);
        pieChart.highlightValues(null);   //撤销所有高亮
        pieChart.invalidate();   // 通知图表数据已经更新
    }

    private ImgAdapter imgAdapter;

    /**
     * The picker opens only when camera, both storage permissions and fine location are all
     * granted. Otherwise the permissions in AddKouFenXiangActivity.PERMISSION are requested with
     * code 106 and this call opens nothing, so the slot has to be tapped again after granting.
     */
    private void applyPermission(ImageView imageView) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED && ContextCompat
                .checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat
                .checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat
                .checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {//检查是否获取该权限
            selectPhoto(imageView);
        } else {
            PermissionGen.needPermission(this, 106, AddKouFenXiangActivity.PERMISSION
            );//106是请求码
        }
    }

    private void selectPhoto(ImageView imageView) {
        // Opens the album with a camera option, three columns and a limit of one picture even in
        // multiple choice mode, so the result list holds at most one file.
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
                    public void onAction(int requestCode, ArrayList<AlbumFile> result) {
                        // 686 matches the request code set above; any other code is reported as a
                        // failed pick.
                        if (requestCode == 686) {
                            if (result != null && result.size() > 0) {
                                final AlbumFile albumFile = result.get(0);
                                final File file = new File(albumFile.getPath());
                                // The preview is shown at once, before the upload finishes;
                                // placeholder and error both fall back to the empty photo icon.
                                Glide.with(LeaveCreateActivity.this).load(file)
                                        .placeholder(R.mipmap.icon_photo)
                                        .error(R.mipmap.icon_photo)
                                        .into(imageView);
                                // The upload starts right away; which slot receives the returned
                                // id is fixed by imagePosition at this moment.
                                postFileToServer(file);
                            }
                        } else {
                            T.show(LeaveCreateActivity.this, "图片选择失败", Toast.LENGTH_SHORT);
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
     * 上传图片，将服务器端返回的response解析成jsonobjet，然后拿到对应的字段
     */
    public void postFileToServer(final File file) {

        // Copying the slot now ties the reply to the slot tapped for this upload, even if another
        // slot is tapped while the request runs.
        final int position = imagePosition;
        // Marks an upload as pending so createLeaveData holds back submission; each callback path
        // below sets it back to true.
        isSubPhoto = false;
        Map<String, String> params = new HashMap<>();
        params.put("token", LocalUser.getInstance().getToken());

        // A new client is created for each upload; the request is multipart form data with the
        // image under the field name data and the token as a plain field.
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("data", file.getName(), fileBody);
        Iterator<String> iterator = params.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = params.get(key);
            builder.addFormDataPart(key, value);
        }

        MultipartBody mainBody = builder.build();

        Request request = new Request.Builder()
                .post(mainBody)
                .url(HttpUrls.PostFile)
                .build();

        // enqueue runs the call asynchronously and delivers the callbacks on a background thread,
        // so view changes are posted to the UI thread below.
        client.newCall(request).enqueue(new Callback() {
            // Parsed reply, kept in a field so the Runnable below can read it.
            private UploadFileResponse uploadFileResponse;

            @Override
            public void onFailure(Call call, IOException e) {
                // A failed upload closes the loading indicator and ends the pending state. The
                // preview image stays but the slot id remains 0, so the picture is not sent.
                LeaveCreateActivity.this.closeLoading();
                isSubPhoto = true;
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LeaveCreateActivity.this.closeLoading();
                try {
                    // Reading the body or parsing the JSON can fail; either way the pending flag
                    // is cleared and no slot is filled.
                    String resp = response.body().string();
                    Logger.e("TAG", "=====:  " + resp);
                    uploadFileResponse = JSONObject.parseObject(resp, UploadFileResponse.class);
                } catch (IOException | JSONException e) {
                    isSubPhoto = true;
                    return;
                }
                // A null result is handled like a failed upload: the flag is cleared and no slot
                // is filled.
                if (uploadFileResponse == null) {
                    isSubPhoto = true;
                    return;
                }
                // Only code "1" counts as success; on any other code the preview stays but the
                // slot id keeps its old value.
                if (TextUtils.equals(uploadFileResponse.getCode(), "1")) {
                    LeaveCreateActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The slot is the one that was chosen when the upload started.
                            switch (position) {
                                case 1:
                                    // The server dataId becomes this slot's id, and the delete
                                    // button appears so the picture can be cleared again.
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
                            }
                            // Cleared only after the id is stored, so a submit tapped in the
                            // meantime waits until the id is in place.
                            isSubPhoto = true;
                        }
                    });
                } else {
                    isSubPhoto = true;
                }
            }
        });

    }

    /**
     * 点击事件
     */

    @OnClick({R.id.tv_sub_title, R.id.ll_type,R.id.ll_receiver, R.id.ll_work_type, R.id.tv_starttime, R.id.tv_endtime, R.id.bt_submit, R.id.ll_person, R.id.iv_photo_one, R.id.iv_photo_two, R.id.iv_photo_three, R.id.photo_one_del, R.id.photo_two_del, R.id.photo_three_del, R.id.fl_back})
    public void onViewClicked(View view) {
        // One handler serves every bound click; the view id picks the action.
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.iv_photo_one:
                // The slot number is set before the permission check, so the later upload knows
                // which id field and delete button to use.
                imagePosition = 1;
                applyPermission(iv_photo_one);
                break;
            case R.id.iv_photo_two:
                imagePosition = 2;
                applyPermission(iv_photo_two);
                break;
            case R.id.iv_photo_three:
                imagePosition = 3;
                applyPermission(iv_photo_three);
                break;
            case R.id.photo_one_del:
                // Deleting resets the id to 0, which leaves it out of the next submit, and
                // restores the empty photo icon.
                pic_id_one = 0;
                iv_photo_one.setImageBitmap(null);
                iv_photo_one.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_one_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_one == " + pic_id_one);
                break;
            case R.id.photo_two_del:
                pic_id_two = 0;
                iv_photo_two.setImageBitmap(null);
                iv_photo_two.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_two_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_two == " + pic_id_two);
                break;
            case R.id.photo_three_del:
                pic_id_three = 0;
                iv_photo_three.setImageBitmap(null);
                iv_photo_three.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_three_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_three == " + pic_id_three);
                break;
            case R.id.tv_starttime:
                // Both date fields share one picker; the tapped TextView is the one that receives
                // the date.
                showTime(tv_starttime);
                break;
            case R.id.tv_endtime:
                showTime(tv_endtime);
                break;
            case R.id.bt_submit:
                createLeaveData();  // 提交数据
                break;
            case R.id.ll_person://选择人员
                // The picked person comes back in onActivityResult under SELECT_PEOPLE_RESULT.
                Intent intent = new Intent(this, PeopleSelectActivity.class);
                startActivityForResult(intent, SELECT_PEOPLE_RESULT);
                break;

            case R.id.ll_type://请假类型
                // status remembers which field this search fills, since all three searches return
                // under SELECT_TYPE_RESULT; the same number goes to the search screen as the type
                // extra.
                status=22;
                intent=new Intent(getApplicationContext(),SearchInspectActivity.class);
                intent.putExtra("type",22);
                startActivityForResult(intent,SELECT_TYPE_RESULT);
                break;
            case R.id.ll_work_type://工作类型
                status=23;
                intent=new Intent(getApplicationContext(),SearchInspectActivity.class);
                intent.putExtra("type",23);
                startActivityForResult(intent,SELECT_TYPE_RESULT);
                break;
            case R.id.ll_receiver://接收人员
                status=24;
                intent=new Intent(getApplicationContext(),SearchInspectActivity.class);
                intent.putExtra("type",24);
                startActivityForResult(intent,SELECT_TYPE_RESULT);
                break;
            case R.id.tv_sub_title://  请假说明按钮
                showExplainDialog();  // 弹窗按钮
                break;
        }
    }


    private void showTime(final TextView tv) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // 设置起始时间
        startDate.set(2018, 0, 1);
        // 设置终止时间
        endDate.set(2050, 11, 31);

        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Dates are written as zero padded yyyy/MM/dd, the form the string comparisons in
                // this class rely on.
                SimpleDateFormat yyyy_MM_dd = new SimpleDateFormat("yyyy/MM/dd");
                tv.setText(yyyy_MM_dd.format(date));
                tv.setTextColor(getResources().getColor(R.color.black000));
                // The day count is refreshed once a start date is set; the called method still
                // waits for an end date.
                if (!TextUtils.isEmpty(tv_starttime.getText().toString())) {
                    GetPlanWorkHolidayMethod();
                }
            }
        });

        // The flags show year, month and day and hide hour, minute and second. Picking is limited
        // to the range from the current moment to 31 December 2050, as Calendar months count from
        // 0.
        boolean[] boolean_new = new boolean[]{true, true, true, false, false, false};
        builder.setType(boolean_new).setDate(selectedDate).setRangDate(selectedDate, endDate)
                .isDialog(true)
                .build().show();
    }

    private void createLeaveData() {
        // Checks run in form order and stop at the first empty field, so only one missing field is
        // reported per tap.
        if (TextUtils.isEmpty(tv_holidayperson.getText().toString())) {
            Toast.makeText(this, "请选择请假人员", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(tv_starttime.getText().toString())) {
            Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(tv_endtime.getText().toString())) {
            Toast.makeText(this, "请选择结束时间", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(tv_type.getText().toString())) {
            Toast.makeText(this, "请选择请假类型", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(tv_work_type.getText().toString())) {
            Toast.makeText(this, "请选择工作类型", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(tv_receiver.getText().toString())) {
            Toast.makeText(this, "请选择接收人员", Toast.LENGTH_SHORT).show();
            return;
        }

        // Same string comparison as for the day count: equal dates pass, a start after the end is
        // rejected.
        if(tv_starttime.getText().toString().trim().compareTo(tv_endtime.getText().toString().trim())>0){
            showToast(this," 开始时间和结束时间格式不正确，请重新输入 !");
            return;
        }

        // While an upload is pending the tap only shows a message and nothing is queued, so submit
        // must be tapped again once the upload is done.
        if (!isSubPhoto) {
            showMessage("正在上传图片...");
        } else {
            createHolidayDate();  // 提交数据
        }

    }

    /*
     * 添加请假申请
     */
    private void createHolidayDate() {
        // The loading view shown here is closed in both callbacks of the request.
        showLoading();
        List<Param> params = new ArrayList<Param>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        // The three ids are sent as stored; onActivityResult and the saved copy set each of them
        // together with the name that createLeaveData checks.
        params.add(new Param("typeId", typeId));
        params.add(new Param("workId", workId));
        if (sbUserIds == null) {
            params.add(new Param("userId", String.valueOf(userId)));
        } else if (!TextUtils.isEmpty(sbUserIds.toString())) {
            params.add(new Param("userId", sbUserIds.toString()));
        }
        params.add(new Param("receiveId", receiverId));
        params.add(new Param("startDate", tv_starttime.getText().toString().trim()));
        params.add(new Param("endDate", tv_endtime.getText().toString().trim()));
        // The count is the text left by the last day count reply rather than a fresh calculation
        // from the dates.
        params.add(new Param("count", tv_holiday_num.getText().toString().trim()));   // 两个时间相差天数或小时数
        params.add(new Param("reason", "" + et_reason.getText().toString().trim()));

        // 每次提交重新拼接图片id
        sbIds.setLength(0);
        // The branches cover every combination of filled slots and join the non zero ids with
        // commas in slot order; for example slot one 15, slot two 0 and slot three 42 give
        // "15,42", and with no slot filled the buffer stays empty.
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

        pictureIds = sbIds.toString();
        LogUtils.e("pictureIds ==:  " + pictureIds);

        // An empty id list is sent as the string "0" instead of being left out, so pictures is
        // always present.
        if (!TextUtils.isEmpty(pictureIds)) {
            pictureIds = sbIds.toString();
            LogUtils.e("pictureIds ==" + pictureIds);
            // 去掉末尾多余的逗号
            if (pictureIds.endsWith(",")) {
                pictureIds = pictureIds.substring(0, pictureIds.length() - 1);
            }
            params.add(new Param("pictures", pictureIds));
        } else {
            params.add(new Param("pictures", "0"));
        }

        OkHttpManager.getInstance().post(params, HttpUrls.AddWorkHoliday, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                closeLoading();
                String s=jsonObject.toString();
                if(JsonUtil.isGoodJson(s)) {
                    LogUtils.e("请假申请 AddWorkHoliday ==  " + s);
                    Statuss collectBean = HttpUtils.parseJsonStr2Object(s, Statuss.class);
                    // Only status 1 counts as success; the form is then saved for reuse and the
                    // screen closed.
                    if (collectBean.getStatus() == 1) {
                        showToast(LeaveCreateActivity.this,"请求成功");
                        // This saves the values for the next form in the order onCreate reads them
                        // back: the person saved is the one whose name is shown.
                        ArrayList<String> list=new ArrayList<>();
                        list.add(""+(peopleDatas.isEmpty() ? userId : peopleDatas.get(peopleDatas.size() - 1).getStaffId()));
                        list.add(""+typeId);
                        list.add(""+workId);
                        list.add(""+receiverId);
                        list.add(""+tv_holidayperson.getText().toString().trim());
                        list.add(""+tv_work_type.getText().toString().trim());
                        list.add(""+tv_type.getText().toString().trim());
                        list.add(""+tv_receiver.getText().toString().trim());
                        PreUtils.saveArrayListByKey(list,getApplicationContext(),"leaveCopy");
                        // finish runs after the copy is saved, so the next LeaveCreateActivity
                        // reads these values in onCreate.
                        finish();
                    } else {
                        // On a failed status the form stays open with all its values, so it can be
                        // submitted again.
                        showToast(LeaveCreateActivity.this,"请求失败");
                    }
                }else{
                    showToast(LeaveCreateActivity.this,"返回数据格式错误");
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                closeLoading();
                LogUtils.e("请假申请失败 AddWorkHoliday ==  " + errorMsg);
                showToast(LeaveCreateActivity.this,"申请失败");
            }
        });

    }

    private void showExplainDialog() {
        // A new dialog and layout are built on each tap, and rl_dialog is reassigned to the panel
        // of the latest one.
        final Dialog dialog = new Dialog(this, R.style.dialog_style);
        View view = View.inflate(this, R.layout.popwindow_explain, null);  // 导入布局
        dialog.setContentView(view);  // 添加布局
        rl_dialog = view.findViewById(R.id.rl_dialog);
        dialog.show();

        RelativeLayout rl_parent = view.findViewById(R.id.parent);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        final ImageView iv_close = view.findViewById(R.id.iv_close);
        tv_confirm.setText("确定");
        tv_cancel.setText("取消");

        // Tapping the background or the close icon dismisses the dialog and stops its entry
        // animation; the cancel text only dismisses.
        rl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                rl_dialog.clearAnimation();  // 清除动画
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                rl_dialog.clearAnimation();
            }
        });

        // 执行动画
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.activity_translate_in);
        // The animation starts after show, on the panel inside the dialog.
        rl_dialog.startAnimation(anim);


        //  取消按钮
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply from the person picker adds a person; a person already in the
        // list, as judged by contains, changes nothing.
        if (requestCode == SELECT_PEOPLE_RESULT && resultCode == Activity.RESULT_OK) {
            PeopleSelectEntity peopleSelectEntity = (PeopleSelectEntity) data.getSerializableExtra("people_entity");
            if (!peopleDatas.contains(peopleSelectEntity)) {
                peopleDatas.add(peopleSelectEntity);
                // The id string is rebuilt from the whole list each time, so staff ids 7 then 9
                // give "7,9"; the name view is written in each pass and ends on the last picked
                // name.
                sbUserIds = new StringBuilder();
                for (int i = 0; i < peopleDatas.size(); i++) {
                    tv_holidayperson.setText(peopleDatas.get(i).getStaffName());
                    sbUserIds.append(i > 0 ? "," : "").append(peopleDatas.get(i).getStaffId());
                }
            }
        }
        // The search screen reports a pick with result code 2; status says which field it belongs
        // to, and a missing id extra becomes "0".
        if (resultCode==2&&requestCode==SELECT_TYPE_RESULT){
            String name= data.getStringExtra("name");

            switch (status){
                case 22:
                    typeId = String.valueOf(data.getIntExtra("id",0));
                    tv_type.setText(name);
                    break;
                case 23:
                    workId = String.valueOf(data.getIntExtra("id",0));
                    tv_work_type.setText(name);
                    break;
                case 24:
                    receiverId= String.valueOf(data.getIntExtra("id",0));
                    tv_receiver.setText(name);
                    break;
            }

        }
    }

}
