package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.AddNotificationBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;

/**
 * Creates a notification: title, text, receivers (everyone or picked people) and pictures,
 * posted as one multipart form to CreateNotice.
 */
public class AddNotificationActivity extends BaseActivity {
    private static final int PICK_RECEIVER = 1;
    private EditText et_title;
    private EditText et_content;
    private CheckBox cb_all;
    private TextView tv_receiver;
    private TextView tv_pictures;
    private List<Integer> receiverId = new ArrayList<>();
    private List<String> receiverNames = new ArrayList<>();
    private List<File> pictures = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_notification);
        et_title = (EditText) findViewById(R.id.et_title);
        et_content = (EditText) findViewById(R.id.et_content);
        cb_all = (CheckBox) findViewById(R.id.cb_all);
        tv_receiver = (TextView) findViewById(R.id.tv_receiver);
        tv_pictures = (TextView) findViewById(R.id.tv_pictures);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_back:
                        finish();
                        break;
                    case R.id.tv_receiver:
                        startActivityForResult(new Intent(AddNotificationActivity.this, ReceiverAllSelectActivity.class), PICK_RECEIVER);
                        break;
                    case R.id.iv_add_photo:
                        selectPhoto();
                        break;
                    case R.id.bt_submit:
                        submit();
                        break;
                    default:
                        break;
                }
            }
        };
        for (int id : new int[]{R.id.iv_back, R.id.tv_receiver, R.id.iv_add_photo, R.id.bt_submit}) {
            findViewById(id).setOnClickListener(listener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ReceiverAllSelectActivity answers 123 with the picked user's id and name.
        if (requestCode == PICK_RECEIVER && resultCode == 123 && data != null) {
            int userId = data.getIntExtra("userId", 0);
            if (!receiverId.contains(userId)) {
                receiverId.add(userId);
                receiverNames.add(data.getStringExtra("name"));
            }
            tv_receiver.setText(TextUtils.join("、", receiverNames));
        }
    }

    private void selectPhoto() {
        Album.image(this)
                .multipleChoice()
                .selectCount(3)
                .camera(true)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<AlbumFile> result) {
                        pictures.clear();
                        for (AlbumFile file : result) {
                            pictures.add(new File(file.getPath()));
                        }
                        tv_pictures.setText("已选" + pictures.size() + "张图片");
                    }
                })
                .start();
    }

    private void submit() {
        String title = et_title.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast(this, "请输入通知标题");
            return;
        }
        if (!cb_all.isChecked() && receiverId.isEmpty()) {
            showToast(this, "请选择接收人");
            return;
        }
        AddNotificationBean bean = new AddNotificationBean(receiverId, new ArrayList<Integer>(), title, "1",
                LocalUser.getInstance().getToken(), et_content.getText().toString().trim(), cb_all.isChecked() ? "1" : "0");
        bean.setPictures(pictures);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", bean.getToken())
                .addFormDataPart("noticeName", bean.getNoticeName())
                .addFormDataPart("noticeType", bean.getNoticeType())
                .addFormDataPart("noticeDetail", bean.getNoticeDetail())
                .addFormDataPart("allReciver", bean.getAllReciver())
                .addFormDataPart("receiverId", JSON.toJSONString(bean.getReceiverId()))
                .addFormDataPart("receiveGroupId", JSON.toJSONString(bean.getReceiveGroupId()));
        for (File file : pictures) {
            builder.addFormDataPart("pictures", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        showLoading();
        Request request = new Request.Builder().url(HttpUrls.CreateNotice).post(builder.build()).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                done(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject result = null;
                try {
                    result = JSON.parseObject(response.body().string());
                } catch (JSONException e) {
                    result = null;
                }
                done(result);
            }
        });
    }

    /** Runs on the main thread with the reply, or null when the post failed. */
    private void done(final JSONObject result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeLoading();
                if (result != null && result.getIntValue("status") == 1) {
                    showToast(AddNotificationActivity.this, "发布成功");
                    finish();
                } else {
                    showToast(AddNotificationActivity.this, result == null ? getString(R.string.wangluobujia) : result.getString("message"));
                }
            }
        });
    }
}
