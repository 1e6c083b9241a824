/*
 * Collects a disposal opinion for an emergency task: the user picks a handler through
 * PeopleSelectActivity, writes a remark, and may attach up to three photos. Each photo is uploaded
 * as soon as it is picked, and the slot remembers the server id that comes back. Tapping a slot
 * records it in imagePosition, checks permissions, opens the album picker, previews the file and
 * starts postFileToServer. The upload callback either fills pic_id_one to pic_id_three or clears
 * the slot through the same delete branch of onClick. submitOpinion joins the non-zero ids, adds
 * the task id from the launching intent and the chosen employee id, and sends them; on success it
 * returns RESULT_OK and closes.
 */
package zennono.com.cn.hk135.work.job.emergency;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.common.BaseResponse;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyMainEntity;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 应急 紧急事件处置
 */
public class EmergencyTaskDisposeActivity extends BaseActivity {
    /**
     * All three permissions must be granted before the picker opens; when any is missing, the
     * whole array is requested under code 106.
     */
    private static final String[] PERMISSION = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code for the person picker, matched in onActivityResult.
     */
    private static final int SELECT_PEOPLE_RESULT = 1004;

    @BindView(R.id.tv_add_dispose_people)
    TextView tv_add_dispose_people;
    @BindView(R.id.help_set_detail_et_content)
    EditText help_set_detail_et_content;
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

    /**
     * Task passed in under "emergency_entity"; submitOpinion reads its id, so the activity expects
     * this extra to be present.
     */
    private EmergencyMainEntity emergencyMainEntity;
    private IEmergencyMainInteraction mainInteraction;
    /**
     * Handler chosen in the person picker; it stays null until a successful pick, and
     * submitOpinion sends nothing while it is null.
     */
    PeopleSelectEntity entity = null;
    /**
     * Server ids for slots one to three, set only after an upload answers code "1"; 0 means the
     * slot has no uploaded photo and is left out of the submitted ids.
     */
    private int pic_id_one = 0;
    private int pic_id_two = 0;
    private int pic_id_three = 0;
    /**
     * The slot (1 to 3) tapped last. The upload reads it when it starts, so the id goes to the
     * slot that was tapped for that photo.
     */
    private int imagePosition = 0;

    /**
     * Buffer for the comma-joined photo ids, reused across submits; it is emptied at the start of
     * each submit so an earlier attempt leaves nothing behind.
     */
    private StringBuilder sbIds = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_task_dispose);
        ButterKnife.bind(this);
        emergencyMainEntity = (EmergencyMainEntity) getIntent().getSerializableExtra("emergency_entity");

        mainInteraction = new EmergencyMainInteractionImpl();
    }

    @OnClick({R.id.ll_add_dispose_people, R.id.iv_photo_one, R.id.iv_photo_two, R.id.iv_photo_three,
            R.id.bt_submit, R.id.photo_one_del, R.id.photo_two_del, R.id.photo_three_del})
    public void onClick(View v) {
        // Every bound view funnels here; onUploadFailed also calls the three delete cases directly
        // to undo a slot whose upload failed.
        switch (v.getId()) {
            case R.id.ll_add_dispose_people:
                startActivityForResult(new Intent(this, PeopleSelectActivity.class), SELECT_PEOPLE_RESULT);
                break;
            case R.id.iv_photo_one:
                // Set before the permission check because the upload copies it when it starts, and
                // that copy decides which slot gets the returned id.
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
            case R.id.bt_submit:
                submitOpinion();
                break;
            case R.id.photo_one_del:
                // Clearing the id drops the photo from the next submit; the image is emptied, the
                // placeholder background restored, and the delete button hidden until another
                // upload succeeds.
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
        }
    }

    /**
     * Opens the picker at once only when camera, read storage and write storage are all granted;
     * otherwise all three are requested under code 106, and the picker opens only on a later tap
     * once they are granted.
     */
    private void applyPermission(ImageView imageView) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            selectPhoto(imageView);
        } else {
            PermissionGen.needPermission(EmergencyTaskDisposeActivity.this, 106, PERMISSION);
        }
    }

    /**
     * 从本地选取照片
     */
    private void selectPhoto(final ImageView imageView) {
        Widget widget = Widget.newLightBuilder(this)
                .title("选择图片") // 配置Title。
                .build();
        // Single selection with camera capture enabled; request code 686 is checked in the result
        // action to recognise this picker's results.
        Album.image(this) // Image选择。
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
                                // Only the first picked file is used. The preview appears before
                                // the upload finishes, so a failed upload has to clear it again
                                // through onUploadFailed.
                                File flie = new File(result.get(0).getPath());
                                Glide.with(EmergencyTaskDisposeActivity.this)
                                        .load(flie).placeholder(R.mipmap.icon_photo)
                                        .error(R.mipmap.icon_photo).into(imageView);
                                postFileToServer(flie);
                            }
                        } else {
                            // A result under any other request code is reported as a failed pick.
                            T.show(EmergencyTaskDisposeActivity.this, "图片选择失败", 0);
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        // Hands the result to PermissionGen, which calls the method annotated for code 106 that
        // matches success or failure.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResult);
    }

    @PermissionSuccess(requestCode = 106)
    public void doOpenCamera() {
    }

    @PermissionFail(requestCode = 106)
    public void doFailOpenCamera() {
        showMessage("打开权限失败-请到设置中打开权限！");
    }

    /**
     * 提交处置意见
     */
    private void submitOpinion() {
        // The checks run in order: the handler must be chosen before the remark is checked, and
        // the first failure shows its message and sends nothing.
        String remark = help_set_detail_et_content.getText().toString().trim();
        if (entity == null) {
            showMessage("请选择应急人员");
            return;
        }
        if (TextUtils.isEmpty(remark)) {
            showMessage("请填写处理意见");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("id", emergencyMainEntity.getId());
        map.put("remark", remark);

        // 每次提交重新拼接图片id
        sbIds.setLength(0);
        // Appends the non-zero slot ids in slot order, joined by commas, with one branch per
        // combination; for example slot one 12, slot two empty and slot three 40 gives "12,40".
        // When all three slots are empty, nothing is appended.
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
        String pictureIds;
        pictureIds = sbIds.toString();
        LogUtils.e("pictureIds ==:  " + pictureIds);
        // An empty id list is sent as "0" instead of being left out, so the field is always
        // present in the request.
        if (!TextUtils.isEmpty(pictureIds)) {
            map.put("pictureIds", pictureIds);
            LogUtils.e("pictures.getId == " + pictureIds);
        } else {
            map.put("pictureIds", "0");
        }

        // The chosen person's employee id is sent as the next handler.
        map.put("nextHandlerIds", entity.getEmployeeId());
        // 日志中不输出token
        Map<String, Object> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtils.e("153. 提交应急任务处理结果 emergencyTaskApprove ："+ logMap);
        mainInteraction.emergencyTaskApprove(map, new IBaseInteraction.BaseListener<BaseResponse>() {
            @Override
            public void success(BaseResponse response) {
                showMessage("处理成功");
                // RESULT_OK tells the calling screen that the task was handled before this screen
                // closes.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void error(String result) {
                showMessage(result);
            }
        });
    }

    /**
     * Uploads the file as multipart part "data" plus a token field. The slot id is set only when
     * the reply parses and its code is "1". On failure or any other code, the slot is cleared and
     * a message is shown.
     */
    public void postFileToServer(final File mUploadFile) {
        // Copied when the upload starts, so a later tap on another slot, which changes
        // imagePosition, cannot redirect this upload's id.
        final int position = imagePosition;
        Map<String, String> parems = new HashMap<>();
        parems.put("token", LocalUser.getInstance().getToken());
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder multiBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), mUploadFile);
        // The file goes in form part "data" under its own name, followed by each extra field; only
        // the token is added here.
        multiBuilder.addFormDataPart("data", mUploadFile.getName(), requestBody);
        for (Map.Entry<String, String> item : parems.entrySet()) {
            multiBuilder.addFormDataPart(item.getKey(), item.getValue());
        }
        Request request = new Request.Builder().post(multiBuilder.build()).url(HttpUrls.PostFile).build();
        Call call = client.newCall(request);
        // OkHttp runs these callbacks off the UI thread, so every view or field change below is
        // posted with runOnUiThread.
        call.enqueue(new okhttp3.Callback() {
            private UploadFileResponse uploadFileResponse;

            @Override
            public void onFailure(Call call, IOException e) {
                closeLoading();
                onUploadFailed(position);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                closeLoading();
                if (response != null) {
                    // The body is read as text and parsed into UploadFileResponse; a reply that
                    // does not parse counts as a failure.
                    String result = response.body().string();
                    Logger.e("TAG", "=====:  " + result);
                    uploadFileResponse = JsonUtil.string2Object(result, UploadFileResponse.class);
                    if (uploadFileResponse == null) {
                        onUploadFailed(position);
                        return;
                    }
                    if (TextUtils.equals(uploadFileResponse.getCode(), "1")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The id from the reply goes into the slot captured at the start,
                                // and that slot's delete button is shown.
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
                    } else {
                        onUploadFailed(position);
                    }
                }
            }
        });
    }

    /**
     * Shows the failure message and reuses the delete branch of onClick for the slot; any position
     * other than 1 or 2 clears slot three.
     */
    private void onUploadFailed(final int position) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showMessage("图片上传失败");
                onClick(position == 1 ? iv_photo_one_del : position == 2 ? iv_photo_two_del : iv_photo_three_del);
            }
        });
    }

    /**
     * Writes the bitmap as PNG bytes into "portrait.jpg" in the cache directory, replacing its
     * earlier contents, and returns that file. The quality value 0 is ignored for PNG. On an
     * exception the stack trace is printed and the file reference is still returned.
     */
    private File convertBitmapToFile(Bitmap bitmap) {
        File file = null;
        try {
            file = new File(getCacheDir(), "portrait.jpg");
            file.createNewFile();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
            byte[] bitmapdata = bos.toByteArray();

            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the person picker replaces the chosen handler and its
        // displayed name; a cancel keeps the earlier choice.
        if (requestCode == SELECT_PEOPLE_RESULT && resultCode == RESULT_OK) {
            entity = (PeopleSelectEntity) data.getSerializableExtra("people_entity");
            tv_add_dispose_people.setText(entity.getStaffName());
        }
    }
}
