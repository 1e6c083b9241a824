/*
 * Drives the review step of an issue inside JdQuestionDetailActivity. In edit mode it collects a
 * text note, up to three photos and optional voice dictation; in any other mode it lists the
 * existing check records. Each photo is picked through the Album library and uploaded at once as
 * multipart form data, and only the id the server returns is kept, in one of three slots. Tapping
 * a photo sets imagePosition first, and postFileToServer captures it, so the id lands in the
 * tapped slot; the delete icons reset a slot to 0. Committing sends the note and the three slot
 * ids joined by commas, and a status of 1 closes the host activity with result 2.
 */
package zennono.com.cn.hk135.jdfragment;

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
import zennono.com.cn.hk135.activity.jd.JdQuestionDetailActivity;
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

public class JdReviewFragment extends Fragment {
    private     StringBuilder sbIds = new StringBuilder();
    /**
     * Commit button, shown only in edit mode; onActivityCreated sets its visibility together with
     * the two panels below.
     */
    @BindView(R.id.btn_commit)
    Button btn_commit;

    /**
     * ll_edit holds the input form and ll_show the read-only list; onActivityCreated makes exactly
     * one of them visible.
     */
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;


    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.rl_main)
    RelativeLayout rl_main;

    public Intent intent;

    private LinearLayout ll_popwindow_photo;

    @BindView(R.id.lv)
    ListView lv;

    private String pictureIds;

    /**
     * Request code passed to startActivityForResult when doOpenLocationPhoto opens the system
     * image picker.
     */
    protected static final int CHOOSE_PICTURE = 0;
    /**
     * Request code for the camera capture started in doSomething.
     */
    protected static final int TAKE_PICTURE = 1;
    private static final int CROP_SMALL_PICTURE = 2;
    /**
     * File Uri the camera writes into on API levels below 24; being static, it is shared by every
     * instance of this fragment.
     */
    protected static Uri tempUri;

    private PopupWindow pop_photo;

    /**
     * Server ids of the uploaded photos for slots 1 to 3; 0 marks an empty slot, and postData
     * sends that 0 as it is.
     */
    public int pic_id_one = 0;
    public int pic_id_two = 0;
    public int pic_id_three = 0;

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
     * Which slot (1 to 3) the next upload fills. It stays 0 until a photo is tapped, and an upload
     * started while it is 0 stores its id nowhere.
     */
    private int imagePosition = 0;

    /**
     * Request code for the record-audio permission asked from onClick; onRequestPermissionsResult
     * matches it to warn on denial.
     */
    private static final int RESULT_CODE_STARTAUDIO = 20006;

    /**
     * Host activity, set in onActivityCreated; it supplies status, isEdit, lib and the loading
     * dialog, and serves as the context for toasts and Glide.
     */
    JdQuestionDetailActivity questionDetailActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_review,container,false);
        // Runs JdReviewFragment_ViewBinding, which fills the annotated view fields and wires the
        // click handlers; those fields are null until this line.
        ButterKnife.bind(this,view);
        SpeechUtility.createUtility(getActivity(), "appid=YOUR_IFLYTEK_APP_ID");
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cast to the concrete host because status, isEdit and lib are read from it; hosting this
        // fragment in any other activity throws ClassCastException here.
        questionDetailActivity = (JdQuestionDetailActivity) getActivity();

        // If any one of camera, storage read, storage write or fine location is missing, the
        // permissions in ProblemDcFragment.PERMISSION are requested with code 106, and the answer
        // comes back through onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(questionDetailActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(questionDetailActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(questionDetailActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(questionDetailActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionGen.needPermission(JdReviewFragment.this, 106, ProblemDcFragment.PERMISSION);
        }

        // Edit mode needs both status 3 and isEdit; for example, status 3 with isEdit false still
        // shows the read-only list.
        if(questionDetailActivity.status == 3 && questionDetailActivity.isEdit){
            ll_edit.setVisibility(View.VISIBLE);
            ll_show.setVisibility(View.GONE);
            btn_commit.setVisibility(View.VISIBLE);
        }else{
            btn_commit.setVisibility(View.GONE);
            ll_edit.setVisibility(View.GONE);
            ll_show.setVisibility(View.VISIBLE);
            // The adapter is set only when check records exist; with a null or empty list the
            // ListView gets no adapter and shows nothing.
            if (questionDetailActivity.lib.getCheckList() != null && questionDetailActivity.lib.getCheckList().size() > 0) {
                HandleAndCheckAdapter2 h = new HandleAndCheckAdapter2(questionDetailActivity.lib.getCheckList(), questionDetailActivity);
                lv.setAdapter(h);
            }
        }
    }

    @OnClick({R.id.btn_commit, R.id.photo_three, R.id.photo_two, R.id.photo_one,
            R.id.photo_one_del, R.id.photo_two_del, R.id.photo_three_del,R.id.btn_luyin})
    public void onClick(View v) {
        switch (v.getId()) {
            // Dictation into et_content starts only when RECORD_AUDIO is already granted; after a
            // request the user must tap again, since a grant starts nothing by itself.
            case R.id.btn_luyin:
                //权限判断
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    DictationUtils.initSpeech(getActivity(), et_content);
                } else {//申请权限
                    String[] permissions = {Manifest.permission.RECORD_AUDIO};
                    requestPermissions(permissions, RESULT_CODE_STARTAUDIO);
                }
                break;

            case R.id.btn_commit:
                postData();
                break;
            // The slot number must be set before selectPhoto, because the upload reads
            // imagePosition to decide which pic_id field receives the server id.
            case R.id.photo_one://照片1
                imagePosition = 1;
                selectPhoto(iv_photo_one);
                break;
            case R.id.photo_two://照片2
                imagePosition = 2;
                selectPhoto(iv_photo_two);
                break;
            case R.id.photo_three://照片3
                imagePosition = 3;
                selectPhoto(iv_photo_three);
                break;


            // Setting the id back to 0 is what drops the photo from the next commit; the view
            // returns to the placeholder and its delete icon is hidden.
            case R.id.photo_one_del://删除照片1
                pic_id_one = 0;
                iv_photo_one.setImageBitmap(null);
                iv_photo_one.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_one_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_one == " + pic_id_one);
                break;
            case R.id.photo_two_del://删除照片2
                pic_id_two = 0;
                iv_photo_two.setImageBitmap(null);
                iv_photo_two.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_two_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_two == " + pic_id_two);
                break;
            case R.id.photo_three_del://删除照片3
                pic_id_three = 0;
                iv_photo_three.setImageBitmap(null);
                iv_photo_three.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_three_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_three == " + pic_id_three);
                break;

        }
    }

    //选择相册，上传至服务器
    private void selectPhoto(final ImageView imageView) {
        // Opens the album picker limited to one image, with a camera entry; request code 686 tags
        // this request so onResult can check it.
        Widget widget = Widget.newLightBuilder(questionDetailActivity).title("选择图片").build();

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
                        // Only the first picked file is uploaded; an empty result does nothing,
                        // and any other request code shows the failure toast.
                        if (requestCode == 686) {
                            if (result != null && result.size() > 0) {
                                File file = new File(result.get(0).getPath());
                                postFileToServer(file, imageView);
                            }
                        } else {
                            T.show(questionDetailActivity, "图片选择失败", Toast.LENGTH_SHORT);
                        }
                    }
                })
                .onCancel(new Action<String>() {
                    // Cancelling leaves every slot and imagePosition unchanged.
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {
                    }
                })
                .start();
    }


    //上传图片文件
    public void postFileToServer(final File file, final ImageView imageView) {
        // Worked case: tap slot 2, then tap slot 3 before the first reply arrives; the first reply
        // still fills pic_id_two, because position was copied here.
        final int position = imagePosition;
        Map<String, String> reqbody = new HashMap<>();
        // The form carries the image under the part name data plus a token field taken from the
        // logged-in user.
        reqbody.put("token", LocalUser.getInstance().getToken());

        // A new client is built per upload; enqueue runs the call off the main thread and its
        // callbacks arrive there too, which is why every UI change below goes through
        // runOnUiThread.
        final OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("data", file.getName(), body);
        for (Map.Entry<String, String> entry : reqbody.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder().post(requestBody).url(HttpUrls.PostFile).build();
        client.newCall(request).enqueue(new Callback() {
            private UploadFileResponse uploadFileResponse;

            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the slot keeps its previous id and a message is shown.
                questionDetailActivity.closeLoading();
                questionDetailActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        T.show(questionDetailActivity, questionDetailActivity.getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                questionDetailActivity.closeLoading();
                // string() reads the whole response body once; the body can't be read again after
                // this.
                String body = response.body().string();
                LogUtils.e("文件数据 json =====:  " + body);
                // Three quiet or failing outcomes exist: malformed JSON shows a server-error
                // toast, JSON that maps to null returns without a message, and a code other than 1
                // changes nothing.
                if (JsonUtil.isGoodJson(body)) {
                    uploadFileResponse = JsonUtil.string2Object(body,
                            UploadFileResponse.class);
                    if (uploadFileResponse == null) {
                        return;
                    }
                    if (TextUtils.equals(uploadFileResponse.getCode(), "1")) {
                        questionDetailActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Glide shows the local file that was uploaded, not a server copy,
                                // and falls back to the placeholder icon if the file can't be
                                // decoded.
                                Glide.with(questionDetailActivity).load(file).placeholder(R.mipmap.icon_photo).error(R.mipmap.icon_photo).into(imageView);
                                // The id goes to the slot imagePosition named at call time, and
                                // the picture goes to the ImageView captured at call time.
                                switch (position) {
                                    case 1:
                                        pic_id_one = uploadFileResponse.getDataId();
                                        // The delete icon appears only here, after an id has been
                                        // stored for the slot.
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
                    questionDetailActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            T.show(questionDetailActivity, "服务器错误，请求图片接口数据返回有问题！", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }


    //权限打开，结果返回
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionGen dispatches the result to the @PermissionSuccess or @PermissionFail method
        // whose requestCode matches; without this call none of those annotated methods would run.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        //处理语音识别权限
        if (requestCode == RESULT_CODE_STARTAUDIO && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            T.show(getActivity(), "请开启应用录音权限", Toast.LENGTH_SHORT);
        }
    }

    //调用图库
    @PermissionSuccess(requestCode = 107)
    public void doOpenLocationPhoto() {
        //调用图库
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Opens the system content picker restricted to images; its result comes back under
        // CHOOSE_PICTURE. This method runs when PermissionGen reports code 107 granted.
        intent.setType("image/*");
        questionDetailActivity.overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
        startActivityForResult(intent, CHOOSE_PICTURE);
        pop_photo.dismiss();
        ll_popwindow_photo.clearAnimation();
    }

    /**
     * Runs when PermissionGen reports code 107 denied; it only shows a toast.
     */
    @PermissionFail(requestCode = 107)
    public void doFailLocationPhoto() {
        T.show(questionDetailActivity, "读取本地图片权限被拒绝！", Toast.LENGTH_SHORT);
    }

    /**
     * Runs when PermissionGen reports code 105 granted, and starts the camera app with request
     * code TAKE_PICTURE.
     */
    @PermissionSuccess(requestCode = 105)
    public void doSomething() {
        T.show(questionDetailActivity, "相机权限已开启", Toast.LENGTH_SHORT);
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Below API 24 the photo goes to image.jpg in the external storage root through a file
        // Uri. From 24 on, file Uris can't be passed to other apps, so no EXTRA_OUTPUT is set and
        // the camera returns its result in the reply intent.
        if (Build.VERSION.SDK_INT < 24) {
            File file = new File(Environment.getExternalStorageDirectory(),
                    "image.jpg");
            tempUri = Uri.fromFile(file);
            // 将拍照所得的相片保存到SD卡根目录
            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        }
        startActivityForResult(intentFromCapture, TAKE_PICTURE);
        pop_photo.dismiss();
        ll_popwindow_photo.clearAnimation();
    }

    @PermissionFail(requestCode = 105)
    public void doFailSomething() {
        T.show(questionDetailActivity, "相机权限打开失败！", Toast.LENGTH_SHORT);
    }

    public void postData() {
        StringBuffer sb = new StringBuffer();
        // The id list always has three entries, empty slots sent as 0; for example, photos in
        // slots 1 and 3 with ids 12 and 34 give 12,0,34.
        sb.append(pic_id_one).append(",").append(pic_id_two).append(",").append(pic_id_three);

        // The loading dialog shown here is closed in both callbacks.
        questionDetailActivity.showLoading();
        List<Param> list = new ArrayList<Param>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("issueId", String.valueOf(questionDetailActivity.lib.getIssueId())));
        // type is sent as the fixed value 2 for this form.
        list.add(new Param("type", "2"));
        list.add(new Param("detail", et_content.getText().toString()));
        list.add(new Param("pictureIdArray", sb.toString()));
        OkHttpManager.getInstance().post(list, HttpUrls.PostFuChaWenTi, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                questionDetailActivity.closeLoading();
                LogUtils.d("result = " + result);
                // Only status 1 finishes the host with result code 2 for its caller; any other
                // status just closes the dialog and leaves the form as it is.
                if (result.getIntValue("status") == 1) {
                    questionDetailActivity.setResult(2);
                    questionDetailActivity.finish();

                }
            }

            @Override
            public void onFailure(String msg) {
                questionDetailActivity.closeLoading();
                T.show(questionDetailActivity, getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });
    }

}
