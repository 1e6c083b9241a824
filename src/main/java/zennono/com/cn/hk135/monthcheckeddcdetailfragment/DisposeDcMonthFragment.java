/*
 * Shows the handling step of a monthly-check issue inside its host detail screen, either as an
 * edit form or as a read-only list of earlier handling records. Once the host activity is
 * attached, postDispose asks the server for the issue's process list and picks the mode from the
 * last receiver and the host's status. In read mode the handling records are then loaded into the
 * list view. In edit mode each of three photo slots opens a one-image picker, previews the pick
 * and uploads it at once, storing the returned id in slotIds by slot; commit checks the
 * description, joins the stored ids and posts everything, closing the host on success.
 */
package zennono.com.cn.hk135.monthcheckeddcdetailfragment;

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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.MonthCheckedDcDetailActivity;
import zennono.com.cn.hk135.adapter.HandleAndCheckMonthAdapter;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.GetAssessmentQuestionHandleListResultBean;
import zennono.com.cn.hk135.bean.GetAssessmentQuestionProcessListResultBean;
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

import kr.co.namee.permissiongen.PermissionGen;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Depends on the host being MonthCheckedDcDetailActivity: onActivityCreated casts getActivity() to
 * it, and every network callback reports through its loading and message methods.
 */
public class DisposeDcMonthFragment extends Fragment {

    protected static Uri tempUri;
    public Intent intent;

    MonthCheckedDcDetailActivity monthCheckedDcDetailActivity;

    @BindView(R.id.btn_commit)
    Button btn_commit;

    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;

    @BindView(R.id.ll_show)
    LinearLayout ll_show;

    //编辑处理描述文本
    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.photo_one)
    ImageView iv_photo_one;

    @BindView(R.id.photo_two)
    ImageView iv_photo_two;

    @BindView(R.id.photo_three)
    ImageView iv_photo_three;

    private LinearLayout ll_popwindow_photo;
    private PopupWindow pop_photo;
    /**
     * Slot chosen by the last photo tap, from 1 to 3. postFileToServer copies it when an upload
     * starts, so the returned id lands in the tapped slot even if another slot is tapped before
     * the reply arrives.
     */
    private int image_position = 0;
    private boolean isSubPhoto = true;
    /** The id of the photo uploaded into each of the three slots, 0 while a slot has none. */
    private final int[] slotIds = new int[3];
    /**
     * Comma-terminated ids of uploaded photos, for example "12,15,", built by postData from the
     * slots, so a photo picked again for a slot replaces the earlier one. postData removes the
     * last comma before sending.
     */
    private StringBuilder sbIds = new StringBuilder();

    @BindView(R.id.rl_main)
    RelativeLayout rl_main;


    // 处理列表处理单
    @BindView(R.id.lv)
    ListView lv;

    private List<GetAssessmentQuestionHandleListResultBean.DataBean> mDatasList;
    private HandleAndCheckMonthAdapter handleAndCheckMonthAdapter;

    @BindView(R.id.tv_content_desc)
    TextView tv_content_desc;

    /**
     * Each of the three slot handlers records its slot number before opening the picker, because
     * the upload that follows reads image_position to know which slotIds entry to fill.
     */
    @OnClick(R.id.photo_one)
    public void photo_one() {
        image_position = 1;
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

    /**
     * Opens the album picker limited to one image, with camera capture allowed. The picked file is
     * previewed in imageView with Glide and uploaded right away, so its id is ready before commit.
     * A cancel does nothing and leaves the slot's earlier photo and id in place.
     */
    private void selectPhoto(final ImageView imageView) {
        Widget widget = Widget.newLightBuilder(monthCheckedDcDetailActivity)
                .title("选择图片")
                .build();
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
                        // Only results for the picker's own request code 686 are handled; any
                        // other code shows a selection failure toast, and an empty result changes
                        // nothing.
                        if (requestCode == 686) {
                            if (result != null && result.size() > 0) {
                                // selectCount(1) allows a single file, so only the first entry is
                                // used.
                                File file = new File(result.get(0).getPath());
                                Glide.with(monthCheckedDcDetailActivity).load(file).placeholder(R.mipmap.icon_photo)
                                        .error(R.mipmap.icon_photo).into(imageView);
                                postFileToServer(file);
                            }
                        } else {
                            T.show(monthCheckedDcDetailActivity, "图片选择失败", 0);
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

    //提交处理结果
    @OnClick(R.id.btn_commit)
    public void commit() {
        // Whitespace-only text counts as empty, so a description of spaces is rejected before any
        // request is made; the text postData sends is not trimmed.
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            monthCheckedDcDetailActivity.showMessage("请填写处理描述");
        } else {
            //请求数据上传
            postData();
        }
    }

    //语音录入按钮点击事件
    @OnClick(R.id.btn_luyin)
    public void luyin() {
        // With recording permission already held, dictation writes into et_content. Otherwise the
        // permission is requested, and a grant does not start dictation by itself; the next press
        // of the button does.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            DictationUtils.initSpeech(getActivity(), et_content);
        } else {
            String[] permission = {Manifest.permission.RECORD_AUDIO};
            requestPermissions(permission, RESULT_CODE_STARTAUDIO);
        }
    }

    /**
     * Request code that ties the audio permission request in luyin to its answer in
     * onRequestPermissionsResult.
     */
    private static final int RESULT_CODE_STARTAUDIO = 20006;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results go to PermissionGen first. Then only the audio request is checked here, and a
        // denial or an empty result array just shows a toast asking to allow recording.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        switch (requestCode) {
            case RESULT_CODE_STARTAUDIO:
                boolean result = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (!result) {
                    T.show(getActivity(), "请开启应用录音权限", 0);
                }
                break;
            default:
                break;
        }
    }

    //上传图片
    public void postFileToServer(File file) {
        // Copied before the request is queued because the reply arrives later on another thread,
        // by which time image_position may name a different slot.
        final int position = image_position;
        monthCheckedDcDetailActivity.showLoading();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", LocalUser.getInstance().getToken());
        // The upload is sent as a multipart form through its own OkHttpClient rather than
        // OkHttpManager. Part "data" carries the image, and each entry of paramsMap, here only the
        // token, becomes a text part.
        OkHttpClient client = new OkHttpClient();

        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        multipartBodyBuilder.addFormDataPart("data", file.getName(), fileBody);
        // 遍历paramsMap中所有参数
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            multipartBodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        isSubPhoto = false;

        Request request = new Request.Builder()
                .post(multipartBodyBuilder.build())
                .url(HttpUrls.PostFile)
                .build();
        // Both callbacks run on OkHttp's worker thread, which is why toasts are posted through
        // runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                isSubPhoto = true;
                monthCheckedDcDetailActivity.closeLoading();
                monthCheckedDcDetailActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        T.show(monthCheckedDcDetailActivity, monthCheckedDcDetailActivity.getString(R.string.wangluobujia), 0);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                monthCheckedDcDetailActivity.closeLoading();
                isSubPhoto = true;

                String json = response.body().string();
                LogUtils.e("文件数据 json =====:  " + json);
                if (JsonUtil.isGoodJson(json)) {
                    UploadFileResponse mUploadFileResponse = JsonUtil.string2Object(json, UploadFileResponse.class);
                    if (mUploadFileResponse == null)
                        return;
                    // Upload success is code "1", unlike the Code 200 the other requests check. On
                    // success the returned id overwrites the slot's entry, so picking again for a
                    // slot replaces its earlier id. Any other code, or a null parse result, leaves
                    // the slot as it was and shows nothing.
                    if (TextUtils.equals((mUploadFileResponse.getCode()), "1")) {
                        slotIds[position - 1] = mUploadFileResponse.getDataId();
                        LogUtils.e("slot " + position + " id =====:  " + slotIds[position - 1]);
                    }
                } else {
                    monthCheckedDcDetailActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            T.show(monthCheckedDcDetailActivity, "服务器错误，请求图片接口数据返回有问题！", 0);
                        }
                    });
                }
            }
        });
    }

    //上传数据到服务器
    public void postData() {
        // Sends the description with type "1" for the host's issue. Loading is closed on every
        // reply and on failure.
        monthCheckedDcDetailActivity.showLoading();
        String path = HttpUrls.SaveAssessmentQuestionHandle;
        List<Param> param = new ArrayList<Param>();
        param.add(new Param("token", LocalUser.getInstance().getToken()));
        // The issue id comes from the host's ilb, the same id postDispose and the handling list
        // query use.
        param.add(new Param("issueId", String.valueOf(monthCheckedDcDetailActivity.ilb.getId())));
        param.add(new Param("type", "1"));
        param.add(new Param("detail", et_content.getText().toString()));
        //处理图片id
        sbIds.setLength(0);
        for (int id : slotIds) {
            if (id != 0) {
                sbIds.append(id).append(",");
            }
        }
        String pictureIds = sbIds.toString();
        LogUtils.e("pictureIds ==:  " + pictureIds);
        if (!TextUtils.isEmpty(pictureIds)) {
            pictureIds = pictureIds.substring(0, pictureIds.length() - 1);
            param.add(new Param("pictureIds", pictureIds));
            LogUtils.e("pictureIds.getId == " + pictureIds);
        } else {
            // With no uploaded photo the fixed value "0,0,0" is sent instead of an empty field.
            param.add(new Param("pictureIds", "0,0,0"));
        }

        OkHttpManager.getInstance().post(param, path, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                monthCheckedDcDetailActivity.closeLoading();
                // A reply that fails the JSON check closes loading and otherwise does nothing.
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.d("result = " + result);
                    if (result.getIntValue("Code") == 200) {
                        // Result code 2 is set before finish so the caller receives it along with
                        // the closed screen.
                        monthCheckedDcDetailActivity.setResult(2);
                        monthCheckedDcDetailActivity.showMessage(getString(R.string.success));
                        monthCheckedDcDetailActivity.finish();
                    }else {
                        // Any code other than 200 shows this message that only the last assigned
                        // handler may submit, and the form stays open for another try.
                        monthCheckedDcDetailActivity.showMessage("该用户无法提交处理，必须由分派最后一个处理人员进行提交！");
                    }

                }
            }

            @Override
            public void onFailure(String errorMsg) {
                monthCheckedDcDetailActivity.closeLoading();
                T.show(monthCheckedDcDetailActivity, getString(R.string.wangluobujia), 0);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // ButterKnife.bind assigns every @BindView field and click handler, so no view field may
        // be touched before this line.
        View view = inflater.inflate(R.layout.fragment_dispose, container, false);
        ButterKnife.bind(this, view);

        tv_content_desc.setText("处理描述");
        et_content.setHint("请填写处理描述");

        //语音听写
        //创建SpeechUtility对象，初始化服务
        SpeechUtility.createUtility(getActivity(), "appid=" + "YOUR_APP_ID");
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //获取登陆总用户
        monthCheckedDcDetailActivity = (MonthCheckedDcDetailActivity) getActivity();
        baseInfo = (BaseInfoBean) PreUtils.getObject(monthCheckedDcDetailActivity, "BaseInfoBean");
        postDispose();
        LogUtils.e("receiverId　：" + receiverId);
        LogUtils.e("bif.getUserId()　：" + baseInfo.getUserId());
    }

    /**
     * Receiver id of the last process entry, set by postDispose and compared with the logged-in
     * user's id. When the list is empty it keeps its earlier value, 0 at first.
     */
    private int receiverId;
    private GetAssessmentQuestionProcessListResultBean getTypeFlow;
    private BaseInfoBean baseInfo;

    //查询处理流程，决定显示编辑区还是处理单
    public void postDispose() {
        // Fetches the issue's process list. The reply decides whether the fragment shows the edit
        // form with its commit button or the read-only handling list, and each error path shows a
        // message through the host.
        String path = HttpUrls.GetAssessmentQuestionProcessList;
        List<Param> param = new ArrayList<Param>();
        param.add(new Param("token", LocalUser.getInstance().getToken()));
        param.add(new Param("issueId", String.valueOf(monthCheckedDcDetailActivity.ilb.getId())));
        OkHttpManager.getInstance().post(param, path, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                LogUtils.d("GetAssessmentQuestionProcessList.result = " + result);
                if (JsonUtil.isGoodJson(result.toString())) {
                    if (result.getIntValue("Code") == 200) {
                        List<GetAssessmentQuestionProcessListResultBean.DataBean> data = result.toJavaObject(GetAssessmentQuestionProcessListResultBean.class).getData();
                        // Every pass assigns the same last entry, so the result equals the final
                        // element. For receivers 5, 9 and 7 it is 7, and an empty list skips the
                        // loop.
                        for (int i = 0; i < data.size(); i++) {
                            //取最后一条流程的接收人
                            receiverId = data.get(data.size() - 1).getReceiverId();
                        }
                        LogUtils.e("receiverId == " + receiverId);
                        LogUtils.e("monthCheckedDcDetailActivity.status == " + monthCheckedDcDetailActivity.status);
                        //状态为2且最后的接收人是当前用户时显示编辑
                        if (monthCheckedDcDetailActivity.status == 2 && receiverId == baseInfo.getUserId()) {
                            LogUtils.e("显示编辑");
                            ll_edit.setVisibility(View.VISIBLE);
                            ll_show.setVisibility(View.GONE);
                            btn_commit.setVisibility(View.VISIBLE);
                        } else {
                            btn_commit.setVisibility(View.GONE);
                            ll_edit.setVisibility(View.GONE);
                            ll_show.setVisibility(View.VISIBLE);
                            GetAssessmentQuestionHandleListData(String.valueOf(monthCheckedDcDetailActivity.ilb.getId()));
                        }
                    } else {
                        // A non-200 code and a reply that fails the JSON check both show the
                        // server's Message.
                        monthCheckedDcDetailActivity.showMessage(result.getString("Message"));
                    }
                } else {
                    monthCheckedDcDetailActivity.showMessage(result.getString("Message"));
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                monthCheckedDcDetailActivity.showMessage(errorMsg);
            }
        });
    }

    private GetAssessmentQuestionHandleListResultBean getAssessmentQuestionHandleListResultBean;

    //查询处理单
    public void GetAssessmentQuestionHandleListData(String issueId) {
        // Fetches the handling records of type "1" for the issue and shows them in lv through
        // HandleAndCheckMonthAdapter. An empty or missing data list leaves the list without an
        // adapter, and a failed request is only logged, so the user then sees an empty read-only
        // area.
        String path = HttpUrls.GetAssessmentQuestionHandleList;
        List<Param> param = new ArrayList<Param>();
        param.add(new Param("token", LocalUser.getInstance().getToken()));
        param.add(new Param("issueId", issueId));
        param.add(new Param("type", "1"));

        OkHttpManager.getInstance().post(param, path, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.d("result = " + result);
                    if (result.getIntValue("Code") == 200) {
                        getAssessmentQuestionHandleListResultBean = result.toJavaObject(GetAssessmentQuestionHandleListResultBean.class);
                        if (getAssessmentQuestionHandleListResultBean.getData() != null && getAssessmentQuestionHandleListResultBean.getData().size() > 0) {
                            HandleAndCheckMonthAdapter handleAndCheckMonthAdapter = new HandleAndCheckMonthAdapter(getAssessmentQuestionHandleListResultBean.getData(), monthCheckedDcDetailActivity);
                            lv.setAdapter(handleAndCheckMonthAdapter);
                        }
                    } else {
                        monthCheckedDcDetailActivity.showMessage(result.getString("Message"));
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                LogUtils.e(" 1.处理单  GetAssessmentQuestionHandleList.errorMsg = " + errorMsg);
            }
        });

    }
}
