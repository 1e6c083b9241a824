/*
 * Drives one problem-assessment form inside RelProDcDetailActivity, which it reads for status,
 * isEdit, type, patrolRecordId and ilb. When status is 0 and isEdit is set it shows an editable
 * form; otherwise it fills a read-only view from ilb. In the editable form the user picks a
 * street, a problem type and a point through SearchActivity, and onActivityResult uses the shared
 * position field to decide which id the result fills. Photos upload one at a time, and
 * imagePosition picks which of three slots gets the returned id. commit checks the input and posts
 * the form; on success commitData saves a four-entry list that copyDate later reads back.
 */
package zennono.com.cn.hk135.relprodcdetailfragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import zennono.com.cn.hk135.activity.RelProDcDetailActivity;
import zennono.com.cn.hk135.activity.SearchActivity;
import zennono.com.cn.hk135.bean.CopyDate;
import zennono.com.cn.hk135.bean.GetPositionListBean;
import zennono.com.cn.hk135.utils.DictationUtils;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.work.job.emergency.entity.UploadFileResponse;

import cn.qqtheme.framework.picker.DoublePicker;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.iflytek.cloud.SpeechUtility;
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
 * @description： 问题评估Fragment
 */
public class ProblemDcFragment extends Fragment {
    /**
     * Request codes passed to startActivityForResult by the gallery handler for permission code
     * 107 and the camera handler for code 105.
     */
    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;
    private static final int CROP_SMALL_PICTURE = 2;
    /**
     * Reused by street, proType and pro_Point to start SearchActivity; each of them overwrites it.
     */
    public Intent intent;
    public String address;
    private LinearLayout ll_popwindow_photo;
    private PopupWindow pop_photo;
    /**
     * Static, so it is shared by every instance of this fragment; doSomething assigns it only
     * below API 24, as the camera's EXTRA_OUTPUT target.
     */
    protected static Uri tempUri;
    /**
     * onActivityCreated shows exactly one of ll_edit and ll_show, and the other is set to GONE.
     */
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    /**
     * copyDate hides this title row when no saved record exists.
     */
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    /**
     * Read-only text views, filled from relProDcDetailActivity.ilb only when status is not 0.
     */
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_people)
    TextView tv_people;
    @BindView(R.id.tv_time_d)
    TextView tv_time_d;
    @BindView(R.id.tv_street)
    TextView tv_street;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_dept)
    TextView tv_dept;
    @BindView(R.id.tv_pro)
    TextView tv_pro;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_important)
    TextView tv_important;
    @BindView(R.id.tv_content)
    TextView tv_content;
    /**
     * Editable views; onActivityResult fills the street, problem type and company views, and
     * selectTime fills tv_time_edit.
     */
    @BindView(R.id.tv_street_edit)
    TextView tv_street_edit;
    @BindView(R.id.tv_xuncha_typ_edit)
    TextView tv_xuncha_typ_edit;
    @BindView(R.id.tv_company_edit)
    TextView tv_company_edit;
    @BindView(R.id.tv_pg_project_edit)
    TextView tv_pg_project_edit;
    @BindView(R.id.tv_pg_content_decs)
    TextView tv_pg_content_decs;
    @BindView(R.id.et_address_edit)
    EditText et_address_edit;
    @BindView(R.id.tv_time_edit)
    TextView tv_time_edit;
    @BindView(R.id.et_content)
    EditText et_content;
    /**
     * Read-only rows that onActivityCreated hides when their value from ilb is null or empty.
     */
    @BindView(R.id.rl_road_type_edit)
    RelativeLayout rl_road_type_edit;
    @BindView(R.id.rl_day_employer_edit)
    RelativeLayout rl_day_employer_edit;
    @BindView(R.id.rl_week_employer_edit)
    RelativeLayout rl_week_employer_edit;
    @BindView(R.id.tv_road_typ_edit)
    TextView tv_road_typ_edit;
    @BindView(R.id.tv_day_employer_edit)
    TextView tv_day_employer_edit;
    @BindView(R.id.tv_week_employer_edit)
    TextView tv_week_employer_edit;
    @BindView(R.id.rl_time_d)
    RelativeLayout rl_time_d;
    /**
     * Read-only picture slots; Glide fills them from the first three entries of ilb's picture
     * list.
     */
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.iv_three)
    ImageView iv_three;

    /**
     * Buttons for the three importance levels; the handler for each one restyles all three so that
     * only the chosen one is highlighted.
     */
    @BindView(R.id.tv_imp_one)
    TextView tv_imp_one;
    @BindView(R.id.tv_imp_two)
    TextView tv_imp_two;
    @BindView(R.id.tv_imp_three)
    TextView tv_imp_three;
    private int imp_level = 1;  //重要等级  1：普通 2：紧急 3：督办

    @BindView(R.id.photo_one)
    ImageView iv_photo_one;  //上传图片
    @BindView(R.id.photo_two)
    ImageView iv_photo_two;
    @BindView(R.id.photo_three)
    ImageView iv_photo_three;
    @BindView(R.id.photo_one_del)
    ImageView iv_photo_one_del;  //图片删除按钮
    @BindView(R.id.photo_two_del)
    ImageView iv_photo_two_del;
    @BindView(R.id.photo_three_del)
    ImageView iv_photo_three_del;
    /**
     * onActivityResult scrolls this view to y = 20 after each SearchActivity selection.
     */
    @BindView(R.id.sv)
    ScrollView sv;



    /**
     * Each selector sets this before it starts SearchActivity, and onActivityResult reads it to
     * decide whether the returned id goes to s_id, zhiliang_id or p_id.
     */
    public int position =0;    //当前页面 状态 0：选择街道 1：选择问题类型 2：选择评估点
    /**
     * Set only when a result arrives while position is 0; commitData sends a constant 0 as
     * streetId.
     */
    public int s_id = 0;    //街道Id
    /**
     * Must be non-zero before pro_Point opens the point list, and commitData sends it as typeId.
     */
    public int zhiliang_id = 0;
    /**
     * commit refuses to submit while this is 0; onActivityResult sets it when position is 2, and
     * copyDate restores it from the saved list.
     */
    public int p_id = 0;
    /**
     * Total limit in hours, computed as days × 24 + hours in selectTime; commitData sends it as
     * limitTime and sends 0 if nothing was picked.
     */
    public int hour =0;   //时间
    /**
     * 0 marks an empty slot. A successful upload stores the server id here, the matching delete
     * handler resets it to 0, and commitData joins the non-zero ids.
     */
    public int pic_id_one = 0;  //图片id
    public int pic_id_two = 0;
    public int pic_id_three = 0;
    /**
     * Holds 1, 2 or 3, set by photo_one, photo_two or photo_three before the permission check;
     * doOpenPicker and postFileToServer read it.
     */
    private int imagePosition = 0;  //当前上传图片的位置
    /**
     * initPicker fills these with day strings "0" to "29" and hour strings "1" to "23"; onPicked
     * parses them back to integers.
     */
    final ArrayList<String> firstData = new ArrayList<>();
    final ArrayList<String> secondData = new ArrayList<>();

    /**
     * Assigned in onActivityCreated and null before that; every click handler and network callback
     * here dereferences it.
     */
    public RelProDcDetailActivity relProDcDetailActivity;
    private CopyDate copyDate;


    /**
     * Refills the point, company, project and description views from the list that commitData
     * saved under "aif" after its last successful submit. The entries are read in the same order
     * they were written: p_id as a decimal string, then the three view texts.
     */
    @OnClick(R.id.tv_copy_date)
    public void  copyDate(){
        relProDcDetailActivity.showLoading();
        ArrayList<String> aif = PreUtils.loadArrayListByKey(relProDcDetailActivity,"aif");
        // A missing or short list counts as no record; the loading indicator is closed before the
        // message so it does not stay on screen.
        if (aif.size()<4){
            relProDcDetailActivity.closeLoading();
            rl_title.setVisibility(View.GONE);
            relProDcDetailActivity.showMessage("暂无上一次填写记录！");
            return;
        }
        // The first entry is always written as "" + p_id, so it parses back to the same integer.
        p_id = Integer.valueOf(""+aif.get(0));
        tv_company_edit.setText(aif.get(1));
        tv_pg_project_edit.setText(aif.get(2));
        tv_pg_content_decs.setText(aif.get(3));
        relProDcDetailActivity.closeLoading();

    }

    /**
     * 上传图片
     */
    @OnClick(R.id.photo_one)
    public void photo_one() {
        // Set before the permission check because, after a grant, doOpenPicker finds the target
        // slot only through this field.
        imagePosition = 1;
        applyPermission(iv_photo_one);
    }

    /**
     * The imageView argument is used only when all permissions are already granted; after a grant,
     * doOpenPicker maps imagePosition back to one of the three photo views.
     */
    private void applyPermission(ImageView imageView) {

        // All four permissions must already be granted before the picker opens. If any one is
        // missing, the whole PERMISSION set is requested under code 106 and the picker opens
        // once they are granted.
        if (ContextCompat.checkSelfPermission(relProDcDetailActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(relProDcDetailActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(relProDcDetailActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(relProDcDetailActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            selectPhoto(imageView);
        } else {
            // 申请权限
            PermissionGen.needPermission(this, 106, PERMISSION);
        }

    }

    /**
     * PermissionGen calls this when the code-106 request is granted, through the forwarding in
     * onRequestPermissionsResult. An imagePosition outside 1 to 3, such as the initial 0, opens
     * nothing.
     */
    @PermissionSuccess(requestCode = 106)
    public void doOpenPicker() {
        switch (imagePosition) {
            case 1:
                selectPhoto(iv_photo_one);
                break;
            case 2:
                selectPhoto(iv_photo_two);
                break;
            case 3:
                selectPhoto(iv_photo_three);
                break;
        }
    }

    //选择图片
    private void selectPhoto(final ImageView imageView) {

        // Light-themed album screen; with multipleChoice capped by selectCount(1), the result list
        // holds at most one file, and the camera tile lets the user shoot a new photo in the same
        // screen.
        Widget widget = Widget.newLightBuilder(relProDcDetailActivity)
                .title("选择图片")
                .build();
        Album.image(this) // 选择图片。
                .multipleChoice()
                .widget(widget)
                .requestCode(686)
                .selectCount(1)
                .columnCount(3)
                .camera(true)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // The album echoes the 686 request code set above; any other code shows
                        // the failure toast, and an empty list does nothing.
                        if (requestCode == 686) {
                            if (result != null && result.size() > 0) {
                                // Glide shows the local file in the slot at once, before the
                                // upload finishes; postFileToServer then sends the same file and
                                // takes its slot from imagePosition.
                                File file = new File(result.get(0).getPath());
                                Glide.with(relProDcDetailActivity)
                                        .load(file)
                                        .placeholder(R.mipmap.icon_photo)
                                        .error(R.mipmap.icon_photo)
                                        .into(imageView);
                                postFileToServer(file);
                            }
                        } else {
                            T.show(relProDcDetailActivity, "图片选择失败", Toast.LENGTH_SHORT);
                        }
                    }
                })
                .onCancel(new Action<String>() {
                    // Cancelling leaves the slot's image and id unchanged.
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {

                    }
                })
                .start();

    }

    /**
     * Sends the image as a multipart form: the file under part name "data" with its own file name,
     * plus a "token" text field, posted to HttpUrls.PostFile. OkHttp runs the callbacks on a
     * background thread, so view updates and toasts go through runOnUiThread.
     */
    public void postFileToServer(File file) {
        // The anonymous callback can read only this final local copy, not a later value of
        // imagePosition.
        final int slot = imagePosition;
        Map<String, String> params = new HashMap<>();
        params.put("token", LocalUser.getInstance().getToken());

        OkHttpClient client = new OkHttpClient();

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("data", file.getName(), fileBody);
        for (Map.Entry<String,String> entry: params.entrySet()){
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        client.newCall(new Request.Builder().post(builder.build()).url(HttpUrls.PostFile)
                .build()).enqueue(new Callback() {

            // Kept as a field of the callback so the Runnable posted from onResponse can still
            // read it after onResponse returns.
            private UploadFileResponse response1;

            @Override
            public void onFailure(Call call, IOException e) {

                relProDcDetailActivity.closeLoading();
                relProDcDetailActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        T.show(relProDcDetailActivity, "图片上传失败，请重新选择", Toast.LENGTH_SHORT);
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                relProDcDetailActivity.closeLoading();

                // An OkHttp response body can be read only once, so the string is kept for both
                // logging and parsing.
                String json = response.body().string();

                LogUtils.e("文件数据 json =====:  " + json);

                // A body that is not JSON shows the server-error toast. JSON that maps to null
                // returns silently, and a code other than "1" changes nothing, so the preview
                // stays but the id remains 0 and no delete button appears.
                if (JsonUtil.isGoodJson(json)) {
                    response1 = JsonUtil.string2Object(json, UploadFileResponse.class);

                    if (response1 == null) {
                        return;
                    }

                    if (TextUtils.equals(response1.getCode(), "1")) {

                        relProDcDetailActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // The slot is chosen by imagePosition as it stood when the
                                // upload began, not when the response arrives. The matching delete
                                // button appears only after the server returns an id.
                                switch (slot) {

                                    case 1:
                                        pic_id_one = response1.getDataId();
                                        iv_photo_one_del.setVisibility(View.VISIBLE);
                                        LogUtils.e("pic_id_one == " + pic_id_one);
                                        break;
                                    case 2:
                                        pic_id_two = response1.getDataId();
                                        iv_photo_two_del.setVisibility(View.VISIBLE);
                                        LogUtils.e("pic_id_two == " + pic_id_two);
                                        break;
                                    case 3:
                                        pic_id_three = response1.getDataId();
                                        iv_photo_three_del.setVisibility(View.VISIBLE);
                                        LogUtils.e("pic_id_three == " + pic_id_three);
                                        break;
                                }

                            }
                        });



                    }
                } else {
                    relProDcDetailActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            T.show(relProDcDetailActivity, "服务器错误，请求图片接口数据返回有问题！", Toast.LENGTH_SHORT);
                        }
                    });
                }

            }
        });
    }


    @OnClick(R.id.photo_two)
    public void photo_two() {
        // Same flow as photo_one, for slot 2.
        imagePosition = 2;
        applyPermission(iv_photo_two);


    }

    @OnClick(R.id.photo_three)
    public void photo_three() {
        // Same flow as photo_one, for slot 3.
        imagePosition = 3;
        applyPermission(iv_photo_three);
    }

    /**
     * Resets slot 1 to empty: the id becomes 0 so commitData leaves it out, the image drawable is
     * cleared, the placeholder background is shown and the delete button is hidden.
     */
    @OnClick(R.id.photo_one_del)
    public void photo_one_del() {
        pic_id_one = 0;
        iv_photo_one.setImageBitmap(null);
        iv_photo_one.setBackgroundResource(R.mipmap.icon_photo);
        iv_photo_one_del.setVisibility(View.GONE);
        LogUtils.e("pic_id_one == " + pic_id_one);
    }

    @OnClick(R.id.photo_two_del)
    public void photo_two_del() {
        // Same reset as photo_one_del, for slot 2.
        pic_id_two = 0;
        iv_photo_two.setImageBitmap(null);
        iv_photo_two.setBackgroundResource(R.mipmap.icon_photo);
        iv_photo_two_del.setVisibility(View.GONE);
        LogUtils.e("pic_id_two == " + pic_id_two);
    }

    @OnClick(R.id.photo_three_del)
    public void photo_three_del() {
        // Same reset as photo_one_del, for slot 3.
        pic_id_three = 0;
        iv_photo_three.setImageBitmap(null);
        iv_photo_three.setBackgroundResource(R.mipmap.icon_photo);
        iv_photo_three_del.setVisibility(View.GONE);
        LogUtils.e("pic_id_three == " + pic_id_three);
    }


    /**
     * 更改文字颜色和背景色，代表当前选择的等级
     */
    @OnClick(R.id.tv_imp_one)
    public void imp_one() {
        // commitData sends this value as "level"; the chosen button gets the blue background and
        // white text, and the other two get gray with black999 text.
        imp_level = 1;
        tv_imp_one.setBackgroundResource(R.drawable.corner_view_blue_5radio);
        tv_imp_two.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
        tv_imp_three.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
        tv_imp_one.setTextColor(getResources().getColor(R.color.whitefff));
        tv_imp_two.setTextColor(getResources().getColor(R.color.black999));
        tv_imp_three.setTextColor(getResources().getColor(R.color.black999));
    }

    @OnClick(R.id.tv_imp_two)
    public void imp_two() {
        // Level 2 uses the orange background for the chosen button.
        imp_level = 2;
        tv_imp_one.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
        tv_imp_two.setBackgroundResource(R.drawable.corner_view_org_5radio);
        tv_imp_three.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
        tv_imp_one.setTextColor(getResources().getColor(R.color.black999));
        tv_imp_two.setTextColor(getResources().getColor(R.color.whitefff));
        tv_imp_three.setTextColor(getResources().getColor(R.color.black999));

    }

    @OnClick(R.id.tv_imp_three)
    public void imp_three() {
        // Level 3 uses the red background for the chosen button.
        imp_level = 3;
        tv_imp_one.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
        tv_imp_two.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
        tv_imp_three.setBackgroundResource(R.drawable.corner_view_red_5radio);
        tv_imp_one.setTextColor(getResources().getColor(R.color.black999));
        tv_imp_two.setTextColor(getResources().getColor(R.color.black999));
        tv_imp_three.setTextColor(getResources().getColor(R.color.whitefff));

    }


    /**
     * 跳转到选择街道页面
     */
    @OnClick(R.id.rl_street_edit)
    public void street() {
        // Position 0 makes the SearchActivity result fill s_id and tv_street_edit. SearchActivity
        // gets type extra 6, and getPositionList starts right after the activity launch.
        position =0;
        intent = new Intent(relProDcDetailActivity, SearchActivity.class);
        intent.putExtra("type", 6);
        startActivityForResult(intent, REQUESTCODE);
        getPositionList();
    }

    /**
     * 获取评估点列表
     */
    private void getPositionList() {
        // The loading indicator stays up until either callback closes it.
        relProDcDetailActivity.showLoading();

        List<Param> getCityParams = new ArrayList<>();
        getCityParams.add(new Param("type", LocalUser.getInstance().getToken()));
        // classId is the host activity's patrolRecordId.
        getCityParams.add(new Param("classId", relProDcDetailActivity.patrolRecordId));

        OkHttpManager.getInstance().post(getCityParams, HttpUrls.GetPositionList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject object) {

                relProDcDetailActivity.closeLoading();

                String jsonObject = object.toString();
                if (JsonUtil.isGoodJson(jsonObject)) {
                    LogUtils.d("result = " + object);
                    GetPositionListBean getPositionListBean = new GetPositionListBean();
                    if (getPositionListBean.getCode()==200){
                        for (int i = 0; i < getPositionListBean.getData().size(); i++) {
                            getPositionListBean.getData().get(i).getId();
                            getPositionListBean.getData().get(i).getContent();
                        }
                    }

                }
            }

            @Override
            public void onFailure(String msg) {
                relProDcDetailActivity.closeLoading();
                // A network failure closes the loading indicator and shows the
                // R.string.wangluobujia message.
                T.show(relProDcDetailActivity, getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });

    }

    /**
     * 跳转到选择问题类型页面
     */
    @OnClick(R.id.rl_xuncha_type_edit)
    public void proType() {
        // Position 1 sends the result to zhiliang_id, which pro_Point needs before it can open.
        position =1;

        intent = new Intent(relProDcDetailActivity, SearchActivity.class);
        intent.putExtra("type", 8);
        startActivityForResult(intent, REQUESTCODE);
    }


    /**
     * 跳转到选择评估点
     */
    @OnClick(R.id.rl_pg_project_edit)
    public void pro_Point() {
        // The point list depends on the problem type, so it stays closed until a type has been
        // chosen.
        if (zhiliang_id == 0) {
            T.show(relProDcDetailActivity, "请先选择问题类型", Toast.LENGTH_SHORT);
            return;
        }

        position =2;
        intent = new Intent(relProDcDetailActivity, SearchActivity.class);
        // Type 100 plus the typeId extra passes the chosen problem type along to SearchActivity.
        intent.putExtra("type", 100);
        intent.putExtra("typeId", zhiliang_id);  //问题类型Id
        startActivityForResult(intent, REQUESTCODE);
    }


    /**
     * 选择时间
     */
    @OnClick(R.id.rl_time_edit)
    public void selectTime() {
        // Two wheels backed by firstData (days) and secondData (hours), labelled 天 and 小时.
        DoublePicker picker = new DoublePicker(relProDcDetailActivity, firstData, secondData);
        picker.setDividerVisible(true);
        picker.setCycleDisable(false);
        picker.setSecondLabel("天", "小时");
        picker.setTextSize(18);
        picker.setOnPickListener(new DoublePicker.OnPickListener() {
            @Override
            public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {
                tv_time_edit.setText(firstData.get(selectedFirstIndex) + "天" + secondData.get(selectedSecondIndex) + "小时");
                tv_time_edit.setTextColor(getResources().getColor(R.color.black));
                // Example: picking "2" days and "5" hours shows "2天5小时" and sets hour = 2 × 24 + 5
                // = 53. With the lists from initPicker, the range is 1 to 29 × 24 + 23 = 719.
                hour = (Integer.parseInt(firstData.get(selectedFirstIndex)) * 24) + Integer.parseInt(secondData.get(selectedSecondIndex));
            }
        });
        picker.show();


    }


    /**
     * 语音识别
     */
    @OnClick(R.id.iv_luyin)
    public void luyin() {
        // If RECORD_AUDIO is missing, only the request is made, and onRequestPermissionsResult
        // only warns on denial; a granted user must tap again to reach DictationUtils.initSpeech.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) !=
                PackageManager.PERMISSION_GRANTED) {
            String[] mPermissionList = new String[] {
                    Manifest.permission.RECORD_AUDIO
            };

            requestPermissions(mPermissionList,RESULT_CODE_STARTAUDIO);
        } else {
            DictationUtils.initSpeech(getActivity(), et_content);
        }
    }

    /**
     * 提交
     */
    @OnClick(R.id.tv_commit)
    public void commit() {
        // Checks run in this order: the point first, then the description. Text that is only
        // whitespace is not equal to "" and so passes.
        if (p_id == 0){
            T.show(relProDcDetailActivity, "请选择评估内容！", Toast.LENGTH_SHORT);
            return;
        }
        if (et_content.getText().toString().equals("")) {
            T.show(relProDcDetailActivity, "请填写巡查描述", Toast.LENGTH_SHORT);
            return;
        }
        commitData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dc_problem, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes the host is RelProDcDetailActivity; any other host makes this cast throw
        // ClassCastException.
        relProDcDetailActivity = ((RelProDcDetailActivity) getActivity());

        initPicker();
        // The iFlytek speech SDK is set up here, before luyin can call DictationUtils.initSpeech.
        SpeechUtility.createUtility(getActivity(), "appid=YOUR_IFLYTEK_APP_ID");

        // The editable form appears only when status is 0 and isEdit is true; every other case
        // gets the read-only view.
        if (relProDcDetailActivity.status == 0) {  //状态为0时可编辑
            if (relProDcDetailActivity.isEdit) {
                ll_edit.setVisibility(View.VISIBLE);
                ll_show.setVisibility(View.GONE);
            } else {
                ll_edit.setVisibility(View.GONE);
                ll_show.setVisibility(View.VISIBLE);
            }
        } else {
            ll_edit.setVisibility(View.GONE);
            ll_show.setVisibility(View.VISIBLE);
            // With a null ilb the read-only layout stays visible but nothing is filled in.
            if (relProDcDetailActivity.ilb == null) {
                return;
            }

            // A level outside 1 to 3 leaves tv_important unchanged.
            switch (relProDcDetailActivity.ilb.getLevel()) {
                case 1:
                    tv_important.setText("普通");
                    tv_important.setTextColor(relProDcDetailActivity.getResources().getColor(R.color.blue4f1));
                    break;
                case 2:
                    tv_important.setText("紧急");
                    tv_important.setTextColor(relProDcDetailActivity.getResources().getColor(R.color.orange226));
                    break;
                case 3:
                    tv_important.setText("督办");
                    tv_important.setTextColor(relProDcDetailActivity.getResources().getColor(R.color.red000));
                    break;
            }

            tv_people.setText(relProDcDetailActivity.ilb.getReportName());
            tv_time.setText(relProDcDetailActivity.ilb.getPositionTypeName());
            tv_time_d.setText(relProDcDetailActivity.ilb.getReportTime());
            tv_street.setText(relProDcDetailActivity.ilb.getPositionClassName());
            tv_address.setText(relProDcDetailActivity.ilb.getPositionName());
            tv_dept.setText(relProDcDetailActivity.ilb.getDepartName());
            tv_pro.setText(relProDcDetailActivity.ilb.getProjectName());
            tv_company.setText(relProDcDetailActivity.ilb.getContent());
            tv_content.setText(relProDcDetailActivity.ilb.getDetail());

            // A null or empty value hides the row.
            if (relProDcDetailActivity.ilb.getPosition() == null || TextUtils.isEmpty(relProDcDetailActivity.ilb.getPosition())) {
                rl_road_type_edit.setVisibility(View.GONE);
            } else {  //道路类型
                tv_road_typ_edit.setText(relProDcDetailActivity.ilb.getPosition());
            }
            // With a staff name, type 1 hides the day row and type 2 hides the week row; any other
            // type shows both. Both text views get the same name.
            if (relProDcDetailActivity.ilb.getStaffName() == null || TextUtils.isEmpty(relProDcDetailActivity.ilb.getStaffName())) {
                rl_week_employer_edit.setVisibility(View.GONE);
                rl_day_employer_edit.setVisibility(View.GONE);
            } else {
                if (relProDcDetailActivity.type == 1) {
                    rl_day_employer_edit.setVisibility(View.GONE);
                } else if (relProDcDetailActivity.type == 2)
                    rl_week_employer_edit.setVisibility(View.GONE);
                tv_day_employer_edit.setText(relProDcDetailActivity.ilb.getStaffName()); //责任人
                tv_week_employer_edit.setText(relProDcDetailActivity.ilb.getStaffName()); //责任人

            }
            if (relProDcDetailActivity.ilb.getPosition() == null || TextUtils.isEmpty(relProDcDetailActivity.ilb.getPosition())) {
                rl_road_type_edit.setVisibility(View.GONE);
            } else {  //道路类型
                tv_road_typ_edit.setText(relProDcDetailActivity.ilb.getPosition());
            }

            // A null or empty picture list leaves all three slots as they are in the layout.
            if (relProDcDetailActivity.ilb.getPictureList() != null && relProDcDetailActivity.ilb.getPictureList().size() != 0) {
                LogUtils.e("getPictureList().get(0) == " + relProDcDetailActivity.ilb.getPictureList().get(0).getPicture());
                // Up to three pictures are loaded into the fixed image views. A list longer than
                // three shows its first three.
                switch (relProDcDetailActivity.ilb.getPictureList().size()) {

                    case 1:
                        Glide.with(getActivity()).load(relProDcDetailActivity.ilb.getPictureList().get(0).getPicture()).
                                error(R.mipmap.icon_nophoto).
                                into(iv_one);
                        break;
                    case 2:
                        Glide.with(getActivity()).load(relProDcDetailActivity.ilb.getPictureList().get(0).getPicture()).
                                error(R.mipmap.icon_nophoto).
                                into(iv_one);
                        Glide.with(getActivity()).load(relProDcDetailActivity.ilb.getPictureList().get(1).getPicture()).
                                error(R.mipmap.icon_nophoto).
                                into(iv_two);
                        break;
                    case 3:
                    default:
                        Glide.with(getActivity()).load(relProDcDetailActivity.ilb.getPictureList().get(0).getPicture()).
                                error(R.mipmap.icon_nophoto).
                                into(iv_one);
                        Glide.with(getActivity()).load(relProDcDetailActivity.ilb.getPictureList().get(1).getPicture()).
                                error(R.mipmap.icon_nophoto).
                                into(iv_two);
                        Glide.with(getActivity()).load(relProDcDetailActivity.ilb.getPictureList().get(2).getPicture()).
                                error(R.mipmap.icon_nophoto).
                                into(iv_three);
                        break;
                }
            }


        }
    }

    /**
     * A field reused on every commit, which is why commitData clears it before it builds the id
     * string.
     */
    private StringBuilder sbIds = new StringBuilder();
    /**
     * Posts the form to HttpUrls.PostQuestion. issueId comes from relProDcDetailActivity.ilb, so
     * ilb must be non-null here. address and marker are always the fixed string "暂无数据".
     */
    public void commitData() {
        relProDcDetailActivity.showLoading();

        List<Param> commitParams = new ArrayList<>();
        commitParams.add(new Param("token", LocalUser.getInstance().getToken()));
        commitParams.add(new Param("patrolRecordId", relProDcDetailActivity.patrolRecordId));
        commitParams.add(new Param("issueId", String.valueOf(relProDcDetailActivity.ilb.getIssueId())));
        commitParams.add(new Param("typeId", String.valueOf(zhiliang_id)));  //问题类型
        commitParams.add(new Param("streetId", String.valueOf(0)));  //街道ID
        commitParams.add(new Param("pointId", String.valueOf(p_id)));
        commitParams.add(new Param("address", "暂无数据"));
        commitParams.add(new Param("marker", "暂无数据"));
        commitParams.add(new Param("level", String.valueOf(imp_level)));
        commitParams.add(new Param("limitTime", String.valueOf(hour)));
        commitParams.add(new Param("detail", et_content.getText().toString()));

        // 重新提交时不保留上一次拼接的图片id
        sbIds.setLength(0);
        // Joins the non-zero slot ids in slot order with commas, and the seven branches cover
        // every combination that has at least one id. Example: one = 0, two = 15, three = 22
        // matches the sixth branch and gives "15,22". All zeros match no branch and leave the
        // string empty.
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
        // An empty id string is sent as "0,0,0" rather than left out.
        if (!TextUtils.isEmpty(pictureIds)) {
            commitParams.add(new Param("pictureIdArray", pictureIds));
            LogUtils.e("pictures.getId == " + pictureIds);
        } else {
            commitParams.add(new Param("pictureIdArray", "0,0,0"));
        }

        OkHttpManager.getInstance().post(commitParams, HttpUrls.PostQuestion, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject object) {
                relProDcDetailActivity.closeLoading();
                String jsonObject = object.toString();
                if (JsonUtil.isGoodJson(jsonObject)) {
                    LogUtils.d("result = " + object);
                    // Only status 1 counts as success. Any other status, or a body that is not
                    // valid JSON, closes the loading indicator and does nothing more.
                    int status = object.getIntValue("status");  //1添加成功
                    if (status == 1) {
                        // Result code 2 goes back to whichever activity started
                        // RelProDcDetailActivity, and then the host finishes.
                        relProDcDetailActivity.setResult(2);
                        relProDcDetailActivity.finish();
                        T.showShort(relProDcDetailActivity, "添加成功");

                        // The four entries are saved in the order copyDate reads them: the point
                        // id, then the company, project and content-description texts as they
                        // stand when the submit succeeds.
                        ArrayList<String> listVale = new ArrayList<>();
                        listVale.add(""+p_id);
                        listVale.add(tv_company_edit.getText().toString().trim());
                        listVale.add(tv_pg_project_edit.getText().toString().trim());
                        listVale.add(tv_pg_content_decs.getText().toString().trim());
                        PreUtils.saveArrayListByKey(listVale,relProDcDetailActivity,"aif");


                        copyDate = new CopyDate();
                        copyDate.setPointId(p_id);
                        copyDate.setTv_pg_content_dec(tv_company_edit.getText().toString().trim());
                        copyDate.setTv_pg_project_dec(tv_pg_project_edit.getText().toString().trim());
                        copyDate.setTvCompany(tv_pg_content_decs.getText().toString().trim());


                    }

                }
            }

            @Override
            public void onFailure(String msg) {
                relProDcDetailActivity.closeLoading();
                T.show(relProDcDetailActivity, getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });
    }

    private void initPicker() {
        // 30 day values, "0" to "29", and 23 hour values, "1" to "23", so the picker cannot
        // produce zero hours when the day is 0.
        for (int i = 0; i < 30; i++) {  //天
            firstData.add(String.valueOf(i));
        }
        for (int i = 1; i < 24; i++) {  //小时
            secondData.add(String.valueOf(i));
        }
    }

    /**
     * Request code for the RECORD_AUDIO request made in luyin.
     */
    private static final int RESULT_CODE_STARTAUDIO = 20006;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 for REQUESTCODE is handled. The shared position decides which id and
        // view the "id" and "name" extras fill, and a missing "id" becomes 0.
        if (resultCode == 2) {
            if (requestCode == REQUESTCODE) {
                String name = data.getStringExtra("name");
                sv.smoothScrollTo(0,20);
                switch (position) {
                    case 0:
                        s_id = data.getIntExtra("id", 0);
                        tv_street_edit.setText(name);
                        break;
                    case 1:
                        zhiliang_id = data.getIntExtra("id", 0);
                        tv_xuncha_typ_edit.setText(name);
                        break;
                    case 2:
                        p_id = data.getIntExtra("id", 0);
                        tv_company_edit.setText(name);
                        break;
                }

            }
        }
    }




    /**
     * Shared by all three SearchActivity launches; position tells their results apart. PERMISSION,
     * below, is the same group of four permissions that applyPermission checks and requests under
     * code 106.
     */
    public static final int REQUESTCODE = 123; // 请求码

    //拍照权限
    public static final String[] PERMISSION = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen gets the result first so its @PermissionSuccess and @PermissionFail
        // methods for codes 105, 106 and 107 run. The audio code is handled here.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        switch (requestCode) {
            case RESULT_CODE_STARTAUDIO:
                // A denial or an empty result only shows a warning; a grant does not start
                // dictation until luyin is tapped again.
                boolean b = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (!b) {
                    T.show(getActivity(), "请开启应用录音权限", Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    //上传图片 用户手机相册选择 权限
    @PermissionSuccess(requestCode = 107)
    public void doOpenLocationPhoto() {

        // Opens the system content picker for any image type, with request code CHOOSE_PICTURE;
        // the transition animation is applied to the host activity.
        Intent openAblumIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openAblumIntent.setType("image/*");
        relProDcDetailActivity.overridePendingTransition(R.anim.activity_translate_in,
                R.anim.activity_translate_out);
        startActivityForResult(openAblumIntent, CHOOSE_PICTURE);
        pop_photo.dismiss();
        ll_popwindow_photo.clearAnimation();

    }

    @PermissionFail(requestCode = 107)
    public void doFailLocationPhoto() {
        // Runs when the code-107 request is denied.
        T.show(relProDcDetailActivity, "读取本地图片权限被拒绝！", Toast.LENGTH_SHORT);
    }

    /**
     * 调用照相机  权限
     */
    @PermissionSuccess(requestCode = 105)
    public void doSomething() {
        T.show(relProDcDetailActivity, "相机权限已开启", Toast.LENGTH_SHORT);
        Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT < 24) {
            tempUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image.jpg"));
            // 将拍照结果保存至tempUri
            it.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);

        }
        startActivityForResult(it, TAKE_PICTURE);
        pop_photo.dismiss();
        ll_popwindow_photo.clearAnimation();

    }

    @PermissionFail(requestCode = 105)
    public void doFailSomething() {
        // Runs when the code-105 camera request is denied.
        T.show(relProDcDetailActivity, "相机权限打开失败！", Toast.LENGTH_SHORT);
    }


}
