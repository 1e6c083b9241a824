/*
 * Edits an existing patrol issue held by the host RelProDcDetailActivity in its ilb record, and
 * starts a one-shot AMap location fix so uploaded photos can be named with the place they were
 * taken. onActivityCreated copies the record's staff, department/project/content ids, level, limit
 * time, detail and pictures into fields and views. Later taps change those fields: the cascaded
 * pickers report back through onActivityResult, with status choosing which id is replaced; a
 * day/hour picker sets limitTime; and each picked photo is compressed, uploaded and added by its
 * server id to problemPictureList. Update validates the fields and posts them with the
 * comma-joined picture ids, while delete posts only the issue id. On success either request sets
 * result 2 on the host activity and finishes it.
 */
package zennono.com.cn.hk135.relprodcdetailfragment;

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
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.PeopleAllSelectActivity;
import zennono.com.cn.hk135.activity.PersonnelAllSelectActivity;
import zennono.com.cn.hk135.activity.RelProDcDetailActivity;
import zennono.com.cn.hk135.activity.SearchEcTypeActivity;
import zennono.com.cn.hk135.adapter.ProblemPictureEditAdapter;
import zennono.com.cn.hk135.bean.ProblemPictureBean;
import zennono.com.cn.hk135.listenclick.UpdateOnclickListener;
import zennono.com.cn.hk135.utils.DateUtil;
import zennono.com.cn.hk135.utils.DictationUtils;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.utils.TimeDateUtils;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.apkfuns.logutils.LogUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.iflytek.cloud.SpeechUtility;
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
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Implements AMapLocationListener so that the location client built in initLocation reports its
 * single fix straight to onLocationChanged in this fragment.
 */
public class ProblemDcEditFragment extends Fragment implements AMapLocationListener{
    /**
     * onActivityCreated checks these four permissions, and if any one is missing it requests all
     * four together under request code 106.
     */
    public static final String[] PERMISSION = new String[]{  //权限参数
        android.Manifest.permission.CAMERA,  // 相机权限
        android.Manifest.permission.READ_EXTERNAL_STORAGE,  // 读写权限
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.ACCESS_FINE_LOCATION,
    };
    public static final int REQUESTCODE =  123;
    /**
     * Assigned by a cast of getActivity() in onActivityCreated, so the host must be a
     * RelProDcDetailActivity. Nearly every method reads the issue record ilb, type and
     * patrolRecordId from it and uses it as the Context for toasts, intents and runOnUiThread.
     */
    public RelProDcDetailActivity relProDcDetailActivity;
    /**
     * Set just before SearchEcTypeActivity is launched. The department, project and content
     * pickers all share request code 207, so onActivityResult reads this value to decide whether
     * the returned id replaces de_id, pro_id or con_id.
     */
    public int status = -1; //1表示部门 2.项目 3.内容
    private int daySelect = 0;
    private double hourSelect = 0.00;
    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;
    private LinearLayout ll_popwindow_photo;
    private PopupWindow pop_photo;
    /**
     * Only the camera handler writes this, and only below API 24, where it becomes the file Uri
     * passed as the capture output.
     */
    protected static Uri tempUri;
    /**
     * Shown while no pictures are attached; it is hidden and the grid shown as soon as the record
     * or an upload supplies one.
     */
    @BindView(R.id.iv_add_photo)
    ImageView iv_add_photo;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    @BindView(R.id.tv_time_edit)
    TextView tv_time_edit;
    @BindView(R.id.et_detail)
    EditText et_detail;
    @BindView(R.id.tv_pg_department)
    TextView tv_pg_department;
    @BindView(R.id.tv_pg_project)
    TextView tv_pg_project;
    @BindView(R.id.tv_pg_content)
    TextView tv_pg_content;
    @BindView(R.id.tv_object)
            TextView tv_object;
    @BindView(R.id.tv_imp_one)
            TextView tv_imp_one;
    @BindView(R.id.tv_imp_two)
            TextView tv_imp_two;
    @BindView(R.id.tv_imp_three)
            TextView tv_imp_three;
    @BindView(R.id.tv_object_desc)
    TextView tv_object_desc;
    final ArrayList<String> firstData = new ArrayList<>();
    final ArrayList<String> secondData = new ArrayList<>();
    List<String> listDay;
    List<String> listHour;
    private String staffName = "";
    /**
     * Kept as text. It starts from the record, is replaced by the people picker result, and is
     * required at update only when the host type is 1 or 2.
     */
    private String staffId;
    private String de_id; //部门id
    /**
     * Must be non-empty before the content picker opens, because Integer.parseInt turns it into
     * that picker's parent id.
     */
    private String pro_id; //项目id
    private String con_id; //内容id
    /**
     * Set to 1, 2 or 3 by the record or the three level buttons, and sent unchanged as "level" on
     * update.
     */
    private int imp_level; //重要程度
    /**
     * Pictures currently attached. Each bean's id is the server picture id, and after every add or
     * remove the whole list is handed back to the adapter.
     */
    private List<ProblemPictureBean> problemPictureList = new ArrayList<>();
    /**
     * Rectification limit in hours. Two days plus three hours is stored as 51.0, and update
     * refuses anything below 0.5.
     */
    private double limitTime = 0.0;
    /**
     * Update reads its picture ids from this adapter's list rather than from problemPictureList,
     * so the two must be kept in step.
     */
    private ProblemPictureEditAdapter picture11Adapter;
    @BindView(R.id.gv_photo)
    GridView gv_photo;
    @BindView(R.id.sv_scrollview)
    ScrollView sv_scrollview; //scrollview


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dc_problem_edit, container, false);
        // Binding has to happen before onActivityCreated, which uses the bound views, and before
        // any @OnClick handler can fire.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Forces the form to start scrolled to the top.
        sv_scrollview.scrollTo(0,0);
        relProDcDetailActivity = (RelProDcDetailActivity) getActivity();
        if (ContextCompat.checkSelfPermission(relProDcDetailActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(relProDcDetailActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(relProDcDetailActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(relProDcDetailActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) { //先判断有没有权限 ，没有就在这里进行权限的申请
            PermissionGen.needPermission(this, 106, PERMISSION);  //权限初始化
        }
        // Location is requested at startup so that a fix is more likely to be ready before the
        // first photo upload uses it in the file name.
        initLocation();
        // The adapter is given onclickListener, so a remove tap inside a grid cell deletes that
        // entry from problemPictureList here.
        picture11Adapter = new ProblemPictureEditAdapter(relProDcDetailActivity,onclickListener);
        // Type 1 labels the object field as a weekly check and type 2 as a daily check; any other
        // type keeps the layout's text.
        if (relProDcDetailActivity.type == 1){
            tv_object_desc.setText("周查对象");
        } else if (relProDcDetailActivity.type == 2){
            tv_object_desc.setText("日查对象");
        }
        initPicker();

        //讯飞语音初始化
        SpeechUtility.createUtility(getActivity(), "appid=YOUR_IFLYTEK_APP_ID");
        // Copies every editable value from the stored record, so an unchanged form posts back the
        // same ids, detail, level and limit.
        if (relProDcDetailActivity.ilb != null) {
            staffId = String.valueOf(relProDcDetailActivity.ilb.getStaffId());
            de_id = String.valueOf(relProDcDetailActivity.ilb.getDepartId());
            pro_id = String.valueOf(relProDcDetailActivity.ilb.getProjectId());
            con_id = String.valueOf(relProDcDetailActivity.ilb.getContentId());
            limitTime = relProDcDetailActivity.ilb.getLimitTime();
            tv_object.setText(relProDcDetailActivity.ilb.getStaffName());
            tv_pg_department.setText(relProDcDetailActivity.ilb.getDepartName());
            tv_pg_project.setText(relProDcDetailActivity.ilb.getProjectName());
            tv_pg_content.setText(relProDcDetailActivity.ilb.getContent());
            // TimeDateUtils formats the stored hour count, and the "剩余" text is removed so only
            // the duration is shown.
            tv_time_edit.setText(TimeDateUtils.getDayByHour(limitTime).replace("剩余",""));
            et_detail.setText(relProDcDetailActivity.ilb.getDetail());
            imp_level = relProDcDetailActivity.ilb.getLevel();
            // Only the button for the stored level is restyled. The other two keep their layout
            // look until a level tap restyles all three.
            switch (imp_level){
                case 1:
                    tv_imp_one.setText("普通");
                    tv_imp_one.setTextColor(getActivity().getResources().getColor(R.color.white));
                    tv_imp_one.setBackground(getActivity().getResources().getDrawable(R.drawable.corner_view_blue_5radio));
                    break;
                case 2:
                    tv_imp_two.setText("紧急");
                    tv_imp_two.setTextColor(getActivity().getResources().getColor(R.color.white));
                    tv_imp_two.setBackground(getActivity().getResources().getDrawable(R.drawable.corner_view_org_5radio));
                    break;
                case 3:
                    tv_imp_three.setText("督办");
                    tv_imp_three.setTextColor(getActivity().getResources().getColor(R.color.white));
                    tv_imp_three.setBackground(getActivity().getResources().getDrawable(R.drawable.corner_view_red_5radio));
                    break;
            }
        }
        // Each stored picture becomes a bean holding its server picture id and URL. The grid then
        // replaces the single add-photo image.
        if (relProDcDetailActivity.ilb.getPictureList() != null && relProDcDetailActivity.ilb.getPictureList().size() > 0) {
            iv_add_photo.setVisibility(View.GONE);
            gv_photo.setVisibility(View.VISIBLE);
            for (int i = 0; i < relProDcDetailActivity.ilb.getPictureList().size(); i++) {
                ProblemPictureBean pb = new ProblemPictureBean();
                pb.setId(String.valueOf(relProDcDetailActivity.ilb.getPictureList().get(i).getPictureId()));
                pb.setImageUrl(relProDcDetailActivity.ilb.getPictureList().get(i).getPicture());
                problemPictureList.add(pb);
            }
            picture11Adapter.setPictureList(problemPictureList);
            gv_photo.setAdapter(picture11Adapter);
        }
        gv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the grid's last child view opens the photo picker.
                if (position == parent.getChildCount() - 1) {//添加
                    selectPhoto();
                }
            }
        });
    }


    @OnClick({R.id.btn_delete, R.id.btn_luyin, R.id.btn_update, R.id.rl_pg_content, R.id.rl_pg_project,
        R.id.rl_pg_department, R.id.rl_time_edit, R.id.iv_add_photo, R.id.rl_object, R.id.tv_imp_one,
        R.id.tv_imp_two, R.id.tv_imp_three})
    public void onClick(View view) {
        // Stays "0" when no pictures are attached, and is then sent as pictureIdArray.
        String pictures = "0";
        switch (view.getId()) {
            case R.id.iv_add_photo:
                selectPhoto();
                break;
            // Each level button sets imp_level and restyles all three buttons, so exactly one of
            // them shows as selected.
            case R.id.tv_imp_one:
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
            // The project list depends on the chosen department. The picker is opened with type 2
            // and the department id as pid, or a toast is shown if none is set.
            case R.id.rl_pg_project:
                status = 2;
                if (!de_id.isEmpty()) {
                    Intent intent = new Intent(relProDcDetailActivity, SearchEcTypeActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("tid", relProDcDetailActivity.ilb.getTemplateId());
                    intent.putExtra("pid", Integer.parseInt(de_id));
                    startActivityForResult(intent, RESULT_CODE_DC_T);
                } else {
                    T.show(relProDcDetailActivity, "请选择评估部门！", Toast.LENGTH_SHORT);
                }
                break;
            // Content depends on the project in the same way: type 3 with pid set to the project
            // id.
            case R.id.rl_pg_content:
                status = 3;
                if (!pro_id.isEmpty()) {
                    Intent intent = new Intent(relProDcDetailActivity, SearchEcTypeActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("tid", relProDcDetailActivity.ilb.getTemplateId());
                    intent.putExtra("pid", Integer.parseInt(pro_id));
                    startActivityForResult(intent, RESULT_CODE_DC_T);
                } else {
                    T.show(relProDcDetailActivity, "请选择评估项目！", Toast.LENGTH_SHORT);
                }
                break;
            // Department is the top level, so the picker gets type 1 and pid -1 and needs no
            // earlier choice.
            case R.id.rl_pg_department:
                status = 1;
                Intent intent = new Intent(relProDcDetailActivity, SearchEcTypeActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("tid", relProDcDetailActivity.ilb.getTemplateId());
                intent.putExtra("pid", -1);
                startActivityForResult(intent, RESULT_CODE_DC_T);
                break;
            case R.id.rl_time_edit:
                listDay = new ArrayList<>();
                // 32 day options, "0天" through "31天", so an index equals its number of days.
                for(int i=0;i<32;i++){
                    listDay.add(i+"天");
                }

                listHour = new ArrayList<>();
                // Builds 25 hour options. Index 0 is "00小时", index 1 is the extra "0.5小时", and
                // indexes 2 to 24 are 1 to 23 hours, so the index and the hour differ by one from
                // index 2 on.
                for(int i=0;i<24;i++){
                    if (i<10){
                        listHour.add("0"+i+"小时");
                        if (i==0){
                            listHour.add("0.5"+"小时");
                        }
                    }else{
                        listHour.add(i+"小时");
                    }
                }
                OptionsPickerView pvCustomLunar = new OptionsPickerBuilder(relProDcDetailActivity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Removing the unit leaves text that parseDouble accepts. For example,
                        // index 4 is "03小时", which parses to 3.0.
                        double time = Double.parseDouble(listHour.get(options2).replace("小时",""));
                        // Zero days with zero hours is rejected with a toast, and limitTime keeps
                        // its previous value.
                        if (options1<1&&time<0.5){
                            T.show( relProDcDetailActivity, "请正确选择时间！", Toast.LENGTH_SHORT);
                        }else{
                            // Each label step overwrites the one before it. Days alone show "2天",
                            // hours alone show "03小时", and both together show "2天03小时".
                            if (options1>0){
                                tv_time_edit.setText(listDay.get(options1));
                            }
                            if (time>0){
                                tv_time_edit.setText(listHour.get(options2));
                            }
                            if (options1>0&&time>0){
                                tv_time_edit.setText(listDay.get(options1)+listHour.get(options2));

                            }
                            // Days times 24 plus hours. Day index 2 with hour index 4 gives 2*24 +
                            // 3 = 51.0 hours.
                            limitTime = options1*24+time;
                        }
                    }
                }).setSelectOptions(0).setOutSideCancelable(false).build();
                pvCustomLunar.setNPicker(listDay, listHour, null);
                pvCustomLunar.show();
                break;
            case R.id.rl_object:
                // Types 1 and 2 open the personnel picker with that type; any other type opens the
                // general people picker. Both reply under SELECT_PEOPLE_RESULT.
                if (relProDcDetailActivity.type == 1||relProDcDetailActivity.type == 2){
                    startActivityForResult(new Intent(getActivity(), PersonnelAllSelectActivity.class).putExtra("type",relProDcDetailActivity.type), SELECT_PEOPLE_RESULT);
                }else {
                    startActivityForResult(new Intent(getActivity(), PeopleAllSelectActivity.class), SELECT_PEOPLE_RESULT);
                }
                break;
            case R.id.btn_delete: //删除
                deleteQuestion();
                break;
            case R.id.btn_luyin: //录音
                // If recording permission is missing, only the request is made and its answer is
                // handled in onRequestPermissionsResult. Dictation into et_detail starts only on a
                // tap made after permission is already held.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    //第二个参数是需要申请的权限
                    String[] requestPerss = {Manifest.permission.RECORD_AUDIO};
                    requestPermissions(requestPerss,
                            RESULT_CODE_STARTAUDIO);
                } else {
                    //开启录音的相应的事件
                    DictationUtils.initSpeech(getActivity(),et_detail);
                }
                break;
            case R.id.btn_update://修改
                // Checks run in a fixed order and the first failure shows its toast and stops:
                // staff for types 1 and 2, then content, then detail text, then the time limit.
                if ((relProDcDetailActivity.type == 1||relProDcDetailActivity.type == 2)&&TextUtils.isEmpty(staffId)){
                    T.show( relProDcDetailActivity, "请选择巡查对象！",Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(con_id)){
                    T.show( relProDcDetailActivity, "请选择评估内容！",Toast.LENGTH_SHORT);
                    return;
                }
                if (et_detail.getText().toString().equals("")){
                    T.show( relProDcDetailActivity, "请填写巡查描述",Toast.LENGTH_SHORT);
                    return;
                }
                // The 0.5 hour floor matches the smallest non-zero hour option in the picker.
                if (limitTime<0.5) {
                    T.show( relProDcDetailActivity, "请正确选择整改时间！",Toast.LENGTH_SHORT);
                    return;
                }
                StringBuffer picture = new StringBuffer();
                // Joins the adapter's picture ids with commas.
                if (picture11Adapter.getPictureList() != null && picture11Adapter.getPictureList().size() > 0) {
                    for (int i = 0; i < picture11Adapter.getPictureList().size(); i++) {
                        picture.append(picture11Adapter.getPictureList().get(i).getId());
                        picture.append(",");
                    }
                    // Drops the trailing comma, so ids "12" and "15" become "12,15".
                    pictures = picture.toString().substring(0, picture.toString().length() - 1);
                }
                addQuestion(limitTime, pictures);
                break;
            default:
                break;
        }
    }

    /**
     * Posts the edited issue, identified by patrolRecordId and issueId, as JSON to PostQuestion.
     * On status 1 it closes the host activity with result 2.
     */
    private void addQuestion(double limit, String dataIdArray) {
        relProDcDetailActivity.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("token", LocalUser.getInstance().getToken());
        params.put("patrolRecordId", relProDcDetailActivity.patrolRecordId);
        params.put("issueId", relProDcDetailActivity.ilb.getIssueId());
        params.put("typeId", relProDcDetailActivity.ilb.getTemplateId());
        // The staff id is sent only for host types 1 and 2, which matches the update validation.
        if (relProDcDetailActivity.type == 1||relProDcDetailActivity.type == 2){
            params.put("staffId", staffId);
        }
        params.put("pointId", con_id);
        params.put("level", imp_level);
        params.put("limitTime", limit);
        params.put("detail", et_detail.getText().toString());
        params.put("pictureIdArray", dataIdArray);
        // Street id 0 and the fixed placeholder text are always sent for address and marker; the
        // location fix is not used here.
        params.put("streetId", 0);
        params.put("address", "暂无数据");
        params.put("marker", "暂无数据");
        OkHttpManager.getInstance().postJson(HttpUrls.PostQuestion, params, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // The loader is closed before the reply is checked, so a malformed reply still
                // clears it and simply ends here.
                relProDcDetailActivity.closeLoading();
                Log.i("TAG", jsonObject.toString());
                if (!JsonUtil.isGoodJson(jsonObject.toString())) {
                    return;
                }
                // The toast and finish run on the activity's UI thread.
                relProDcDetailActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d("result = " + String.valueOf(jsonObject));
                        // Only status 1 counts as success; any other value shows the update-failed
                        // toast and leaves the screen open.
                        if (jsonObject.getIntValue("status") == 1) {
                            relProDcDetailActivity.setResult(2);
                            relProDcDetailActivity.finish();
                            T.showShort(relProDcDetailActivity, "更改成功");
                        } else {
                            T.showShort(relProDcDetailActivity, "更新失败");
                        }
                    }
                });
            }

            @Override
            public void onFailure(String result) {
                relProDcDetailActivity.closeLoading();
            }
        });
    }

    /**
     * Posts only the token and issueId to DeleteQuestion, and on success returns result 2 to the
     * caller just as update does.
     */
    private void deleteQuestion() {
        relProDcDetailActivity.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("token", LocalUser.getInstance().getToken());
        params.put("issueId", relProDcDetailActivity.ilb.getIssueId());
        OkHttpManager.getInstance().postJson(HttpUrls.DeleteQuestion, params, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                relProDcDetailActivity.closeLoading();
                Log.i("TAG", jsonObject.toString());
                if (!JsonUtil.isGoodJson(jsonObject.toString())) {
                    return;
                }
                relProDcDetailActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Success here is read from the "Code" key with value 200, not from the
                        // "status" key used by update. Any other code closes the loader without a
                        // message.
                        if (jsonObject.getIntValue("Code") == 200) {
                            T.showShort(relProDcDetailActivity, "删除成功");
                            relProDcDetailActivity.setResult(2);
                            relProDcDetailActivity.finish();
                        }
                    }
                });
            }

            @Override
            public void onFailure(String result) {
                relProDcDetailActivity.closeLoading();
            }
        });
    }

    private void initPicker() {
        for (int i = 0; i < 30; i++) {
            firstData.add(String.valueOf(i));
        }
        for (int i = 1; i < 24; i++) {
            secondData.add(String.valueOf(i));
        }
    }

    private void selectPhoto() {
        Widget widget = Widget.newLightBuilder(getActivity())
            .title("选择图片")
            .build();
        // Multiple choice of up to 9 images shown in 3 columns, with a camera entry. The result
        // action checks request code 686.
        Album.image(this)
            .multipleChoice()
            .widget(widget)
            .requestCode(686)
            .selectCount(9)
            .columnCount(3)
            .camera(true)
            .onResult(new Action<ArrayList<AlbumFile>>() {
                @Override
                public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                    if (requestCode == 686) {
                        if (result != null && result.size() > 0) {
                            for (int i = 0; i < result.size(); i++) {
                                File file = new File(result.get(i).getPath());
                                // Each file is recompressed to JPEG within 720 by 1440 at quality
                                // 80 before upload, so the file sent is the compressed copy.
                                File newFile = new CompressHelper.Builder(getActivity())
                                    .setMaxWidth(720)
                                    .setMaxHeight(1440)
                                    .setQuality(80)
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                                    .setFileName(relProDcDetailActivity.getPackageName())
                                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_PICTURES).getAbsolutePath() +
                                            result.get(i).getPath()
                                    ).build().compressToFile(file);
                                // Each picked file is uploaded separately. Their replies can
                                // arrive in any order, and the grid order follows arrival.
                                postFileToServer(newFile);
                            }
                        }
                    } else {
                        T.show(relProDcDetailActivity, "上传图片失败！", Toast.LENGTH_SHORT);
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
     * Sends one image as a multipart form with the token, and on status 1 appends the returned
     * dataId, paired with the local file path, to the picture list.
     */
    public void postFileToServer(final File file) {
        Map<String, String> params = new HashMap<>();
        params.put("token", LocalUser.getInstance().getToken());
        // Each call builds its own OkHttpClient.
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        String date = DateUtil.getDateTime().replace("/", "-");
        file.getName();
        // The upload name has the form "<date with slashes as
        // dashes>;<address>;<longitude>,<latitude>.png". Before any fix it ends with
        // "暂无地址;0.0,0.0.png".
        String picName = date+";"+locationAddress+";"+longitude+","+latitude+".png";
        LogUtils.i("pic.name == "+picName);
        // The image travels as form part "data" with the built name, and the token follows as a
        // plain form field.
        builder.addFormDataPart("data", picName, body);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder()
            .post(builder.build())
            .url(HttpUrls.PostFile)
            .build();
        Call call = client.newCall(request);
        // enqueue runs the callbacks off the main thread, which is why every view and toast change
        // below is posted through runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                relProDcDetailActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        T.show(relProDcDetailActivity, "上传图片失败！", Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    final String json = response.body().string();
                    Log.i("TAG", json);
                    if (!JsonUtil.isGoodJson(json)) {
                        T.show(relProDcDetailActivity, "上传图片失败！", Toast.LENGTH_SHORT);
                        return;
                    }
                    relProDcDetailActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The reply is parsed again on the UI thread from the captured body
                            // text.
                            JSONObject jsonObject = JSONObject.parseObject(json);
                            if (jsonObject.getIntValue("status") == 1) {
                                ProblemPictureBean pb = new ProblemPictureBean();
                                pb.setId(jsonObject.getString("dataId"));
                                // The image URL stored is the local compressed file path, not a
                                // server URL, so the grid shows the local file.
                                String realPath = "" + String.valueOf(file);
                                pb.setImageUrl(realPath);
                                iv_add_photo.setVisibility(View.GONE);
                                gv_photo.setVisibility(View.VISIBLE);
                                problemPictureList.add(pb);
                                // The adapter is reset with the whole list after each upload, so
                                // its list keeps matching problemPictureList.
                                picture11Adapter.setPictureList(problemPictureList);
                                gv_photo.setAdapter(picture11Adapter);
                            } else {
                                T.show(relProDcDetailActivity, "上传图片失败！", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Called by the adapter with a grid position. Removing the entry and resetting the adapter
     * also removes that id from the pictureIdArray the next update sends.
     */
    UpdateOnclickListener onclickListener = new UpdateOnclickListener() {
        @Override
        public void updateOnclick(int position) {
            problemPictureList.remove(position);
            picture11Adapter.setPictureList(problemPictureList);
            gv_photo.setAdapter(picture11Adapter);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // A staff choice is accepted only with result code 3. The picker's "employeeId" extra
            // becomes staffId.
            if (requestCode == SELECT_PEOPLE_RESULT && resultCode == 3) {
                staffName = data.getStringExtra("staffName");
                staffId = data.getStringExtra("employeeId");
                tv_object.setText(staffName);
            }  else if (requestCode == RESULT_CODE_DC_T) {
                String nameDc = data.getStringExtra("nameDc");
                switch (status) {
                    case 1:
                        de_id = String.valueOf(data.getIntExtra("idDc", 0));
                        tv_pg_department.setText(nameDc);
                        break;
                    case 2:
                        pro_id = String.valueOf(data.getIntExtra("idDc", 0));
                        tv_pg_project.setText(nameDc);
                        break;
                    case 3:
                        con_id = String.valueOf(data.getIntExtra("idDc", 0));
                        tv_pg_content.setText(nameDc);
                        break;
                    default:
                        break;
                }

            }
        }
    }


    /**
     * Request codes for the three cascaded pickers, the recording permission request and the
     * people pickers.
     */
    private static final int RESULT_CODE_DC_T = 207;
    private static final int RESULT_CODE_STARTAUDIO = 20006;
    private static final int SELECT_PEOPLE_RESULT = 1004;


    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        // Forwarding the result lets PermissionGen call the @PermissionSuccess and @PermissionFail
        // methods that match the request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        switch (requestCode) {
            case RESULT_CODE_STARTAUDIO:
                // Only a denial gets a message. A grant does not start dictation; the record
                // button has to be tapped again.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    //请求权限失败的话
                    T.show(getActivity(), "请开启应用录音权限", Toast.LENGTH_SHORT);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Run by PermissionGen on a grant for request code 107. It opens a content chooser for images
     * under CHOOSE_PICTURE and closes the photo popup.
     */
    @PermissionSuccess(requestCode = 107)
    public void doOpenLocationPhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        relProDcDetailActivity.overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
        startActivityForResult(intent, CHOOSE_PICTURE);
        pop_photo.dismiss();
        ll_popwindow_photo.clearAnimation();
    }

    @PermissionFail(requestCode = 107)
    public void doFailLocationPhoto() {
        T.show(relProDcDetailActivity, "读取本地图片权限被拒绝！", Toast.LENGTH_SHORT);
    }

    /**
     * Run on a grant for request code 105. It starts the camera under TAKE_PICTURE, passing an
     * output file only on versions below API 24.
     */
    @PermissionSuccess(requestCode = 105)
    public void doSomething() {
        T.show(relProDcDetailActivity, "相机权限已开启", Toast.LENGTH_SHORT);
        // 指定调用相机拍照后照片的存储路径
        Intent intent_two = new Intent("android.media.action.IMAGE_CAPTURE");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            tempUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image.jpg"));
            intent_two.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        }
        startActivityForResult(intent_two, TAKE_PICTURE);
        pop_photo.dismiss();
        ll_popwindow_photo.clearAnimation();
    }

    @PermissionFail(requestCode = 105)
    public void doFailSomething() {
        T.show(relProDcDetailActivity, "相机权限打开失败！", Toast.LENGTH_SHORT);
    }

    /**
     * Stamped into every upload's file name. These defaults stay in place until a successful fix
     * replaces them.
     */
    private String locationAddress = "暂无地址"; //暂无地址
    private double longitude = 0;
    private double latitude = 0;

    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;

    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Builds the AMap client with this fragment as listener, then starts it. Because it is set to
     * locate once, onLocationChanged is expected to be called a single time.
     */
    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(getActivity());
        //设置定位监听
        mLocationClient.setLocationListener(this);
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // 设置只定位一次
        mLocationOption.setOnceLocation(true);

        // 设置强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);

        // 不允许模拟位置
        mLocationOption.setMockEnable(false);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    /**
     * Stops the location client and releases it before the view is torn down, so no fix is
     * delivered after that point.
     */
    @Override
    public void onDestroyView() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A null location zeroes the coordinates and shows a failure toast; a non-zero error code
        // zeroes them without any message.
        if (null != location) {

            //解析定位结果
            if (location.getErrorCode() == 0) {
                longitude = location.getLongitude();
                latitude = location.getLatitude();
                // The address is built by joining city, district, street, street number and
                // description. On an error only the coordinates are reset, and the address keeps
                // its last value.
                locationAddress = location.getCity() + location.getDistrict() + location.getStreet() + location.getStreetNum() + location.getDescription();
            } else {
                longitude = 0;
                latitude = 0;
            }
        } else {
            longitude = 0;
            latitude = 0;
            Log.e("AmapError","location Error, location is null");
            T.show(relProDcDetailActivity, "定位失败！", Toast.LENGTH_SHORT);
        }
    }
}
