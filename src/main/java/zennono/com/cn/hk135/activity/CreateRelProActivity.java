/*
 * Lets the user create a new inspection issue and submit it to the server. Street, issue type and
 * issue point are chosen in SearchActivity, and the result is routed back through the position
 * field. Urgency comes from three toggle labels, the rectification time from a day/hour picker,
 * and each of up to three photos is uploaded as soon as it is picked, with its returned id kept in
 * its slot. A continuous location client keeps lat and address current, and the first address is
 * copied into the address field once. commit checks the required choices and text, then commitData
 * builds the request, which needs the PatrolListBean extra passed at launch.
 */
package zennono.com.cn.hk135.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import zennono.com.cn.hk135.bean.QualityBean;
import zennono.com.cn.hk135.utils.DictationUtils;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.work.job.emergency.entity.UploadFileResponse;
import zennono.com.cn.hk135.work.job.qualityCheck.AddKouFenXiangActivity;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.model.MyLocationStyle;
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
 * 新建巡查问题
 */
public class CreateRelProActivity extends BaseActivity implements AMapLocationListener {

    /**
     * Request code for the RECORD_AUDIO request in luyin; onRequestPermissionsResult matches on
     * it.
     */
    private static final int RESULT_CODE_STARTAUDIO = 20006;
    /**
     * Request codes for the gallery and camera intents started by the PermissionGen success
     * handlers; onActivityResult here acts only on REQUESTCODE.
     */
    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;
    private static final int CROP_SMALL_PICTURE = 2;
    /**
     * Static, so it is shared by every instance; doSomething sets it only below Android N,
     * pointing at image.jpg in the external storage root.
     */
    protected static Uri tempUri;
    @BindView(R.id.tv_street)
    TextView tv_street;
    @BindView(R.id.tv_xuncha_typ)
    TextView tv_xuncha_typ;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_imp_one)
    TextView tv_imp_one;
    @BindView(R.id.tv_imp_two)
    TextView tv_imp_two;
    @BindView(R.id.tv_imp_three)
    TextView tv_imp_three;
    @BindView(R.id.tv_time)
    TextView tv_time;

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

    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.sv)
    ScrollView sv;

    @BindView(R.id.rl_main)
    RelativeLayout rl_main;

    int type;
    /**
     * Takes only 1, 2 or 3, through the three level handlers; commitData sends it unchanged as
     * level.
     */
    private int imp_level = 1;// 紧急程度
    private int image_position = 0;// 正在处理哪个图片位置
    /**
     * initPicker fills these with "0".."29" and "1".."23"; selectTime builds its own lists
     * instead.
     */
    final ArrayList<String> firstData = new ArrayList<>();
    final ArrayList<String> secondData = new ArrayList<>();
    /**
     * Server ids of the uploaded photos per slot; 0 means the slot is empty, and commitData leaves
     * out zero ids.
     */
    public int pic_id_one = 0;
    public int pic_id_two = 0;
    public int pic_id_three = 0;
    /**
     * Tells onActivityResult which field the next SearchActivity result fills: 0 street, 1 issue
     * type, 2 issue point.
     */
    public int position = 0;
    /**
     * s_id, zhiliang_id and p_id stay 0 until chosen, and commit refuses to submit while any of
     * them is 0.
     */
    public int s_id = 0;
    public int zhiliang_id = 0;
    public int p_id = 0;
    public int hour = 0;

    /**
     * Street plus street number from the latest successful fix; null until then, which makes the
     * address watcher do nothing.
     */
    public String address;// 获取的地址

    /**
     * Holds "latitude,longitude" after a fix; before one it is null and String.valueOf sends the
     * text "null" as marker.
     */
    private String lat;
    /**
     * Shared by all three SearchActivity launches; position, not the request code, decides which
     * field the result fills.
     */
    public static final int REQUESTCODE = 123;
    private LinearLayout ll_popwindow_photo;
    private PopupWindow pop_photo;
    /**
     * Reused for each SearchActivity launch, overwritten every time.
     */
    public Intent intent;

    /**
     * Read from the "PatrolListBean" extra in onCreate; commitData dereferences it, so the
     * activity needs that extra to submit.
     */
    private QualityBean.PatrolListBean patrolListBean;


    @OnClick(R.id.iv_back)
    public void back() {
        onBackPressed();
    }


    /**
     * Each level handler sets imp_level and restyles all three labels, so exactly one shows the
     * white-on-colour selected look.
     */
    @OnClick(R.id.imp_one)
    public void imp_one() {
        imp_level = 1;
        tv_imp_one.setBackgroundResource(R.drawable.corner_view_blue_5radio);
        tv_imp_two.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
        tv_imp_three.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
        tv_imp_one.setTextColor(getResources().getColor(R.color.whitefff));
        tv_imp_two.setTextColor(getResources().getColor(R.color.black999));
        tv_imp_three.setTextColor(getResources().getColor(R.color.black999));
    }

    @OnClick(R.id.imp_two)
    public void imp_two() {
        imp_level = 2;
        tv_imp_one.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
        tv_imp_two.setBackgroundResource(R.drawable.corner_view_org_5radio);
        tv_imp_three.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
        tv_imp_one.setTextColor(getResources().getColor(R.color.black999));
        tv_imp_two.setTextColor(getResources().getColor(R.color.whitefff));
        tv_imp_three.setTextColor(getResources().getColor(R.color.black999));
    }

    @OnClick(R.id.imp_three)
    public void imp_three() {
        imp_level = 3;
        tv_imp_one.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
        tv_imp_two.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
        tv_imp_three.setBackgroundResource(R.drawable.corner_view_red_5radio);
        tv_imp_one.setTextColor(getResources().getColor(R.color.black999));
        tv_imp_two.setTextColor(getResources().getColor(R.color.black999));
        tv_imp_three.setTextColor(getResources().getColor(R.color.whitefff));
    }

    /**
     * Sets position to 0 before launching so the returned id lands in s_id; SearchActivity
     * receives type 6.
     */
    @OnClick(R.id.street)
    public void street() {
        position = 0;
        intent = new Intent(getApplicationContext(), SearchActivity.class);
        intent.putExtra("type", 6);
        startActivityForResult(intent, REQUESTCODE);
    }

    @OnClick(R.id.pro_type)
    public void proType() {
        position = 1;
        intent = new Intent(getApplicationContext(), SearchActivity.class);
        intent.putExtra("type", 8);
        startActivityForResult(intent, REQUESTCODE);
    }

    /**
     * The point list needs the chosen issue type, passed as typeId, so an issue type must be
     * picked first.
     */
    @OnClick(R.id.pro_point)
    public void pro_Point() {
        if (zhiliang_id == 0) {
            T.show(getApplicationContext(), "请先选择问题类型", Toast.LENGTH_SHORT);
            return;
        }
        position = 2;
        intent = new Intent(getApplicationContext(), SearchActivity.class);
        intent.putExtra("type", 100);
        intent.putExtra("typeId", zhiliang_id);
        startActivityForResult(intent, REQUESTCODE);
    }

    List<String> listDay;
    List<String> listHour;

    /**
     * Rebuilds 32 day labels (0 to 31) and 24 hour labels (00 to 23) on every open; the picked
     * indices become daySelect and hourSelect, e.g. "2天" and "05小时" give 2 and 5, later 2*24+5 =
     * 53 hours.
     */
    @OnClick(R.id.select_time)
    public void selectTime() {
        listDay = new ArrayList<>();
        for (int i = 0; i < 32; i++) {
            listDay.add(i + "天");
        }
        listHour = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Zero-pads hours below 10, so index 5 shows as "05小时".
            if (i < 10) {
                listHour.add("0" + i + "小时");
            } else {
                listHour.add(i + "小时");
            }

        }
        // 条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tv_time.setText(listDay.get(options1) + listHour.get(options2));
                tv_time.setTextColor(getResources().getColor(R.color.black));
                // Indices match the shown numbers because both lists start at 0.
                daySelect = options1;
                hourSelect = options2;
            }
        }).setSelectOptions(0).setOutSideCancelable(false).build();
        pvOptions.setNPicker(listDay, listHour, null);
        pvOptions.show();
    }

    /**
     * Setting the id back to 0 drops the photo from commitData; onUploadFailed also calls this to
     * reset a slot. The two sibling handlers do the same for slots two and three.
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
        pic_id_two = 0;
        iv_photo_two.setImageBitmap(null);
        iv_photo_two.setBackgroundResource(R.mipmap.icon_photo);
        iv_photo_two_del.setVisibility(View.GONE);
        LogUtils.e("pic_id_two == " + pic_id_two);
    }

    @OnClick(R.id.photo_three_del)
    public void photo_three_del() {
        pic_id_three = 0;
        iv_photo_three.setImageBitmap(null);
        iv_photo_three.setBackgroundResource(R.mipmap.icon_photo);
        iv_photo_three_del.setVisibility(View.GONE);
        LogUtils.e("pic_id_three == " + pic_id_three);
    }

    /**
     * imagePosition must be set before the picker opens, since postFileToServer reads it to pick
     * the target slot.
     */
    @OnClick(R.id.photo_one)//点击图片
    public void photo_one() {
        imagePosition = 1;
        applyPermission(iv_photo_one);
    }

    /**
     * Opens the picker only when camera, read and write storage and fine location are all granted;
     * otherwise it asks PermissionGen with code 106 and does not open the picker, so the user taps
     * the slot again.
     */
    private void applyPermission(ImageView photo) {
        int hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int hasStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int hasWRITEStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int hasLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (hasCameraPermission == PackageManager.PERMISSION_GRANTED && hasStoragePermission == PackageManager.PERMISSION_GRANTED && hasWRITEStoragePermission == PackageManager.PERMISSION_GRANTED && hasLocationPermission == PackageManager.PERMISSION_GRANTED) {
            selectPhoto(photo);
        } else {
            PermissionGen.needPermission(this, 106, AddKouFenXiangActivity.PERMISSION);
        }
    }

    /**
     * Opens the album picker for one image with a camera option; the chosen file is shown in the
     * given ImageView through Glide and uploaded at once.
     */
    private void selectPhoto(ImageView photo) {
        Widget widget = Widget.newLightBuilder(this)
                .title("选择图片")    // Image selector title.
                .build();
        Album.image(this) // Image selection.
                .multipleChoice()
                .widget(widget)
                .requestCode(686)
                .selectCount(1)
                .columnCount(3)
                .camera(true)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // 686 is the request code set on the builder above; any other code shows a
                        // failure toast.
                        if (requestCode == 686) {
                            // An empty selection changes nothing.
                            if (result != null && result.size() > 0) {
                                File f = new File(result.get(0).getPath());
                                Glide.with(CreateRelProActivity.this).load(f)
                                        .placeholder(R.mipmap.icon_photo)//图片加载出来前，显示的图片
                                        .error(R.mipmap.icon_photo)//图片加载失败后，显示的图片
                                        .into(photo);//加载的目标控件
                                // The preview appears before the upload ends; on failure
                                // onUploadFailed resets it to the placeholder.
                                postFileToServer(f);
                            }
                        } else {
                            T.show(CreateRelProActivity.this, "图片选择失败", Toast.LENGTH_SHORT);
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
     * Sends a multipart form with the file as part "data" and the login token; the call is
     * enqueued, so callbacks run off the UI thread and UI changes go through runOnUiThread.
     */
    public void postFileToServer(File file) {//上传图片
        // Captured now because the user may tap another slot, changing imagePosition, before the
        // response arrives.
        final int slot = imagePosition;
        Map<String, String> params = new HashMap<>();
        params.put("token", LocalUser.getInstance().getToken());
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        requestBodyBuilder.addFormDataPart("data", file.getName(), fileBody);
        for (Map.Entry<String, String> keyValue : params.entrySet()) {
            requestBodyBuilder.addFormDataPart(keyValue.getKey(), keyValue.getValue());
        }
        client.newCall(new Request.Builder().post(requestBodyBuilder.build()).url(HttpUrls.PostFile).build()).enqueue(new okhttp3.Callback() {
            private UploadFileResponse uploadFileResponse;

            @Override
            public void onFailure(Call call, IOException e) {
                closeLoading();
                onUploadFailed(slot);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                closeLoading();
                // The body can be read only once, so it is kept as a string for parsing and
                // logging.
                String string = response.body().string();
                Logger.e("TAG", "=====:  " + string);
                // A body that is not valid JSON only shows a toast; the preview stays and the slot
                // id is not changed.
                if (JsonUtil.isGoodJson(string)) {
                    uploadFileResponse = JsonUtil.string2Object(string, UploadFileResponse.class);
                    // A parse that yields null is treated like a failed upload and clears the
                    // slot.
                    if (uploadFileResponse == null) {
                        onUploadFailed(slot);
                        return;
                    }
                    // Only code "1" stores the returned id. Any other code tells the user and
                    // clears the slot.
                    if (TextUtils.equals(uploadFileResponse.getCode(), "1")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The slot is the one imagePosition named when the upload was
                                // started, not when the response arrives.
                                switch (slot) {
                                    case 1:
                                        // This id is what commitData later joins into
                                        // pictureIdArray.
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
                                    // Slot 0 means no slot was tapped, so the id is discarded.
                                    default:
                                        break;
                                }
                            }
                        });
                    } else {
                        onUploadFailed(slot);
                    }

                } else {
                    showToast(CreateRelProActivity.this, "返回数据,格式有问题!");
                }
            }
        });
    }


    /**
     * Shows the failure toast and runs the slot's delete handler, which restores the placeholder,
     * hides the delete button and sets the id to 0; posted to the UI thread because OkHttp
     * callbacks call it.
     */
    private void onUploadFailed(final int slot) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                T.show(CreateRelProActivity.this, "图片上传失败", Toast.LENGTH_SHORT);
                switch (slot) {
                    case 1: photo_one_del(); break;
                    case 2: photo_two_del(); break;
                    case 3: photo_three_del(); break;
                    default: break;
                }
            }
        });
    }

    /**
     * Last tapped photo slot, 1 to 3; 0 before any tap.
     */
    private int imagePosition = 0;
    @OnClick(R.id.photo_two)//点击图片
    public void photo_two() {
        imagePosition = 2;
        applyPermission(iv_photo_two);
    }

    @OnClick(R.id.photo_three)//点击图片
    public void photo_three() {
        imagePosition = 3;
        applyPermission(iv_photo_three);
    }

    /**
     * With RECORD_AUDIO granted, starts dictation that writes into et_content; otherwise it only
     * requests the permission, and the user taps again after granting.
     */
    @OnClick(R.id.luyin)
    public void luyin() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            DictationUtils.initSpeech(this, et_content);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, RESULT_CODE_STARTAUDIO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == RESULT_CODE_STARTAUDIO) {
            // 0 is the value of PERMISSION_GRANTED.
            boolean isGranted = grantResults.length > 0 && grantResults[0] == 0;//只申请了一个权限，结果数组只有一个值
            if (!isGranted) {
                showMessage("请开启应用录音权限");
                return;
            }
            return;
        }

    }

    /**
     * Checks type, street, point, description and address in that order and stops at the first
     * missing one with a toast; the rectification time is checked later in commitData.
     */
    @OnClick(R.id.et_sure)
    public void commit() {
        if (zhiliang_id == 0) {
            T.show(getApplicationContext(), "请选择问题类型", Toast.LENGTH_SHORT);
            return;
        }
        if (s_id == 0) {
            T.show(getApplicationContext(), "请选择街道", Toast.LENGTH_SHORT);
            return;
        }
        if (p_id == 0) {
            T.show(getApplicationContext(), "请选择问题点", Toast.LENGTH_SHORT);
            return;
        }
        // Only a fully empty string is rejected here; commitData trims the text before sending.
        if (et_content.getText().toString().equals("")) {
            T.show(getApplicationContext(), "请填写巡查描述", Toast.LENGTH_SHORT);
            return;
        }
        if (et_address.getText().toString().equals("")) {
            T.show(getApplicationContext(), "请填写巡查地址", Toast.LENGTH_SHORT);
            return;
        }
        commitData();
    }

    /**
     * Runs when PermissionGen reports code 107 granted: opens the system image picker with
     * CHOOSE_PICTURE, then closes the photo popup.
     */
    @PermissionSuccess(requestCode = 107)
    public void doOpenLocationPhoto() {
        Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openAlbumIntent.setType("image/*");
        overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
        startActivityForResult(openAlbumIntent, CHOOSE_PICTURE);
        pop_photo.dismiss();
        ll_popwindow_photo.clearAnimation();
    }

    @PermissionFail(requestCode = 107)
    public void doFailLocationPhoto() {
        T.show(getApplicationContext(), "读取本地图片权限被拒绝！", Toast.LENGTH_SHORT);
    }


    @PermissionSuccess(requestCode = 105)
    public void doSomething() {
        T.show(getApplicationContext(), "相机权限已开启", Toast.LENGTH_SHORT);
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        } else {
            File file = new File(Environment.getExternalStorageDirectory(),
                    "image.jpg");
            tempUri = Uri.fromFile(file);
            // 将拍照所得的相片保存到SD卡根目录
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        }
        startActivityForResult(openCameraIntent, TAKE_PICTURE);
        pop_photo.dismiss();
        ll_popwindow_photo.clearAnimation();
    }

    @PermissionFail(requestCode = 105)
    public void doFailSomething() {
        T.show(getApplicationContext(), "相机权限打开失败！", Toast.LENGTH_SHORT);
    }

    /**
     * Binds the views before anything touches them, then reads the patrol record, starts location
     * updates and installs the one-time address fill.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_rel_pro);
        ButterKnife.bind(this);
        patrolListBean = (QualityBean.PatrolListBean) getIntent().getSerializableExtra("PatrolListBean");
        initPicker();
        location();
        // Places the cursor after any text already in the address field.
        et_address.setSelection(et_address.getText().length());
        // On the first text change after a location fix, replaces the whole field with the located
        // address; after that edits pass through. Changes made before any fix are ignored and do
        // not use up the replacement.
        et_address.addTextChangedListener(new TextWatcher() {
            int changeCount;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputString = s.toString();
                if (address == null) {
                    return;
                }
                CharSequence charSequence = address.subSequence(0, address.length());
                if (changeCount == 0) {
                    changeCount = 1;
                    // changeCount is set before replace because replace fires afterTextChanged
                    // again, and the nested call must not replace a second time.
                    s.replace(0, inputString.length(), charSequence); //第一次给这这个方法传自己预设的值
                }
            }
        });
    }

    /**
     * Picker indices, both 0 until the user picks a time; commitData turns them into hours.
     */
    private int daySelect = 0;
    private int hourSelect = 0;

    /**
     * Builds the form for a new issue (issueId is always "0") and posts it; a loading indicator is
     * shown first and closed on every exit path.
     */
    public void commitData() {
        showLoading();
        List<Param> parameters = new ArrayList<>();
        parameters.add(new Param("token", LocalUser.getInstance().getToken()));// 令牌
        // Needs patrolListBean from the launch intent.
        parameters.add(new Param("patrolRecordId", String.valueOf(patrolListBean.getPatrolRecordId())));// 巡查记录id
        parameters.add(new Param("issueId", "0"));// 问题id
        parameters.add(new Param("typeId", String.valueOf(zhiliang_id)));// 类型id
        parameters.add(new Param("streetId", String.valueOf(s_id)));// streetId
        parameters.add(new Param("pointId", String.valueOf(p_id)));// point-id
        parameters.add(new Param("address", et_address.getText().toString().trim()));// 地址
        parameters.add(new Param("marker", String.valueOf(lat)));// 坐标
        parameters.add(new Param("level", String.valueOf(imp_level)));// 等级(1-3)
        // Converts the picked days and hours to hours, e.g. 1 day and 3 hours gives 27; 0 is
        // refused, and the loading shown above is closed before returning.
        int limitTime = daySelect * 24 + hourSelect;
        if (limitTime == 0) {
            showMessage("请填写整改时间");
            closeLoading();
            return;
        } else {
            parameters.add(new Param("limitTime", String.valueOf(limitTime)));// 整改时间
        }

        parameters.add(new Param("detail", et_content.getText().toString().trim()));
        // Cleared first because sbIds is a field, and a second commit would otherwise append to
        // the ids of the first.
        sbIds.setLength(0);
        // Each combination of filled slots keeps slot order and joins ids with commas, e.g.
        // one=12, two=0, three=34 gives "12,34"; all three empty leaves it empty.
        if (pic_id_one != 0 && pic_id_two == 0 && pic_id_three == 0) {
            sbIds.append(pic_id_one);
        } else if (pic_id_one == 0 && pic_id_two != 0 && pic_id_three == 0) {
            sbIds.append(pic_id_two);
        } else if (pic_id_one == 0 && pic_id_two == 0 && pic_id_three != 0) {
            sbIds.append(pic_id_three);
        } else if (pic_id_three == 0 && pic_id_two != 0 && pic_id_one != 0) {
            sbIds.append(pic_id_one)
                    .append(",")
                    .append(pic_id_two);
        } else if (pic_id_two == 0 && pic_id_one != 0 && pic_id_three != 0) {
            sbIds.append(pic_id_one)
                    .append(",")
                    .append(pic_id_three);
        } else if (pic_id_one == 0 && pic_id_two != 0 && pic_id_three != 0) {
            sbIds.append(pic_id_two)
                    .append(",")
                    .append(pic_id_three);
        } else if (pic_id_one != 0 && pic_id_two != 0 && pic_id_three != 0) {
            sbIds.append(pic_id_one)
                    .append(",")
                    .append(pic_id_two)
                    .append(",")
                    .append(pic_id_three);
        }
        String pictureIds = sbIds.toString();
        LogUtils.e("pictureIds ==:  " + pictureIds);
        if (!TextUtils.isEmpty(pictureIds)) {
            parameters.add(new Param("pictureIdArray", pictureIds));
            LogUtils.e("pictures.getId == " + pictureIds);
        } else {
            // With no photos the request carries "0,0,0".
            parameters.add(new Param("pictureIdArray", "0,0,0"));//图片ID 数组 (最多3张)
        }

        OkHttpManager.getInstance().post(parameters, HttpUrls.PostQuestion, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.d("result = " + result);

                    int status = result.getIntValue("status");
                    // Only status 1 sets result code 2 and closes the screen; any other status
                    // just hides the loading indicator with no message.
                    if (status == 1) {
                        setResult(2);
                        T.showShort(getApplicationContext(), "添加成功");
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                T.show(getApplicationContext(), getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });

    }

    private StringBuilder sbIds = new StringBuilder();

    private void initPicker() {
        for (int x = 0; x < 30; x++) {
            firstData.add(String.valueOf(x));
        }
        for (int x = 1; x < 24; x++) {
            secondData.add(String.valueOf(x));
        }
    }

    /**
     * Acts only on resultCode 2 for REQUESTCODE; position picks the field, and a missing id
     * becomes 0, which commit then rejects.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2 && requestCode == REQUESTCODE) {
            String name = data.getStringExtra("name");
            // Scrolls the form to y = 20 after each selection.
            sv.smoothScrollTo(0, 20);
            switch (position) {
                case 0:
                    s_id = data.getIntExtra("id", 0);
                    tv_street.setText(name);
                    break;
                case 1:
                    zhiliang_id = data.getIntExtra("id", 0);
                    tv_xuncha_typ.setText(name);
                    break;
                case 2:
                    p_id = data.getIntExtra("id", 0);
                    tv_company.setText(name);
                    break;
            }
        }
    }

    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;

    /**
     * Starts high-accuracy location with address lookup, repeating every 2000 ms and refusing mock
     * locations; each fix arrives in onLocationChanged until onDestroy stops the client.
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
        //返回地址信息，持续定位
        mLocationOption.setNeedAddress(true);
        // false keeps updates coming, so lat and address always reflect the latest fix.
        mLocationOption.setOnceLocation(false);
        mLocationOption.setWifiActiveScan(true);
        //不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Only fixes with error code 0 are used; each one overwrites lat and address.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                MyLocationStyle myLocationStyle = new MyLocationStyle();
                myLocationStyle.myLocationType(0);
                //定位成功回调信息，设置相关消息
                lat = String.valueOf(aMapLocation.getLatitude()) + "," + String.valueOf(aMapLocation.getLongitude());
                // Updated on every fix, so the one-time field fill uses whichever address is
                // current when the field first changes.
                address = aMapLocation.getStreet() + aMapLocation.getStreetNum();
                // Only the hint shows the address; the field text changes only through the watcher
                // or the user.
                et_address.setHint(address);

            }
        }
    }

    /**
     * Stops and releases the location client created by location() in onCreate, ending the
     * 2-second updates.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }
}
