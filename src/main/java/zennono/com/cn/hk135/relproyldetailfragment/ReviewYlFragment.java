/*
 * Backs the review (复查) tab of a detail screen, where the user writes text, optionally by voice
 * dictation, attaches up to three photos and submits. Tapping a photo slot records the slot in
 * imagePosition, checks permissions and opens a single-choice album picker. The chosen file is
 * then previewed and uploaded, and the server's id for it lands in pic_id_one, pic_id_two or
 * pic_id_three on the UI thread. Submitting joins the nonzero ids into a comma list and posts it
 * with the issue id and text. Host state from RelProYlDetailActivity decides whether the editable
 * form or the read-only check list shows.
 */
package zennono.com.cn.hk135.relproyldetailfragment;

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
import android.support.annotation.Nullable;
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
import zennono.com.cn.hk135.activity.RelProYlDetailActivity;
import zennono.com.cn.hk135.adapter.HandleAndCheckAdapter2;
import zennono.com.cn.hk135.relprodcdetailfragment.ProblemDcFragment;
import zennono.com.cn.hk135.utils.DictationUtils;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.work.job.emergency.entity.UploadFileResponse;

import com.alibaba.fastjson.JSONObject;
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
 * 复查
 */
public class ReviewYlFragment extends Fragment {

    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;
    @BindView(R.id.lv)
    ListView lv;

    /**
     * The 105 and 107 permission handlers dismiss this popup and clear the layout's animation.
     */
    private LinearLayout ll_popwindow_photo;
    private PopupWindow pop_photo;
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
    /**
     * Static, so every instance of this fragment shares it; doSomething sets it only below API 24,
     * to a file named image.jpg at the external storage root.
     */
    protected static Uri tempUri;
    public Intent intent;
    /**
     * CHOOSE_PICTURE and TAKE_PICTURE are the startActivityForResult request codes used by
     * doOpenLocationPhoto and doSomething.
     */
    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;
    private static final int CROP_SMALL_PICTURE = 2;


    /**
     * 1 to 3 name the slot tapped last. postFileToServer reads it when the upload starts, and
     * that upload's id goes to that slot. 0 means no slot has been tapped yet.
     */
    private int imagePosition = 0;

    /**
     * Server ids of the uploaded photo in each slot, where 0 means the slot holds no uploaded
     * photo. A successful upload sets them, the delete buttons reset them to 0, and postData
     * builds pictureIdArray from them.
     */
    public int pic_id_one = 0;
    public int pic_id_two = 0;
    public int pic_id_three = 0;

    /**
     * Reused across submits; postData empties it before appending, so ids from an earlier attempt
     * are not carried over.
     */
    private StringBuilder sbIds = new StringBuilder();
    private String pictureIds;

    /**
     * Host activity, set in onActivityCreated. Toasts, the loading dialog and the UI-thread hops
     * below all go through it, so those methods need onActivityCreated to have run first.
     */
    RelProYlDetailActivity relProYlDetailActivity;

    /**
     * Request code for the microphone permission, which is asked for through the fragment's own
     * requestPermissions rather than through PermissionGen.
     */
    private static final int RESULT_CODE_STARTAUDIO = 20006;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_review, container, false);
        // Binding must follow the inflate, since ButterKnife finds the annotated views inside this
        // view; before it, the @BindView fields are null.
        ButterKnife.bind(this, view);

        // Initializes the iFlytek speech SDK with an app id before luyin can start dictation; this
        // runs on every view creation.
        SpeechUtility.createUtility(getActivity(), "appid=" + "YOUR_IFLYTEK_APPID");
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        relProYlDetailActivity = (RelProYlDetailActivity) getActivity();
        if (relProYlDetailActivity.flag) {
            btn_commit.setVisibility(View.VISIBLE);
        } else {
            btn_commit.setVisibility(View.GONE);
        }

        // Both branches set btn_commit, so the submit button ends up shown only when status is 3
        // and isEdit is true, together with the editable form; in every other case the read-only
        // block shows.
        if (relProYlDetailActivity.status == 3 && relProYlDetailActivity.isEdit) {
            ll_edit.setVisibility(View.VISIBLE);
            ll_show.setVisibility(View.GONE);
            btn_commit.setVisibility(View.VISIBLE);
        } else {
            btn_commit.setVisibility(View.GONE);
            ll_edit.setVisibility(View.GONE);
            ll_show.setVisibility(View.VISIBLE);
            // The adapter is set only for a non-null, non-empty check list; an empty list leaves
            // lv without an adapter.
            if (relProYlDetailActivity.ilb.getCheckList() != null && relProYlDetailActivity.ilb.getCheckList().size() > 0) {
                lv.setAdapter(new HandleAndCheckAdapter2(relProYlDetailActivity.ilb.getCheckList(), relProYlDetailActivity));
            }
        }

    }


    @OnClick(R.id.photo_one)
    public void photo_one() {
        // imagePosition must be set before applyPermission, because both the permission-granted
        // path and the upload read it rather than the ImageView argument.
        imagePosition = 1;
        applyPermission(iv_photo_one);
    }

    private void applyPermission(final ImageView imageView) {

        // The picker opens at once when all four permissions are already granted. Otherwise they
        // are asked for under code 106, and the picker opens once they are granted.
        if (ContextCompat.checkSelfPermission(relProYlDetailActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(relProYlDetailActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(relProYlDetailActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(relProYlDetailActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            selectPhoto(imageView);

        } else {

            PermissionGen.needPermission(this, 106, ProblemDcFragment.PERMISSION);
        }
    }

    @PermissionSuccess(requestCode = 106)
    public void doSelectPhotoAfterPermission() {
        // PermissionGen calls this with no arguments, so the target view is recovered from
        // imagePosition; any value other than 1 or 2 maps to slot three.
        ImageView target = imagePosition == 1 ? iv_photo_one : imagePosition == 2 ? iv_photo_two : iv_photo_three;
        selectPhoto(target);
    }


    private void selectPhoto(final ImageView imageView) {
        Widget widget = Widget.newLightBuilder(relProYlDetailActivity)
                .title("选择图片")
                .build();

        // Allows one image with the camera option in a three-column grid; request code 686 is
        // checked again in the result action.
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
                        if (requestCode == 686) {
                            if (result != null && result.size() > 0) {
                                // Only the first entry is used, matching selectCount(1).
                                File file = new File(result.get(0).getPath());
                                // Files over 300 bytes are recompressed to a JPEG limited to 1080
                                // by 1920 at quality 60 in the public Pictures directory, and that
                                // copy is previewed and uploaded. A 250-byte file skips this and
                                // goes up unchanged, while a 2 MB photo is compressed first.
                                if (file.length() > 300) {
                                    File thumb = new CompressHelper.Builder(relProYlDetailActivity)
                                            .setMaxWidth(1080)
                                            .setMaxHeight(1920)
                                            .setQuality(60)
                                            .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                                            .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                                    Environment.DIRECTORY_PICTURES).getAbsolutePath())
                                            .build()
                                            .compressToFile(file);
                                    //图片显示
                                    Glide.with(relProYlDetailActivity).load(thumb)
                                            .placeholder(R.mipmap.icon_photo)
                                            .error(R.mipmap.icon_photo)
                                            .into(imageView);
                                    // The preview is shown before the upload completes, so after a
                                    // failed upload the slot shows the image while its id keeps
                                    // its earlier value.
                                    postFileToServer(thumb);
                                } else {
                                    //图片显示
                                    Glide.with(relProYlDetailActivity).load(file)
                                            .placeholder(R.mipmap.icon_photo)
                                            .error(R.mipmap.icon_photo)
                                            .into(imageView);
                                    postFileToServer(file);
                                }

                            }
                        } else {
                            // Reached when the result arrives under a request code other than 686.
                            T.show(relProYlDetailActivity, "图片选择失败", Toast.LENGTH_SHORT);
                        }
                    }
                })
                .onCancel(new Action<String>() {
                    // Cancelling does nothing; imagePosition keeps the slot that was tapped.
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {

                    }
                })
                .start();
    }

    public void postFileToServer(File file) {
        // Captured now because the next tap changes imagePosition, and the response may arrive
        // after the user has tapped another slot.
        final int position = imagePosition;
        Map<String, String> params = new HashMap<>();
        params.put("token", LocalUser.getInstance().getToken());
        MediaType mediaType = MediaType.parse("image/*");
        // Each upload builds its own OkHttpClient, separate from the OkHttpManager that postData
        // uses.
        OkHttpClient client = new OkHttpClient();
        RequestBody body = null;


        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        body = RequestBody.create(mediaType, file);
        builder.addFormDataPart("data", file.getName(), body);

        // 追加参数
        for (String key : params.keySet()) {
            builder.addFormDataPart(key, params.get(key));
        }
        Request request = new Request.Builder().post(builder.build()).url(HttpUrls.PostFile).build();
        // enqueue delivers callbacks on an OkHttp background thread, which is why every view or
        // toast update below is posted with runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            // Kept as a field of the callback so the Runnable posted from onResponse can read the
            // parsed result.
            private UploadFileResponse uploadFileResponse;

            @Override
            public void onFailure(Call call, IOException e) {
                // A failed upload leaves the slot's id unchanged and shows a message.
                relProYlDetailActivity.closeLoading();
                relProYlDetailActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        T.show(relProYlDetailActivity, "图片上传失败，请重新选择图片！", Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                relProYlDetailActivity.closeLoading();
                // string() reads the whole response body; an OkHttp body can be read only once.
                String json = response.body().string();
                LogUtils.e("文件数据 json =====:  " + json);
                // Body that is not valid JSON shows a server error toast. Valid JSON that parses
                // to null returns silently, and a code other than "1" does nothing, so the slot id
                // stays unchanged in both cases.
                if (JsonUtil.isGoodJson(json)) {
                    uploadFileResponse = JsonUtil.string2Object(json, UploadFileResponse.class);
                    if (uploadFileResponse == null) {
                        return;
                    }

                    // Only code "1" counts as success and records the returned id.
                    if (TextUtils.equals(uploadFileResponse.getCode(), "1")) {
                        relProYlDetailActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // The slot is the one tapped when the upload started. The write
                                // runs on the UI thread, the same thread as the tap handlers and
                                // postData that read these fields.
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
                                    // Position 0 (no slot tapped yet) records nothing.
                                    default:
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

    @OnClick(R.id.photo_two)
    public void photo_two() {
        // Same flow as photo_one, for slot two.
        imagePosition = 2;
        applyPermission(iv_photo_two);
    }

    @OnClick(R.id.photo_three)
    public void photo_three() {
        // Same flow as photo_one, for slot three.
        imagePosition = 3;
        applyPermission(iv_photo_three);
    }

    @OnClick(R.id.photo_one_del)
    public void photo_one_del() {
        // Resetting to 0 makes postData leave this slot out; the bitmap is cleared and the
        // placeholder set as background so the slot looks empty again.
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

    @OnClick(R.id.iv_luyin)
    public void luyin() {
        //语音听写
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            // Dictated text is written into et_content.
            DictationUtils.initSpeech(getActivity(), et_content);
        } else {
            //requestPermission
            String[] permission = new String[]{Manifest.permission.RECORD_AUDIO};
            // The result comes back to onRequestPermissionsResult under code 20006. A grant there
            // does not start dictation; the user's next tap does.
            requestPermissions(permission, RESULT_CODE_STARTAUDIO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding to PermissionGen is what runs the @PermissionSuccess and @PermissionFail
        // methods for codes 105, 106 and 107.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        // Only a denial of the microphone permission gets feedback.
        if (requestCode == RESULT_CODE_STARTAUDIO) {
            boolean granted = (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            if (!granted) {
                T.show(getActivity(), "请开启应用录音权限", Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * 提交
     */
    @OnClick(R.id.btn_commit)
    public void commit() {
        // Submits with no check of its own, so empty text is sent as an empty detail.
        postData();
    }

    @PermissionSuccess(requestCode = 107)
    public void doOpenLocationPhoto() {

        // Opens a chooser for any image type; the result returns under CHOOSE_PICTURE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        //跳转动画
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
     * 权限请求成功
     */
    @PermissionSuccess(requestCode = 105)
    public void doSomething() {
        T.show(relProYlDetailActivity, "相机权限已开启", Toast.LENGTH_SHORT);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Below API 24 the camera writes its photo through a file Uri kept in tempUri; from API 24
        // on no output Uri is passed to the camera intent.
        if (Build.VERSION.SDK_INT < 24) {
            tempUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image.jpg"));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        }
        startActivityForResult(intent, TAKE_PICTURE);
        pop_photo.dismiss();
        ll_popwindow_photo.clearAnimation();
    }

    /**
     * Shows the loading dialog, sends the token, issue id, fixed type "2", the typed text and the
     * joined picture ids to PostFuChaWenTi, and closes the dialog on both success and failure.
     */
    public void postData() {
        relProYlDetailActivity.showLoading();
        List<Param> paramList = new ArrayList<>();
        paramList.add(new Param("token", LocalUser.getInstance().getToken()));
        paramList.add(new Param("issueId", String.valueOf(relProYlDetailActivity.ilb.getIssueId())));
        paramList.add(new Param("type", "2"));
        paramList.add(new Param("detail", et_content.getText().toString()));

        // 重新提交时不重复追加图片id
        sbIds.setLength(0);
        // The branches list the nonzero ids in slot order. For example one=12, two=0, three=34
        // fails the first four tests and matches pic_id_two == 0 && pic_id_one != 0, giving
        // "12,34". When all three are 0 no branch matches and the string stays empty.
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
        String pictureIds = sbIds.toString();
        LogUtils.e("pictureIds ==:  " + pictureIds);

        // An empty id list is sent as "0" rather than omitted.
        if (!TextUtils.isEmpty(pictureIds)) {
            paramList.add(new Param("pictureIdArray", pictureIds));
            LogUtils.e("pictures.getId == " + pictureIds);
        } else {
            paramList.add(new Param("pictureIdArray", "0"));
        }

        OkHttpManager.getInstance().post(paramList, HttpUrls.PostFuChaWenTi, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                relProYlDetailActivity.closeLoading();
                LogUtils.d("result = " + result);
                // Only status 1 ends the screen, with result code 2 for the caller; any other
                // status leaves the screen open with no message.
                if (result.getIntValue("status") == 1) {
                    relProYlDetailActivity.setResult(2);
                    relProYlDetailActivity.finish();
                }
            }

            @Override
            public void onFailure(String msg) {
                relProYlDetailActivity.closeLoading();
                // A network failure shows the wangluobujia string and keeps the entered text and
                // photos for another submit.
                T.show(relProYlDetailActivity, getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });
    }

    @PermissionFail(requestCode = 105)
    public void doFailSomething() {
        // Reached when the camera permission requested under code 105 is denied.
        T.show(relProYlDetailActivity, "相机权限打开失败！", Toast.LENGTH_SHORT);
    }
}
