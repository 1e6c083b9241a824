/*
 * Lets an inspector record a new deduction against one score item of an inspection record and
 * submit it to the server. The screen opens with the item passed in the intent and asks for a
 * one-time GPS fix that fills the address field and coordinates. The user adjusts the points,
 * picks a rectification time limit and a severity level, dictates or types a reason, and attaches
 * up to three photos. Each photo is uploaded as soon as it is picked, and the server id it returns
 * is stored in that photo's slot. On submit, the form is checked, the non-zero photo ids are
 * joined, and everything is sent in one request; success closes the screen with RESULT_OK.
 */
package zennono.com.cn.hk135.work.job.qualityCheck;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.common.BaseResponse;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.DictationUtils;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.utils.MyUtils;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.work.job.emergency.entity.UploadFileResponse;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.ScoreListEntity;
import zennono.com.cn.hk135.work.job.qualityCheck.model.IZhilLianKaoHeInteraction;
import zennono.com.cn.hk135.work.job.qualityCheck.model.impl.ZhilLianKaoHeInteractionImpl;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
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
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 新增扣分项
 **/
public class AddKouFenXiangActivity extends BaseActivity implements LocationSource, AMapLocationListener {
    @BindView(R.id.tv_itme_desc_content)
    TextView tv_itme_desc_content;//扣分项：考评名称
    @BindView(R.id.tv_kaoping_neirong_content)
    TextView tv_kaoping_neirong_content;//考评内容
    @BindView(R.id.tv_kaoping_biaozhun_content)
    TextView tv_kaoping_biaozhun_content;//考评标准
    @BindView(R.id.et_koufenyuanyin)
    EditText et_koufenyuanyin;//扣分原因
    @BindView(R.id.tv_number)
    TextView tv_number;//-？分
    @BindView(R.id.tv_time_edit)
    TextView tv_time_edit;//问题整改时限
    @BindView(R.id.tv_address_edit)
    EditText tv_address_edit;//问题所在地点
    @BindView(R.id.tv_imp_one)
    TextView tv_imp_one;//一级
    @BindView(R.id.tv_imp_two)
    TextView tv_imp_two;//二级
    @BindView(R.id.tv_imp_three)
    TextView tv_imp_three;//三级
    @BindView(R.id.photo_one_del)
    ImageView iv_photo_one_del;//一号图片删除
    @BindView(R.id.photo_two_del)
    ImageView iv_photo_two_del;//二号图片删除
    @BindView(R.id.photo_three_del)
    ImageView iv_photo_three_del;//三号图片删除

    @BindView(R.id.photo_one)
    ImageView photo_one;//图片一
    @BindView(R.id.photo_two)
    ImageView photo_two;//图片二
    @BindView(R.id.photo_three)
    ImageView photo_three;//图片三
    /**
     * Read from the intent in onCreate; initView skips filling when it is null, but the add button
     * and submit read it directly, so callers need to pass it.
     */
    private ScoreListEntity scoreListEntity;//扣分项的详细信息（中间传递得）


    /**
     * Stays -1 when the intent has no "record_id" extra, and is sent unchanged as "recordId".
     */
    private int recordId;
    private IZhilLianKaoHeInteraction mIntercation;
    /**
     * Points to deduct, kept between 0 and the item's current score by the two stepper buttons and
     * sent as "minus".
     */
    public int number;
    /**
     * 1, 2 or 3, set only by the three level buttons and sent as "level".
     */
    private int level = 1;//重要性等级

    /**
     * Rebuilt on each picker open; because an entry's index equals its value, the picker's
     * selected indexes can be stored as day and hour directly.
     */
    List<String> listDay;
    List<String> listHour;

    /**
     * Both stay 0 until the time picker is confirmed, which makes the total hours 0 and blocks
     * submit.
     */
    int day = 0;
    int hour = 0;

    /**
     * Reused for every submit, so addKouFenXiang clears it before appending ids.
     */
    private StringBuilder sbIds = new StringBuilder();
    //高德地图
    AMap mAMap;
    /**
     * Request code for the microphone permission, checked in onRequestPermissionsResult.
     */
    private static final int RESULT_CODE_STARTAUDIO = 20006;


    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private OnLocationChangedListener mListener;
    /**
     * Remain 0.0 until a successful location fix, so a submit made before then sends "0.0,0.0" as
     * the marker.
     */
    double mylatitude = 0.0;
    double mylongitude = 0.0;


    /**
     * Server id of each uploaded photo; 0 means the slot has no uploaded photo and it is left out
     * of pictureIdArray.
     */
    private int pic_id_one = 0;//第一个图片的id
    private int pic_id_two = 0;
    private int pic_id_three = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_koufenxiang);
        ButterKnife.bind(this);
        mIntercation = new ZhilLianKaoHeInteractionImpl();
        // Falls back to -1 when the caller passes no record id.
        recordId = getIntent().getIntExtra("record_id", -1);
        scoreListEntity = (ScoreListEntity) getIntent().getSerializableExtra("score_list_entity");
        // Starting value comes from the layout's text, which must therefore be a plain integer or
        // parseInt throws.
        number = Integer.parseInt(tv_number.getText().toString());
        initView();
        // Starts the one-time location request right after the views are bound, because the fix
        // writes into tv_address_edit.
        startLocaion();
        MyUtils.setEditTextInputSpace(et_koufenyuanyin, 50);
    }


    /*使用数据来填充布局文件*/
    private void initView() {
        // Only the three descriptive labels depend on the entity, so a missing entity just leaves
        // them as laid out.
        if (scoreListEntity != null) {
            tv_itme_desc_content.setText(scoreListEntity.getScoreName());
            tv_kaoping_neirong_content.setText(scoreListEntity.getScoreContent());
            tv_kaoping_biaozhun_content.setText(scoreListEntity.getScoreStandard());
        }
    }

    @OnClick({R.id.btn_sub, R.id.btn_add, R.id.tv_time_edit, R.id.tv_imp_one, R.id.tv_imp_two, R.id.tv_imp_three,
            R.id.btn_commit, R.id.photo_one,R.id.photo_two, R.id.  photo_three,R.id.photo_one_del,R.id.photo_two_del,R.id.photo_three_del,R.id.btn_kaohe_koufen_luyin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sub:
                // Decrements stop at 0, so the deduction never goes negative.
                if (number > 0) {
                    number--;
                    tv_number.setText(String.valueOf(number));
                } else {
                    showMessage("扣分项不能小于0");
                }
                break;
            case R.id.btn_add:
                // Increments stop at the item's current score. Example: with a current score of 3
                // and number at 3, the next tap shows the limit message and number stays 3.
                if (number < scoreListEntity.getCurrentScore()) {
                    number++;
                    tv_number.setText(String.valueOf(number));
                } else {
                    showMessage("扣分项不能大于当前得分");
                }
                break;
            case R.id.tv_time_edit:
                showPickerView();
                break;
            case R.id.btn_commit://新增扣分项（提交按钮）
                addKouFenXiang();
                break;
            // Each level button highlights itself (blue, orange or red background with white text)
            // and resets the other two to grey with grey text, so exactly one appears selected.
            case R.id.tv_imp_one://一级
                level = 1;
                tv_imp_one.setBackgroundResource(R.drawable.corner_view_blue_5radio);
                tv_imp_two.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
                tv_imp_three.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
                tv_imp_one.setTextColor(getResources().getColor(R.color.whitefff));
                tv_imp_two.setTextColor(getResources().getColor(R.color.black999));
                tv_imp_three.setTextColor(getResources().getColor(R.color.black999));
                break;
            case R.id.tv_imp_two://二级
                level = 2;
                tv_imp_one.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
                tv_imp_two.setBackgroundResource(R.drawable.corner_view_org_5radio);
                tv_imp_three.setBackgroundResource(R.drawable.corner_view_gray525_5radio);

                tv_imp_one.setTextColor(getResources().getColor(R.color.black999));
                tv_imp_two.setTextColor(getResources().getColor(R.color.whitefff));
                tv_imp_three.setTextColor(getResources().getColor(R.color.black999));
                break;
            case R.id.tv_imp_three:
                level = 3;
                tv_imp_one.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
                tv_imp_two.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
                tv_imp_three.setBackgroundResource(R.drawable.corner_view_red_5radio);


                tv_imp_one.setTextColor(getResources().getColor(R.color.black999));
                tv_imp_two.setTextColor(getResources().getColor(R.color.black999));
                tv_imp_three.setTextColor(getResources().getColor(R.color.whitefff));
                break;
            // The slot number is stored before the permission check so that a later upload knows
            // which photo slot it belongs to.
            case R.id.photo_one:
                imagePosition = 1;
                applyPermission(photo_one);
                break;
            case R.id.photo_two:
                imagePosition = 2;
                applyPermission(photo_two);
                break;
            case R.id.photo_three:
                imagePosition = 3;
                applyPermission(photo_three);
                break;
            // Clearing the id removes this photo from the next submit; the placeholder background
            // is restored and the delete button hidden until a new upload succeeds.
            case R.id.photo_one_del:
                pic_id_one = 0;
                photo_one.setImageBitmap(null);
                photo_one.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_one_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_one == " + pic_id_one);
                break;
            case R.id.photo_two_del:
                pic_id_two = 0;
                photo_two.setImageBitmap(null);
                photo_two.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_two_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_two == " + pic_id_two);
                break;
            case R.id.photo_three_del:
                pic_id_three = 0;
                photo_three.setImageBitmap(null);
                photo_three.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_three_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_three == " + pic_id_three);
                break;
            case R.id.btn_kaohe_koufen_luyin://扣分语音识别
                // Dictation writes into the reason field only when the microphone is already
                // granted; otherwise only the permission is requested, and the user taps again
                // after granting.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    DictationUtils.initSpeech(this, et_koufenyuanyin);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, RESULT_CODE_STARTAUDIO);
                }
                break;
        }
    }

    /**
     * 0 until a photo slot is tapped, then 1, 2 or 3.
     */
    private int imagePosition = 0;//图片区分

    /**
     * @category 提交新增扣分项
     */
    private void addKouFenXiang() {
        Map map = new HashMap();
        // Validation runs in order: reason, time limit, then address; the first empty one shows
        // its message and stops the submit.
        String kouFenReason = et_koufenyuanyin.getText().toString().trim();
        if (TextUtils.isEmpty(kouFenReason)) {
            showMessage("请填写扣分原因");
            return;
        }
        Logger.e("TAG", "=====:  " + day + "   :   " + hour);
        // Days and hours from the picker become one hour count. Example: 2天 and 05小时 gives 2 * 24
        // + 5 = 53; the largest choice, 499 days and 23 hours, gives 11999.
        int totalHours = day * 24 + hour;

        if (totalHours == 0) {
            showMessage("请填写整改时间");
            return;
        }
        String address = tv_address_edit.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            showMessage("请填写地址");
            return;
        }

        // Field names here are the request keys that addQuestionForZX receives; issueId is always
        // 0 on this screen.
        map.put("scoreId", scoreListEntity.getScoreId());
        map.put("token", LocalUser.getInstance().getToken());
        map.put("recordId", recordId);
        map.put("issueId", 0);
        map.put("address", address);
        // Coordinates go longitude first, then latitude, joined by a comma.
        map.put("marker", mylongitude + "," + mylatitude);
        map.put("minus", number);
        map.put("detail", kouFenReason);
        map.put("level", level);
        map.put("limitTime", totalHours);

        // Without this reset, a second submit after an error would append ids to the ones from the
        // first attempt.
        sbIds.setLength(0);
        // Joins the non-zero slot ids in slot order 1, 2, 3 with commas. Example: slot one 12,
        // slot two 0, slot three 40 gives "12,40"; all three zero matches no branch and leaves the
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
        String pictureIds = sbIds.toString();//将图片的id用逗号拼接成字符串 传到后台
        LogUtils.e("pictureIds ==:  " + pictureIds);
        if (!TextUtils.isEmpty(pictureIds)) {
            map.put("pictureIdArray", pictureIds);
            LogUtils.e("pictures.getId == " + pictureIds);
        } else {
            // With no uploaded photos, "0" is sent in place of an empty list.
            map.put("pictureIdArray", "0");
        }
        // On success the caller gets RESULT_OK and the screen closes; on error the message is
        // shown and the form stays filled so the user can resubmit.
        mIntercation.addQuestionForZX(map, new IBaseInteraction.BaseListener<BaseResponse>() {
            @Override
            public void success(BaseResponse response) {
                showMessage("添加成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void error(String errorInfo) {
                showMessage(errorInfo);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passing the result to PermissionGen is what triggers the methods annotated with request
        // code 106; the microphone request is handled separately below.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        switch (requestCode) {
            case RESULT_CODE_STARTAUDIO:
                // A denied or cancelled request (empty grantResults) only shows a hint; dictation
                // does not start automatically when it is granted.
                boolean success = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (!success) {
                    showMessage("请开启应用录音权限");
                }
                break;
        }
    }

    /**
     * Same four permissions that applyPermission checks one by one; all must be granted before the
     * photo picker opens.
     */
    public static final String[] PERMISSION = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION   //定位权限
    };

    private void applyPermission(ImageView imageView) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            selectPhoto(imageView);
        } else {
            // Request code 106 links this request to the @PermissionSuccess and @PermissionFail
            // methods; the picker is not opened here, so the user taps the slot again once
            // granted.
            PermissionGen.needPermission(this, 106, PERMISSION);
        }
    }

    @PermissionSuccess(requestCode = 106)
    public void doLocation() {


    }

    /**
     * Runs through PermissionGen when any of the photo-related permissions is denied.
     */
    @PermissionFail(requestCode = 106)
    public void doFailLocation() {
        showMessage("获取权限失败");
    }

    private void showPickerView() {
        // Day choices run from 0天 to 499天, and hours from 00小时 to 23小时, zero-padded to two digits.
        listDay = new ArrayList<String>();
        for (int i = 0; i < 500; i++) {
            listDay.add(i + "天");
        }
        listHour = new ArrayList<String>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                listHour.add("0" + i + "小时");
            } else {
                listHour.add(i + "小时");
            }
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The label shows the chosen texts, e.g. "3天08小时", while day and hour keep the
                // numeric indexes used for the hour total.
                tv_time_edit.setText(listDay.get(options1) + listHour.get(options2));
                day = options1;
                hour = options2;
            }
        }).setSelectOptions(0).setOutSideCancelable(false).build();

        // The third column list is null, so the picker shows two independent columns.
        pvOptions.setNPicker(listDay, listHour, null);
        pvOptions.show();

    }

    /**
     * Opens the album with the camera allowed and at most one image selectable, so only the first
     * result is used.
     */
    private void selectPhoto(final ImageView imageView) {
        Widget widget = Widget.newLightBuilder(this).title("选择图片").build();
        // The album is built with multipleChoice, but selectCount(1) limits each pick to one
        // image.
        Album.image(this)
                .multipleChoice()
                .widget(widget)
                //requestCode只是用来作为onResult回掉的判断
                .requestCode(686)
                // selectCount：可选择图片的数量，camera：是否有相机
                .selectCount(1).columnCount(3).camera(true)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // A result with any other request code is reported to the user as a failed
                        // pick.
                        if (requestCode == 686) {
                            if (result != null && result.size() > 0) {
                                File file = new File(result.get(0).getPath());
                                // The preview is shown before the upload finishes; the slot's id
                                // changes only if the server later accepts the file.
                                Glide.with(AddKouFenXiangActivity.this).load(file)
                                        .placeholder(R.mipmap.icon_photo)
                                        .error(R.mipmap.icon_photo)
                                        .into(imageView);
                                // Uploading here, not at submit, lets submit send only the stored
                                // ids.
                                postFileToServer(file);
                            }
                        } else {
                            T.show(AddKouFenXiangActivity.this, "图片选择失败", 0);
                        }
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {
                    }
                }).start();
    }


    /*上传给服务器图片*/
    public void postFileToServer(final File file) {
        // imagePosition is copied now because the user may tap another slot before the response
        // arrives.
        final int position = imagePosition;
        Map map = new HashMap();
        map.put("token", LocalUser.getInstance().getToken());
        // A new client is made for each upload; the request runs on OkHttp's background thread via
        // enqueue.
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The image goes in the multipart field "data" under its file name, with the token added
        // as a plain form field.
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        multipartBuilder.addFormDataPart("data", file.getName(), body);
        // The raw map is cast so its entries can be added as string form fields; it holds only the
        // token.
        for (Map.Entry<String, String> parames : ((Map<String, String>) map).entrySet()) {
            multipartBuilder.addFormDataPart(parames.getKey(), parames.getValue());
        }
        client.newCall(new Request.Builder()
                .post(multipartBuilder.build())
                .url(HttpUrls.PostFile)
                .build())
                .enqueue(new Callback() {
                    // Holds the parsed reply so the UI-thread Runnable below can read the id from
                    // it.
                    private UploadFileResponse uploadFileResponse;

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // The failure path closes the loading state and reports the failure. The
                        // slot id is not changed.
                        closeLoading();
                        // Toasts need the main thread, so the message is posted from OkHttp's
                        // callback thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showMessage("图片上传失败");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Loading is closed whatever the reply is.
                        closeLoading();
                        if (response != null) {
                            // The body is read once here; a non-JSON reply, a reply that does not
                            // parse, or a code other than "1" ends silently with the slot id
                            // unchanged.
                            final String json = response.body().string();
                            if (JsonUtil.isGoodJson(json)) {
                                Logger.e("TAG", "=====:  " + json);

                                uploadFileResponse = JsonUtil.string2Object(json, UploadFileResponse.class);
                                if (uploadFileResponse == null) {
                                    return;
                                }

                                // Only code "1" counts as a successful upload.
                                if (TextUtils.equals(uploadFileResponse.getCode(), "1")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The slot that receives the id is the imagePosition
                                            // captured when the upload started, so tapping another
                                            // photo slot meanwhile does not change where it lands.
                                            switch (position) {
                                                case 1:
                                                    // The new id replaces any earlier one in this slot,
                                                    // and the delete button appears so the photo can be
                                                    // removed from the submit.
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
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
    }


    //初始化定位
    public void startLocaion() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Requests the street address with the fix, which onLocationChanged copies into the
        // address field.
        mLocationOption.setNeedAddress(true);
        // 设置是否单次定位
        mLocationOption.setOnceLocation(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        // The options are applied before startLocation, with a single fix and mock locations not
        // accepted.
        mLocationClient.setLocationOption(mLocationOption);
        // Results arrive in onLocationChanged, because this activity was set as the listener
        // above.
        mLocationClient.startLocation();
    }

    //定位回调接口
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Only error code 0 updates the coordinates and address; on any other code they keep their
        // previous values and the error is only logged.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                mylatitude = amapLocation.getLatitude();
                mylongitude = amapLocation.getLongitude();
                // The fix overwrites whatever the user may already have typed in the address
                // field.
                tv_address_edit.setText(amapLocation.getAddress());
                Logger.i("TAG", "当前定位结果来源-----" + amapLocation.getLocationType());
                Logger.i("TAG", "纬度 ----------------" + amapLocation.getLatitude());
                Logger.i("TAG", "经度-----------------" + amapLocation.getLongitude());
                Logger.i("TAG", "精度信息-------------" + amapLocation.getAccuracy());
                Logger.i("TAG", "地址-----------------" + amapLocation.getAddress());
                Logger.i("TAG", "国家信息-------------" + amapLocation.getCountry());
                Logger.i("TAG", "省信息---------------" + amapLocation.getProvince());
                Logger.i("TAG", "城市信息-------------" + amapLocation.getCity());
                Logger.i("TAG", "城区信息-------------" + amapLocation.getDistrict());
                Logger.i("TAG", "街道信息-------------" + amapLocation.getStreet());
                Logger.i("TAG", "街道门牌号信息-------" + amapLocation.getStreetNum());
                Logger.i("TAG", "城市编码-------------" + amapLocation.getCityCode());
                Logger.i("TAG", "地区编码-------------" + amapLocation.getAdCode());
                Logger.i("TAG", "当前定位点的信息-----" + amapLocation.getAoiName());
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Logger.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }


    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
    }

    @Override
    public void deactivate() {

    }

    @Override
    public void onDestroy() {
        // Stops and releases the location client before the activity goes away, so no fix arrives
        // after destroy.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }
}
