package zennono.com.cn.hk135.work.job.HK135Module;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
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
import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.work.job.HK135Module.adapter.ImprovementPictureAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityImprovementBean;

/**
 * Rectifies one problem (extras patrolType, improvementBean): a description and photos after the
 * work, sent with SaveHandle; the problem then waits for its audit.
 */
public class AmendImprovementActivity extends BaseActivity implements View.OnClickListener {
    private QualityImprovementBean.DataBean.ListBeanX bean;
    private int patrolType;
    private EditText et_describe;
    private ImprovementPictureAdapter pictureAdapter;
    private final List<QualityImprovementBean.DataBean.ListBeanX.ListBean> pictureList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_amend_improvement);
        ((TextView) findViewById(R.id.tv_title)).setText("质量整改");
        patrolType = getIntent().getIntExtra("patrolType", 0);
        bean = (QualityImprovementBean.DataBean.ListBeanX) getIntent().getSerializableExtra("improvementBean");
        ((TextView) findViewById(R.id.tv_sample)).setText(bean.getSampleName());
        ((TextView) findViewById(R.id.tv_address)).setText(bean.getSampleAddress());
        ((TextView) findViewById(R.id.tv_content)).setText(bean.getContent());
        ((TextView) findViewById(R.id.tv_suggest)).setText(bean.getSuggest());
        et_describe = (EditText) findViewById(R.id.et_describe);
        pictureAdapter = new ImprovementPictureAdapter(this);
        pictureAdapter.setData(pictureList);
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv_image);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(pictureAdapter);
        for (int id : new int[]{R.id.fl_back, R.id.iv_add_image, R.id.btn_submit}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.iv_add_image:
                Album.image(this).multipleChoice().selectCount(9).camera(true)
                        .onResult(new Action<ArrayList<AlbumFile>>() {
                            @Override
                            public void onAction(int requestCode, ArrayList<AlbumFile> result) {
                                for (AlbumFile f : result) {
                                    upload(new File(f.getPath()));
                                }
                            }
                        }).start();
                break;
            case R.id.btn_submit:
                saveHandle();
                break;
        }
    }

    private void upload(final File file) {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("data", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .addFormDataPart("token", LocalUser.getInstance().getToken()).build();
        new OkHttpClient().newCall(new Request.Builder().url(HttpUrls.PostFile).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(AmendImprovementActivity.this, "上传图片失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final JSONObject json = JSONObject.parseObject(response.body().string());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (json.getIntValue("status") != 1) {
                            showToast(AmendImprovementActivity.this, "上传图片失败");
                            return;
                        }
                        QualityImprovementBean.DataBean.ListBeanX.ListBean p = new QualityImprovementBean.DataBean.ListBeanX.ListBean();
                        p.setId(json.getString("dataId"));
                        p.setUrl(file.getPath());
                        pictureList.add(p);
                        pictureAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private void saveHandle() {
        List<String> pictures = new ArrayList<>();
        for (QualityImprovementBean.DataBean.ListBeanX.ListBean p : pictureList) {
            pictures.add(p.getId());
        }
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("itemId", bean.getItemId());
        map.put("patrolType", patrolType);
        map.put("describe", et_describe.getText().toString());
        map.put("pictures", pictures);
        OkHttpManager.getInstance().postJson(HttpUrls.SaveHandle, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                closeLoading();
                showToast(AmendImprovementActivity.this, jsonObject.getString("Message"));
                if (jsonObject.getIntValue("Code") == 200) {
                    finish();
                }
            }

            @Override
            public void onFailure(String message) {
                closeLoading();
                showToast(AmendImprovementActivity.this, message);
            }
        });
    }
}
