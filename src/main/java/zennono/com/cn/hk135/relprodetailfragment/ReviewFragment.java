/*
 * Lets the user write a review opinion (复查意见) for the issue held by the host RelProDetailActivity,
 * with up to three photos, or shows the existing check list read-only. Tapping a photo slot
 * records the slot in imagePosition, checks permissions and opens a single-image picker. The
 * picked file is shown at once and uploaded as multipart to HttpUrls.PostFile, and the returned id
 * is stored in pic_id_one, pic_id_two or pic_id_three. Commit joins the non-zero ids with commas
 * and posts them with the text to HttpUrls.PostFuChaWenTi. A status of 1 finishes the activity
 * with result 2. A separate button starts speech dictation into et_content.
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
import zennono.com.cn.hk135.activity.RelProDetailActivity;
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
 * 复查意见
 */

public class ReviewFragment extends Fragment {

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
    /**
     * Host activity, assigned in onActivityCreated. It supplies the context, the loading dialog
     * and the issue data (ilb, status, isEdit), so every handler here expects onActivityCreated to
     * have run.
     */
    RelProDetailActivity relProDetailActivity;

    /**
     * Request code passed to requestPermissions for the microphone and matched
     * again in onRequestPermissionsResult.
     */
    private static final int RESULT_CODE_STARTAUDIO = 20006;

    /**
     * Photo slot (1 to 3) tapped last, and 0 until a slot is tapped. postFileToServer reads it
     * when the upload starts, so the returned id goes to the slot the photo was picked for.
     */
    private int imagePosition=0;

    @OnClick(R.id.photo_one)
    public void photo_one() {
        // The slot is stored before the permission check because, if a request is needed,
        // selection resumes later in doSelectPhotoAfterPermission, which has only this field to
        // find the target view.
        imagePosition = 1;
        applyPermission(iv_photo_one);
    }

    private void applyPermission(ImageView imageView) {
        // All four permissions must already be granted to open the picker directly. If any is
        // missing, the set in ProblemDcFragment.PERMISSION is requested with code 106, and
        // PermissionGen then calls doSelectPhotoAfterPermission.
        if (ContextCompat.checkSelfPermission(relProDetailActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(relProDetailActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(relProDetailActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(relProDetailActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            selectPhoto(imageView);
        } else {
            PermissionGen.needPermission(this, 106, ProblemDcFragment.PERMISSION);
        }
    }

    @PermissionSuccess(requestCode = 106)
    public void doSelectPhotoAfterPermission() {
        // Maps the stored slot back to its view. Any value other than 1 or 2, including the
        // initial 0, falls through to slot three.
        ImageView target = imagePosition == 1 ? iv_photo_one : imagePosition == 2 ? iv_photo_two : iv_photo_three;
        selectPhoto(target);
    }

    private void selectPhoto(final ImageView imageView) {
        Widget mAlbumWidget = Widget.newLightBuilder(relProDetailActivity)
                .title("选择图片")
                .build();
        // multipleChoice is combined with selectCount(1), so at most one file comes back. The
        // camera entry is offered, and request code 686 is checked again in onResult.
        Album
                .image(this)
                .multipleChoice()
                .widget(mAlbumWidget)
                .requestCode(686)
                .selectCount(1)
                .columnCount(3)
                .camera(true)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<AlbumFile> result) {
                        // A result with another request code shows a failure toast. An empty or
                        // null list under code 686 does nothing, so the slot keeps its previous
                        // image and id.
                        if (requestCode == 686) {
                            if (result != null && result.size() > 0) {
                                File newfile = new File(result.get(0).getPath());
                                // The local file is displayed before the upload finishes, so a
                                // slot can show an image while its pic id is still 0, or still
                                // holds an earlier id, if the upload fails.
                                Glide.with(relProDetailActivity)
                                        .load(newfile)
                                        .placeholder(R.mipmap.icon_photo)
                                        .error(R.mipmap.icon_photo)
                                        .into(imageView);
                                postFileToServer(newfile);
                            }
                        } else {
                            T.show(relProDetailActivity, "图片选择失败", Toast.LENGTH_SHORT);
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


    public void postFileToServer(File file) {
        // The slot is copied when the upload starts, so tapping another slot while the request is
        // in flight does not change where the returned id is stored.
        final int position = imagePosition;
        HashMap<String, String> map = new HashMap<>();
        // The token travels as a plain form field next to the file part.
        map.put("token", LocalUser.getInstance().getToken());
        //创建okHttpClient对象
        OkHttpClient mOkHttpClient = new OkHttpClient();
        MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //通过RequestBody.create 创建requestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        //单独上传一个文件
        multipartBody.addFormDataPart("data", file.getName(), requestBody);
        for (Map.Entry<String, String> param : map.entrySet()) {
            multipartBody.addFormDataPart(param.getKey(), param.getValue());
        }
        //创建Request
        Request.Builder requestBuilder = new Request.Builder()
                .post(multipartBody.build())
                .url(HttpUrls.PostFile);
        // enqueue runs the callbacks on an OkHttp background thread, which is why toasts and pic
        // id writes are posted with runOnUiThread.
        mOkHttpClient.newCall(requestBuilder.build()).enqueue(new Callback() {

            private UploadFileResponse uploadFileResponse;

            @Override
            public void onFailure(Call call, IOException e) {
                // The loading dialog is closed on both the failure and the response path.
                relProDetailActivity.closeLoading();
                relProDetailActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        T.show(relProDetailActivity, "图片上传失败，请重新选择图片！", Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                relProDetailActivity.closeLoading();
                // The body is read once as a string, and that string is both logged and parsed.
                String json = response.body().string();
                LogUtils.e("文件数据 json =====:  " + json);
                // Invalid JSON shows a server error toast. Valid JSON that parses to null, or
                // whose code is not "1", is dropped silently and leaves the slot's id unchanged.
                if (JsonUtil.isGoodJson(json)) {
                    uploadFileResponse = JsonUtil.string2Object(json, UploadFileResponse.class);
                    if (uploadFileResponse == null) return;
                    if (TextUtils.equals(uploadFileResponse.getCode(), "1")) {
                        relProDetailActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Example: after a tap on the second slot, position is 2, so the
                                // server's dataId lands in pic_id_two and the other two ids stay
                                // as they were.
                                switch (position) {
                                    case 1:
                                        pic_id_one = uploadFileResponse.getDataId();
                                        LogUtils.e("pic_id_one == " + pic_id_one);
                                        break;
                                    case 2:
                                        pic_id_two = uploadFileResponse.getDataId();
                                        LogUtils.e("pic_id_two == " + pic_id_two);
                                        break;
                                    case 3:
                                        pic_id_three = uploadFileResponse.getDataId();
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


    /**
     * Server ids of the uploaded photos, one per slot. The value 0 means the slot is empty, and
     * postData leaves zeros out of pictureIdArray.
     */
    public int pic_id_one = 0;
    public int pic_id_two = 0;
    public int pic_id_three = 0;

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
        // Resetting the id to 0 removes this photo from the next commit. The image is cleared and
        // the placeholder is restored as the background.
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
     * Dictation writes into et_content. The microphone permission is requested through the
     * fragment with RESULT_CODE_STARTAUDIO.
     */
    @OnClick(R.id.btn_luyin)
    public void luyin() {
        // With RECORD_AUDIO granted, dictation starts at once. Otherwise the permission is
        // requested, and since the result handler only reacts to a denial, the user has to tap
        // again after granting.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            // 已有权限
            DictationUtils.initSpeech(getActivity(), et_content);
        } else {
            // 申请授权
            String[] permissions = {Manifest.permission.RECORD_AUDIO,};
            // The request goes through the fragment, so the result arrives in this fragment's
            // onRequestPermissionsResult with RESULT_CODE_STARTAUDIO.
            requestPermissions(permissions, RESULT_CODE_STARTAUDIO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded first so PermissionGen can call the @PermissionSuccess and @PermissionFail
        // methods for codes 105, 106 and 107.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        switch (requestCode) {
            case RESULT_CODE_STARTAUDIO:
                // An empty grantResults array, as delivered when the request is interrupted,
                // counts as a denial.
                boolean isSuccess = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                // 判断是否成功
                if (!isSuccess) {
                    T.show(getActivity(), "请开启应用录音权限", Toast.LENGTH_SHORT);
                }
                break;
            default:
                break;
        }
    }


    @OnClick(R.id.btn_commit)
    public void commit() {
        postData();
    }

    /**
     * Request code used for the camera intent in doSomething.
     */
    protected static final int TAKE_PICTURE = 1;

    /**
     * 点击相册 获取相册
     */
    @PermissionSuccess(requestCode = 107)
    public void doOpenLocationPhoto() {
        Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openAlbumIntent.setType("image/*");
        relProDetailActivity.overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
        startActivityForResult(openAlbumIntent, CHOOSE_PICTURE);
        // The photo popup is dismissed and its animation cleared after the chooser has been
        // started.
        pop_photo.dismiss();
        ll_popwindow_photo.clearAnimation();
    }

    @PermissionFail(requestCode = 107)
    public void doFailLocationPhoto() {
        T.show(relProDetailActivity, "读取本地图片权限被拒绝！", Toast.LENGTH_SHORT);
    }

    protected static final int CHOOSE_PICTURE = 0;
    private static final int CROP_SMALL_PICTURE = 2;
    /**
     * Static, so this output Uri is shared by every instance of the fragment.
     */
    protected static Uri tempUri;


    @PermissionSuccess(requestCode = 105)
    public void doSomething() {
        T.show(relProDetailActivity, "相机权限已开启", Toast.LENGTH_SHORT);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT < 24) {
            tempUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image.jpg"));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        }
        startActivityForResult(intent, TAKE_PICTURE);
        pop_photo.dismiss();
        ll_popwindow_photo.clearAnimation();
    }

    private PopupWindow pop_photo;
    private LinearLayout ll_popwindow_photo;

    public void postData() {
        // The loading dialog opened here is closed in both the failure and the response callbacks.
        relProDetailActivity.showLoading();
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("issueId", relProDetailActivity.ilb.getIssueId() + ""));
        // type is always "2" for this submission.
        list.add(new Param("type", "2"));
        list.add(new Param("detail", et_content.getText().toString()));
        // 每次提交重新拼接图片id
        sbIds.setLength(0);
        // The branches cover every mix of empty and filled slots, and empty ones are skipped.
        // Example: one=12, two=0, three=30 fails the first four tests and matches pic_id_two == 0
        // && pic_id_one != 0, giving "12,30". When all three are 0, no branch matches and the
        // string stays empty.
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
        } else if (pic_id_one != 0){
            sbIds.append(pic_id_one).append(",").append(pic_id_two).append(",").append(pic_id_three);
        }

        pictureIds = sbIds.toString();
        LogUtils.e("pictureIds ==:  " + pictureIds);

        // With no photos, pictureIdArray is sent as "0" instead of being omitted.
        if (!TextUtils.isEmpty(pictureIds)) {
            list.add(new Param("pictureIdArray", pictureIds));
            LogUtils.e("pictures.getId == " + pictureIds);
        } else {
            list.add(new Param("pictureIdArray", "0"));
        }

        OkHttpManager.getInstance().post(list, HttpUrls.PostFuChaWenTi, new OkHttpManager.HttpCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                relProDetailActivity.closeLoading();
                T.show(relProDetailActivity, getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }

            @Override
            public void onResponse(JSONObject result) {
                relProDetailActivity.closeLoading();
                LogUtils.d("result = " + result);
                int status = result.getIntValue("status");
                // Only status 1 counts as success, and it returns result code 2 to the activity's
                // caller. Any other status just closes the loading dialog without a message.
                if (status == 1) {
                    relProDetailActivity.setResult(2);
                    relProDetailActivity.finish();
                }
            }
        });
    }

    private String pictureIds;
    /**
     * Reused across commits and reset at the start of each postData.
     */
    private StringBuilder sbIds = new StringBuilder();

    @PermissionFail(requestCode = 105)
    public void doFailSomething() {
        T.show(relProDetailActivity, "相机权限打开失败！", Toast.LENGTH_SHORT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick methods through
        // ReviewFragment_ViewBinding.
        View v = inflater.inflate(R.layout.fragment_review, container, false);
        ButterKnife.bind(this, v);


        // The speech engine is set up whenever the view is created, before the dictation button
        // can be tapped.
        SpeechUtility.createUtility(getActivity(), "appid=" + "YOUR_IFLYTEK_APPID");

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a RelProDetailActivity, otherwise this cast throws ClassCastException.
        relProDetailActivity = (RelProDetailActivity) getActivity();
        // Only issue status 3 together with isEdit shows the editor and commit button. Every other
        // case shows the read-only check list.
        if (relProDetailActivity.status == 3 && relProDetailActivity.isEdit) {
            ll_edit.setVisibility(View.VISIBLE);
            ll_show.setVisibility(View.GONE);
            btn_commit.setVisibility(View.VISIBLE);
        } else {
            btn_commit.setVisibility(View.GONE);
            ll_edit.setVisibility(View.GONE);
            ll_show.setVisibility(View.VISIBLE);
            // The adapter is set only for a non-null, non-empty check list. Otherwise the list
            // stays empty.
            if (relProDetailActivity.ilb.getCheckList() != null && relProDetailActivity.ilb.getCheckList().size() > 0) {
                lv.setAdapter(new HandleAndCheckAdapter2(relProDetailActivity.ilb.getCheckList(), relProDetailActivity));
            }
        }

    }

    public Intent intent;
}
