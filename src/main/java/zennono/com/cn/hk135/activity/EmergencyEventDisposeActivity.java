/*
 * Lets the user record how an emergency event was handled by writing a description, attaching up
 * to three photos and choosing the next handler, then submits it. A tap on a photo slot stores the
 * slot number in imagePosition, checks camera and storage permissions, and opens a single-image
 * album picker. The chosen image is previewed and uploaded at once, and the returned id is written
 * to pic_id_one, pic_id_two or pic_id_three on the UI thread. The delete buttons set a slot's id
 * back to 0. submit checks that a person is chosen and a description is written, joins the
 * non-zero ids with commas, and sends everything through the interaction object, closing with
 * RESULT_OK on success.
 */
package zennono.com.cn.hk135.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.common.BaseResponse;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.utils.MyUtils;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.work.job.emergency.entity.UploadFileResponse;
import zennono.com.cn.hk135.work.job.emergency.model.IEmergencyMainInteraction;
import zennono.com.cn.hk135.work.job.emergency.model.Impl.EmergencyMainInteractionImpl;
import zennono.com.cn.hk135.work.manage.people.PeopleSelectActivity;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleSelectEntity;

import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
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

public class EmergencyEventDisposeActivity extends BaseActivity {


    /**
     * Request code passed to startActivityForResult when opening the people picker and checked in
     * onActivityResult to recognise its reply.
     */
    private static final int SELECT_PEOPLE_RESULT = 1004;
    /**
     * The three permissions are checked one by one in applyPermission and requested together under
     * code 106 when any of them is missing.
     */
    private static final String[] PERMISSION = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.et_emergency_event)
    EditText et_emergency_event;
    @BindView(R.id.iv_photo_one)
    ImageView iv_photo_one;
    @BindView(R.id.iv_photo_two)
    ImageView iv_photo_two;
    @BindView(R.id.iv_photo_three)
    ImageView iv_photo_three;
    @BindView(R.id.photo_one_del)
    ImageView iv_photo_one_del;
    @BindView(R.id.photo_two_del)
    ImageView iv_photo_two_del;
    @BindView(R.id.photo_three_del)
    ImageView iv_photo_three_del;
    @BindView(R.id.tv_add_dispose_people)
    TextView tv_add_dispose_people;
    @BindView(R.id.emergency_event_submit)
    Button emergency_event_submit;
    /**
     * Server id of the uploaded picture in each slot, where 0 means the slot is empty; submit
     * leaves out zero slots when it joins the ids.
     */
    private int pic_id_one = 0;
    private int pic_id_two = 0;
    private int pic_id_three = 0;
    /**
     * Slot (1 to 3) last tapped; each upload captures it when it starts to decide which slot gets
     * the returned id.
     */
    private int imagePosition = 0;
    /**
     * Reused buffer for the comma-joined picture ids, cleared at the start of each submit.
     */
    private StringBuilder sbIds = new StringBuilder();
    private IEmergencyMainInteraction mainInteraction;
    /**
     * Person chosen in the picker; stays null until a RESULT_OK reply arrives, and submit refuses
     * to send while it is null.
     */
    PeopleSelectEntity entity = null;
    /**
     * Taken from the launching intent under "unHandler_node_lists_length" with a default of 0; it
     * is used only to pick the submit button label.
     */
    private int listSize;
    /**
     * Record id from the launching intent, default 0, sent as the "id" parameter.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_event_dispose);
        // Views must be bound before initView, which sets text on emergency_event_submit.
        ButterKnife.bind(this);
        mainInteraction = new EmergencyMainInteractionImpl();
        listSize = getIntent().getIntExtra("unHandler_node_lists_length", 0);
        id = getIntent().getIntExtra("id", 0);
        MyUtils.setEditTextInputSpace(et_emergency_event, 50);
        initView();
    }

    private void initView() {
        // A count of 1 and a count above 1 each get their own label; 0 or less keeps the label
        // from the layout.
        if (listSize == 1) {
            emergency_event_submit.setText("结束流程");
        } else if (listSize > 1) {
            emergency_event_submit.setText("提交到下一步");
        }
    }

    @OnClick({R.id.emergency_event_submit,
            R.id.ll_add_dispose_people,
            R.id.photo_one_del,
            R.id.photo_two_del,
            R.id.photo_three_del,
            R.id.iv_photo_one,
            R.id.iv_photo_two,
            R.id.iv_photo_three})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_photo_one:
                // The slot is set before the permission check so postFileToServer can capture it
                // when the upload starts.
                imagePosition = 1;
                applyPermission(iv_photo_one);
                break;
            case R.id.iv_photo_two:
                imagePosition = 2;
                applyPermission(iv_photo_two);
                break;
            case R.id.iv_photo_three:
                imagePosition = 3;
                applyPermission(iv_photo_three);
                break;
            case R.id.photo_one_del:
                // Zeroing the id is what drops the picture from the next submit; the view calls
                // only restore the empty placeholder look and hide the delete button.
                pic_id_one = 0;
                iv_photo_one.setImageBitmap(null);
                iv_photo_one.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_one_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_one == " + iv_photo_one);
                break;
            case R.id.photo_two_del:
                pic_id_two = 0;
                iv_photo_two.setImageBitmap(null);
                iv_photo_two.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_two_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_two == " + iv_photo_two);
                break;
            case R.id.photo_three_del:
                pic_id_three = 0;
                iv_photo_three.setImageBitmap(null);
                iv_photo_three.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_three_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_three == " + iv_photo_three);
                break;
            case R.id.ll_add_dispose_people:
                // The picker's reply returns through onActivityResult under SELECT_PEOPLE_RESULT.
                startActivityForResult(new Intent(EmergencyEventDisposeActivity.this, PeopleSelectActivity.class), SELECT_PEOPLE_RESULT);
                break;
            case R.id.emergency_event_submit:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply replaces entity, so cancelling the picker keeps any earlier
        // choice and its name in tv_add_dispose_people.
        if (requestCode == SELECT_PEOPLE_RESULT && resultCode == Activity.RESULT_OK) {
            entity = (PeopleSelectEntity) data.getSerializableExtra("people_entity");
            tv_add_dispose_people.setText(entity.getStaffName());
        }
    }

    private void submit() {
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("token", LocalUser.getInstance().getToken());
        // The token is already in the map, but nothing is sent when the person or the description
        // is missing; each check shows a message and returns.
        if (entity == null) {
            showMessage("请选择应急人员");
            return;
        }
        // Trimmed, so a description of only spaces counts as empty.
        String etEmergencyEventMsg = et_emergency_event.getText().toString().trim();
        if (TextUtils.isEmpty(etEmergencyEventMsg)) {
            showMessage("请填写描述内容");
            return;
        }
        paramMap.put("id", id);
        paramMap.put("remark", etEmergencyEventMsg);

        // Start from an empty id list so a repeated submit does not append the ids twice
        sbIds.setLength(0);
        // The branches cover the seven non-empty combinations of the three slots and keep slot
        // order; for example pic_id_one 12, pic_id_two 0 and pic_id_three 40 give "12,40". When
        // all three are 0, nothing is appended.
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


        String pictureIds = sbIds.toString();
        LogUtils.e("pictureIds ==:  " + pictureIds);
        // With no pictures the server receives "0" rather than an empty value.
        if (!TextUtils.isEmpty(pictureIds)) {
            paramMap.put("pictureIds", pictureIds);
            LogUtils.e("pictures.getId == " + pictureIds);
        } else {
            paramMap.put("pictureIds", "0");
        }

        // entity cannot be null here because of the check above.
        paramMap.put("nextHandlerIds", entity.getEmployeeId());

        // Log the parameters without the session token
        Map<String, Object> logMap = new HashMap<String, Object>(paramMap);
        logMap.remove("token");
        LogUtils.e("145. 提交应急事件处理结果 EmergencyEventApprove ：" + logMap);
        // On success the activity reports RESULT_OK to its caller and closes; on error it shows
        // the message and stays open, so the user can submit again.
        mainInteraction.EmergencyEventApprove(paramMap, new IBaseInteraction.BaseListener<BaseResponse>() {
            @Override
            public void success(BaseResponse data) {
                showMessage("处理成功");
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void error(String msg) {
                showMessage(msg);
            }
        });
    }

    /**
     * The picker opens only when all three permissions are already granted; otherwise
     * PermissionGen requests them under code 106 and this tap goes no further.
     */
    private void applyPermission(final ImageView imageView) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            selectPhoto(imageView);
        } else {
            PermissionGen.needPermission(this, 106, PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handing the result to PermissionGen lets it call the @PermissionSuccess or
        // @PermissionFail method for code 106.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Empty, so granting the permissions does not open the picker; the user has to tap the slot
     * again.
     */
    @PermissionSuccess(requestCode = 106)
    public void doLocation() {
    }

    /**
     * Called when the permission request for code 106 is refused.
     */
    @PermissionFail(requestCode = 106)
    public void doFailLocation() {
        showMessage("获取权限失败");
    }

    private void selectPhoto(final ImageView imageView) {
        Widget widget = Widget.newLightBuilder(this)
                .title("选择图片")
                .build();
        // Multiple-choice mode capped at one image, with the camera allowed; the result comes back
        // under request code 686.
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
                        if (requestCode == 686) {
                            // An empty result returns without a preview or an upload; only the
                            // first file is used.
                            if (result == null || result.size() <= 0) {
                                return;
                            }
                            File imgFile = new File(result.get(0).getPath());

                            // The preview shows at once, while the delete button appears only
                            // after the server confirms the upload.
                            Glide.with(EmergencyEventDisposeActivity.this)
                                    .load(imgFile)
                                    .placeholder(R.mipmap.icon_photo)
                                    .error(R.mipmap.icon_photo)
                                    .into(imageView);
                            // The upload starts right after selection, so imagePosition still
                            // holds the slot that was tapped.
                            postFileToServer(imgFile);
                        } else {
                            T.show(EmergencyEventDisposeActivity.this, "图片选择失败", Toast.LENGTH_SHORT);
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
     * Posts the file as a multipart form, with the image under "data" and the session token as a
     * text field, to HttpUrls.PostFile without blocking. OkHttp runs the callbacks on a background
     * thread, so every UI change goes through runOnUiThread.
     */
    public void postFileToServer(File file) {

        // Local copy, so a tap on another slot during the upload, which changes imagePosition,
        // cannot send this id to the wrong slot.
        final int position = imagePosition;
        Map<String, String> paramMaps = new HashMap<>();
        paramMaps.put("token", LocalUser.getInstance().getToken());
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        RequestBody fileBody;
        fileBody = RequestBody.create(MediaType.parse("image/*"), file);

        builder.addFormDataPart("data", file.getName(), fileBody);
        for (Map.Entry<String, String> m : paramMaps.entrySet()) {
            builder.addFormDataPart(m.getKey(), m.getValue());
        }
        Request request = new Request.Builder()
                .post(builder.build())
                .url(HttpUrls.PostFile)
                .build();

        // enqueue returns at once; the callbacks below run later on an OkHttp thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network-level failure, such as no connection or a timeout.
                showUploadFailed();
            }

            private UploadFileResponse response1;

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    String json = response.body().string();
                    Logger.e("TAG", "=====:  " + json);
                    response1 = JsonUtil.string2Object(json, UploadFileResponse.class);
                    // Only a code of "1" counts as success; JSON that cannot be parsed into a
                    // response, or any other code, shows the failure message and leaves the slot
                    // id unchanged.
                    if (response1 == null || !TextUtils.equals(response1.getCode(), "1")) {
                        showUploadFailed();
                        return;
                    }
                    if (TextUtils.equals(response1.getCode(), "1")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The slot is the one captured when the upload started. The
                                // delete button shows only after a successful upload.
                                switch (position) {
                                    case 1:
                                        pic_id_one = response1.getDataId();
                                        iv_photo_one_del.setVisibility(View.VISIBLE);
                                        LogUtils.e("pic_id_one == " + pic_id_one);
                                        break;
                                    case 2:
                                        pic_id_two = response1.getDataId();
                                        iv_photo_two_del.setVisibility(View.VISIBLE);
                                        LogUtils.e("pic_id_two == " + pic_id_two);
                                        break;
                                    case 3:
                                        pic_id_three = response1.getDataId();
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
     * Both upload failure paths run on an OkHttp thread, so the toast is posted to the main
     * thread.
     */
    private void showUploadFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                T.show(EmergencyEventDisposeActivity.this, "图片上传失败", Toast.LENGTH_SHORT);
            }
        });
    }
}
