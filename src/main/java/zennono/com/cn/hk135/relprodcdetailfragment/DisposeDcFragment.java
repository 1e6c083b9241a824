/*
 * Drives an issue-detail form inside RelProDcDetailActivity. onActivityCreated shows either an
 * editable form or a read-only list, based on the activity's state and the current user. In edit
 * mode, each of three photo slots is filled through the album picker, previewed with Glide and
 * uploaded at once by postFileToServer; the returned id is kept in pic_id_one, pic_id_two or
 * pic_id_three, and a delete button sets it back to zero. Voice dictation writes into et_content
 * once the record-audio permission is held. commit joins the nonzero ids in slot order and posts
 * them with the typed text, closing the activity with result 2 on success.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.RelProDcDetailActivity;
import zennono.com.cn.hk135.adapter.HandleAndCheckAdapter;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.RelProListBean;
import zennono.com.cn.hk135.utils.DictationUtils;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.work.job.emergency.entity.UploadFileResponse;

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

public class DisposeDcFragment extends Fragment {

    /**
     * Request codes that match the literal codes used below: 1 for the camera intent in
     * doSomething and 0 for the gallery intent in doOpenLocationPhoto.
     */
    protected static final int TAKE_PICTURE = 1;
    protected static final int CHOOSE_PICTURE = 0;
    private static final int CROP_SMALL_PICTURE = 2;
    public Intent intent;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    @BindView(R.id.lv)
    ListView lv;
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
    private LinearLayout ll_popwindow_photo;
    private PopupWindow pop_photo;
    RelProDcDetailActivity relProDcDetailActivity;
    /**
     * Static, so it is shared by every instance of this fragment, and it is assigned only on
     * devices below Android N; on newer devices it keeps whatever value it had before.
     */
    protected static Uri tempUri;
    private int image_position = 0;
    /**
     * Zero marks an empty slot; any other value is the id the upload server returned for that
     * slot's photo. postData leaves zero slots out of the submitted id list.
     */
    public int pic_id_one = 0;
    public int pic_id_two = 0;
    public int pic_id_three = 0;
    /**
     * False while a photo upload is in flight; both upload callbacks set it back to true.
     */
    private boolean isSubPhoto = true;
    /**
     * Reused on every submit; postData clears it first so a second submit does not append to the
     * ids of the first.
     */
    private StringBuilder sbIds = new StringBuilder();
    private String pictureIds;
    /**
     * Which slot (1–3) the next upload fills. It is read when the upload starts, so the id goes
     * to the slot that was tapped for that photo.
     */
    private int imagePosition = 0;

    // 录音权限请求码
    private static final int RESULT_CODE_STARTAUDIO = 20006;

    //=======================相册图片========================

    @OnClick(R.id.photo_one)
    public void photo_one() {
        // The slot number must be set before the picker opens, because postFileToServer reads it
        // when the upload starts to decide which id field the response fills.
        imagePosition = 1;
        selectPhoto(iv_photo_one);
    }

    @OnClick(R.id.photo_two)
    public void photo_two() {
        imagePosition = 2;
        selectPhoto(iv_photo_two);

    }

    @OnClick(R.id.photo_three)
    public void photo_three() {
        imagePosition = 3;
        selectPhoto(iv_photo_three);
    }

    @OnClick(R.id.photo_one_del)
    public void photo_one_del() {
        // Resetting the id to zero is what drops this photo from the next submit; the bitmap is
        // cleared and the placeholder background restored so the slot looks empty again.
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

    @OnClick(R.id.btn_commit)
    public void commit() {
        postData();
    }

    // 相册图片选择
    private void selectPhoto(final ImageView iv) {
        // The picker uses request code 686, allows one image and offers a camera entry, so each
        // tap fills exactly one slot.
        Widget widget = Widget.newLightBuilder(relProDcDetailActivity)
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
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // Only the result for code 686 is handled; any other code shows a failure
                        // toast, and an empty result list does nothing.
                        if (requestCode == 686) {
                            if (result != null && result.size() > 0) {
                                File f = new File(result.get(0).getPath());
                                // The preview appears before the upload finishes; if the upload
                                // then fails, the image stays on screen but the slot's id keeps
                                // its old value.
                                Glide.with(relProDcDetailActivity).load(f).placeholder(R.mipmap.icon_photo).error(R.mipmap.icon_photo).into(iv);
                                postFileToServer(f);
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

    //=================  语音记录按钮被点击 =================
    @OnClick(R.id.btn_luyin)
    public void luyin() {
        // When recording is already allowed, dictation starts at once and writes its text into
        // et_content; otherwise the permission is requested with RESULT_CODE_STARTAUDIO.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            //已经获取到了语音权限，可以进行接下来的操作
            DictationUtils.initSpeech(getActivity(), et_content);
        } else {
            //进行该权限的动态申请
            String[] permissions = {Manifest.permission.RECORD_AUDIO};
            // Requested through the fragment, so the result reaches this fragment's callback.
            requestPermissions(permissions, RESULT_CODE_STARTAUDIO);
        }
    }

    //=================  录音权限申请结果 =================
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 交给PermissionGen分发权限结果
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        // PermissionGen is called first so the annotated handlers for codes 105 and 107 run. Here
        // only the audio code is checked: an empty grantResults array, which occurs when the
        // request is interrupted, counts as a denial. A grant starts nothing, so the user taps the
        // voice button again.
        switch (requestCode) {
            case RESULT_CODE_STARTAUDIO:
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    //申请失败，提示用户开启权限
                    T.show(getActivity(), "请开启应用录音权限", Toast.LENGTH_SHORT);
                }
                break;
        }
    }


    // permissiongen开启相册, requestCode要和申请打开时的一样
    @PermissionSuccess(requestCode = 107)
    public void doOpenLocationPhoto() {
        // Opens the gallery through ACTION_GET_CONTENT filtered to images, with request code 0
        // (CHOOSE_PICTURE), then closes the photo popup.
        Intent intent_photo = new Intent(Intent.ACTION_GET_CONTENT);
        intent_photo.setType("image/*");
        relProDcDetailActivity.overridePendingTransition(R.anim.activity_translate_in,
                R.anim.activity_translate_out);
        startActivityForResult(intent_photo, 0); // 打开相册
        pop_photo.dismiss();
        ll_popwindow_photo.clearAnimation();
    }

    // permissiongen开启相册失败返回, requestCode要和申请打开时的一样
    @PermissionFail(requestCode = 107)
    public void doFailLocationPhoto() {
        T.show(relProDcDetailActivity, "读取本地图片权限被拒绝！", Toast.LENGTH_SHORT);
    }

    // permissiongen开启相机, requestCode要和申请打开时的一样
    @PermissionSuccess(requestCode = 105)
    public void doSomething() {
        T.show(relProDcDetailActivity, "相机权限已开启", Toast.LENGTH_SHORT);
        // On Android N and later no EXTRA_OUTPUT is set, so the capture is not directed to
        // image.jpg and tempUri is not updated.
        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");// 照相
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            tempUri = Uri.fromFile(new File(Environment
                    .getExternalStorageDirectory(), "image.jpg"));
            // 指定照片保存路径
            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        }
        // Request code 1 equals TAKE_PICTURE.
        startActivityForResult(getImageByCamera, 1);
        pop_photo.dismiss();
        ll_popwindow_photo.clearAnimation();
    }

    public void postData() {
        // The loading indicator is closed in both callbacks below, whether the request succeeds or
        // fails.
        relProDcDetailActivity.showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("issueId", String.valueOf(relProDcDetailActivity.ilb.getIssueId())));
        params.add(new Param("type", "1"));
        params.add(new Param("detail", et_content.getText().toString()));
        // 拼接已上传图片的id，用逗号分隔
        sbIds.setLength(0);
        // Joins the nonzero slot ids in slot order, comma-separated. For example, pic_id_one=0,
        // pic_id_two=12 and pic_id_three=7 match only the sixth branch and give "12,7". When all
        // three are zero, no branch matches and the builder stays empty.
        if (pic_id_one != 0 && pic_id_two == 0 && pic_id_three == 0) {
            sbIds.append(pic_id_one);
        } else if (pic_id_one == 0 && pic_id_two != 0 && pic_id_three == 0) {
            sbIds.append(pic_id_two);
        } else if (pic_id_one == 0 && pic_id_two == 0 && pic_id_three != 0) {
            sbIds.append(pic_id_three);
        } else if (pic_id_three == 0 && pic_id_two != 0) {
            sbIds.append(pic_id_one).append(",").append(pic_id_two);
        } else if (pic_id_two == 0 && pic_id_one != 0) {
            sbIds.append(pic_id_one).append(",").append(pic_id_three);
        } else if (pic_id_one == 0 && pic_id_two != 0) {
            sbIds.append(pic_id_two).append(",").append(pic_id_three);

        } else if (pic_id_one != 0) {
            sbIds.append(pic_id_one).append(",").append(pic_id_two).append(",").append(pic_id_three);
        }
        pictureIds = String.valueOf(sbIds);
        // With no photos, the literal "0" is sent as pictureIdArray instead of an empty value.
        if (!TextUtils.isEmpty(pictureIds)) {
            params.add(new Param("pictureIdArray", pictureIds));
            LogUtils.e("pictureIds == " + pictureIds);
        }else {
            params.add(new Param("pictureIdArray", "0"));
        }
        OkHttpManager.getInstance().post(params, HttpUrls.PostFuChaWenTi, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                relProDcDetailActivity.closeLoading();
                // If the reply is not valid JSON, or its status is not 1, the loading indicator
                // closes with no message and the form stays open.
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.d("result = " + result);
                    if (result.getIntValue("status") == 1) {
                        // Result code 2 tells the activity that opened this screen that the
                        // submission went through.
                        relProDcDetailActivity.setResult(2);
                        relProDcDetailActivity.finish();
                    }

                }

            }

            @Override
            public void onFailure(String e) {
                relProDcDetailActivity.closeLoading();
                T.show(relProDcDetailActivity, getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });

    }

    //permissiongen开启相机失败返回
    @PermissionFail(requestCode = 105)
    public void doFailSomething() {
        T.show(relProDcDetailActivity, "相机权限打开失败！", Toast.LENGTH_SHORT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound right after inflation so the annotated fields and click handlers are
        // ready. The speech engine is initialised each time the view is created.
        View view = inflater.inflate(R.layout.fragment_dispose, container, false);
        ButterKnife.bind(this, view);
        SpeechUtility.createUtility(getActivity(), "appid=YOUR_IFLYTEK_APP_ID");
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host activity to be a RelProDcDetailActivity; any other host
        // throws ClassCastException here.
        relProDcDetailActivity = (RelProDcDetailActivity) getActivity();
        BaseInfoBean baseInfoBean = (BaseInfoBean) PreUtils.getObject(relProDcDetailActivity, "BaseInfoBean");
        // Edit mode needs all three conditions: the activity status is 2, isEdit is set, and the
        // receiver of the last entry in the issue's move list is the logged-in user from the
        // stored BaseInfoBean. In every other case the read-only list is shown and the commit
        // button is hidden.
        if (relProDcDetailActivity.status == 2 && relProDcDetailActivity.isEdit && relProDcDetailActivity.ilb.getMoveList().get(relProDcDetailActivity.ilb.getMoveList().size() - 1).getReceiverId() == baseInfoBean.getUserId()) {
            ll_edit.setVisibility(View.VISIBLE);
            ll_show.setVisibility(View.GONE);
            btn_commit.setVisibility(View.VISIBLE);

        } else {
            btn_commit.setVisibility(View.GONE);
            ll_edit.setVisibility(View.GONE);
            ll_show.setVisibility(View.VISIBLE);
            // The list adapter is set only when handle records exist; otherwise the ListView stays
            // empty.
            if (relProDcDetailActivity.ilb.getHandleList() != null && relProDcDetailActivity.ilb.getHandleList().size() > 0) {
                lv.setAdapter(new HandleAndCheckAdapter(relProDcDetailActivity.ilb.getHandleList(), relProDcDetailActivity));
            }
        }
    }

    //====================================图片上传服务器==================================================
    public void postFileToServer(File f) {

        Map<String, String> params = new HashMap<>();
        params.put("token", LocalUser.getInstance().getToken());
        // Uploads use their own OkHttpClient built per call, not OkHttpManager, because the photo
        // must go in a multipart body.
        OkHttpClient httpClient = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody Body = RequestBody.create(MediaType.parse("image/*"), f);
        // The file is sent in the form part named "data" with its own file name; the token follows
        // as a plain form field.
        builder.addFormDataPart("data", f.getName(), Body);//"data"上传服务器时的字段名称
        for (Map.Entry<String, String> map : params.entrySet()) {
            builder.addFormDataPart(map.getKey(), map.getValue());
        }
        isSubPhoto = false;
        // The slot is copied into a final local so a later tap cannot redirect this response. For
        // example, if the user taps slot 1 and then slot 3 before the first reply arrives, the
        // first reply still fills pic_id_one.
        final int position = imagePosition;
        Request request = new Request.Builder()
                .post(builder.build())
                .url(HttpUrls.PostFile)
                .build();
        Call call = httpClient.newCall(request);

        // OkHttp calls both callbacks on a background thread, which is why the toast and the view
        // updates are posted through runOnUiThread.
        call.enqueue(new Callback() {
            private UploadFileResponse uploadFileResponse;

            @Override
            public void onFailure(Call call, IOException e) {
                isSubPhoto = true;
                relProDcDetailActivity.closeLoading();
                relProDcDetailActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        T.show(relProDcDetailActivity, relProDcDetailActivity.getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //回调在子线程，更新View需切回主线程
                relProDcDetailActivity.closeLoading();
                isSubPhoto = true;
                // The response body can be read only once, so the string is kept and used for both
                // the log line and the parse.
                String string = response.body().string();
                LogUtils.e("文件数据 json =====:  " + string);
                if (JsonUtil.isGoodJson(string)) {
                    uploadFileResponse = JsonUtil.string2Object(string, UploadFileResponse.class);
                    if (null == uploadFileResponse) {
                        return;
                    }
                    // Only code "1" counts as success; any other code, or a null parse result,
                    // leaves the slot's id and delete button unchanged.
                    if (TextUtils.equals(uploadFileResponse.getCode(), "1")) {
                        relProDcDetailActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Position 0 matches no case, so an upload started before any slot
                                // was tapped stores no id.
                                switch (position) {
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
                }
            }

        });
    }

}
