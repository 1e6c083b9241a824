/*
 * Covers the handling step of a problem in JdQuestionDetailActivity. When status is 2 and isEdit
 * is true, the user types or dictates a result and attaches up to three photos. Otherwise the
 * fragment lists the existing handle records. Tapping a photo slot records its number, opens the
 * Album picker for one image, and uploads the file as multipart. On a status-1 reply it shows the
 * photo in that slot and stores the returned dataId. btn_commit then posts the text and the three
 * ids. Ids of uploads still in flight are sent as 0.
 */
package zennono.com.cn.hk135.jdfragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.jd.JdQuestionDetailActivity;
import zennono.com.cn.hk135.adapter.HandleAndCheckAdapter;
import zennono.com.cn.hk135.relprodcdetailfragment.ProblemDcFragment;
import zennono.com.cn.hk135.utils.DictationUtils;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.T;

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

import kr.co.namee.permissiongen.PermissionGen;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class JdDisposeFragment extends Fragment {
    /**
     * Assigned in onActivityCreated and used for every toast, loading dialog and network callback
     * here.
     */
    JdQuestionDetailActivity questionDetailActivity;
    @BindView(R.id.photo_one)
    ImageView iv_photo_one;
    @BindView(R.id.photo_two)
    ImageView iv_photo_two;
    @BindView(R.id.photo_three)
    ImageView iv_photo_three;
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    @BindView(R.id.lv)
    ListView lv;
    /**
     * 处理结果编辑框
     */
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.ll_no_photo)
    LinearLayout ll_no_photo;
    public Intent intent;
    /**
     * The slot, 1 to 3, that the next upload result fills. It is set when a photo slot is tapped
     * and read when the upload starts.
     */
    private int image_position = 0;
    //复查提交图片id
    public int pic_id_one = 0;
    /**
     * 0 marks an empty slot. For example, if only the second slot got dataId 88, postData sends
     * "0,88,0".
     */
    public int pic_id_two = 0;
    public int pic_id_three = 0;
    protected static Uri tempUri;
    private boolean isSubPhoto = true;
    /**
     * Request code for the RECORD_AUDIO request made from btn_luyin. onRequestPermissionsResult
     * matches replies against it.
     */
    private static final int RESULT_CODE_STARTAUDIO = 20006;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dispose, container, false);
        // Binding must come before onActivityCreated, which touches the views. The iFlytek utility
        // below is created here so that DictationUtils can start dictation when btn_luyin is
        // tapped.
        ButterKnife.bind(this, view);
        //科大语音加载
        SpeechUtility.createUtility(getActivity(), "appid=" + "IFLYTEK_APP_ID_PLACEHOLDER");
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        questionDetailActivity = (JdQuestionDetailActivity) getActivity();
        // If any one of camera, storage read/write or fine location is missing, the
        // ProblemDcFragment.PERMISSION set is requested through PermissionGen with code 106. Its
        // reply passes through onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(questionDetailActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(questionDetailActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(questionDetailActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(questionDetailActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionGen.needPermission(this, 106, ProblemDcFragment.PERMISSION);
        }
        //处理和验证能够编辑
        if (questionDetailActivity.status == 2 && questionDetailActivity.isEdit) {
            ll_edit.setVisibility(View.VISIBLE);
            ll_show.setVisibility(View.GONE);
            btn_commit.setVisibility(View.VISIBLE);
        } else {
            btn_commit.setVisibility(View.GONE);
            ll_edit.setVisibility(View.GONE);
            ll_show.setVisibility(View.VISIBLE);
            // Read-only mode lists the handle records when there are any. With a null or empty
            // list it shows ll_no_photo instead.
            if(questionDetailActivity.lib.getHandleList()!= null && questionDetailActivity.lib.getHandleList().size()>0){
                HandleAndCheckAdapter adapter = new HandleAndCheckAdapter(questionDetailActivity.lib.getHandleList(), questionDetailActivity);
                lv.setAdapter(adapter);
            }else{
                ll_no_photo.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.photo_one, R.id.photo_three, R.id.photo_two, R.id.btn_commit, R.id.btn_luyin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.photo_one:
                // The slot number has to be set before selectPhoto, because postFileToServer reads
                // image_position when the upload starts.
                image_position = 1;
                selectPhoto(iv_photo_one);
                break;
            case R.id.photo_two:
                image_position = 2;
                selectPhoto(iv_photo_two);
                break;
            case R.id.photo_three:
                image_position = 3;
                selectPhoto(iv_photo_three);
                break;
            case R.id.btn_commit:
                postData();
                break;
            case R.id.btn_luyin:
                // With the permission granted, dictation fills et_content. Otherwise only the
                // request is made, and the user taps again after granting, because the result
                // handler acts only on denial.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    DictationUtils.initSpeech(getActivity(), et_content);
                } else {
                    String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
                    requestPermissions(permissions, RESULT_CODE_STARTAUDIO);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        // PermissionGen gets every reply first so its own code-106 request is handled. The audio
        // case then only checks for denial.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        switch (requestCode) {
            case RESULT_CODE_STARTAUDIO:
                // An empty grantResults array, as when the request is interrupted, counts as a
                // denial and shows the toast.
                boolean isallow = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (!isallow) {
                    T.show(getActivity(), "请开启应用录音权限", Toast.LENGTH_SHORT);
                    return;
                }
                break;
        }
    }

    //照片选择
    private void selectPhoto(final ImageView imageView) {
        // multipleChoice together with selectCount(1) allows at most one file. Request code 686 is
        // checked in the result callback. Cancelling does nothing, so the slot keeps its earlier
        // image and id.
        Widget widget = Widget.newLightBuilder(questionDetailActivity).title("选择图片").build();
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
                        // 回调的包含已选择的照片结果 ，可获得path
                        if (requestCode == 686) {
                            if (result != null && result.size() > 0) {
                                // Only the first picked file is uploaded. The ImageView travels
                                // with it so the thumbnail appears in the tapped slot.
                                File file = new File(result.get(0).getPath());
                                postFileToServer(file, imageView);
                            }
                        } else {
                            T.show(questionDetailActivity, "图片选择失败", Toast.LENGTH_SHORT);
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

    //提交资源
    public void postData() {
        // The three ids are joined in slot order, one to three. showLoading here is matched by
        // closeLoading in both callbacks.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(pic_id_one).append(",").append(pic_id_two).append(",").append(pic_id_three);
        questionDetailActivity.showLoading();
        List<Param> paramList = new ArrayList<>();
        paramList.add(new Param("token", LocalUser.getInstance().getToken()));
        paramList.add(new Param("issueId", String.valueOf(questionDetailActivity.lib.getIssueId())));
        paramList.add(new Param("type", "1"));
        paramList.add(new Param("detail", et_content.getText().toString()));
        paramList.add(new Param("pictureIdArray", stringBuffer.toString()));
        OkHttpManager.getInstance().post(paramList, HttpUrls.PostFuChaWenTi, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                questionDetailActivity.closeLoading();
                // The host finishes with result code 2 only when status is 1. Any other status
                // closes the loading dialog and leaves the screen open with no message.
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.d("result = " + result);
                    if (result.getIntValue("status") == 1) {
                        questionDetailActivity.setResult(2);
                        questionDetailActivity.finish();
                    }
                }
            }

            @Override
            public void onFailure(String error_msg) {
                questionDetailActivity.closeLoading();
                T.show(questionDetailActivity, getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });
    }

    //上传图片

    public void postFileToServer(final File file, final ImageView imageView) {
        // Builds a multipart form with the image under "data" and the token as a text part. A new
        // OkHttpClient is created on each call.
        Map<String, String> params = new HashMap<>();
        params.put("token", LocalUser.getInstance().getToken());
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("image/*");
        RequestBody fileBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, file);
        builder.addFormDataPart("data", file.getName(), fileBody);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder().post(requestBody).url(HttpUrls.PostFile).build();
        isSubPhoto = false;
        final int position = image_position;
        // OkHttp calls these callbacks on a background thread, so Glide, the id fields and the
        // toasts are reached through runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                isSubPhoto = true;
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
                isSubPhoto = true;
                // The body is read once into a string, then checked with isGoodJson before it is
                // parsed.
                String result = response.body().string();
                LogUtils.e("文件数据 json =====:  " + result);
                if (JsonUtil.isGoodJson(result)) {
                    final JSONObject jsonObject = JSONObject.parseObject(result);
                    // Only status 1 updates the slot. Any other reply leaves the slot's image and
                    // id unchanged, with no message.
                    if (jsonObject.getIntValue("status") == 1) {
                        questionDetailActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(questionDetailActivity).load(file).placeholder(R.mipmap.icon_photo).error(R.mipmap.icon_photo).into(imageView);
                                // The slot is captured when the upload starts, so the id
                                // lands in the slot that was tapped for this photo.
                                switch (position) {
                                    case 1:
                                        pic_id_one = Integer.parseInt(jsonObject.getString("dataId"));
                                        LogUtils.e("pic_id_one == " + pic_id_one);
                                        break;
                                    case 2:
                                        pic_id_two = Integer.parseInt(jsonObject.getString("dataId"));
                                        LogUtils.e("pic_id_two == " + pic_id_two);
                                        break;
                                    case 3:
                                        pic_id_three = Integer.parseInt(jsonObject.getString("dataId"));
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
