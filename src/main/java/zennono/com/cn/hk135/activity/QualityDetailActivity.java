/*
 * Shows one patrol record, taken from either a QualityBean or a SeeQualityInfoBean extra, in two
 * tabs. The first tab is a scroll view of the record's fields; the second is a list of its related
 * issues fetched from the server. onCreate reads both extras and initDatas fills the fields;
 * switching to the second tab calls getQuestionDataFromServer, whose list rows open
 * RelProDetailActivity. The SeeQualityInfoBean case is view-only: the edit button is hidden and
 * issue rows open with isEdit false. A result code of 2 from the create screen or an issue detail
 * reloads the issues.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.QualityRelProAdapter;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.QualityBean;
import zennono.com.cn.hk135.bean.RelProListBean;
import zennono.com.cn.hk135.bean.SeeQualityInfoBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.T;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 * 质量检查详情*/
public class QualityDetailActivity extends BaseActivity {
    /**
     * True while the first tab is shown. Each tab handler acts only on a real switch and flips
     * this flag, so every return to the second tab fetches the issues again.
     */
    private boolean flag = true;
    /**
     * Shared by the create screen and the issue detail screen, so either one returning 2 reloads
     * the issue list.
     */
    public static final int REQUESTCODE = 123;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_xuncha_typ)
    TextView tv_xuncha_typ;
    @BindView(R.id.tv_street)
    TextView tv_street;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_people)
    TextView tv_people;
    @BindView(R.id.tv_weather)
    TextView tv_weather;
    @BindView(R.id.tv_car)
    TextView tv_car;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.rl_lv)
    RelativeLayout rl_lv;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.lv)
    ListView lv;

    @BindView(R.id.v_line_one)
    View v_one;
    @BindView(R.id.v_line_two)
    View v_two;
    @BindView(R.id.rl_street)
    RelativeLayout rl_street;
    //两种情况发过来的信息
    private QualityBean.PatrolListBean patrolListBean;
    /**
     * Set only when the screen is opened with a SeeQualityInfoBean extra; when present it makes
     * the screen view-only.
     */
    private SeeQualityInfoBean.PatrolListBean spatrolListBean;
    private BaseInfoBean bif;
    /**
     * Reused by add and by issue row clicks; each assignment replaces the previous intent.
     */
    private Intent intent;
    @BindView(R.id.rl_car)
    RelativeLayout rl_car;
    @BindView(R.id.btn_edit)
    Button btn_edit;
    @BindView(R.id.tv_company_desc)
    TextView tv_company_desc;

    @OnClick(2131231104)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.btn_edit)
    public void add() {
        // The record is attached only when the screen was opened from a QualityBean; otherwise the
        // create screen gets no PatrolListBean extra.
        intent = new Intent(getApplicationContext(), CreateRelProActivity.class);
        if (patrolListBean != null) {
            intent.putExtra("PatrolListBean", patrolListBean);
        }
        startActivityForResult(intent, REQUESTCODE);
    }

    @OnClick(R.id.rl_one)
    public void change_one() {
        // Does nothing when the first tab is already showing, so repeated taps cause no redraw.
        if (!flag) {
            tv_one.setTextColor(getResources().getColor(R.color.green517));
            tv_two.setTextColor(getResources().getColor(R.color.black000));
            rl_one.setBackgroundColor(getResources().getColor(R.color.greenfe6));
            rl_two.setBackgroundColor(getResources().getColor(R.color.whitefff));
            v_one.setVisibility(View.VISIBLE);
            v_two.setVisibility(View.GONE);
            sv.setVisibility(View.VISIBLE);
            rl_lv.setVisibility(View.GONE);
            flag = true;
        }
    }

    @OnClick(R.id.rl_two)
    public void change_two() {
        if (flag) {
            sv.setVisibility(View.GONE);
            rl_lv.setVisibility(View.VISIBLE);
            tv_one.setTextColor(getResources().getColor(R.color.black000));
            tv_two.setTextColor(getResources().getColor(R.color.green517));
            rl_two.setBackgroundColor(getResources().getColor(R.color.greenfe6));
            rl_one.setBackgroundColor(getResources().getColor(R.color.whitefff));
            v_one.setVisibility(View.GONE);
            v_two.setVisibility(View.VISIBLE);
            // With neither extra there is no record id to query, so the list is left as it was.
            if (patrolListBean != null || spatrolListBean != null) {//获取相关问题
                getQuestionDataFromServer();
            }
            flag = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_detail);
        ButterKnife.bind(this);
        bif = (BaseInfoBean) PreUtils.getObject(getApplicationContext(), "BaseInfoBean");
        // Either extra may be absent and then reads as null; each later step checks both fields
        // separately.
        patrolListBean = (QualityBean.PatrolListBean) getIntent().getSerializableExtra("QualityBean");
        spatrolListBean = (SeeQualityInfoBean.PatrolListBean) getIntent().getSerializableExtra("SeeQualityInfoBean");
        initDatas();
    }

    public void initDatas() {
        if (patrolListBean != null) {
            tv_time.setText(patrolListBean.getTime());
            tv_xuncha_typ.setText(patrolListBean.getTypeName());
            tv_street.setText(patrolListBean.getStreetName());
            tv_address.setText(patrolListBean.getAddress());
            tv_company.setText(patrolListBean.getCompanyName());
            tv_people.setText(patrolListBean.getUserName());
            tv_weather.setText(patrolListBean.getWeather());
            tv_car.setText(patrolListBean.getCarNumber());
            tv_content.setText(patrolListBean.getDetail());
        }
        // These fields are filled after the QualityBean ones, so when both extras are present
        // these values are what stays on screen.
        if (spatrolListBean != null) {
            // INVISIBLE rather than GONE keeps the button's space in the layout while stopping
            // taps.
            btn_edit.setVisibility(View.INVISIBLE);
            tv_time.setText(spatrolListBean.getTime());
            tv_xuncha_typ.setText(spatrolListBean.getTypeName());
            tv_street.setText(spatrolListBean.getStreetName());
            tv_address.setText(spatrolListBean.getAddress());
            tv_company.setText(spatrolListBean.getCompanyName());
            tv_people.setText(spatrolListBean.getUserName());
            tv_weather.setText(spatrolListBean.getWeather());
            tv_car.setText(spatrolListBean.getCarNumber());
            tv_content.setText(spatrolListBean.getDetail());
        }
    }

    /*
     * 获取相关问题*/
    public void getQuestionDataFromServer() {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        if (patrolListBean != null) {
            params.add(new Param("patrolRecordId", String.valueOf(patrolListBean.getPatrolRecordId())));
        }
        if (spatrolListBean != null) {
            params.add(new Param("patrolRecordId", String.valueOf(spatrolListBean.getPatrolRecordId())));
        }
        params.add(new Param("scoreId", "0"));
        OkHttpManager.getInstance().post(params, HttpUrls.GetQuestionList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                LogUtils.d("result = " + result);
                if (JsonUtil.isGoodJson(result.toString())) {
                    // rpb is final so that the row listener reads the same issue list the adapter
                    // shows, which keeps positions aligned.
                    final RelProListBean rpb = result.toJavaObject(RelProListBean.class);
                    if (rpb != null) {
                        // A null or empty issue list clears the adapter the list already had.
                        if (rpb.getIssueList() != null && rpb.getIssueList().size() > 0) {
                            QualityRelProAdapter qpa = new QualityRelProAdapter(rpb.getIssueList(), getApplicationContext());
                            lv.setAdapter(qpa);
                            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    intent = new Intent(getApplicationContext(), RelProDetailActivity.class);
                                    if (patrolListBean != null) {
                                        intent.putExtra("patrolRecordId", String.valueOf(patrolListBean.getPatrolRecordId()));
                                    }
                                    if (spatrolListBean != null) {
                                        intent.putExtra("isEdit", false);//是查看 不可编辑
                                        intent.putExtra("patrolRecordId", String.valueOf(spatrolListBean.getPatrolRecordId()));
                                    }
                                    intent.putExtra("RelProListBean", (Serializable) rpb.getIssueList().get(position));
                                    // Started for a result so that a detail screen returning 2
                                    // triggers a reload through onActivityResult.
                                    startActivityForResult(intent, REQUESTCODE);
                                }
                            });
                        } else {
                            lv.setAdapter(null);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                closeLoading();
                // On failure only a toast is shown; the list keeps whatever adapter it had.
                T.show(getApplicationContext(), getString(R.string.wangluobujia), 0);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, or a request that was not started here, leaves the issue list
        // unchanged.
        if (resultCode == 2 && requestCode == REQUESTCODE) {
            getQuestionDataFromServer();
        }
    }
}
