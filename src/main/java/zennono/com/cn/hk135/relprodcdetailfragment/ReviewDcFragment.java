/*
 * Shows an issue's review step inside a RelProDcDetailActivity, either as an editable form or as a
 * read-only list of check records, chosen once in onActivityCreated. In the form, each of three
 * photo slots takes the same path: a tap records the slot in imagePosition, the album picker
 * returns one file, Glide previews it, and postFileToServer uploads it and writes the returned id
 * into pic_id_one, pic_id_two or pic_id_three. Submitting posts the text with the nonzero ids
 * joined by commas, and success ends the host activity. relProDcDetailActivity is set only in
 * onActivityCreated, which runs before any click handler can fire.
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
import zennono.com.cn.hk135.adapter.HandleAndCheckAdapter2;
import zennono.com.cn.hk135.bean.BaseInfoBean;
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

//复查
public class ReviewDcFragment extends Fragment {
    /**
     * Request codes. CHOOSE_PICTURE and TAKE_PICTURE are passed to startActivityForResult, and
     * RESULT_CODE_STARTAUDIO tags the microphone permission request so onRequestPermissionsResult
     * can tell it apart.
     */
    private static final int CROP_SMALL_PICTURE = 2;
    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;
    private static final int RESULT_CODE_STARTAUDIO = 20006;
    /**
     * The fields bound from R.id values are filled by ReviewDcFragment_ViewBinding when
     * ButterKnife.bind runs in onCreateView, and are set back to null by its unbind.
     */
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    @BindView(R.id.btn_commit)
    Button btn_commit;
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
    private int image_position = 0;
    /**
     * Comma-joined upload ids from the last submit, built in postData.
     */
    private String pictureIds;
    /**
     * Server id of each slot's uploaded image. 0 means the slot is empty, and postData leaves it
     * out.
     */
    public int pic_id_one = 0;
    public int pic_id_two = 0;
    public int pic_id_three = 0;
    /**
     * Set false when an upload starts and true again when it fails or gets a response.
     */
    private boolean isSubPhoto = true;
    RelProDcDetailActivity relProDcDetailActivity;
    /**
     * One buffer reused by every submit. postData empties it first so ids from an earlier attempt
     * are not repeated.
     */
    private StringBuilder sbIds = new StringBuilder();
    /**
     * Slot (1 to 3) that the next upload result is written to. It is read when the upload starts,
     * so tapping another slot before the response arrives does not move that upload's id.
     */
    private int imagePosition = 0;
    /**
     * File URI that the camera writes its full-size image to, set only below Android N.
     */
    protected static Uri tempUri;
    public Intent intent;

    @OnClick(R.id.photo_one)
    public void photo_one() {
        // imagePosition has to be set before the picker opens, because the upload reads it when
        // it starts.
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

    /**
     * Empties slot 1: the id goes back to 0 so postData skips it, the placeholder returns and the
     * delete icon hides. A failed upload also calls this to clear the slot.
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
     * 选择图片
     *
     * @param imageView
     */
    private void selectPhoto(ImageView imageView) {
        // Light-themed picker title bar, built against the host activity.
        Widget widget = Widget.newLightBuilder(relProDcDetailActivity).title("选择图片").build();
        // multipleChoice is limited by selectCount(1), so the result list holds at most one file.
        // Request code 686 is checked again in the callback, and camera(true) lets the user take a
        // new photo from inside the picker.
        Album.image(this)
                .multipleChoice()
                .widget(widget)
                .requestCode(686)
                .selectCount(1)
                .columnCount(3)
                .camera(true)//是否需要第一个拍摄按钮的图片
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> resultList) {
                        if (requestCode == 686) {
                            // An empty result changes nothing, and the slot keeps its earlier
                            // image and id.
                            if (resultList != null && resultList.size() > 0) {
                                // Only the first entry is used, which matches the selection limit
                                // of one.
                                final File file = new File(resultList.get(0).getPath());
                                // The preview appears at once, before the upload finishes. The
                                // delete icon appears only after the server accepts the file. A
                                // failed upload clears the preview and empties the slot.
                                Glide.with(relProDcDetailActivity).load(file)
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
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {
                    }
                })
                .start();

    }

    /**
     * Uploads one image as multipart field "data", with the token as an extra form field. It runs
     * asynchronously, and the returned id is stored in the slot named by imagePosition when the
     * upload starts.
     */
    public void postFileToServer(final File file) {
        final int position = imagePosition;
        Map<String, String> params = new HashMap<>();
        params.put("token", LocalUser.getInstance().getToken());
        // Uses a new client for each upload instead of the shared OkHttpManager, because the
        // request body here is multipart and not a parameter list.
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("data", file.getName(), requestBody);
        //遍历map中所有参数到builder
        for (String key : params.keySet()) {
            builder.addFormDataPart(key, params.get(key));
        }

        //不允许提交
        isSubPhoto = false;
        Request request = new Request.Builder().post(builder.build()).url(HttpUrls.PostFile).build();
        Call call = client.newCall(request);
        // Callbacks run on an OkHttp background thread, so every view change below goes through
        // runOnUiThread.
        call.enqueue(new Callback() {
            private UploadFileResponse uploadFileResponse;

            @Override
            public void onFailure(Call call, IOException e) {
                // On failure no id is stored, and the slot is cleared so no preview remains.
                isSubPhoto = true;
                relProDcDetailActivity.closeLoading();
                relProDcDetailActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Position 0, when no slot tap came first, matches no case, and only the
                        // toast is shown.
                        switch (position) {
                            case 1:
                                photo_one_del();
                                break;
                            case 2:
                                photo_two_del();
                                break;
                            case 3:
                                photo_three_del();
                                break;
                        }
                        T.show(relProDcDetailActivity, "图片上传失败", Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                relProDcDetailActivity.closeLoading();
                isSubPhoto = true;
                // string() reads the whole body and closes it, so it can be read only once.
                String json = response.body().string();
                LogUtils.e("文件数据 json =====:  " + json);
                // The id is stored only when the JSON is valid, parses to an object and has code
                // "1". In any other case the slot keeps its earlier id and delete icon, and the
                // preview stays.
                if (JsonUtil.isGoodJson(json)) {
                    uploadFileResponse = JsonUtil.string2Object(json, UploadFileResponse.class);
                    if (uploadFileResponse == null) {
                        return;
                    }
                    if (TextUtils.equals(uploadFileResponse.getCode(), "1")) {
                        relProDcDetailActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Example: an upload started from slot 2 that returns dataId 57
                                // sets pic_id_two to 57 and shows slot 2's delete icon, whichever
                                // slot was tapped since.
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

    /**
     * If the microphone permission is granted, dictation starts and writes into et_content. If
     * not, the request goes through the fragment, so its result reaches this fragment's
     * onRequestPermissionsResult. A grant does not start dictation, so the button must be tapped
     * again.
     */
    @OnClick(R.id.btn_luyin)
    public void luyin() {
        boolean audioPermission = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
        if (audioPermission) {
            DictationUtils.initSpeech(getActivity(), et_content);
        } else {
            requestPermissions(
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    RESULT_CODE_STARTAUDIO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes every result to PermissionGen, which calls the @PermissionSuccess or
        // @PermissionFail method for codes 105 and 107.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        // An empty grantResults, as when the request is cancelled, shows no message.
        if (requestCode == RESULT_CODE_STARTAUDIO && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            T.show(getActivity(), "请开启应用录音权限", Toast.LENGTH_SHORT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout holds both the edit panel and the read-only panel. onActivityCreated hides
        // one of them.
        View inflate = inflater.inflate(R.layout.fragment_review, container, false);
        ButterKnife.bind(this, inflate);
        //语音服务
        SpeechUtility.createUtility(getActivity(), "appid=YOUR_APP_ID");
        return inflate;
    }

    @OnClick(R.id.btn_commit)
    public void commit() {
        postData();
    }

    /**
     * 附查问题 提交
     */
    public void postData() {
        // Loading is closed in both callbacks, so every request path ends it.
        relProDcDetailActivity.showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        // The issue id comes from the host activity's ilb object.
        params.add(new Param("issueId", String.valueOf(relProDcDetailActivity.ilb.getIssueId())));
        params.add(new Param("type", "2"));
        params.add(new Param("detail", et_content.getText().toString()));
        //图片传递ids
        sbIds.setLength(0);
        // Joins the nonzero ids in slot order. The seven branches cover every case with at least
        // one photo. Example: pic_id_one 12, pic_id_two 0, pic_id_three 34 gives "12,34". With all
        // three at 0, no branch runs and the buffer stays empty.
        if (pic_id_one != 0 && pic_id_two == 0 && pic_id_three == 0) {
            //如果就上传第一个图片
            sbIds.append(pic_id_one);
        } else if (pic_id_one == 0 && pic_id_two != 0 && pic_id_three == 0) {
            //如果就上传第二个图片
            sbIds.append(pic_id_two);
        } else if (pic_id_one == 0 && pic_id_two == 0 && pic_id_three != 0) {
            //如果就上传第三个图片
            sbIds.append(pic_id_three);
        } else if (pic_id_three == 0 && pic_id_two != 0 && pic_id_one != 0) {
            //如果就上传第一张和第二张图片
            sbIds.append(pic_id_one).append(",").append(pic_id_two);
        } else if (pic_id_two == 0 && pic_id_one != 0 && pic_id_three != 0) {
            //如果上传第一张和第三张图片
            sbIds.append(pic_id_one).append(",").append(pic_id_three);
        } else if (pic_id_one == 0 && pic_id_two != 0 && pic_id_three != 0) {
            //如果上传第二张和第三张图片
            sbIds.append(pic_id_two).append(",").append(pic_id_three);
        } else if (pic_id_one != 0 && pic_id_two != 0 && pic_id_three != 0) {
            //三张都有
            sbIds.append(pic_id_one).append(",").append(pic_id_two).append(",").append(pic_id_three);
        }
        pictureIds = String.valueOf(sbIds);
        if (!TextUtils.isEmpty(pictureIds)) {
            params.add(new Param("pictureIdArray", pictureIds));
            LogUtils.e("pictureIds == " + pictureIds);
        } else {
            // With no photos, "0" is sent in place of an empty id list.
            params.add(new Param("pictureIdArray", "0"));
        }

        OkHttpManager.getInstance().post(params, HttpUrls.PostFuChaWenTi, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                relProDcDetailActivity.closeLoading();
                LogUtils.d("result = " + result);
                // Only status 1 counts as success: the host gets result code 2 and finishes. Any
                // other status just closes the loading state and shows no message.
                if (result.getIntValue("status") == 1) {
                    relProDcDetailActivity.setResult(2);
                    relProDcDetailActivity.finish();
                }
            }

            @Override
            public void onFailure(String info) {
                relProDcDetailActivity.closeLoading();
                // A network failure keeps the form and its entered text so the user can submit
                // again.
                T.show(relProDcDetailActivity, getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * PermissionGen calls this when request 107 is granted. It opens the system content picker for
     * any image with request code CHOOSE_PICTURE and then dismisses the photo popup.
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

    /**
     * Called by PermissionGen when request 107 is denied, and shows only a toast.
     */
    @PermissionFail(requestCode = 107)
    public void doFailLocationPhoto() {
        //开启失败
        T.show(relProDcDetailActivity, "读取本地图片权限被拒绝！", Toast.LENGTH_SHORT);

    }

    /**
     * PermissionGen calls this when request 105 is granted. It launches the camera with request
     * code TAKE_PICTURE and dismisses the photo popup.
     */
    @PermissionSuccess(requestCode = 105)
    public void doSomething() {
        //这里是有权限之后执行的代码
        T.show(relProDcDetailActivity, "相机权限已开启", Toast.LENGTH_SHORT);
        /**
         * 调用系统相机来拍照
         * 第一个需要创建照相机意图
         */
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            tempUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image.jpg"));
            // 通过传递URI方式来保存原图
            intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        }
        startActivityForResult(intent, TAKE_PICTURE);
        pop_photo.dismiss();
        ll_popwindow_photo.clearAnimation();
    }

    /**
     * Called by PermissionGen when request 105 is denied.
     */
    @PermissionFail(requestCode = 105)
    public void doFailSomething() {
        //开启失败
        T.show(relProDcDetailActivity, "相机权限打开失败！", Toast.LENGTH_SHORT);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the fragment to be hosted by RelProDcDetailActivity.
        relProDcDetailActivity = (RelProDcDetailActivity) getActivity();
        BaseInfoBean object = (BaseInfoBean) PreUtils.getObject(relProDcDetailActivity, "BaseInfoBean");
        // The form is editable only when all three hold: status is 3, isEdit is true, and the
        // stored user's id equals the issue's report id. Example: status 3 and isEdit true, but
        // with a different user, gives the read-only view.
        if (relProDcDetailActivity.status == 3 && relProDcDetailActivity.isEdit && object.getUserId() == (relProDcDetailActivity.ilb.getReportId())) {
            ll_edit.setVisibility(View.VISIBLE);
            ll_show.setVisibility(View.GONE);
            btn_commit.setVisibility(View.VISIBLE);
            LogUtils.e("ll_show.GONE");
        } else {
            btn_commit.setVisibility(View.GONE);
            ll_edit.setVisibility(View.GONE);
            ll_show.setVisibility(View.VISIBLE);
            // When the check list is null or empty, the list view gets no adapter and shows
            // nothing.
            if (relProDcDetailActivity.ilb.getCheckList() != null && relProDcDetailActivity.ilb.getCheckList().size() > 0) {
                HandleAndCheckAdapter2 checkAdapter = new HandleAndCheckAdapter2(relProDcDetailActivity.ilb.getCheckList(), relProDcDetailActivity);
                lv.setAdapter(checkAdapter);
            }
        }
    }

}
