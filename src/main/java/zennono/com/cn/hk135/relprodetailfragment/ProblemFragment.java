/*
 * Drives a form that records a patrol problem, or shows one already reported, depending on the
 * hosting activity's status and edit flag. In edit mode the user picks a street, a problem type
 * and a problem point through a search screen. The user also sets urgency and a day/hour deadline,
 * dictates or types a description, and attaches up to three photos. Each photo is uploaded at once
 * and only its returned id is kept in a slot field. A continuous location client fills in the
 * coordinates and suggests an address. The submit button checks the chosen ids and texts, posts
 * everything with the joined photo ids, and closes the activity on success.
 */
package zennono.com.cn.hk135.relprodetailfragment;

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
import zennono.com.cn.hk135.activity.RelProDetailActivity;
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
 * Implements the location listener itself, so the location client started in onActivityCreated
 * reports fixes straight to onLocationChanged. Views are injected by ButterKnife in onCreateView,
 * so none of the bound fields can be used before that.
 */
public class ProblemFragment extends Fragment implements AMapLocationListener {


    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.iv_three)
    ImageView iv_three;
    @BindView(R.id.photo_one_del)
    ImageView iv_photo_one_del;
    @BindView(R.id.photo_two_del)
    ImageView iv_photo_two_del;
    @BindView(R.id.photo_three_del)
    ImageView iv_photo_three_del;
    @BindView(R.id.photo_one)
    ImageView iv_photo_one;
    @BindView(R.id.photo_two)
    ImageView iv_photo_two;
    @BindView(R.id.photo_three)
    ImageView iv_photo_three;
    @BindView(R.id.tv_street_edit)
    TextView tv_street_edit;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.tv_xuncha_typ_edit)
    TextView tv_xuncha_typ_edit;
    @BindView(R.id.tv_company_edit)
    TextView tv_company_edit;
    @BindView(R.id.tv_time_edit)
    TextView tv_time_edit;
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
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    @BindView(R.id.tv_imp_one)
    TextView tv_imp_one;
    @BindView(R.id.tv_imp_two)
    TextView tv_imp_two;
    @BindView(R.id.tv_imp_three)
    TextView tv_imp_three;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.et_address_edit)
    EditText et_address_edit;
    /**
     * Set from getActivity in onActivityCreated and used by almost every handler for context,
     * loading views, toasts and the record being shown; the cast requires this fragment to be
     * hosted by that activity.
     */
    public RelProDetailActivity relProDetailActivity;
    protected static final int TAKE_PICTURE = 1;
    protected static final int CHOOSE_PICTURE = 0;
    private static final int CROP_SMALL_PICTURE = 2;
    protected static Uri tempUri;
    private LinearLayout ll_popwindow_photo;
    private PopupWindow pop_photo;
    /**
     * Urgency from the three level buttons, 1 to 3; it starts at 1, matching the first button, and
     * is sent as the level parameter.
     */
    private int imp_level = 1;
    public Intent intent;
    /**
     * One request code is shared by the street, type and point searches; position records which of
     * them is open so onActivityResult knows which id to fill.
     */
    public static final int REQUESTCODE = 123;
    public int position = 0;
    /**
     * Ids chosen through the search screen (street, problem type, problem point); 0 means nothing
     * has been chosen yet, which commit rejects.
     */
    public int s_id = 0;
    public int zhiliang_id = 0;
    public int p_id = 0;
    /**
     * Deadline in hours computed by the time picker; it stays 0 if the picker is never used, and
     * is sent as limitTime.
     */
    public int hour = 0;
    /**
     * Server ids of uploaded photos, one per slot; 0 means the slot is empty, and commitData joins
     * only the nonzero ones.
     */
    public int pic_id_one = 0;
    public int pic_id_two = 0;
    public int pic_id_three = 0;
    private int imagePosition = 0; // 填写界面时，具体选择位置
    private int image_position = 0;// 详细展示的图片位置
    /**
     * Latitude and longitude joined by a comma from the latest successful fix; null until the
     * first one arrives.
     */
    private String lat;
    /**
     * Street plus street number from the latest fix, used as the address hint and as the text the
     * address watcher swaps in.
     */
    public String address;
    /**
     * Picker columns filled once by initPicker: day counts and hour counts as strings, parsed back
     * to numbers when a pair is picked.
     */
    final ArrayList<String> firstData = new ArrayList<>();
    final ArrayList<String> secondData = new ArrayList<>();

    @OnClick(R.id.photo_one)
    public void photo_one() {
        // The slot number is stored before asking for permissions because the permission callback
        // only receives the request code and uses this value to find the target image view again.
        imagePosition = 1;
        applyPermission(iv_photo_one);

    }

    /**
     * Opens the picker right away only when camera, both storage permissions and fine location are
     * all granted. If any is missing it asks through PermissionGen with request code 106, and on
     * grant doOpenPicker dispatches again by imagePosition.
     */
    private void applyPermission(ImageView imageView) {
        if (ContextCompat.checkSelfPermission(relProDetailActivity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(relProDetailActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(relProDetailActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(relProDetailActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            //具备拍照权限
            selectPhoto(imageView);
        } else {
            // The permission list is taken from the sibling fragment's constant, so changing that
            // list changes what this screen requests too.
            PermissionGen.needPermission(this, 106, ProblemDcFragment.PERMISSION);
        }
    }

    @PermissionSuccess(requestCode = 106)
    private void doOpenPicker() {
        // Any imagePosition other than 1 to 3 opens nothing.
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
     * 选择图片
     */
    private void selectPhoto(ImageView imageView) {
        // Opens the album library in light style with a three-column grid, camera capture allowed
        // and one selection at most. The result comes back through the callback below rather than
        // through onActivityResult.
        Widget widget = Widget.newLightBuilder(relProDetailActivity)
                .title("选择图片")
                .build();
        Album.image(ProblemFragment.this)
                .multipleChoice()
                .widget(widget)
                .requestCode(686)
                .selectCount(1)
                .columnCount(3)
                .camera(true)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // 返回最终选择的图片的结果。


                        if (requestCode == 686) {
                            // Only the first returned file is used, and an empty list leaves the
                            // slot untouched. The image is shown locally first and then uploaded,
                            // so the preview appears even if the upload later fails.
                            if (result != null && result.size() > 0) {
                                File file = new File(result.get(0).getPath());
                                Glide.with(relProDetailActivity).load(file).placeholder(R.mipmap.icon_photo).error(R.mipmap.icon_photo).into(imageView);
                                postFileToServer(file);
                            }
                        } else {
                            T.show(relProDetailActivity, "图片选择失败", Toast.LENGTH_SHORT);
                        }
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {
                        // 返回取消本次选择图片的结果。
                    }
                }).start();
    }

    //上传图片到服务器
    public void postFileToServer(File file) {
        // Sends the file as a multipart form: the image goes in a part named data with its own
        // file name, and the user token goes in a plain field. The call is asynchronous and its
        // callbacks run off the main thread, which is why every view change below goes through
        // runOnUiThread.
        Map<String, String> traid = new HashMap<>();
        traid.put("token", LocalUser.getInstance().getToken());
        OkHttpClient mOkHttpClient = new OkHttpClient();
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        multipartBodyBuilder.addFormDataPart("data", file.getName(), fileBody);
        for (Map.Entry<String, String> map : traid.entrySet()) {
            multipartBodyBuilder.addFormDataPart(map.getKey(), map.getValue());
        }

        Request request = new Request.Builder()
                .post(multipartBodyBuilder.build())
                .url(HttpUrls.PostFile)
                .build();
        Call call = mOkHttpClient.newCall(request);
        // If the user taps another slot before this response arrives, imagePosition will have
        // changed, but this copy still points the id at the slot this file belongs to.
        final int slot = imagePosition;
        call.enqueue(new Callback() {
            // Kept as a field of the callback so the Runnable posted to the UI thread can read the
            // parsed response.
            private UploadFileResponse uploadResponse;

            @Override
            public void onFailure(Call call, IOException e) {
                // A failed upload hides the loading view and shows a message. The picked image
                // stays on screen while the slot id keeps its old value.
                relProDetailActivity.closeLoading();
                relProDetailActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        T.show(relProDetailActivity, relProDetailActivity.getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                relProDetailActivity.closeLoading();
                // The body string can be read only once, so it is kept in a local for both logging
                // and parsing.
                String string = response.body().string();
                LogUtils.e("文件数据 json =====:  " + string);
                if (JsonUtil.isGoodJson(string)) {
                    uploadResponse = JsonUtil.string2Object(string, UploadFileResponse.class);
                    // A response that parses to null, or whose code is not "1", ends quietly: no
                    // message is shown and the slot id keeps its previous value.
                    if (uploadResponse == null) {
                        return;
                    }
                    if (TextUtils.equals(uploadResponse.getCode(), "1")) {
                        relProDetailActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The slot is taken when the upload started. It decides which
                                // slot id and which delete button are updated.
                                switch (slot) {
                                    case 1:
                                        // The returned data id becomes the slot's id, and showing
                                        // the delete button marks the slot as filled. For example,
                                        // an upload answered with data id 57 into slot 2 sets
                                        // pic_id_two to 57.
                                        pic_id_one = uploadResponse.getDataId();
                                        iv_photo_one_del.setVisibility(View.VISIBLE);
                                        LogUtils.e("pic_id_one == " + pic_id_one);

                                        break;
                                    case 2:
                                        pic_id_two = uploadResponse.getDataId();
                                        iv_photo_two_del.setVisibility(View.VISIBLE);
                                        LogUtils.e("pic_id_two == " + pic_id_two);

                                        break;
                                    case 3:
                                        pic_id_three = uploadResponse.getDataId();
                                        iv_photo_three_del.setVisibility(View.VISIBLE);
                                        LogUtils.e("pic_id_three == " + pic_id_three);

                                        break;
                                }
                            }
                        });
                    }
                } else {
                    relProDetailActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            T.show(relProDetailActivity, "服务器错误，请求图片接口数据返回有问题！", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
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

    @OnClick(R.id.photo_one_del)
    public void photo_one_del() {
        // Resetting the id to 0 is what drops this photo from the next submission. The image and
        // delete button are reset so the slot looks empty again; the two methods below do the same
        // for their slots.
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

    @OnClick(R.id.tv_imp_one)
    public void imp_one() {
        // Exactly one level button is highlighted at a time: each handler gives its own button a
        // colored background and white text and resets the other two to gray.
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

    @OnClick(2131231660)
    public void street() {
        // Search type 6 is used for the street; the result comes back through onActivityResult
        // with position 0.
        position = 0;
        intent = new Intent(relProDetailActivity, SearchActivity.class);
        intent.putExtra("type", 6);
        startActivityForResult(intent, REQUESTCODE);
    }

    @OnClick(2131231687)
    public void proType() {
        // Search type 8 is used for the problem type; position 1 makes onActivityResult store the
        // result in zhiliang_id.
        position = 1;
        intent = new Intent(relProDetailActivity, SearchActivity.class);
        intent.putExtra("type", 8);
        startActivityForResult(intent, REQUESTCODE);
    }

    @OnClick(2131231561)
    public void pro_Point() {
        // A problem point can only be picked after a type, because the chosen type id is passed to
        // the search as typeId.
        if (zhiliang_id == 0) {
            T.show(relProDetailActivity, "请先选择问题类型", Toast.LENGTH_SHORT);
            return;
        }
        position = 2;
        intent = new Intent(relProDetailActivity, SearchActivity.class);
        intent.putExtra("type", 100);
        intent.putExtra("typeId", zhiliang_id);
        startActivityForResult(intent, REQUESTCODE);
    }

    @OnClick(2131231668)
    public void selectTime() {
        // The first wheel lists 0 to 29 days and the second 1 to 23 hours; both lists come from
        // initPicker, which must have run first.
        DoublePicker picker = new DoublePicker(relProDetailActivity, firstData, secondData);
        picker.setDividerVisible(true);
        picker.setCycleDisable(false);
        picker.setSecondLabel("天", "小时");
        picker.setTextSize(18);
        picker.setOnPickListener(new DoublePicker.OnPickListener() {
            @Override
            public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {
                tv_time_edit.setText(firstData.get(selectedFirstIndex) + "天" + secondData.get(selectedSecondIndex) + "小时");
                tv_time_edit.setTextColor(getResources().getColor(R.color.black));
                // Converts the picked pair to total hours using the strings, not the indexes. For
                // example, day index 2 ("2") and hour index 4 ("5") give 2 * 24 + 5 = 53.
                hour = Integer.parseInt(firstData.get(selectedFirstIndex)) * 24 + Integer.parseInt(secondData.get(selectedSecondIndex));

            }
        });
        picker.show();
    }

    @OnClick(2131230814)
    public void luyin() {
        // Dictation writes into the description field. Without record audio permission it asks the
        // system directly, and the answer arrives in onRequestPermissionsResult under
        // RESULT_CODE_STARTAUDIO.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            //录音权限已开启
            DictationUtils.initSpeech(getActivity(), et_content);
        } else {
            //执行申请权限方法
            String[] strings = {Manifest.permission.RECORD_AUDIO};
            requestPermissions(strings, RESULT_CODE_STARTAUDIO);
        }
    }

    private static final int RESULT_CODE_STARTAUDIO = 20006;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding to PermissionGen is what makes the annotated success and fail methods run for
        // codes 105, 106 and 107. The audio request is handled here separately, and only a denial
        // produces a message.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        if (requestCode == RESULT_CODE_STARTAUDIO) {
            // A granted result does not start dictation by itself; the user has to press the
            // button again.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                T.show(getActivity(), "请开启应用录音权限", Toast.LENGTH_SHORT);
            }
        }
    }

    @OnClick(2131230801)
    public void commit() {
        // Checks run in this order and stop at the first failure, so only one message shows per
        // tap: type, street, point, description, address. Urgency, deadline and photos are
        // optional.
        if (zhiliang_id == 0) {
            T.show(relProDetailActivity, "请选择问题类型", Toast.LENGTH_SHORT);
            return;
        }
        if (s_id == 0) {
            T.show(relProDetailActivity, "请选择街道", Toast.LENGTH_SHORT);
            return;
        }
        if (p_id == 0) {
            T.show(relProDetailActivity, "请选择问题点", Toast.LENGTH_SHORT);
            return;
        }
        // Only a fully empty text is rejected; a value made of spaces passes.
        if (et_content.getText().toString().equals("")) {
            T.show(relProDetailActivity, "请填写巡查描述", Toast.LENGTH_SHORT);
            return;
        }
        if (et_address_edit.getText().toString().equals("")) {
            T.show(relProDetailActivity, "请填写巡查地址", Toast.LENGTH_SHORT);
            return;
        }
        commitData();
    }

    /**
     * Reused across submissions, so commitData clears it before appending.
     */
    private StringBuilder sbIds = new StringBuilder();
    private String pictureIds;

    @PermissionSuccess(requestCode = 107)
    public void doOpenLocationPhoto() {
        // 调用相册
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        relProDetailActivity.overridePendingTransition(R.anim.activity_translate_in,
                R.anim.activity_translate_out);
        startActivityForResult(intent, CHOOSE_PICTURE);
        pop_photo.dismiss();
        ll_popwindow_photo.clearAnimation();

    }

    @PermissionFail(requestCode = 107)
    public void doFailLocationPhoto() {
        T.show(relProDetailActivity, "读取本地图片权限被拒绝！", Toast.LENGTH_SHORT);
    }

    @PermissionSuccess(requestCode = 105)
    public void doSomething() {
        T.show(relProDetailActivity, "相机权限已开启", Toast.LENGTH_SHORT);
        // 调用相机拍照
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 7.0以下时指定拍照输出文件
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Below Android N, a file Uri in external storage is passed as the camera output; from
            // N on, no output is set.
            tempUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image.jpg"));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        }
        startActivityForResult(intent, TAKE_PICTURE);
        pop_photo.dismiss();
        ll_popwindow_photo.clearAnimation();

    }

    @PermissionFail(requestCode = 105)
    public void doFailSomething() {
        T.show(relProDetailActivity, "相机权限打开失败！", Toast.LENGTH_SHORT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds every annotated view and click handler to this inflated layout; the
        // bound fields are used later in onActivityCreated.
        View view = inflater.inflate(R.layout.fragment_problem, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This must come first, because the text watcher, the layout choice and every later
        // handler rely on the activity reference.
        relProDetailActivity = (RelProDetailActivity) getActivity();
        initPicker();
        // Sets up the speech engine that DictationUtils uses when the dictation button is pressed.
        SpeechUtility.createUtility(getActivity(), "appid=YOUR_IFLYTEK_APPID");
        location();
        et_address_edit.addTextChangedListener(new TextWatcher() {
            // Counts replacements so the located address is swapped in only on the first edit
            // after a fix is known.
            int replaceCount = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 尚未定位到地址时不做替换
                if (address == null) {
                    return;
                }
                String str = editable.toString();
                CharSequence cs = address.subSequence(0, address.length());
                //首次输入时用定位地址替换全部文本。
                if (replaceCount == 0) {
                    replaceCount++;
                    // Replacing the whole text calls afterTextChanged again, but the counter is
                    // already 1, so that nested call changes nothing. For example, typing one
                    // letter after a fix turns the field into the full located address.
                    editable.replace(0, str.length(), cs);
                }

            }

        });
        // Status 0 shows the form only when the activity also allows editing; any other status
        // shows the read-only record.
        if (relProDetailActivity.status == 0) {
            if (relProDetailActivity.isEdit) {
                ll_edit.setVisibility(View.VISIBLE);
                ll_show.setVisibility(View.GONE);
            } else {
                ll_edit.setVisibility(View.GONE);
                ll_show.setVisibility(View.VISIBLE);
            }
        } else {
            ll_edit.setVisibility(View.GONE);
            ll_show.setVisibility(View.VISIBLE);
            // Without a record, the read-only views stay empty.
            if (relProDetailActivity.ilb == null) {
                return;
            }
            // Levels 1 to 3 map to a label and a color; any other level leaves the label as laid
            // out.
            switch (relProDetailActivity.ilb.getLevel()) {
                case 1:
                    tv_important.setText("普通");
                    tv_important.setTextColor(relProDetailActivity.getResources().getColor(R.color.blue4f1));
                    break;
                case 2:
                    tv_important.setText("紧急");
                    tv_important.setTextColor(relProDetailActivity.getResources().getColor(R.color.orange226));
                    break;
                case 3:
                    tv_important.setText("督办");
                    tv_important.setTextColor(relProDetailActivity.getResources().getColor(R.color.red000));
                    break;
            }
            tv_people.setText(relProDetailActivity.ilb.getReportName());
            tv_time.setText(relProDetailActivity.ilb.getReportTime());
            tv_street.setText(relProDetailActivity.ilb.getStreetName());
            tv_address.setText(relProDetailActivity.ilb.getAddress());
            tv_company.setText(relProDetailActivity.ilb.getPointName());
            tv_content.setText(relProDetailActivity.ilb.getDetail());
            if (relProDetailActivity.ilb.getPictureList() != null && relProDetailActivity.ilb.getPictureList().size() != 0) {
                LogUtils.e("get(0).getPicture() :" + relProDetailActivity.ilb.getPictureList().get(0).getPicture());

                // Up to three pictures are shown in order. A list longer than three shows its
                // first three.
                switch (relProDetailActivity.ilb.getPictureList().size()) {
                    case 1:
                        Glide.with(getActivity()).load(relProDetailActivity.ilb.getPictureList().get(0).getPicture()).error(R.mipmap.icon_nophoto).into(iv_one);
                        break;
                    case 2:
                        Glide.with(getActivity()).load(relProDetailActivity.ilb.getPictureList().get(0).getPicture()).error(R.mipmap.icon_nophoto).into(iv_one);
                        Glide.with(getActivity()).load(relProDetailActivity.ilb.getPictureList().get(1).getPicture()).error(R.mipmap.icon_nophoto).into(iv_two);
                        break;
                    case 3:
                    default:
                        Glide.with(getActivity()).load(relProDetailActivity.ilb.getPictureList().get(0).getPicture()).error(R.mipmap.icon_nophoto).into(iv_one);
                        Glide.with(getActivity()).load(relProDetailActivity.ilb.getPictureList().get(1).getPicture()).error(R.mipmap.icon_nophoto).into(iv_two);
                        Glide.with(getActivity()).load(relProDetailActivity.ilb.getPictureList().get(2).getPicture()).error(R.mipmap.icon_nophoto).into(iv_three);

                        break;
                }
            }
        }
    }

    /**
     * Shows the loading view and posts every field as named form parameters through the shared
     * HTTP helper; both callbacks close the loading view.
     */
    public void commitData() {
        relProDetailActivity.showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("patrolRecordId", relProDetailActivity.patrolRecordId));
        params.add(new Param("issueId", String.valueOf(relProDetailActivity.ilb.getIssueId())));
        params.add(new Param("typeId", String.valueOf(zhiliang_id)));
        params.add(new Param("streetId", String.valueOf(s_id)));
        params.add(new Param("pointId", String.valueOf(p_id)));
        params.add(new Param("address", et_address_edit.getText().toString()));
        // Before any fix lat is null, and String.valueOf then sends the text null.
        params.add(new Param("marker", String.valueOf(lat)));
        params.add(new Param("level", String.valueOf(imp_level)));
        params.add(new Param("limitTime", String.valueOf(hour)));
        params.add(new Param("detail", et_content.getText().toString()));
        // 清空上次提交时拼接的图片id
        sbIds.setLength(0);
        // Joins the nonzero slot ids in slot order with commas, covering each of the seven
        // non-empty combinations. For example, one = 0, two = 15, three = 22 gives "15,22".
        if (pic_id_one != 0&&pic_id_two ==0&&pic_id_three ==0) {
            sbIds.append(pic_id_one);
        }else if(pic_id_one ==0&&pic_id_two !=0&&pic_id_three ==0){
            sbIds.append(pic_id_two);
        }else if(pic_id_one == 0&& pic_id_two == 0&&pic_id_three != 0){
            sbIds.append(pic_id_three);
        }else if(pic_id_three == 0&&pic_id_two != 0&&pic_id_one != 0){
            sbIds.append(pic_id_one).append(",").append(pic_id_two);

        }else if(pic_id_two==0&&pic_id_one!=0&&pic_id_three!=0){
            sbIds.append(pic_id_one).append(",").append(pic_id_three);

        }else if(pic_id_one==0&&pic_id_two!=0&&pic_id_three!=0){
            sbIds.append(pic_id_two).append(",").append(pic_id_three);

        }else if(pic_id_one!=0&&pic_id_two!=0&&pic_id_three!=0){
            sbIds.append(pic_id_one).append(",").append(pic_id_two).append(",").append(pic_id_three);

        }
        pictureIds = sbIds.toString();
        LogUtils.e("pictureIds ==:  " + pictureIds);
        if (!TextUtils.isEmpty(pictureIds)) {
            params.add(new Param("pictureIdArray", pictureIds));
            LogUtils.e("pictures.getId == " + pictureIds);

        } else {
            // With no photo, the parameter is still sent, as three zeros.
            params.add(new Param("pictureIdArray", "0,0,0"));
        }
        OkHttpManager.getInstance().post(params, HttpUrls.PostQuestion, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                relProDetailActivity.closeLoading();
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.d("result = " + result);
                    int status = result.getIntValue("status");
                    // Only status 1 counts as success: the activity gets result code 2 and closes.
                    // Any other status just leaves the form open with the loading view closed.
                    if (status == 1) {
                        relProDetailActivity.setResult(2);
                        relProDetailActivity.finish();
                    }
                }
            }


            @Override
            public void onFailure(String str) {
                relProDetailActivity.closeLoading();
                T.show(relProDetailActivity, getString(R.string.wangluobujia), Toast.LENGTH_SHORT);

            }


        });
    }

    private void initPicker() {
        // Days run from 0 to 29 and hours from 1 to 23, so each hour wheel index is one less than
        // its value.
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

        // Only result code 2 with this request code is handled; any other code changes nothing.
        if (resultCode == 2 && requestCode == REQUESTCODE) {
            String name = data.getStringExtra("name");
            sv.smoothScrollTo(0, 20);
            switch (position) {
                case 0:
                    // The id defaults to 0 when missing, which leaves the field in its unchosen
                    // state for commit.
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

    private AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Starts continuous high-accuracy location with address lookup, mock locations refused and a
     * fix every 2000 ms; it keeps running until onDestroy stops it.
     */
    private void location() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getActivity());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //声明AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
//高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);//设置是否返回地址信息
        mLocationOption.setOnceLocation(false);//是否只定位一次
//设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
//设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        mLocationOption.setInterval(2000);//设置定位间隔  2000毫秒
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();//启动定位
    }

    /**
     * 获取位置结果时于此回调
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Fixes with a nonzero error code leave lat and address at their previous values.
            if (amapLocation.getErrorCode() == 0) {
                lat = amapLocation.getLatitude() + "," + amapLocation.getLongitude();
                MyLocationStyle myLocationStyle = new MyLocationStyle();
                myLocationStyle.myLocationType(0);

                // The address is only shown as a hint; the field text changes only through the
                // text watcher.
                address = amapLocation.getStreet() + amapLocation.getStreetNum();
                et_address_edit.setHint(address);

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops updates and frees the client created in onActivityCreated, so no further fixes
        // reach this fragment.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }


}
