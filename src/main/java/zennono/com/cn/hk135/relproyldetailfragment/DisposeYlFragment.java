/*
 * Builds the handling screen of an issue detail inside RelProYlDetailActivity. In edit mode the
 * user types or dictates a description and attaches up to three photos; otherwise past handling
 * records are listed. Each photo picked through Album is shown at once and uploaded on its own,
 * and the returned id lands in pic_id_one, pic_id_two or pic_id_three according to the slot
 * tapped. Submitting sends the text with the three ids, then reports a check to the server and
 * closes the host activity with result 2. The host is read from getActivity in onActivityCreated,
 * so the views and network calls depend on that step having run.
 */
package zennono.com.cn.hk135.relproyldetailfragment;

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
import zennono.com.cn.hk135.activity.RelProYlDetailActivity;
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

/*
* 描述： 隐患 业务办理 fragment
*/
public class DisposeYlFragment extends Fragment{

    /**
     * The slot (1 to 3) of the photo last tapped; 0 until one is tapped. It is read when an
     * upload starts, and that upload's id goes to that slot.
     */
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.photo_one)
    ImageView iv_photo_one;
    @BindView(R.id.photo_three)
    ImageView iv_photo_three;
    @BindView(R.id.photo_two)
    ImageView iv_photo_two;
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;

    protected static Uri tempUri; // 获得的uri
    /**
     * Values 1 to 3 pick pic_id_one, pic_id_two or pic_id_three in the upload callback's switch;
     * any other value, such as the initial 0, matches no case, so that upload's id is stored
     * nowhere.
     */
    private int image_position = 0;

    public Intent intent;

    /*
    * 音频转化动态请求权限 标识  RESULT_CODE_STARTAUDIO
    */
    private static final int RESULT_CODE_STARTAUDIO = 20006;

    /**
     * Set in onActivityCreated by casting getActivity(), so the fragment works only when hosted by
     * RelProYlDetailActivity. Every upload and submit callback reaches the host's loading dialog,
     * issue data and finish through this field.
     */
    RelProYlDetailActivity relProYlDetailActivity;

    /**
     * Server ids of the uploaded photos, one per slot; 0 means no photo, and postData sends the
     * zero as it is, e.g. only the second slot filled with id 57 gives "0,57,0".
     */
    public int pic_id_one = 0;  //第一张 图片
    public int pic_id_two = 0;
    public int pic_id_three = 0;

    /**
     * Set false when an upload starts and back to true when it ends, whether it succeeds or fails,
     * so postData refuses to submit while one is in flight.
     */
    private boolean isSubPhoto = true; // 正在上传图片时为 false


    /**
     * Each of the three photo handlers records its slot before opening the picker, because the
     * upload started from the picker takes its target slot from image_position.
     */
    @OnClick(R.id.photo_one)
    public void photo_one(){
        image_position = 1;
        selectPhoto(iv_photo_one);

    }

    @OnClick(R.id.photo_two)
    public void photo_two(){
        image_position = 2;
        selectPhoto(iv_photo_two);
    }

    @OnClick(R.id.photo_three)
    public void photo_three(){
        image_position = 3;
        selectPhoto(iv_photo_three);

    }

    @OnClick(R.id.btn_commit)
    public void commit(){

        postData();

    }

    /**
     * Starts dictation into et_content right away when the microphone permission is held;
     * otherwise asks for it, and the answer arrives in onRequestPermissionsResult.
     */
    @OnClick(R.id.btn_luyin)
    public void luyin(){

        //第一步：判断是否已经获得权限.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            DictationUtils.initSpeech(getActivity(),et_content); // 获得录音权限 的话 直接开启录音
        } else {
            //第二步：请求权限 RESULT_CODE_STARTAUDIO是自定义的Int常量
            requestPermissions(
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    RESULT_CODE_STARTAUDIO);
        }

    }

    /**
     * Forwards every result to PermissionGen first, then handles only the audio request. A denial
     * shows a hint, while a grant does nothing more, so dictation starts on the next tap of the
     * record button.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        switch (requestCode) {
            case RESULT_CODE_STARTAUDIO:
                // An empty result array, as when the request is interrupted, counts as denied.
                boolean isAllGranted = (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
                if (!isAllGranted) {
                    // 提示权限不同意 .
                    T.show(getActivity(),"请开启应用录音权限",Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    /**
     * 拍照选择 相册：
     */
    private void selectPhoto(final ImageView imageView){
        Widget widget = Widget.newLightBuilder(relProYlDetailActivity)
                .title("选择图片")
                .build();
        // Opens the picker with the camera enabled and room for one image; the callback checks
        // request code 686 to recognise this picker's result.
        Album.image(this)
                .multipleChoice()
                .widget(widget)
                .requestCode(686)
                .selectCount(1)
                .columnCount(3)
                .camera(true) // 设置为true 有拍照功能
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<AlbumFile> result) {
                        if (requestCode == 686) {
                            // A null or empty result means nothing was chosen, and the slot keeps
                            // its earlier picture and id.
                            if (result != null && result.size() > 0) {
                                File file = new File(result.get(0).getPath());
                                // 显示结果
                                Glide.with(relProYlDetailActivity).load(file)
                                        .placeholder(R.mipmap.icon_photo).error(R.mipmap.icon_photo)
                                        .into(imageView);

                                postFileToServer(file); // 每次选择了图片 上传
                            }

                        } else {
                            T.show(relProYlDetailActivity, "图片选择失败", Toast.LENGTH_SHORT);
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

    /**
     *   提交 数据 : token, issueId, type, detail, pictureIdArray 图片id，使用，隔开
     */
    public void postData(){
        // Submission is blocked while a photo upload is pending, since that photo's id is not yet
        // in its slot.
        if (!isSubPhoto) {
            T.show(relProYlDetailActivity, "图片正在上传，请稍候", Toast.LENGTH_SHORT);
            return;
        }
        StringBuffer stringBuffer = new StringBuffer(); //1,2,3
        stringBuffer.append(pic_id_one);
        stringBuffer.append(",");
        stringBuffer.append(pic_id_two);
        stringBuffer.append(",");
        stringBuffer.append(pic_id_three);

        // The loading dialog opened here is closed in both callbacks below.
        relProYlDetailActivity.showLoading();

        List<Param> list = new ArrayList();
        list.add(new Param("token",LocalUser.getInstance().getToken()));
        // issueId is taken from the host's ilb data, the same object whose handle list feeds the
        // display mode.
        list.add(new Param("issueId",String.valueOf(relProYlDetailActivity.ilb.getIssueId())));
        list.add(new Param("type","1"));
        list.add(new Param("detail",et_content.getText().toString()));
        list.add(new Param("pictureIdArray",stringBuffer.toString()));

        OkHttpManager.getInstance().post(list, HttpUrls.PostFuChaWenTi, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                relProYlDetailActivity.closeLoading();
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.d("result = " + result);
                    if (result.getIntValue("status") == 1) {
                        getCheckLook("0",String.valueOf(relProYlDetailActivity.todoid));
                        relProYlDetailActivity.setResult(2);
                        relProYlDetailActivity.finish(); // 提交成功之后 销毁 detail activity
                    }
                }
            }
            @Override
            public void onFailure(final String msg) {
                relProYlDetailActivity.closeLoading();
                T.show(relProYlDetailActivity, getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     *  已查看：checkType, checkId 记录ID；
     */
    private void getCheckLook(String checkType,String checkId){

        List<Param> list = new ArrayList();
        list.add(new Param("token",LocalUser.getInstance().getToken()));
        list.add(new Param("checkType",checkType));
        list.add(new Param("checkId",checkId));
        OkHttpManager.getInstance().post(list, HttpUrls.GetCheckLook, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {

                if (JsonUtil.isGoodJson(result.toString())){
                    if ((result.getIntValue("status") == 1)){
                        LogUtils.e(" 已查看状态： status == " + result.toString());
                    }
                }

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


    public DisposeYlFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Views are bound here, before onActivityCreated reads them to choose edit or display
        // mode.
        View view = inflater.inflate(R.layout.fragment_dispose, container, false);
        ButterKnife.bind(this, view);
        //讯飞语音初始化
        SpeechUtility.createUtility(getActivity(), "appid=IFLYTEK_APP_ID_PLACEHOLDER");

        return view;


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        relProYlDetailActivity = (RelProYlDetailActivity) getActivity();

        // Edit mode needs both host status 2 and the host's isEdit flag; every other case hides
        // the editor and commit button and shows the handling history.
        if (relProYlDetailActivity.status == 2 && relProYlDetailActivity.isEdit) {

            ll_edit.setVisibility(View.VISIBLE);
            ll_show.setVisibility(View.GONE);
            btn_commit.setVisibility(View.VISIBLE);

        }else {

            btn_commit.setVisibility(View.GONE);
            ll_edit.setVisibility(View.GONE);
            ll_show.setVisibility(View.VISIBLE);
            // The history adapter is set only when the list has entries; a null or empty list
            // leaves the ListView without an adapter.
            if (relProYlDetailActivity.ilb.getHandleList() != null
                    && relProYlDetailActivity.ilb.getHandleList().size() > 0){
                lv.setAdapter(new HandleAndCheckAdapter(relProYlDetailActivity.ilb.getHandleList(),relProYlDetailActivity));
            }

        }



    }

    // 上传文件到服务器
    public void postFileToServer(File mFile){

        Map<String, String> params = new HashMap();

        params.put("token", LocalUser.getInstance().getToken());


        // A new client is built for each upload.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        MultipartBody.Builder mbody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // MediaType.parse() 里面是上传的文件类型。
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), mFile);
        String filename = mFile.getName();
        // 参数分别为， 请求key ，文件名称 ， RequestBody
        mbody.addFormDataPart("data", filename, body);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            mbody.addFormDataPart(entry.getKey(), entry.getValue());
        }

        // The slot is captured before the request goes out, so the callback writes to the slot
        // tapped for this file even if image_position changes meanwhile.
        final int position = image_position;
        isSubPhoto = false;

        Request request = new Request.Builder().post(mbody.build())
                .url(HttpUrls.PostFile)
                .build();

        Call call = mOkHttpClient.newCall(request);

        // These callbacks run on an OkHttp worker thread, so the toasts and id writes are posted
        // to the UI thread through the host activity.
        call.enqueue(new Callback() {

            private UploadFileResponse uploadFileResponse;

            @Override
            public void onFailure(Call call, final IOException e) {

                isSubPhoto = true;
                relProYlDetailActivity.closeLoading();
                relProYlDetailActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        T.show(relProYlDetailActivity, "图片上传失败", Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                relProYlDetailActivity.closeLoading();
                isSubPhoto = true;

                // The body is read once as a string. A response that is not valid JSON, or that
                // parses to null, ends with no message and no id stored.
                String json = response.body().string();
                LogUtils.e("文件数据 json =====:  " + json);
                if (JsonUtil.isGoodJson(json)) {
                    uploadFileResponse = JsonUtil.string2Object(json, UploadFileResponse.class);
                    if (uploadFileResponse == null) {
                        return;
                    }
                    if (TextUtils.equals(uploadFileResponse.getCode(), "1")) { // 上传的 code值 为 1 表示 ok

                        // The id is written on the main thread, into the slot that was tapped
                        // when this upload started.
                        relProYlDetailActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                switch (position){
                                    case 1:
                                        pic_id_one = uploadFileResponse.getDataId(); // 做修改 ， 每次点击 上传完就 修改 里面的内容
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

                    } else {
                        // With any other code the slot keeps its previous id, while the newly
                        // picked picture stays on screen.
                        relProYlDetailActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                T.show(relProYlDetailActivity, "图片上传失败", Toast.LENGTH_SHORT);
                            }
                        });
                    }

                }
            }
        });

    }



}
