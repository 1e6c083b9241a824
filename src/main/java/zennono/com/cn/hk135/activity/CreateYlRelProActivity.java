/*
 * Builds and posts a patrol issue report for the record passed in as the "PatrolListBean" extra.
 * The report holds a point or street, an address, a description, a level from 1 to 3, a time limit
 * in hours and up to three photo ids. Each photo slot records its number in imagePosition, checks
 * permissions, opens the album picker, compresses large files, previews the image and uploads it
 * with OkHttp. The id the server returns lands in pic_id_one, pic_id_two or pic_id_three, and 0
 * means the slot is empty. The street row starts SearchYlPointActivity with request code 123, and
 * onActivityResult stores the returned name. commit checks the text fields, then commitData joins
 * the non-zero photo ids, posts the form and finishes with result 2 when the status is 1.
 */
package zennono.com.cn.hk135.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.apkfuns.logutils.LogUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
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
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CreateYlRelProActivity extends BaseActivity {

    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    @BindView(R.id.iv_street_icon)
    ImageView iv_street_icon;
    @BindView(R.id.et_xuncha_typ)
    EditText et_xuncha_typ;
    @BindView(R.id.et_company)
    EditText et_company;
    @BindView(R.id.rl_company)
    RelativeLayout rl_company;
    @BindView(R.id.et_point)
    EditText et_point;
    @BindView(R.id.rl_point)
    RelativeLayout rl_point;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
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
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.tv_street)
    TextView tv_street;
    @BindView(R.id.rl_street)
    RelativeLayout rl_street;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_imp_one)
    TextView tv_imp_one;
    @BindView(R.id.tv_imp_two)
    TextView tv_imp_two;
    @BindView(R.id.tv_imp_three)
    TextView tv_imp_three;
    @BindView(R.id.rl_xuncha_type)
    RelativeLayout rl_xuncha_type;

    /**
     * Request codes and the temporary camera Uri; TAKE_PICTURE and CHOOSE_PICTURE are the codes
     * used when the camera or gallery intents are started below.
     */
    private static final int CROP_SMALL_PICTURE = 2;
    @SuppressLint("SdCardPath")
    protected static Uri tempUri;
    protected static final int TAKE_PICTURE = 1;
    protected static final int CHOOSE_PICTURE = 0;
    public static final int REQUESTCODE = 123;

    private String name;
    public Intent intent;
    private LinearLayout ll_popwindow_photo;
    private PopupWindow pop_photo;
    /**
     * Sent as the "level" parameter; the three level buttons set it to 1, 2 or 3 and nothing else
     * changes it.
     */
    private int imp_level = 1;// 默认一星

    private int image_position = 0;// 当前点击的图片

    /**
     * Filled once by initPicker from onCreate; both lists are final, so a second call would append
     * rather than replace.
     */
    final ArrayList<String> firstData = new ArrayList<>();
    final ArrayList<String> secondData = new ArrayList<>();
    /**
     * Server ids of uploaded photos, one per slot. 0 marks an empty slot; the delete handlers and
     * uploadFailed reset a slot to 0, and commitData skips zero slots when joining ids.
     */
    public int pic_id_one = 0;
    public int pic_id_two = 0;
    public int pic_id_three = 0;

    public int position = 0;// 0 点击了街道
    /**
     * Set from the "id" extra that comes back from SearchYlPointActivity, but only while position
     * is 0.
     */
    public int s_id = 0;// 点击街道，获取的社区id
    public int zhiliang_id = 0;

    public int p_id = 0;


    private QualityBean.PatrolListBean patrolListBean;

    /**
     * Rebuilt each time selectTime runs; the picker's two columns index these lists directly.
     */
    List<String> listDay;
    List<String> listHour;

    public int hour = 0;
    /**
     * Picker indices for days and hours; commitData turns them into hours as daySelect * 24 +
     * hourSelect.
     */
    private int daySelect = 0;
    private int hourSelect = 0;
    private String lat;
    int type;
    /**
     * Slot number 1 to 3 that the next upload belongs to; set by the photo click handlers before
     * the picker opens and read once by postFileToServer.
     */
    private int imagePosition = 0;
    /**
     * Reused across submits, so commitData clears it before appending ids.
     */
    private StringBuilder sbIds = new StringBuilder();
    /**
     * Must equal the literal 20006 passed to requestPermissions in luyin, or the denial message is
     * never shown.
     */
    private static final int RESULT_CODE_STARTAUDIO = 20006;

    @OnClick(R.id.iv_back_normal)
    public void back() {
        onBackPressed();
    }

    /**
     * Selects level 1 and gives this button the blue background and white text while greying the
     * other two; imp_two and imp_three follow the same pattern with orange and red.
     */
    @OnClick(R.id.tv_imp_one)
    public void imp_one() {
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
        imp_level = 3;
        tv_imp_one.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
        tv_imp_two.setBackgroundResource(R.drawable.corner_view_gray525_5radio);
        tv_imp_three.setBackgroundResource(R.drawable.corner_view_red_5radio);
        tv_imp_one.setTextColor(getResources().getColor(R.color.black999));
        tv_imp_two.setTextColor(getResources().getColor(R.color.black999));
        tv_imp_three.setTextColor(getResources().getColor(R.color.whitefff));
    }

    /**
     * position 0 tells onActivityResult that the result belongs to the street row; request code
     * 123 must match the check there.
     */
    @OnClick(R.id.rl_street)
    public void street() {
        position = 0;
        intent = new Intent(getApplicationContext(),
               SearchYlPointActivity.class);
        intent.putExtra("patrolId", patrolListBean.getPatrolRecordId());
        startActivityForResult(intent, 123);
    }

    /**
     * Opens a two-column picker of days and hours and shows the choice in tv_time. For example,
     * picking "1天" and "05小时" stores daySelect 1 and hourSelect 5, which commitData sends as
     * limitTime 29.
     */
    @OnClick(R.id.rl_select_time)
    public void selectTime() {

        listDay = new ArrayList<>();

        // 32 entries, so the day column runs from 0 to 31.
        for(int i =0;i<32;i++){
            listDay.add(i+"天");
        }

        listHour = new ArrayList<>();
        for(int h = 0;h<24;h++){
            // Hours below 10 get a leading zero, so 5 becomes "05小时" and the list has 24 entries
            // from 00 to 23.
            if(h<10){
                listHour.add("0"+h + "小时");
            }else {
                listHour.add(h + "小时");

            }
        }

        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2,
                                                int options3, View v) {
                        tv_time.setText(listDay.get(options1) + listHour
                                .get(option2));
                        tv_time.setTextColor(getResources().getColor(
                                R.color.black));
                        daySelect = options1;
                        hourSelect = option2;

                    }
        }).setSelectOptions(0).setOutSideCancelable(false).build();
        // The lists are set as independent columns, so the hour list does not depend on the chosen
        // day.
        optionsPickerView.setNPicker(listDay, listHour, null);
        optionsPickerView.show();
    }

    /**
     * Clears slot one back to the placeholder and id 0; uploadFailed reuses this to undo a preview
     * whose upload failed. The handlers for slots two and three do the same for their own slots.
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
     * The slot number is stored before permissions are checked, so the upload started later knows
     * which id field to fill.
     */
    @OnClick(R.id.photo_one)
    public void photo_one() {
        imagePosition = 1;
        applyPermission(iv_photo_one);
    }
    /**
     * The picker opens only when camera, both storage permissions and fine location are all
     * granted. Otherwise PermissionGen is asked with code 106 and the permission list from
     * AddKouFenXiangActivity, and this call does not open the picker itself.
     */
    private void applyPermission( ImageView imageView) {
        int cameraPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);

        int readSDCardPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        int writeExternalStorage = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        int FINE_LOCATION = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        if (cameraPermission == PackageManager.PERMISSION_GRANTED
                && readSDCardPermission == PackageManager.PERMISSION_GRANTED
                && writeExternalStorage == PackageManager.PERMISSION_GRANTED
                && FINE_LOCATION == PackageManager.PERMISSION_GRANTED) {
            // 所需权限均已开启
            selectPhoto(imageView);
        } else {
            // 没有权限，申请权限。
            PermissionGen.needPermission(this,
                    106,
                    AddKouFenXiangActivity.PERMISSION);
        }
    }

    // 选择照片的方式
    private void selectPhoto( ImageView imageView) {// imageView 作为参数传递进来，作为临时的接受imageview 因为点击了哪里是不确定的，所以需要临时的传入
        // 设置标题
        Widget widget = Widget.newLightBuilder(this)
                .title("选择图片")
                .build();

        // Single-image selection with the camera allowed in the grid; request code 686 is checked
        // again in the result action.
        Album.image(this) // Image selection.
                .multipleChoice()
                .widget(widget)
                .requestCode(686)

                .selectCount(1)
                .columnCount(3)
                .camera(true)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode,
                                         @NonNull ArrayList<AlbumFile> result) {
                        if (requestCode == 686) {

                            // An empty result does nothing, so the slot keeps its old picture and
                            // id.
                            if (result != null && result.size() > 0) {
                                File file1 = new File(result.get(0).getPath());
                                // Files over 300 bytes are compressed to JPEG at quality 60,
                                // fitted within 1080x1920 and written to the public Pictures
                                // directory. Smaller files are previewed and uploaded unchanged.
                                if (file1.length() > 300) {
                                    File zipfile = new CompressHelper.Builder(CreateYlRelProActivity.this)
                                            .setMaxWidth(1080)
                                            .setMaxHeight(1920)
                                            .setQuality(60)
                                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                            .setDestinationDirectoryPath(
                                                    Environment.getExternalStoragePublicDirectory(
                                                            Environment.DIRECTORY_PICTURES).getAbsolutePath())
                                            .build()
                                            .compressToFile(file1);
                                    // The preview is shown before the upload answers; if the
                                    // upload fails, uploadFailed clears it again.
                                    Glide.with(CreateYlRelProActivity.this)
                                            .load(zipfile)
                                            .placeholder(R.mipmap.icon_photo)
                                            .error(R.mipmap.icon_photo).into(imageView);
                                    postFileToServer(zipfile);
                                } else {
                                    Glide.with(CreateYlRelProActivity.this)
                                            .load(file1)
                                            .placeholder(R.mipmap.icon_photo)
                                            .error(R.mipmap.icon_photo).into(imageView);
                                    postFileToServer(file1);
                                }
                            }

                        } else {// 判断请求码来显示不同的错误信息
                            // Reached only when the action reports a request code other than 686.
                            T.show(CreateYlRelProActivity.this, "图片选择失败", Toast.LENGTH_SHORT);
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
     * Uploads one picture as a multipart form and stores the returned id in the slot captured at
     * call time.
     */
    public void postFileToServer(File file) {
        // imagePosition is copied now because the user may tap another slot before the response
        // arrives; the callback uses this copy, not the field.
        final int slot = imagePosition;


        Map<String, String> params = new HashMap<>();

        // The token goes in as a plain form field next to the file part.
        params.put("token", LocalUser.getInstance().getToken());

        final OkHttpClient incident = new OkHttpClient();

        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);


        MediaType mediaType = MediaType.parse("image/*");
        RequestBody fileBody = RequestBody.create(mediaType, file);
        // The server expects the file under the field name "data", with the file's own name as the
        // filename.
        requestBody.addFormDataPart("data", file.getName(), fileBody);


        for (Map.Entry<String, String> entry : params.entrySet()) {
            requestBody.addFormDataPart(entry.getKey(), entry.getValue());
        }


        Request.Builder builder = new Request.Builder().post(requestBody.build()).url(HttpUrls.PostFile);
        final Request request = builder.build();

        // enqueue runs asynchronously and its callbacks come on a background thread, so every view
        // change below goes through runOnUiThread.
        incident.newCall(request).enqueue(new okhttp3.Callback() {

            private UploadFileResponse uploadFileResponse;

            @Override
            public void onFailure(Call call, IOException e) {
                CreateYlRelProActivity.this.closeLoading();
                uploadFailed(slot);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                CreateYlRelProActivity.this.closeLoading();
                // The body is read once here; a second read of the same body would not return the
                // text again.
                final String result = response.body().string();
                Logger.e("TAG", "=====:  " + result);
                boolean good = JsonUtil.isGoodJson(result);
                if (good) {
                    // A body that is valid JSON but cannot be mapped, or whose code is not "1",
                    // goes to uploadFailed.
                    final UploadFileResponse uploadFileResponse = JsonUtil.string2Object(result, UploadFileResponse.class);
                    // An unparsable body or a code other than "1" leaves the slot id at 0. The
                    // slot is cleared and the user is told the upload failed.
                    if (uploadFileResponse == null || !TextUtils.equals(uploadFileResponse.getCode(), "1")) {
                        uploadFailed(slot);
                        return;
                    }
                    if (TextUtils.equals(uploadFileResponse.getCode(), "1")) {
                        CreateYlRelProActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The slot is taken when the upload starts, so the id goes to
                                // the slot the picture was chosen for.
                                switch (slot) {
                                    // Only slots 1 to 3 receive an id; the delete icon becomes
                                    // visible only once the server has returned one.
                                    case 1:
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
                } else {
                    // When the body is not valid JSON only this toast is shown; the preview stays
                    // while the slot id remains 0.
                    showToast(CreateYlRelProActivity.this, "返回数据,格式有问题!");
                }
            }
        });
    }

    /**
     * Called from OkHttp callbacks, so the work is posted to the UI thread. It reuses the delete
     * handlers to clear the slot's preview and id, then shows a failure toast; a slot outside 1 to
     * 3 only gets the toast.
     */
    private void uploadFailed(final int slot) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (slot == 1) {
                    photo_one_del();
                } else if (slot == 2) {
                    photo_two_del();
                } else if (slot == 3) {
                    photo_three_del();
                }
                T.show(CreateYlRelProActivity.this, "图片上传失败", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Photo slots two and three work the same way as slot one, with their own slot number and
     * image view.
     */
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
     * 录音
     */
    @OnClick(R.id.rl_luyin)
    public void luyin() {
        // With the microphone permission granted, dictation starts and writes into et_content.
        // Otherwise permission is requested with code 20006, and dictation waits for a later tap.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            //已获取权限
            DictationUtils.initSpeech(this,et_content);
        } else {
            //申请录音权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 20006);

        }
    }

    /**
     * Only a denial is acted on here: an empty or denied result shows the message. A grant does
     * nothing, so the user must tap the record row again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == RESULT_CODE_STARTAUDIO) {
            //判断是否取得录音权限
            boolean censusCall = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (!censusCall) {
                showMessage("请开启应用录音权限");
            }
        }
    }

    @OnClick(R.id.commit)
    public void commit() {
        // At least one of the street text and the point text must be set, since only both empty
        // fails. The address and description are checked next, in that order, and the first
        // failing check shows its toast and returns. The time limit is checked later in
        // commitData.
        if (TextUtils.isEmpty(tv_street.getText().toString()
                .trim()) && TextUtils.isEmpty(et_point.getText().toString()
                .trim())) {
            T.show(getApplicationContext(), "请获取巡查点位",
                    Toast.LENGTH_SHORT);
            return;
        } else if (TextUtils.isEmpty(et_address.getText().toString()
                .trim())) {
            T.show(getApplicationContext(), "请填写巡查地址",
                    Toast.LENGTH_SHORT);
            return;
        } else if (TextUtils.isEmpty(et_content.getText().toString()
                .trim())) {
            T.show(getApplicationContext(), "请填写巡查描述",
                    Toast.LENGTH_SHORT);
            return;
        } else {
            commitData();
        }

    }

    /**
     * Runs when PermissionGen reports request 107 as granted: opens a chooser for any image type
     * with CHOOSE_PICTURE and closes the photo popup.
     */
    @PermissionSuccess(requestCode = 107)
    public void doOpenLocationPhoto() {
        Intent intentFromGallery = new Intent(Intent.ACTION_GET_CONTENT); // "android.intent.action.GET_CONTENT"
        intentFromGallery.setType("image/*"); // 设置文件类型
        overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
        startActivityForResult(intentFromGallery, CHOOSE_PICTURE);
        pop_photo.dismiss();
        ll_popwindow_photo.clearAnimation();
    }

    @PermissionFail(requestCode = 107)
    public void doFailLocationPhoto() {
        T.show(getApplicationContext(), "读取本地图片权限被拒绝！", Toast.LENGTH_SHORT);
    }

    /**
     * Runs when request 105 is granted and opens the camera with TAKE_PICTURE. Only below API 24
     * is an output file given, image.jpg in external storage, because file URIs handed to another
     * app are rejected from API 24.
     */
    @PermissionSuccess(requestCode = 105)
    public void doSomething() {
        T.show(getApplicationContext(), "相机权限已开启", Toast.LENGTH_SHORT);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// "android.media.action.IMAGE_CAPTURE"
        // Android 7.0 以下指定拍照输出文件
       if (Build.VERSION.SDK_INT < 24) {
            tempUri = Uri.fromFile(new File(Environment
                    .getExternalStorageDirectory(), "image.jpg"));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        }
        startActivityForResult(intent, TAKE_PICTURE);
        pop_photo.dismiss();

        ll_popwindow_photo.clearAnimation();
    }

    @PermissionFail(requestCode = 105)
    public void doFailSomething() {
        T.show(getApplicationContext(), "相机权限打开失败！", Toast.LENGTH_SHORT);
    }

    /**
     * The record extra is used at once, so this screen must be started with a "PatrolListBean"
     * extra.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_yl_rel_pro);
        ButterKnife.bind(this);
        patrolListBean = (QualityBean.PatrolListBean) getIntent()
                .getSerializableExtra("PatrolListBean");

        initPicker();
        // The prefilled address is also kept in address, which the text watcher below uses.
        if (patrolListBean.getAddress() != null) {
            address = patrolListBean.getAddress();
            et_address.setText(address);
        }
        iv_arrow.setVisibility(View.GONE);

        // The three named inspection types show the street row and hide the point row; every other
        // type does the reverse. This decides which field commit validates and where commitData
        // takes the point name from.
        if (TextUtils.equals(patrolListBean.getTypeName(), "道班房检查")
                || TextUtils.equals(patrolListBean.getTypeName(), "公厕检查")
                || TextUtils.equals(patrolListBean.getTypeName(), "压缩站检查")) {
            rl_point.setVisibility(View.GONE);
            rl_street.setVisibility(View.VISIBLE);
        } else {
            rl_point.setVisibility(View.VISIBLE);
            rl_street.setVisibility(View.GONE);
        }

        // 修改光标位置， 设置具体保存
        et_address.setSelection(et_address.getText().length());
        // Watches the address field and puts the stored address back the first time the text
        // changes.
        et_address.addTextChangedListener(new TextWatcher() {

            // Counts replacements; it is raised before s.replace, so the change that replace
            // itself causes re-enters afterTextChanged with changed at 1 and does not loop.
            int changed = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputStr = s.toString();
                // Without a stored address the user's text is left alone.
                if (address == null) {
                    return;
                }
                CharSequence seq = address.subSequence(0, address.length());
                if (changed == 0) {
                    changed++;
                    s.replace(0, inputStr.length(), seq);
                }
            }
        });

        // The type and company rows are hidden, but commitData still reads their fields for
        // typeName and pointName.
        rl_xuncha_type.setVisibility(View.GONE);
        rl_company.setVisibility(View.GONE);
    }

    /**
     * Shows the loading view first; every path that ends here, whether the early return or either
     * server callback, calls closeLoading.
     */
    public void commitData() {
        showLoading();

        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("patrolRecordId", String.valueOf(patrolListBean
                .getPatrolRecordId())));
        // issueId is always sent as "0".
        params.add(new Param("issueId", "0"));
        // The point field's text, or the street search result when that row is shown instead.
        if (rl_point.getVisibility() == View.VISIBLE) {
            name = et_point.getText().toString().trim();
        }
        // When the street row is shown, name holds whatever onActivityResult last stored from
        // SearchYlPointActivity.
        params.add(new Param("pickupPointName", String.valueOf(name)));
        params.add(new Param("typeName", et_xuncha_typ.getText().toString()
                .trim()));
        params.add(new Param("pointName", et_company.getText().toString()
                .trim()));
        params.add(new Param("address", et_address.getText().toString().trim()));
        params.add(new Param("marker", String.valueOf(lat)));

        params.add(new Param("level", String.valueOf(imp_level)));
        // Total hours, for example 2 days and 3 hours gives 2 * 24 + 3 = 51. 0 days and 0 hours
        // gives 0, which stops the submit before any request is sent.
        int h = (daySelect *24) + hourSelect;
        if (h == 0) {
            showMessage("请填写整改时间");
            closeLoading();
            return;
        }
        params.add(new Param("limitTime", String.valueOf(h)));
        params.add(new Param(
                "detail", et_content.getText().toString().trim()));

        // 每次提交重新拼接图片id
        sbIds.setLength(0);
        // Joins the non-zero ids in slot order with commas; the seven branches cover every mix
        // that has at least one photo. For example, slot one 12, slot two 0 and slot three 40 give
        // "12,40".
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
        LogUtils.e("pictureIds ==: " + " " + pictureIds);
        if (!TextUtils.isEmpty(pictureIds)) {
            params.add(new Param("pictureIdArray", pictureIds));
            LogUtils.e("pictures.getId == " + pictureIds);
        } else {
            // With no photo the fixed text "0,0,0" is sent instead of an empty value.
            String p = "0,0,0";
            params.add(new Param("pictureIdArray", p));
        }
        OkHttpManager.getInstance().post(params,
                HttpUrls.PostQuestion, new OkHttpManager.HttpCallBack() {

                    @Override
                    public void onResponse(JSONObject result) {
                        closeLoading();
                        final boolean json = JsonUtil.isGoodJson(result
                                .toString());
                        if (json) {
                            LogUtils.d("result = " + result);
                            // Only status 1 sets result 2 and closes the screen; any other status
                            // only hides the loading view, with no message.
                            if (result.getIntValue("status") == 1) {
                                CreateYlRelProActivity.this.setResult(2);
                                T.showShort(getApplicationContext(),
                                        "添加成功");

                                finish();

                            }
                        }
                    }

                    // A network failure hides the loading view and shows the network error string;
                    // the form stays filled so it can be sent again.
                    @Override
                    public void onFailure(String result) {
                        closeLoading();
                        T.show(getApplicationContext(),
                                getString(R.string.wangluobujia),
                                Toast.LENGTH_SHORT);
                    }

                });
    }

    /**
     * 初始化选择器数据
     */
    private void initPicker() {
        // Fills firstData with the strings 0 to 29 and secondData with 1 to 23.
        for (int i = 0; i < 30; i++) {
            firstData.add(String.valueOf("" + i));
        }
        for (int i = 1; i < 24; i++) {
            secondData.add(String.valueOf("" + i));
        }
    }

    /**
     * The record's address as loaded in onCreate; the address watcher writes it back into the
     * field on the first change.
     */
    public String address;

    /**
     * Handles only result code 218 for request 123 from the point search. name is stored for
     * commitData, the scroll view moves near the top, and while position is 0 the returned id and
     * name also go to s_id and tv_street.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 218) {
            if (requestCode == 123) {// 选择点位界面过来的刷新
                this.name = data.getStringExtra("name");
                sv.smoothScrollTo(0, 20);
                if (position == 0) {
                    s_id = data.getIntExtra("id", 0);
                    tv_street.setText(name);
                }
            }
        }
    }
}
