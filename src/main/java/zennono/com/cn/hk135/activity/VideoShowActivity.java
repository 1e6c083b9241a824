/*
 * Shows a list of facility cameras. On creation it picks the facility from the launching intent,
 * or a fixed default when no "id" extra is given. It then posts the user's token, type and id to
 * the camera endpoint. A successful reply is parsed into a VideoListBean, and its list becomes the
 * RecyclerView's adapter.
 */
package zennono.com.cn.hk135.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.VideoListNewAdapter;
import zennono.com.cn.hk135.bean.VideoListBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class VideoShowActivity extends BaseActivity {


    @BindView(R.id.rv_video)
    RecyclerView rv_video;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoshow);
        ButterKnife.bind(this);
        rv_video.setLayoutManager(new LinearLayoutManager(this));
        // The facility the popup was opened for, else the one camera facility the screen was made for.
        String id = getIntent().getStringExtra("id");
        // Both values hinge on whether "id" is null. Without an "id" extra the request is type "1"
        // and id "250". With one, type is the "type" extra, which is null if that extra is absent.
        getFacilityCameras(id == null ? "1" : getIntent().getStringExtra("type"), id == null ? "250" : id);
    }

    /**
     * Runs once from onCreate, so the list is never refreshed while the screen stays open.
     */
    protected void getFacilityCameras(String type,String id) {
        List<Param> param = new ArrayList<>();
        param.add(new Param("token", LocalUser.getInstance().getToken()));
        param.add(new Param("type", type));
        param.add(new Param("id", id));
        OkHttpManager.getInstance().post(param, HttpUrls.GetFacilityCameras, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject video) {
                Log.e("VideoShow",video.toJSONString());
                if (JsonUtil.isGoodJson(video.toString())) {
                    // The containsKey check matters because fastjson's getIntValue yields 0 for a
                    // missing key. A reply without "status", or with any value but 1, leaves the
                    // RecyclerView without an adapter.
                    if (video.containsKey("status") && video.getIntValue("status") == 1) {
                        final VideoListBean videoListBean = video.toJavaObject(VideoListBean.class);
                        // The adapter is set through runOnUiThread, so it does not depend on which
                        // thread the HTTP callback runs on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rv_video.setAdapter(new VideoListNewAdapter(VideoShowActivity.this,videoListBean.getList()));
                            }
                        });

                    }
                }
            }

            // A failed request shows nothing and leaves the list empty.
            @Override
            public void onFailure(String msg) {
            }
        });
    }
}
