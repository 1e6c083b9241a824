/*
 * Lets the user record an extra cleaning of a garbage point. onCreate reads the task and point ids
 * from the intent, shows the point title and the current time, and wires the back, photo, time and
 * submit controls. Picking a photo in selectPhoto stores it in the shared file field, previews it
 * with Glide and uploads it at once through postFileToServer, which collects the returned ids in
 * sbIds. Submitting calls saveGarbageTruckItem, which serializes the form into one JSON "data"
 * parameter and posts it together with the file field. onActivityResult separately decodes an
 * image returned for request code 2 into the first image slot.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.GarbageTrunkItemPostBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.work.job.emergency.entity.UploadFileResponse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class GarbageCleanPointCreateActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_pointname)
    TextView tv_pointname;
    @BindView(R.id.et_cleanbucket)
    EditText et_cleanbucket;
    @BindView(R.id.et_cleanbag)
    EditText et_cleanbag;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.iv_image1)
    ImageView iv_image1;
    @BindView(R.id.iv_image2)
    ImageView iv_image2;
    @BindView(R.id.iv_image3)
    ImageView iv_image3;
    @BindView(R.id.bt_submit)
    Button bt_submit;

    String time = "";

    /**
     * Login token read once in onCreate from LocalUser; saveGarbageTruckItem sends this cached
     * value, while postFileToServer reads LocalUser again on each upload.
     */
    String token = "";

    /**
     * Last photo picked in selectPhoto; null until a photo is chosen, and replaced by each new
     * pick.
     */
    private File file;
    /**
     * Ids taken from the launching intent's extras; each is null when its extra is absent.
     */
    private String trashTaskId;
    private String pointTaskId;
    private String pointId;
    /**
     * Upload ids appended by postFileToServer, each followed by a comma, so two successful uploads
     * returning 5 and 9 leave "5,9," with a trailing comma.
     */
    private StringBuilder sbIds = new StringBuilder();
    /**
     * Fallback source read by onActivityResult when the returned intent carries no data Uri.
     */
    Uri photoUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garbagecleanpointcreate);
        // Binding must come after setContentView so the @BindView ids resolve against this layout;
        // every bound field is null before this call.
        ButterKnife.bind(this);

        token = LocalUser.getInstance().getToken();
        String pointName = getIntent().getStringExtra("title");
        tv_pointname.setText(pointName);
        trashTaskId = getIntent().getStringExtra("trashTaskId");
        pointTaskId = getIntent().getStringExtra("pointTaskId");
        pointId = getIntent().getStringExtra("pointId");

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only the first image slot opens the picker; the tapped ImageView is passed on so the
        // preview lands in that slot.
        iv_image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPhoto(iv_image1);
            }
        });
        // Defaults the clean time to now, in the same pattern the picker writes, so submitting
        // without opening the picker still sends a time.
        tv_time.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()));
        ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker dialog is built on every tap; its callback rewrites tv_time, whose
                // text is what saveGarbageTruckItem later submits as the clean time.
                TimePickerView pvTime = new TimePickerBuilder(GarbageCleanPointCreateActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // 这里回调过来的v,就是show()方法里面所添加的 View 参数，如果show的时候没有添加参数，v则为null
                        Log.i("pvTime", "onTimeSelect");
                        tv_time.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(date));
                        tv_time.setTextColor(getResources().getColor(R.color.black000));
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                        .isDialog(true)
                        .build();
                pvTime.show();
            }
        });
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveGarbageTruckItem();
            }
        });
    }

    /**
     * Bitmap转换为File类型
     *
     * @param bm 原Bitmap图片
     * @return File类型图片
     */
    private File convertBitmapToFile(Bitmap bm) {
        File file = null;
        try {
            // Every call writes to the same name in the cache directory, so each call overwrites
            // the image from the one before; if writing throws, the exception is printed and the
            // File is still returned.
            file = new File(getCacheDir(), "portrait.jpg");
            file.createNewFile();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 0 is ignored and the full image is
            // written.
            bm.compress(Bitmap.CompressFormat.PNG, 0, bos);
            byte[] bitmapData = bos.toByteArray();
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bitmapData);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Opens the Album picker for a single image, with the camera allowed, and on a result previews
     * and uploads it; the upload runs independently of the later submit.
     */
    private void selectPhoto(final ImageView imageView) {
        Widget widget = Widget.newLightBuilder(this)
                .title("选择图片")
                .build();

        Album.image(GarbageCleanPointCreateActivity.this)
                .multipleChoice()
                .widget(widget)
                .requestCode(686)
                .selectCount(1)
                .columnCount(3)
                .camera(true)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<AlbumFile> result) {
                        // A result with any code other than 686 shows the failure toast; a 686
                        // result with an empty list does nothing.
                        if (requestCode == 686) {
                            if (result != null && result.size() > 0) {
                                // Kept for the submit, which sends it with the record.
                                file = new File(result.get(0).getPath());
                                Glide.with(GarbageCleanPointCreateActivity.this)
                                        .load(file)
                                        .placeholder(R.mipmap.icon_photo)
                                        .error(R.mipmap.icon_photo)
                                        .into(imageView);

                                // Each pick uploads straight away, so picking twice uploads both
                                // photos while file keeps only the second.
                                postFileToServer(file);
                            }

                        } else {
                            T.show(GarbageCleanPointCreateActivity.this, "图片选择失败", Toast.LENGTH_SHORT);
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
     * Posts the file as multipart form part "data", with the token as a plain field, to
     * HttpUrls.PostFile; enqueue returns at once and the outcome arrives in the callback.
     */
    public void postFileToServer(File file) {

        Map<String, String> params = new HashMap<>();
        params.put("token", LocalUser.getInstance().getToken());
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("data", file.getName(), fileBody);


        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }

        Request request = new Request.Builder()
                .post(builder.build()).url(HttpUrls.PostFile)
                .build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only dismisses the loading state; no id is added to sbIds.
                closeLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                closeLoading();
                // A response body can be read only once, so it is kept in jsonValue for both
                // logging and parsing.
                String jsonValue = response.body().string();
                Logger.e("TAG", "=====:  " + jsonValue);

                // A body that parses to null ends the callback; only code "1" appends the id, so
                // replies with any other code add nothing.
                UploadFileResponse uploadFile = JSONObject.parseObject(jsonValue, UploadFileResponse.class);
                if (uploadFile == null)
                    return;
                if (TextUtils.equals(uploadFile.getCode(), "1")) {
                    sbIds.append(uploadFile.getDataId());
                    sbIds.append(",");
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK result with request code 2 is decoded; super runs last for every
        // result.
        Bitmap bit = null;
        if (resultCode == RESULT_OK) {


            if (requestCode == 2) {
                Uri uri = null;
                if (data != null) {
                    uri = data.getData();
                }
                // Prefers the Uri in the result intent and falls back to photoUri when there is
                // none.
                if (uri == null) {
                    if (photoUri != null) {
                        uri = photoUri;
                    }
                }

                InputStream in = null;
                try {
                    in = getContentResolver().openInputStream(uri);
                    bit = BitmapFactory.decodeStream(in);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // A failed decode leaves bit null and the image view unchanged.
                if (bit != null) {
                    System.currentTimeMillis();
                    iv_image1.setImageBitmap(bit);


                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows loading, then sends the form as one JSON string in the "data" parameter, plus the file
     * list, to HttpUrls.SaveGarbageTruckItem; loading is closed in both callbacks.
     */
    protected void saveGarbageTruckItem() {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", token));
        params.add(new Param("trashTaskId", trashTaskId));
        params.add(new Param("isExtra", "1"));
        params.add(new Param("pointTaskId", "0"));
        params.add(new Param("pointId", "23662"));
        params.add(new Param("cleanTime", tv_time.getText().toString()));
        params.add(new Param("pointBucketWeight", "1"));
        params.add(new Param("pointBagWeight", "0"));
        params.add(new Param("pointTonWeight", "0"));

        // The bean carries the form values: the intent ids, the picker time and the two typed
        // weights, each trimmed.
        GarbageTrunkItemPostBean garbageTrunkItemPostBean = new GarbageTrunkItemPostBean();
        garbageTrunkItemPostBean.setToken(token);
        garbageTrunkItemPostBean.setTrashTaskId(trashTaskId);
        garbageTrunkItemPostBean.setIsExtra(1);
        // A missing pointTaskId extra is sent as "0".
        if (pointTaskId != null)
            garbageTrunkItemPostBean.setPointTaskId(pointTaskId);
        else
            garbageTrunkItemPostBean.setPointTaskId("0");
        garbageTrunkItemPostBean.setPointId(pointId);
        garbageTrunkItemPostBean.setCleanTime(tv_time.getText().toString().trim());
        garbageTrunkItemPostBean.setPointBucketWeight(et_cleanbucket.getText().toString().trim());
        garbageTrunkItemPostBean.setPointBagWeight(et_cleanbag.getText().toString().trim());
        garbageTrunkItemPostBean.setPointTonWeight("0");
        String data = JSON.toJSONString(garbageTrunkItemPostBean);
        // Clearing drops every earlier parameter, so the request carries the token only inside the
        // JSON data, not as a separate field.
        params.clear();
        params.add(new Param("data", data));

        List<File> files = new ArrayList<>();
        // The list always holds one entry: the last picked photo, or null if none was picked.
        files.add(file);

        LogUtils.e("params ==" + params);
        LogUtils.e("files ==" + files.toString());
        OkHttpManager.getInstance().post(params, files, HttpUrls.SaveGarbageTruckItem, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                closeLoading();
                // Only a response that JsonUtil accepts shows a toast; status 1 means success, and
                // any other or missing status shows the failure text.
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    LogUtils.e("jsonObject ==" + jsonObject.toString());
                    if (jsonObject.containsKey("status") && jsonObject.getIntValue("status") == 1) {
                        Toast.makeText(GarbageCleanPointCreateActivity.this, "提交成功", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(GarbageCleanPointCreateActivity.this, "提交失败", Toast.LENGTH_LONG).show();
                    }

                }
            }

            @Override
            public void onFailure(String message) {
                // A failed request only closes the loading state.
                closeLoading();
            }
        });
    }
}
