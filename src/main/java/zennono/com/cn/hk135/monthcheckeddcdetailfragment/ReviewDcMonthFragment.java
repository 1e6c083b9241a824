/*
 * Lets the creator of an issue whose status is 3 write a review description, attach up to three
 * photos and submit them; anyone else sees a read-only list of existing review records loaded from
 * the server. Tapping a photo slot stores its number in imagePosition, checks four permissions and
 * opens a one-image album picker. The chosen file is shown at once with Glide and uploaded as
 * multipart, and the id the server returns is kept in that slot's pic_id field. Submitting joins
 * the nonzero ids in slot order and posts them with the description. The host activity supplies
 * status, ilb and the loading and message helpers.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.MonthCheckedDcDetailActivity;
import zennono.com.cn.hk135.adapter.HandleAndCheckMonthAdapter2;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.GetAssessmentQuestionHandleListResultBean;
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

public class ReviewDcMonthFragment extends Fragment {

    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;
    @BindView(R.id.tv_content_desc)
    TextView tv_content_desc;
    @BindView(R.id.et_content)
    EditText et_content;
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
    @BindView(R.id.lv)
    ListView lv;

    protected static final int CHOOSE_PICTURE = 0;
    private static final int CROP_SMALL_PICTURE = 2;
    protected static final int TAKE_PICTURE = 1;
    private LinearLayout ll_popwindow_photo;
    private PopupWindow pop_photo;
    protected static Uri tempUri;

    MonthCheckedDcDetailActivity monthCheckedDcDetailActivity;

    /**
     * This is the slot (1 to 3) that the last tapped image belongs to, and it stays 0 until a slot
     * is tapped. The upload reads it when it starts, and any other value stores nothing.
     */
    private int imagePosition = 0;

    /**
     * The four permissions applyPermission checks one by one. PermissionGen requests them together
     * under code 106, so one grant callback covers all of them.
     */
    public static final String[] PERMISSION = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    private GetAssessmentQuestionHandleListResultBean getAssessmentQuestionHandleListResultBean;
    private String pictureIds;
    public Intent intent;
    /**
     * Request code for the record-audio prompt in luyin, matched again in
     * onRequestPermissionsResult.
     */
    private static final int RESULT_CODE_STARTAUDIO = 20006;
    private BaseInfoBean bif;
    /**
     * Reused across submits; postData empties it before building the id list, so ids from an
     * earlier attempt are not appended twice.
     */
    private StringBuilder sbIds = new StringBuilder();
    /**
     * Server ids of the uploaded photos for slots 1 to 3. A value of 0 means the slot is empty,
     * either never uploaded or deleted, and postData leaves it out.
     */
    private int pic_id_one = 0;
    private int pic_id_two = 0;
    private int pic_id_three = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_review, container, false);
        ButterKnife.bind(this, view);
        tv_content_desc.setText("复查描述");
        et_content.setHint("请填写复查描述（不超过50字）");
        // Sets up the iFlytek speech SDK for this activity before the dictation button can call
        // DictationUtils.initSpeech.
        SpeechUtility.createUtility(getActivity(), "appid=YOUR_APP_ID");
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast means this fragment only works inside MonthCheckedDcDetailActivity; every later
        // method reaches status, ilb and the loading helpers through this field.
        monthCheckedDcDetailActivity = (MonthCheckedDcDetailActivity) getActivity();
        // The logged-in user's info is read from stored preferences and compared with the issue's
        // creator id below.
        bif = (BaseInfoBean) PreUtils.getObject(monthCheckedDcDetailActivity, "BaseInfoBean");
        //登录的用户是创建人且状态为3时 才显示复查输入框
        if (monthCheckedDcDetailActivity.status == 3 && bif.getUserId() == monthCheckedDcDetailActivity.ilb.getCreatorId()) {
            ll_edit.setVisibility(View.VISIBLE);
            ll_show.setVisibility(View.GONE);
            btn_commit.setVisibility(View.VISIBLE);
            LogUtils.e("ll_show.GONE");
        } else {
            // All other users get the read-only view, and the submit button is hidden, so postData
            // is only reachable from the edit view.
            btn_commit.setVisibility(View.GONE);
            ll_edit.setVisibility(View.GONE);
            ll_show.setVisibility(View.VISIBLE);
            GetAssessmentQuestionHandleListData(String.valueOf(monthCheckedDcDetailActivity.ilb.getId()));
        }
    }

    /**
     * 网络请求 数据填充listview
     */
    public void GetAssessmentQuestionHandleListData(final String issueId) {
        // Each showLoading is paired with closeLoading in both the response and failure callbacks,
        // so the spinner is dismissed on either path.
        monthCheckedDcDetailActivity.showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("issueId", issueId));
        // postData sends the same type value "2" when it saves a record.
        params.add(new Param("type", "2"));
        OkHttpManager.getInstance().post(params, HttpUrls.GetAssessmentQuestionHandleList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                monthCheckedDcDetailActivity.closeLoading();
                // A body that fails the JSON check only closes the spinner; no message is shown
                // and the list stays as it was.
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.e("ReviewDcMonthFragment: GetAssessmentQuestionHandleList.result = " + result);
                    if (result.getIntValue("Code") == 200) {
                        getAssessmentQuestionHandleListResultBean = result.toJavaObject(GetAssessmentQuestionHandleListResultBean.class);

                        // The adapter is only set when the data list is non-null and non-empty, so
                        // an empty result leaves the ListView without an adapter rather than
                        // clearing an earlier one.
                        if (getAssessmentQuestionHandleListResultBean.getData() != null && getAssessmentQuestionHandleListResultBean.getData().size() > 0) {
                            lv.setAdapter(new HandleAndCheckMonthAdapter2(getAssessmentQuestionHandleListResultBean.getData(), monthCheckedDcDetailActivity));
                        }
                    } else {
                        // Any code other than 200 shows the server's own Message text.
                        monthCheckedDcDetailActivity.showMessage(result.getString("Message"));

                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                monthCheckedDcDetailActivity.closeLoading();
                LogUtils.e("errorMsg: " + errorMsg);
                T.show(monthCheckedDcDetailActivity, errorMsg, Toast.LENGTH_SHORT);
            }
        });
    }

    @OnClick({R.id.photo_one})
    public void photo_one() {
        // The slot number is stored before the permission check because doOpenPicker reads it
        // after a grant to pick the target ImageView.
        imagePosition = 1;
        applyPermission(iv_photo_one);


    }

    @OnClick({R.id.photo_two})
    public void photo_two() {
        imagePosition = 2;
        applyPermission(iv_photo_two);


    }

    @OnClick({R.id.photo_three})
    public void photo_three() {
        imagePosition = 3;
        applyPermission(iv_photo_three);


    }

    @OnClick({R.id.photo_one_del})
    public void photo_one_del() {
        // Setting the id back to 0 drops this slot from the next pictureIds string; only the local
        // image and delete button are reset, and no server call is made.
        pic_id_one = 0;
        iv_photo_one.setImageBitmap(null);
        iv_photo_one.setBackgroundResource(R.mipmap.icon_photo);
        iv_photo_one_del.setVisibility(View.GONE);
        LogUtils.e("pic_id_one == " + pic_id_one);


    }

    @OnClick({R.id.photo_two_del})
    public void photo_two_del() {
        // Same reset as slot one, for slot two.
        pic_id_two = 0;
        iv_photo_two.setImageBitmap(null);
        iv_photo_two.setBackgroundResource(R.mipmap.icon_photo);
        iv_photo_two_del.setVisibility(View.GONE);
        LogUtils.e("pic_id_two == " + pic_id_two);

    }

    @OnClick({R.id.photo_three_del})
    public void photo_three_del() {
        // Same reset as slot one, for slot three.
        pic_id_three = 0;
        iv_photo_three.setImageBitmap(null);
        iv_photo_three.setBackgroundResource(R.mipmap.icon_photo);
        iv_photo_three_del.setVisibility(View.GONE);
        LogUtils.e("pic_id_three == " + pic_id_three);
    }

    @OnClick({R.id.ll_luyin})
    public void luyin() {
        // With the permission already granted, dictation writes into et_content. Otherwise the
        // system prompt is shown, and the result handler only toasts on refusal, so the user has
        // to tap again after granting.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            DictationUtils.initSpeech(getActivity(), et_content);
        } else {
            String[] mPermissionList = new String[]{Manifest.permission.RECORD_AUDIO};
            requestPermissions(mPermissionList, RESULT_CODE_STARTAUDIO);
        }
    }

    /**
     * All four permissions must be granted before the picker opens. Otherwise PermissionGen asks
     * for all of them under request code 106, and doOpenPicker opens the picker once granted.
     */
    private void applyPermission(ImageView view) {

        // The picker opens only when all four are granted, including fine location; a single
        // missing one sends the whole set to PermissionGen.
        if (ContextCompat.checkSelfPermission(monthCheckedDcDetailActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(monthCheckedDcDetailActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(monthCheckedDcDetailActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(monthCheckedDcDetailActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            selectPhoto(view);
        } else {
            // Code 106 must match the PermissionSuccess and PermissionFail annotations below,
            // which PermissionGen uses to route the result.
            PermissionGen.needPermission(this, 106, PERMISSION);
        }
    }

    @PermissionSuccess(requestCode = 106)
    public void doOpenPicker() {
        // An imagePosition of 0 or any value other than 1 to 3 matches no case, so no picker
        // opens.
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

    private void selectPhoto(final ImageView view) {
        Widget myWidget = Widget.newLightBuilder(monthCheckedDcDetailActivity)
                .title("选择图片")
                .build();
        // multipleChoice with selectCount(1) returns at most one file; the request code 686 is
        // echoed back and checked in onAction.
        Album.image(this)
                .multipleChoice()
                .widget(myWidget)
                .requestCode(686)
                .selectCount(1)
                .columnCount(3)
                .camera(true)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // Any other request code shows a failure toast, and an empty result does
                        // nothing, so the slot keeps its previous image and id.
                        if (requestCode == 686) {
                            if (result != null && result.size() > 0) {
                                File file2 = new File(result.get(0).getPath());
                                // The local file is shown before the upload finishes. If the
                                // upload then fails, the picture stays visible but the slot id
                                // keeps its old value.
                                Glide.with(monthCheckedDcDetailActivity)
                                        .load(file2)
                                        .placeholder(R.mipmap.icon_photo)
                                        .error(R.mipmap.icon_photo)
                                        .into(view);
                                //调用接口获取文件返回数据
                                postFileToServer(file2);
                            }
                        } else {
                            T.show(monthCheckedDcDetailActivity, "图片选择失败", Toast.LENGTH_SHORT);
                            return;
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
     * 返回授权 回调接口
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every result is passed to PermissionGen first so it can call doOpenPicker or
        // doFailSomething for code 106; only the audio code is handled here.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        switch (requestCode) {
            case RESULT_CODE_STARTAUDIO:
                // An empty grantResults array counts as a refusal because of the length check.
                boolean isSuccess = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (!isSuccess) {
                    // 没有开启，给予用户文字提示
                    T.show(getActivity(), "请开启应用录音权限", Toast.LENGTH_SHORT);
                }
                break;
        }

    }


    @OnClick({R.id.btn_commit})
    public void commit() {
        // Trimming rejects a description made only of spaces, but the untrimmed text is what
        // postData sends as detail.
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            monthCheckedDcDetailActivity.showMessage("请填写复查描述");
        } else {
            postData();
        }
    }


    public void postData() {
        monthCheckedDcDetailActivity.showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("issueId", String.valueOf(monthCheckedDcDetailActivity.ilb.getId())));
        params.add(new Param("type", "2"));
        params.add(new Param("detail", et_content.getText().toString()));

        // 重新提交时不拼接上一次的图片ID
        sbIds.setLength(0);
        // The seven branches cover every non-empty mix of slots and always join the nonzero ids in
        // slot order 1, 2, 3. For example, one=0, two=15, three=22 gives "15,22", and one=7,
        // two=0, three=22 gives "7,22". When all three are 0, no branch matches and the builder
        // stays empty.
        if (pic_id_one != 0 && pic_id_two == 0 && pic_id_three == 0) {
            sbIds.append(pic_id_one);
        } else if (pic_id_one == 0 && pic_id_two != 0 && pic_id_three == 0) {
            sbIds.append(pic_id_two);
        } else if (pic_id_one == 0 && pic_id_two == 0 && pic_id_three != 0) {
            sbIds.append(pic_id_three);
        } else if (pic_id_three == 0 && pic_id_two != 0 && pic_id_one != 0) {
            sbIds.append(pic_id_one).append(",").append(pic_id_two);
        } else if (pic_id_two == 0 && pic_id_one != 0 && pic_id_three != 0) {
            sbIds.append(pic_id_one).append(",").append(pic_id_three);
        } else if (pic_id_one == 0 && pic_id_two != 0 && pic_id_three != 0) {
            sbIds.append(pic_id_two).append(",").append(pic_id_three);
        } else if (pic_id_one != 0 && pic_id_two != 0 && pic_id_three != 0) {
            sbIds.append(pic_id_one).append(",").append(pic_id_two).append(",").append(pic_id_three);
        }
        pictureIds = sbIds.toString();
        if (!TextUtils.isEmpty(pictureIds)) {
            params.add(new Param("pictureIds", pictureIds));
            LogUtils.e("pictureIdArray.getId == " + pictureIds);
        } else {
            // With no uploaded photos, the literal "0,0,0" is sent in place of an id list.
            params.add(new Param("pictureIds", "0,0,0"));
        }

        OkHttpManager.getInstance().post(params, HttpUrls.SaveAssessmentQuestionHandle, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                monthCheckedDcDetailActivity.closeLoading();
                LogUtils.d("result = " + result);
                if (JsonUtil.isGoodJson(result.toString())) {
                    if (result.getIntValue("Code") == 200) {
                        // The result code 2 is set before finish so the calling screen receives
                        // it.
                        monthCheckedDcDetailActivity.setResult(2);
                        monthCheckedDcDetailActivity.finish();
                        monthCheckedDcDetailActivity.showMessage(getString(R.string.success));
                    } else {
                        // Every non-200 code shows this fixed text about the creator mismatch,
                        // whatever the server's Message says.
                        monthCheckedDcDetailActivity.showMessage("该用户无法提交复查，必须是登录用户与创建人一致才能提交！");
                        // Only the joined string is cleared; the slot ids are kept, so the next
                        // submit rebuilds the same list from them.
                        if (!TextUtils.isEmpty(pictureIds)) {
                            pictureIds = "";
                        }
                    }
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                monthCheckedDcDetailActivity.closeLoading();
                T.show(monthCheckedDcDetailActivity, getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });
    }

    @PermissionFail(requestCode = 106)
    public void doFailSomething() {
        // Shown when PermissionGen reports that any of the four permissions requested under code
        // 106 was denied.
        T.show(monthCheckedDcDetailActivity, "相机权限打开失败！", Toast.LENGTH_SHORT);
    }

    /**
     * 上传图片到服务器
     *
     * @param mFile
     */
    public void postFileToServer(final File mFile) {
        // The slot is copied before the request is sent, so the response writes to the slot that
        // was tapped for this file.
        final int slot = imagePosition;
        monthCheckedDcDetailActivity.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("token", LocalUser.getInstance().getToken());
        // The upload uses its own OkHttpClient, not OkHttpManager. The multipart form carries the
        // file under the part name "data" plus the token field.
        OkHttpClient okHttpClient = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), mFile);
        builder.addFormDataPart("data", mFile.getName(), fileBody);
        for (Map.Entry<String, String> map : params.entrySet()) {
            builder.addFormDataPart(map.getKey(), map.getValue());
        }
        okHttpClient.newCall(new Request.Builder().post(builder.build())
                .url(HttpUrls.PostFile).build())
                .enqueue(new Callback() {
                    private UploadFileResponse uploadFileResponse;

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // closeLoading is called straight from OkHttp's callback thread here and
                        // in onResponse, while the toast goes through runOnUiThread.
                        monthCheckedDcDetailActivity.closeLoading();
                        monthCheckedDcDetailActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                T.show(monthCheckedDcDetailActivity, monthCheckedDcDetailActivity.getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body can be read only once, so it is kept as a string for both the
                        // log and the parse.
                        String result = response.body().string();
                        monthCheckedDcDetailActivity.closeLoading();
                        LogUtils.e("文件数据 json =====:  " + result);
                        if (JsonUtil.isGoodJson(result)) {//检测是否是标准的json
                            uploadFileResponse = JsonUtil.string2Object(result, UploadFileResponse.class);
                            if (uploadFileResponse != null) {
                                // Only code "1" stores the returned id. A null parse or any other
                                // code is silently ignored, so the slot keeps its old id even
                                // though Glide already shows the new picture.
                                if (TextUtils.equals(uploadFileResponse.getCode(), "1")) {

                                    monthCheckedDcDetailActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The slot is taken when the upload starts, so tapping
                                            // another slot before the response does not move the id.
                                            switch (slot) {
                                                // The slot's delete button appears only after its id
                                                // is stored, so deleting always resets a slot that
                                                // holds a server id.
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

                        } else {
                            // A non-JSON body gets a toast about a bad server response, and the
                            // slot id is not changed.
                            monthCheckedDcDetailActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    T.show(monthCheckedDcDetailActivity, "服务器错误，请求图片接口数据返回有问题！", Toast.LENGTH_SHORT);
                                }
                            });

                        }


                    }
                });

    }
}
