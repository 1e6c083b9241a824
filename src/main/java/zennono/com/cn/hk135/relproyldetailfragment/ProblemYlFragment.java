/*
 * Fragment that either fills in a patrol problem report or shows an existing one read-only,
 * depending on the host activity's status and isEdit flags. In edit mode the user picks street,
 * problem type and problem point through SearchActivity, a deadline through a day/hour picker, a
 * level and up to three photos. Each photo is uploaded on its own as soon as it is chosen, and
 * only its server id is kept in pic_id_one..three. Continuous location fixes fill lat and the
 * address hint, and commit validates the form before commitData posts everything and, on success,
 * closes the activity with result 2. In show mode the fields and up to three remote pictures come
 * from the activity's ilb object, and tapping a picture opens it enlarged.
 */
package zennono.com.cn.hk135.relproyldetailfragment;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import zennono.com.cn.hk135.activity.ImageViewEnlargementActivity;
import zennono.com.cn.hk135.activity.RelProYlDetailActivity;
import zennono.com.cn.hk135.activity.SearchActivity;
import zennono.com.cn.hk135.relprodcdetailfragment.ProblemDcFragment;
import zennono.com.cn.hk135.utils.DictationUtils;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.work.job.emergency.entity.UploadFileResponse;

import cn.qqtheme.framework.picker.DoublePicker;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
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
import java.util.Set;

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
 * Listens for location fixes itself: location registers this fragment on the client, and
 * onLocationChanged writes lat and address, which commitData and the address watcher read later.
 */
public class ProblemYlFragment extends Fragment implements AMapLocationListener {

    /**
     * Request codes for the system camera and the content chooser started by doSomething and
     * doOpenLocationPhoto; the album picker in selectPhoto uses its own code 686 instead.
     */
    protected static final int TAKE_PICTURE = 1;
    protected static final int CHOOSE_PICTURE = 0;
    private static final int CROP_SMALL_PICTURE = 2;
    /**
     * Request code for every SearchActivity launch; onActivityResult tells the three lookups apart
     * by position, not by this code.
     */
    public static final int REQUESTCODE = 123;
    /**
     * Static, so it outlives the fragment instance; it is set only below Android N, by
     * doSomething.
     */
    protected static Uri tempUri;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_imp_one)
    TextView tv_imp_one;
    @BindView(R.id.tv_imp_two)
    TextView tv_imp_two;
    @BindView(R.id.tv_imp_three)
    TextView tv_imp_three;
    @BindView(R.id.rl_street)
    RelativeLayout rl_street;
    @BindView(R.id.tv_street_edit)
    TextView tv_street_edit;
    @BindView(R.id.tv_xuncha_typ_edit)
    TextView tv_xuncha_typ_edit;
    @BindView(R.id.tv_time_edit)
    TextView tv_time_edit;

    @BindView(R.id.tv_company_edit)
    TextView tv_company_edit;
    @BindView(R.id.et_address_edit)
    EditText et_address_edit;
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.photo_one)
    ImageView iv_photo_one;
    @BindView(R.id.photo_two)
    ImageView iv_photo_two;
    @BindView(R.id.photo_three)
    ImageView iv_photo_three;
    @BindView(R.id.photo_one_del)
    ImageView iv_photo_one_del;
    @BindView(R.id.photo_two_del)
    ImageView iv_photo_two_del;
    @BindView(R.id.photo_three_del)
    ImageView iv_photo_three_del;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    @BindView(R.id.tv_important)
    TextView tv_important;
    @BindView(R.id.tv_people)
    TextView tv_people;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_street)
    TextView tv_street;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.iv_three)
    ImageView iv_three;
    @BindView(R.id.tv_company)
    TextView tv_company;
    /**
     * Sent as level: 1 normal, 2 urgent, 3 supervised, switched by the three level buttons.
     */
    private int imp_level = 1;//默认为普通级别
    /**
     * Which SearchActivity lookup is pending: 0 street, 1 problem type, 2 problem point. Set just
     * before each launch and read in onActivityResult.
     */
    public int position = 0;
    /**
     * For s_id, zhiliang_id and p_id, 0 means nothing chosen yet, and commit refuses to submit
     * while any of them is 0.
     */
    public int s_id = 0;//街道ID
    public int zhiliang_id = 0;//问题类别id
    public int p_id = 0;//问题点id
    /**
     * Deadline in hours, 0 until the picker is used, then computed as days*24+hours.
     */
    public int hour = 0;//限期整改(小时)
    /**
     * Server ids of the uploaded photos for slots 1..3. A value of 0 means an empty slot; the
     * upload callback sets them and the delete buttons reset them.
     */
    public int pic_id_one = 0;
    public int pic_id_two = 0;
    public int pic_id_three = 0;
    /**
     * Slot (1..3) of the last tapped photo view. postFileToServer reads it when the upload starts,
     * and the callback routes the id to that slot.
     */
    private int imagePosition = 0;
    private int image_position = 0;
    private PopupWindow pop_photo;
    public Intent intent;
    private LinearLayout ll_popwindow_photo;
    /**
     * Picker columns: days "0".."29" and hours "1".."23", filled by initPicker; selectTime needs
     * them filled first.
     */
    final ArrayList<String> firstData = new ArrayList<>();
    final ArrayList<String> secondData = new ArrayList<>();
    /**
     * "latitude,longitude" of the last good fix, sent as marker on submit.
     */
    private String lat;
    /**
     * Street plus street number of the last good fix, used as the address hint and as the one-time
     * replacement text of the address field.
     */
    public String address;
    /**
     * Reused across submits; commitData clears it before joining the ids again.
     */
    private StringBuilder sbIds = new StringBuilder();
    private AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    public RelProYlDetailActivity relProYlDetailActivity;
    private String pictureIds;
    private static final int RESULT_CODE_STARTAUDIO = 20006;

    /**
     * Records the slot before the permission check, so that doOpenPicker, called later after a
     * grant, knows which view to fill and postFileToServer can tag the upload with its slot.
     */
    @OnClick(R.id.photo_one)
    public void photo_one() {
        imagePosition = 1;
        applyPermission(iv_photo_one);
    }

    /**
     * Show-mode tap: opens the first remote picture enlarged when ilb's picture list has at least
     * one entry. iv_two and iv_three do the same for entries 1 and 2, each requiring the list to
     * be long enough.
     */
    @OnClick(R.id.iv_one)
    public void iv_one() {
        if (relProYlDetailActivity.ilb.getPictureList() != null && relProYlDetailActivity.ilb.getPictureList().size() != 0 && !relProYlDetailActivity.ilb.getPictureList().isEmpty() && relProYlDetailActivity.ilb.getPictureList().size() > 0) {
            sharedView(iv_one, relProYlDetailActivity.ilb.getPictureList().get(0).getPicture());
        }
    }

    @OnClick(R.id.iv_two)
    public void iv_two() {
        if (relProYlDetailActivity.ilb.getPictureList() != null && relProYlDetailActivity.ilb.getPictureList().size() != 0 && !relProYlDetailActivity.ilb.getPictureList().isEmpty() && relProYlDetailActivity.ilb.getPictureList().size() > 1) {
            sharedView(iv_two, relProYlDetailActivity.ilb.getPictureList().get(1).getPicture());
        }
    }

    @OnClick(R.id.iv_three)
    public void iv_three() {
        if (relProYlDetailActivity.ilb.getPictureList() != null && relProYlDetailActivity.ilb.getPictureList().size() != 0 && !relProYlDetailActivity.ilb.getPictureList().isEmpty() && relProYlDetailActivity.ilb.getPictureList().size() > 2) {
            sharedView(iv_three, relProYlDetailActivity.ilb.getPictureList().get(2).getPicture());
        }
    }


    /**
     * Starts ImageViewEnlargementActivity with the url as the picture extra and a scene transition
     * from the tapped view under the name sharedView. On API below 21 the method does nothing,
     * because makeSceneTransitionAnimation needs API 21. The context is cast to Activity, so the
     * fragment must be attached.
     */
    private void sharedView(ImageView view, String originImageUrl) {
        if (Build.VERSION.SDK_INT >= 21) {
            view.getContext().startActivity(new Intent(this.getContext(), ImageViewEnlargementActivity.class).putExtra("picture", originImageUrl), ActivityOptions
                    .makeSceneTransitionAnimation((Activity) this.getContext(), view, "sharedView").toBundle());
        }
    }

    @OnClick(R.id.photo_two)
    public void photo_two() {
        imagePosition = 2;
        applyPermission(iv_photo_two);
    }

    @OnClick(R.id.photo_three)
    public void photo_three() {
        imagePosition = 3;
        applyPermission(iv_photo_three);
    }

    /**
     * Requires camera, both storage permissions and fine location. If any is missing it asks
     * through PermissionGen with request code 106, and doOpenPicker opens the picker once granted.
     */
    private void applyPermission(ImageView iv_photo_two) {
        if (ContextCompat.checkSelfPermission(this.relProYlDetailActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this.relProYlDetailActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this.relProYlDetailActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this.relProYlDetailActivity, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            selectPhoto(iv_photo_two);
        } else {
            // Asks for the permission array defined in ProblemDcFragment; on a grant PermissionGen
            // calls doOpenPicker, which reads the slot stored in imagePosition.
            PermissionGen.needPermission(this, 106, ProblemDcFragment.PERMISSION);
        }
    }

    /**
     * Called by PermissionGen after a 106 grant; a slot outside 1..3, such as the initial 0, opens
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

    /**
     * Clears slot 1: the id goes back to 0 so commitData leaves it out of pictureIdArray, the
     * placeholder image returns and the delete button hides. No request is sent to the server
     * here.
     */
    @OnClick(R.id.photo_one_del)
    public void photo_one_del() {
        pic_id_one = 0;
        iv_photo_one.setImageBitmap(null);
        iv_photo_one.setBackgroundResource(R.mipmap.icon_photo);
        iv_photo_one_del.setVisibility(View.GONE);
        LogUtils.e("pic_id_one == " + pic_id_one);
    }

    /**
     * Same clearing as photo_one_del, for slot 2.
     */
    @OnClick(R.id.photo_two_del)
    public void photo_two_del() {
        pic_id_two = 0;
        iv_photo_two.setImageBitmap(null);
        iv_photo_two.setBackgroundResource(R.mipmap.icon_photo);
        iv_photo_two_del.setVisibility(View.GONE);
        LogUtils.e("pic_id_two == " + pic_id_two);
    }

    /**
     * Same clearing as photo_one_del, for slot 3.
     */
    @OnClick(R.id.photo_three_del)
    public void photo_three_del() {
        pic_id_three = 0;
        iv_photo_three.setImageBitmap(null);
        iv_photo_three.setBackgroundResource(R.mipmap.icon_photo);
        iv_photo_three_del.setVisibility(View.GONE);
        LogUtils.e("pic_id_three == " + pic_id_three);
    }


    /**
     * 主要用于权限判断后，进行文件上传，将图片显示imageview上
     *
     * @param imageview
     */
    private void selectPhoto(ImageView imageview) {
        // Light-themed album screen with its own title.
        Widget widget = Widget.newLightBuilder(this.relProYlDetailActivity)
                .title("选择图片")
                .build();
        // Only one file can be chosen (selectCount 1, despite multipleChoice), shown in three
        // columns with a camera tile; only the first result is used.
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
                        // Any other request code is treated as a failed selection and only toasts.
                        if (requestCode == 686) {
                            if (result != null && result.size() > 0) {
                                File file = new File(result.get(0).getPath());
                                //判断压缩
                                if (file.length() > 300) {
                                    File newFile = new CompressHelper.Builder(relProYlDetailActivity)
                                            .setMaxWidth(1080)
                                            .setMaxHeight(1920)
                                            .setQuality(60)
                                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                            .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                                    Environment.DIRECTORY_PICTURES).getAbsolutePath())
                                            .build()
                                            .compressToFile(file);
                                    Glide.with(relProYlDetailActivity)
                                            .load(newFile).placeholder(R.mipmap.icon_photo)
                                            .error(R.mipmap.icon_photo).into(imageview);
                                    // The preview is shown before the upload completes; if the
                                    // upload does not succeed, the image stays visible while the
                                    // slot id keeps its previous value.
                                    postFileToServer(newFile);
                                } else {
                                    Glide.with(relProYlDetailActivity)
                                            .load(file).placeholder(R.mipmap.icon_photo)
                                            .error(R.mipmap.icon_photo).into(imageview);
                                    postFileToServer(file);
                                }
                            }
                        } else {
                            // Any request code other than 686 ends here.
                            T.show(ProblemYlFragment.this.relProYlDetailActivity, "图片选择失败", Toast.LENGTH_SHORT);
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
     * 图片上传
     *
     * @param f
     */
    public void postFileToServer(File f) {
        // Captured now because imagePosition changes if the user taps another slot before the
        // response arrives; the callback writes the id into this captured slot instead.
        final int uploadPosition = imagePosition;
        Map<String, String> textMap = new HashMap<>();
        textMap.put("token", LocalUser.getInstance().getToken());
        OkHttpClient client = new OkHttpClient();
        // 创建一个RequestBody(参数1：数据类型、参数2：文件)
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), f);
        builder.addFormDataPart("data", f.getName(), requestBody);
        Set<Map.Entry<String, String>> entries = textMap.entrySet();
        for (Map.Entry<String, String> entry : entries) {   //multipart/form-data : 需要在表单中进行文件上传时，就需要使用该格式
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        RequestBody body = builder.build();
        // 创建一个请求对象
        Request request = (new Request.Builder()).post(body).url(HttpUrls.PostFile).build();
        // 发送请求获取响应
        Call call = client.newCall(request);
        // 请求加入调度,重写回调方法
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败执行的方法
                relProYlDetailActivity.closeLoading();
                relProYlDetailActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        T.show(relProYlDetailActivity, "图片上传失败，请重试", Toast.LENGTH_SHORT);
                    }
                });
            }

            // Kept as a field of the anonymous callback so the inner Runnable can read the parsed
            // response.
            private UploadFileResponse response1;

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 请求成功执行的方法
                relProYlDetailActivity.closeLoading();
                // The body can be read only once, so it is stored as a string before parsing and
                // logging.
                String json = response.body().string();
                LogUtils.e("文件数据 json =====:  " + json);
                // Invalid JSON gives an error toast; valid JSON that maps to null or carries a
                // code other than "1" ends silently and leaves the slot id unchanged.
                if (JsonUtil.isGoodJson(json)) {
                    this.response1 = JsonUtil.string2Object(json, UploadFileResponse.class);
                    if (response1 == null) {
                        return;
                    }
                    // The success code is compared as the string "1", not a number.
                    if (TextUtils.equals(response1.getCode(), "1")) {
                        relProYlDetailActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // For example, an upload started from slot 2 stores getDataId in
                                // pic_id_two and shows the slot 2 delete button.
                                switch (uploadPosition) {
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
                    relProYlDetailActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            T.show(relProYlDetailActivity, "服务器错误，请求图片接口数据返回有问题！", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }


    /**
     * Level 1 button: blue background with white text, while the other two get gray backgrounds
     * and gray text. imp_two and imp_three do the same with orange and red highlights.
     */
    @OnClick(R.id.tv_imp_one)
    public void imp_one() {
        imp_level = 1;//普通
        tv_imp_one.setBackgroundResource(R.drawable.corner_view_blue_5radio);
        tv_imp_two.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
        tv_imp_three.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
        tv_imp_one.setTextColor(getResources().getColor(R.color.whitefff));
        tv_imp_two.setTextColor(getResources().getColor(R.color.black999));
        tv_imp_three.setTextColor(getResources().getColor(R.color.black999));
    }

    @OnClick(R.id.tv_imp_two)
    public void imp_two() {
        imp_level = 2;//紧急
        tv_imp_one.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
        tv_imp_two.setBackgroundResource(R.drawable.corner_view_org_5radio);
        tv_imp_three.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
        tv_imp_one.setTextColor(getResources().getColor(R.color.black999));
        tv_imp_two.setTextColor(getResources().getColor(R.color.whitefff));
        tv_imp_three.setTextColor(getResources().getColor(R.color.black999));
    }

    @OnClick(R.id.tv_imp_three)
    public void imp_three() {
        imp_level = 3;//督办
        tv_imp_one.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
        tv_imp_two.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
        tv_imp_three.setBackgroundResource(R.drawable.corner_view_red_5radio);
        tv_imp_one.setTextColor(getResources().getColor(R.color.black999));
        tv_imp_two.setTextColor(getResources().getColor(R.color.black999));
        tv_imp_three.setTextColor(getResources().getColor(R.color.whitefff));
    }


    /**
     * Launches SearchActivity with type 6 and remembers position 0, so the returned id and name
     * fill the street.
     */
    @OnClick(R.id.rl_street)
    public void street() {
        position = 0;
        intent = new Intent(relProYlDetailActivity, SearchActivity.class);
        intent.putExtra("type", 6);
        startActivityForResult(intent, REQUESTCODE);
    }

    /**
     * Position 1, so the result fills the problem type.
     */
    @OnClick(R.id.rl_type)
    public void proType() {
        position = 1;
        intent = new Intent(relProYlDetailActivity, SearchActivity.class);
        intent.putExtra("type", 8);
        startActivityForResult(intent, REQUESTCODE);
    }

    /**
     * The point lookup depends on the chosen type: it is blocked until zhiliang_id is set and
     * passes that id as typeId. Picking a different type later leaves p_id as it was.
     */
    @OnClick(R.id.rl_point)
    public void pro_Point() {
        if (zhiliang_id == 0) {
            T.show(relProYlDetailActivity, "请先选择问题类型", Toast.LENGTH_SHORT);
        } else {
            position = 2;
            intent = new Intent(relProYlDetailActivity, SearchActivity.class);
            intent.putExtra("type", 100);
            intent.putExtra("typeId", zhiliang_id);
            startActivityForResult(intent, REQUESTCODE);
        }
    }

    @OnClick(R.id.rl_time)
    public void selectTime() {
        // A new picker is built on each tap from firstData and secondData, with wheels that wrap
        // around since cycling is not disabled.
        DoublePicker picker = new DoublePicker(relProYlDetailActivity, firstData, secondData);
        picker.setDividerVisible(true);
        picker.setCycleDisable(false);
        picker.setSecondLabel("天", "小时");
        picker.setTextSize(18);
        picker.setOnPickListener(new DoublePicker.OnPickListener() {
            @Override
            public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {
                tv_time_edit.setText(firstData.get(selectedFirstIndex) + "天" + secondData.get(selectedSecondIndex) + "小时");
                tv_time_edit.setTextColor(getResources().getColor(R.color.black));
                // secondData starts at "1", so for example indices 2 and 4 read "2" and "5", show
                // "2天5小时" and give hour = 2*24+5 = 53.
                hour = ((Integer.parseInt(firstData.get(selectedFirstIndex)) * 24 + Integer.parseInt(secondData.get(selectedSecondIndex))));
            }
        });
        picker.show();
    }


    /**
     * 声音输入
     */
    @OnClick(R.id.tv_luyin)
    public void luyin() {
        //这里是必加的检查权限
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            // With RECORD_AUDIO granted, starts dictation whose recognised text goes into
            // et_content.
            DictationUtils.initSpeech(getActivity(), et_content);
        } else {
            // Otherwise asks through the fragment's own requestPermissions under
            // RESULT_CODE_STARTAUDIO. A grant does not start dictation, so the user has to tap
            // again; a denial toasts in onRequestPermissionsResult.
            String stringPermission[] = new String[]{Manifest.permission.RECORD_AUDIO};
            requestPermissions(stringPermission, RESULT_CODE_STARTAUDIO);
        }
    }

    /**
     * 请求开启权限的回调 无论是否赋予权限，这个方法都会执行
     *
     * @param requestCode  请求码，要和请求权限一致
     * @param permissions  权限的名字数组
     * @param grantResults 权限请求的结果，是一个数组 数组大小和permissions的长度是一样的
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded first so PermissionGen can call the @PermissionSuccess and @PermissionFail
        // methods for codes 105, 106 and 107.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);   //该方法会回调后面的注解方法
        // Only the audio request is handled here; an empty grantResults array, as from a cancelled
        // request, counts as denied.
        if (requestCode == RESULT_CODE_STARTAUDIO) {
            boolean grantResult = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (!grantResult) {
                T.show(getActivity(), "请开启应用录音权限", Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Checks in a fixed order and stops at the first gap: type, street, point, description,
     * address. Level, deadline and photos are optional and default to 1, 0 and no ids. The text
     * check is an exact empty-string comparison, so whitespace-only input passes.
     */
    @OnClick(R.id.pro_commit)
    public void commit() {
        if (zhiliang_id == 0) {
            T.show(relProYlDetailActivity, "请选择问题类型", Toast.LENGTH_SHORT);
        } else if (s_id == 0) {
            T.show(relProYlDetailActivity, "请选择街道", Toast.LENGTH_SHORT);
        } else if (p_id == 0) {
            T.show(relProYlDetailActivity, "请选择问题点", Toast.LENGTH_SHORT);
        } else if (et_content.getText().toString().equals("")) {
            T.show(relProYlDetailActivity, "请填写巡查描述", Toast.LENGTH_SHORT);
        } else if (et_address_edit.getText().toString().equals("")) {
            T.show(relProYlDetailActivity, "请填写巡查地址", Toast.LENGTH_SHORT);
        } else {
            commitData();
        }
    }

    /**
     * 提交数据
     */
    public void commitData() {
        // The loading shown here is closed in both callbacks of the post below.
        relProYlDetailActivity.showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        // patrolRecordId and ilb come from the host activity; ilb is read here, so it must be set
        // before submitting.
        params.add(new Param("patrolRecordId", relProYlDetailActivity.patrolRecordId));
        params.add(new Param("issueId", String.valueOf(relProYlDetailActivity.ilb.getIssueId())));
        params.add(new Param("typeId", String.valueOf(zhiliang_id)));//问题类型ID
        params.add(new Param("streetId", String.valueOf(s_id)));//街道ID
        params.add(new Param("pointId", String.valueOf(p_id)));//问题点ID
        params.add(new Param("address", et_address_edit.getText().toString()));
        // Before the first successful fix lat is still null, and String.valueOf turns it into the
        // text "null".
        params.add(new Param("marker", String.valueOf(lat)));
        params.add(new Param("level", String.valueOf(imp_level)));
        params.add(new Param("limitTime", String.valueOf(hour)));//限期整改(小时)
        params.add(new Param("detail", et_content.getText().toString()));//描述（内容）

        // 每次提交重新拼接图片ID
        sbIds.setLength(0);
        // Joins the non-zero ids in slot order with commas for whichever slots are set. For
        // example, pic_id_one=12, pic_id_two=0, pic_id_three=30 reaches the one-and-three branch
        // and gives "12,30". With all three at 0 no branch matches and the builder stays empty.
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
        // An empty id list is sent as "0,0,0".
        if (TextUtils.isEmpty(pictureIds)) {
            params.add(new Param("pictureIdArray", "0,0,0"));
        } else {
            params.add(new Param("pictureIdArray", pictureIds));
            LogUtils.e("pictures.getId == " + pictureIds);
        }
        OkHttpManager.getInstance().post(params, HttpUrls.PostQuestion, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                relProYlDetailActivity.closeLoading();
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.d("result = " + result);
                    int res = result.getIntValue("status");
                    if (res == 1) {
                        // The seen mark is sent without waiting: the activity finishes right after
                        // starting it.
                        getCheckLook("0", String.valueOf(relProYlDetailActivity.todoid));
                        relProYlDetailActivity.setResult(2);
                        relProYlDetailActivity.finish();
                    } else {
                        T.show(relProYlDetailActivity, "提交失败，请重试", Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                relProYlDetailActivity.closeLoading();
                T.show(relProYlDetailActivity, getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 标记为已查看
     *
     * @param checkType 查看类型
     * @param checkId   查看对象ID
     */
    private void getCheckLook(String checkType, String checkId) {
        // Posts token, checkType and checkId; only a status 1 reply is logged, and other replies
        // and failures are ignored.
        List<Param> param = new ArrayList<>();
        param.add(new Param("token", LocalUser.getInstance().getToken()));
        param.add(new Param("checkType", checkType));
        param.add(new Param("checkId", checkId));
        OkHttpManager.getInstance().post(param, HttpUrls.GetCheckLook, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject object) {
                if (JsonUtil.isGoodJson(object.toString())) {
                    int status = object.getIntValue("status");
                    if (status == 1) {
                        LogUtils.e(" 已查看状态： status == " + object.toString());
                    }
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * After a 107 grant, opens a content chooser for images under request code CHOOSE_PICTURE,
     * then dismisses the photo popup and clears its animation.
     */
    @PermissionSuccess(requestCode = 107)
    public void doOpenLocationPhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Applies the slide-in and slide-out animations for the next transition.
        relProYlDetailActivity.overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
        startActivityForResult(intent, CHOOSE_PICTURE);
        pop_photo.dismiss();
        ll_popwindow_photo.clearAnimation();
    }


    @PermissionFail(requestCode = 107)
    public void doFailLocationPhoto() {
        T.show(relProYlDetailActivity, "读取本地图片权限被拒绝！", Toast.LENGTH_SHORT);
    }

    /**
     * After a 105 grant, opens the system camera under request code TAKE_PICTURE and dismisses the
     * photo popup.
     */
    @PermissionSuccess(requestCode = 105)
    public void doSomething() {
        T.show(relProYlDetailActivity, "相机权限已开启", Toast.LENGTH_SHORT);
        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        //判断版本
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            tempUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image.jpg"));

            // 将拍照所得的相片保存到SD卡根目录
            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        }
        startActivityForResult(getImageByCamera, TAKE_PICTURE);
        pop_photo.dismiss();
        ll_popwindow_photo.clearAnimation();
    }

    @PermissionFail(requestCode = 105)
    public void doFailSomething() {
        T.show(relProYlDetailActivity, "相机权限打开失败！", Toast.LENGTH_SHORT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates fragment_problem and binds every @BindView field and @OnClick handler; the
        // bound views are null before this runs.
        View root_view = inflater.inflate(R.layout.fragment_problem, container, false);
        ButterKnife.bind(this, root_view);
        return root_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host must be RelProYlDetailActivity or the cast throws. Nearly every handler uses
        // this reference, so they work only after this method.
        relProYlDetailActivity = (RelProYlDetailActivity) getActivity();
        // Fills the picker columns before any selectTime call can use them.
        initPicker();
        //语音转文字科大讯飞，初始化讯飞语音相关
        SpeechUtility.createUtility(getActivity(), "appid=YOUR_IFLYTEK_APP_ID");
        // Location starts here in both edit and show mode; onDestroy stops it.
        location();
        // One-time address fill: the first text change after a fix replaces the whole field with
        // address. s.replace fires afterTextChanged again, but replaceCount is already 1, so that
        // call and all later edits are left alone. While address is still null, replaceCount stays
        // 0, so the first change after a fix is the one replaced.
        et_address_edit.addTextChangedListener(new TextWatcher() {
            int replaceCount = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String oldStr = s.toString();
                if (address == null) {
                    return;
                }
                // A subSequence over the full length gives the same text as address.
                String replaceStr = address.subSequence(0, address.length()).toString();
                if (replaceCount == 0) {
                    replaceCount++;
                    s.replace(0, oldStr.length(), replaceStr);
                    return;
                }
            }
        });

        // Editing is offered only when status is 0 and isEdit is set; every other combination
        // shows the read-only panel.
        if (relProYlDetailActivity.status == 0) {
            if (relProYlDetailActivity.isEdit) {
                ll_edit.setVisibility(View.VISIBLE);
                ll_show.setVisibility(View.GONE);
            } else {
                ll_edit.setVisibility(View.GONE);
                ll_show.setVisibility(View.VISIBLE);
            }

        } else {//不可以编辑  只可以查看
            ll_edit.setVisibility(View.GONE);
            ll_show.setVisibility(View.VISIBLE);
            // Without ilb the read-only panel keeps its layout defaults and no picture is loaded.
            if (relProYlDetailActivity.ilb == null) {
                return;
            }
            // Level values other than 1..3 leave the label's layout text and color.
            switch (relProYlDetailActivity.ilb.getLevel()) {
                case 1:
                    tv_important.setText("普通");
                    tv_important.setTextColor(relProYlDetailActivity.getResources().getColor(R.color.blue4f1));
                    break;
                case 2:
                    tv_important.setText("紧急");
                    tv_important.setTextColor(relProYlDetailActivity.getResources().getColor(R.color.orange226));
                    break;
                case 3:
                    tv_important.setText("督办");
                    tv_important.setTextColor(relProYlDetailActivity.getResources().getColor(R.color.red000));
                    break;
            }
            tv_people.setText(relProYlDetailActivity.ilb.getReportName());
            tv_time.setText(relProYlDetailActivity.ilb.getReportTime());
            tv_street.setText(relProYlDetailActivity.ilb.getStreetName());
            tv_address.setText(relProYlDetailActivity.ilb.getAddress());
            tv_content.setText(relProYlDetailActivity.ilb.getDetail());

            // Prefers pointName and falls back to pickupPointName when pointName is null.
            if (relProYlDetailActivity.ilb.getPointName() == null) {
                tv_company.setText(relProYlDetailActivity.ilb.getPickupPointName());
            } else {
                tv_company.setText(relProYlDetailActivity.ilb.getPointName());
            }


            // Loads up to three remote pictures in order, with a no-photo image on error; a list
            // longer than three matches no case and loads none.
            if (relProYlDetailActivity.ilb.getPictureList() != null && relProYlDetailActivity.ilb.getPictureList().size() != 0) {
                LogUtils.e("get(0).getPicture() :" + relProYlDetailActivity.ilb.getPictureList().get(0).getPicture());
                int size = relProYlDetailActivity.ilb.getPictureList().size();
                switch (size) {
                    case 1:
                        Glide.with(getActivity()).load(relProYlDetailActivity.ilb.getPictureList().get(0).getPicture()).error(R.mipmap.icon_nophoto).into(iv_one);
                        break;
                    case 2:
                        Glide.with(getActivity()).load(relProYlDetailActivity.ilb.getPictureList().get(0).getPicture()).error(R.mipmap.icon_nophoto).into(iv_one);
                        Glide.with(getActivity()).load(relProYlDetailActivity.ilb.getPictureList().get(1).getPicture()).error(R.mipmap.icon_nophoto).into(iv_two);
                        break;
                    case 3:
                        Glide.with(getActivity()).load(relProYlDetailActivity.ilb.getPictureList().get(0).getPicture()).error(R.mipmap.icon_nophoto).into(iv_one);
                        Glide.with(getActivity()).load(relProYlDetailActivity.ilb.getPictureList().get(1).getPicture()).error(R.mipmap.icon_nophoto).into(iv_two);
                        Glide.with(getActivity()).load(relProYlDetailActivity.ilb.getPictureList().get(2).getPicture()).error(R.mipmap.icon_nophoto).into(iv_three);
                        break;

                }
            }

        }
    }


    /**
     * firstData gets "0".."29" (30 entries) and secondData "1".."23" (23 entries); both lists are
     * appended to, not cleared first.
     */
    private void initPicker() {
        for (int i = 0; i < 30; i++) {
            firstData.add(String.valueOf(i));

        }
        for (int i = 1; i < 24; i++) {
            secondData.add(String.valueOf(i));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理结果
        if (resultCode == 2 && requestCode == REQUESTCODE) {
            String company = data.getStringExtra("name");
            // Scrolls the form back near the top after a pick.
            sv.smoothScrollTo(0, 20);
            switch (position) {
                case 0:
                    s_id = data.getIntExtra("id", 0);
                    tv_street_edit.setText(company);
                    break;//街道
                case 1:
                    zhiliang_id = data.getIntExtra("id", 0);
                    tv_xuncha_typ_edit.setText(company);
                    break;//问题类型

                case 2:
                    p_id = data.getIntExtra("id", 0);
                    tv_company_edit.setText(company);
                    break;
            }

        }


    }


    /**
     * 定位
     */
    private void location() {
        // High accuracy with address lookup, repeated every 2000 ms because setOnceLocation is
        // false, with active Wi-Fi scanning and mock locations refused.
        mLocationClient = new AMapLocationClient(getActivity());
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(false);
        mLocationOption.setWifiActiveScan(true);
        mLocationOption.setMockEnable(false);
        mLocationOption.setInterval(2000);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes with a non-zero error code are dropped, so lat and address keep their last good
        // values.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();
                // For example, latitude 22.5 and longitude 114.0 give "22.5,114.0".
                lat = String.valueOf(latitude) + "," + String.valueOf(longitude);
                new MyLocationStyle().myLocationType(0);
                // The hint is refreshed on every good fix, while the field's text changes only
                // through the one-time watcher.
                address = aMapLocation.getStreet() + aMapLocation.getStreetNum();
                et_address_edit.setHint(address);
            }
        }
    }

    /**
     * Stops and releases the location client started in onActivityCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }
}
