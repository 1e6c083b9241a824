/*
 * Shows the handling step of an issue inside RelProDetailActivity: either a form for submitting
 * the handling or a read-only list of past handling records. onActivityCreated picks the mode from
 * the host's status and edit flag. In the form, each of three photo slots opens a picker, previews
 * the chosen image and uploads it, and the id the server returns goes into that slot's pic_id
 * field. The isSubPhoto flag blocks submission while an upload runs. postData then sends the text
 * and the three ids, and on success closes the host activity with result 2.
 */
package zennono.com.cn.hk135.relprodetailfragment;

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
import android.text.TextUtils;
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
import zennono.com.cn.hk135.activity.RelProDetailActivity;
import zennono.com.cn.hk135.adapter.HandleAndCheckAdapter;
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

import kr.co.namee.permissiongen.PermissionGen;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class DisposeFragment extends Fragment {
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    //上传的一些图片
    @BindView(R.id.photo_one)
    ImageView iv_photo_one;
    @BindView(R.id.photo_two)
    ImageView iv_photo_two;
    @BindView(R.id.photo_three)
    ImageView iv_photo_three;
    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    /**
     * Assigned in onActivityCreated; the picker, upload and submit code all use it, so the
     * fragment must be hosted by RelProDetailActivity.
     */
    RelProDetailActivity relProDetailActivity;

    /**
     * Same value that luyin passes to requestPermissions, which lets onRequestPermissionsResult
     * match the reply.
     */
    private static final int RESULT_CODE_STARTAUDIO = 20006;  //检测权限
    public Intent intent;

    /**
     * Slot number 1 to 3 of the last tapped photo, read by postFileToServer when an upload starts.
     */
    private int image_position = 0;


    /**
     * Server id of each slot's uploaded picture, where 0 means none; showUploadFailed resets a
     * slot to 0.
     */
    public int pic_id_one = 0;
    public int pic_id_two = 0;
    public int pic_id_three = 0;

    //选择图片
    @OnClick(R.id.photo_one)
    public void photo_one() {
        image_position =1 ;
        selectPhoto(iv_photo_one);
    }

    @OnClick(R.id.photo_two)
    public void photo_two() {
        image_position = 2;
        selectPhoto(iv_photo_two);
    }

    @OnClick(R.id.photo_three)
    public void photo_three() {
        image_position = 3;
        selectPhoto(iv_photo_three);
    }

    //提交
    @OnClick(R.id.btn_commit)
    public void commit() {
        postData();
    }

    @OnClick(R.id.iv_audio)
    public void luyin(){
        // If the permission is already granted, dictation starts at once and writes into
        // et_content.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            DictationUtils.initSpeech(getActivity(), et_content);
        } else {
            String[] permissions = {Manifest.permission.RECORD_AUDIO};
            // A grant does not start dictation, because onRequestPermissionsResult acts only on a
            // denial, so the user has to tap again.
            requestPermissions(permissions, 20006);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen receives every result before the audio check below.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions,
                grantResults);
        // An empty grantResults array, as when the request is interrupted, shows no message.
        if (requestCode == RESULT_CODE_STARTAUDIO && grantResults.length > 0) {
            boolean result = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (result) {
                //开启成功，不需要做什么
            } else {
                T.show(getActivity(), "请开启应用录音权限", Toast.LENGTH_SHORT);
            }
        }
    }



    protected static Uri tempUri;

    private void selectPhoto(final ImageView imageView) {
        // Single selection with a camera option, and request code 686 identifies the result in
        // onAction.
        Widget widget = Widget.newLightBuilder(relProDetailActivity)
                .title("选择图片")       // Title.
                .build();
        Album.image(this) // 选择图片。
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
                            // An empty selection changes nothing; otherwise the first file is
                            // previewed in the tapped slot and uploaded at once, so the preview
                            // appears before the upload's outcome is known.
                            if (result!=null && result.size()>0) {
                                File file = new File(result.get(0).getPath());
                                Glide.with(relProDetailActivity)
                                        .load(file)
                                        .placeholder(R.mipmap.icon_photo)
                                        .error(R.mipmap.icon_photo)
                                        .into(imageView);
                                postFileToServer(file);
                            }
                        } else {
                            T.show(relProDetailActivity,"图片选择失败",Toast.LENGTH_SHORT);
                        }
                    }
                })
                .onCancel(new Action<String>() {
                    // Cancelling leaves the slot's preview and id unchanged.
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {
                    }
                })
                .start();
    }

    public void postData() {
        // isSubPhoto is false while an upload is in flight, and submitting then only shows a wait
        // message.
        if (!isSubPhoto) {
            T.show(relProDetailActivity, "图片上传中，请稍候", Toast.LENGTH_SHORT);
            return;
        }

        // Ids are joined in slot order, e.g. slot one 12, slot two unused and slot three 7 give
        // "12,0,7".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(pic_id_one);
        stringBuffer.append(",");
        stringBuffer.append(pic_id_two);
        stringBuffer.append(",");
        stringBuffer.append(pic_id_three);

        relProDetailActivity.showLoading();
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("issueId", String.valueOf(relProDetailActivity.ilb.getIssueId())));
        // Type is always "1" for this form, and the issue id comes from the host's ilb.
        list.add(new Param("type", "1"));
        list.add(new Param("detail", et_content.getText().toString()));
        list.add(new Param("pictureIdArray", stringBuffer.toString()));

        OkHttpManager.getInstance().post(list, HttpUrls.PostFuChaWenTi, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                relProDetailActivity.closeLoading();
                // A status other than 1, or a body that fails the JSON check, leaves the form open
                // with no message.
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.d("result = " + result);
                    int status = result.getIntValue("status");
                    if (status == 1) {
                        // The activity that started the host receives result 2 after finish.
                        relProDetailActivity.setResult(2);
                        relProDetailActivity.finish();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                relProDetailActivity.closeLoading();
                // A network failure only shows a toast, and the form keeps its text and photo ids
                // for another try.
                T.show(relProDetailActivity,getString(R.string.wangluobujia),Toast.LENGTH_SHORT);
            }
        });

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dispose, container, false);
        ButterKnife.bind(this, view);
        // Sets up the iFlytek speech SDK each time the view is created, so luyin's dictation can
        // use it.
        SpeechUtility.createUtility(getActivity(), "appid=YOUR_APP_ID");
        return view;
    }

    /**
     * True when no upload is running; it turns false when an upload starts and back to true when
     * that upload ends, whether it failed or not.
     */
    private boolean isSubPhoto = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        relProDetailActivity = (RelProDetailActivity) getActivity();
        // The editable form shows only for status 2 when the host allows editing; in every other
        // case past records are listed.
        if (relProDetailActivity.status == 2 && relProDetailActivity.isEdit) {
            ll_edit.setVisibility(View.VISIBLE);
            ll_show.setVisibility(View.GONE);
            btn_commit.setVisibility(View.VISIBLE);
        } else {
            btn_commit.setVisibility(View.GONE);
            ll_edit.setVisibility(View.GONE);
            ll_show.setVisibility(View.VISIBLE);

            // With no records the list gets no adapter and stays empty.
            if (relProDetailActivity.ilb.getHandleList() != null
                    && relProDetailActivity.ilb.getHandleList().size() > 0) {
                lv.setAdapter(new HandleAndCheckAdapter(relProDetailActivity.ilb.getHandleList(),
                        relProDetailActivity));
            }
        }
    }

    public void postFileToServer(File imgPath) {
        // The token travels as an extra form field beside the file part named "data".
        Map<String, String> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The whole file becomes the request body, and its name is sent as the part's file name.
        RequestBody imgBody = RequestBody.create(MediaType.parse("image/*"), imgPath); //表单类型
//给表单设置类型，key，文件名
        multipartBody.addFormDataPart("data", imgPath.getName(), imgBody);
//如果存在其他参数也需要添加
        for (Map.Entry<String, String> entry : map.entrySet()) {
            multipartBody.addFormDataPart(entry.getKey(), entry.getValue());
        }
        // The slot is captured now so the result lands in the slot tapped for this upload, even if
        // image_position changes while the request runs.
        final int position = image_position;
        isSubPhoto = false;
        // OkHttp runs enqueued callbacks on a background thread, which is why the id and view
        // updates below go through runOnUiThread.
        client.newCall(new Request.Builder().post(multipartBody.build()).url(HttpUrls.PostFile).build()).enqueue(new Callback() {
            private UploadFileResponse uploadFileResponse;

            @Override
            public void onFailure(Call call, IOException e) {
                // The flag is reset first so a failed upload does not block submission, and then
                // the slot is cleared.
                isSubPhoto = true;
                relProDetailActivity.closeLoading();
                showUploadFailed(position);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                relProDetailActivity.closeLoading();
                isSubPhoto = true;//网络请求结束时重置
                // string() reads and closes the body; a non-2xx reply still arrives here and is
                // judged only by its JSON.
                String json = response.body().string();

                LogUtils.e("文件数据 json =====:  " + json);

                if (JsonUtil.isGoodJson(json)) {
                    uploadFileResponse = JsonUtil.string2Object(json, UploadFileResponse.class);
                    if (uploadFileResponse == null) {
                        showUploadFailed(position);
                        return;
                    }
                    // Only code "1" stores the id. Any other code, or JSON that does not parse,
                    // clears the slot's id and preview and tells the user.
                    if (TextUtils.equals(uploadFileResponse.getCode(), "1")) {
                        relProDetailActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // position is the slot captured when the upload started.
                                switch (position) {
                                    case 1: {
                                        pic_id_one = uploadFileResponse.getDataId();
                                        LogUtils.e("pic_id_one == " + pic_id_one);
                                    }
                                        break;
                                    case 2: {
                                        pic_id_two = uploadFileResponse.getDataId();
                                        LogUtils.e("pic_id_two == " + pic_id_two);
                                    }
                                        break;
                                    case 3: {
                                        pic_id_three = uploadFileResponse.getDataId();
                                        LogUtils.e("pic_id_three == " + pic_id_three);
                                    }
                                    break;
                                }
                            }
                        });

                    } else {
                        showUploadFailed(position);
                        return;
                    }

                } else {
                    showUploadFailed(position);
                }
            }
        });
    }

    /**
     * Clears the given slot's id so postData sends 0 for it, restores the placeholder image and
     * tells the user; a position outside 1 to 3 only shows the message.
     */
    private void showUploadFailed(final int position) {
        relProDetailActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (position) {
                    case 1:
                        pic_id_one = 0;
                        iv_photo_one.setImageResource(R.mipmap.icon_photo);
                        break;
                    case 2:
                        pic_id_two = 0;
                        iv_photo_two.setImageResource(R.mipmap.icon_photo);
                        break;
                    case 3:
                        pic_id_three = 0;
                        iv_photo_three.setImageResource(R.mipmap.icon_photo);
                        break;
                }
                T.show(relProDetailActivity, "图片上传失败", Toast.LENGTH_SHORT);
            }
        });
    }
}
