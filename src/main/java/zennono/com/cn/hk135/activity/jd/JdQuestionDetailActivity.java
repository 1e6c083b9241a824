package zennono.com.cn.hk135.activity.jd;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.bean.RelProListBean;
import zennono.com.cn.hk135.jdfragment.JdAssignFragment;
import zennono.com.cn.hk135.jdfragment.JdDisposeFragment;
import zennono.com.cn.hk135.jdfragment.JdProblemFragment;
import zennono.com.cn.hk135.jdfragment.JdReviewFragment;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One Jd inspection question ("RelProListBean" extra, "isEdit"): a page per step it has reached
 * (problem, assign, dispose, review), switched by the four tab icons. Result 2 after a step is saved.
 */
public class JdQuestionDetailActivity extends BaseActivity {

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.iv_three)
    ImageView iv_three;
    @BindView(R.id.iv_four)
    ImageView iv_four;

    public RelProListBean.IssueListBean lib;
    public boolean isEdit;
    public int status;
    private List<Fragment> al_fragments = new ArrayList<>();

    @OnClick(R.id.iv_back)
    public void back() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rel_pro_detail);
        ButterKnife.bind(this);
        lib = (RelProListBean.IssueListBean) getIntent().getSerializableExtra("RelProListBean");
        isEdit = getIntent().getBooleanExtra("isEdit", true);
        status = lib.getState();
        al_fragments.add(new JdProblemFragment());
        if (status >= 1) {
            al_fragments.add(new JdAssignFragment());
        }
        if (status >= 2) {
            al_fragments.add(new JdDisposeFragment());
        }
        if (status >= 3) {
            al_fragments.add(new JdReviewFragment());
        }
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return al_fragments.get(position);
            }

            @Override
            public int getCount() {
                return al_fragments.size();
            }
        });
        ImageView[] tabs = {iv_one, iv_two, iv_three, iv_four};
        for (int i = 0; i < al_fragments.size(); i++) {
            final int page = i;
            tabs[i].setImageResource(R.mipmap.pro_type_two_check);
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vp.setCurrentItem(page);
                }
            });
        }
    }

    /** type 1 report up, 2 assign, 3 return, 4 handle it oneself; receiverId of the picked user. */
    public void postAssign(String type, String receiverId) {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("issueId", String.valueOf(lib.getIssueId())));
        params.add(new Param("type", type));
        params.add(new Param("receiverId", receiverId));
        OkHttpManager.getInstance().post(params, HttpUrls.PostAssign, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                if (JsonUtil.isGoodJson(result.toString()) && result.getIntValue("status") == 1) {
                    showMessage(getString(R.string.success));
                    setResult(2);
                    finish();
                } else {
                    showMessage(result.getString("message"));
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                showMessage(getString(R.string.wangluobujia));
            }
        });
    }
}
