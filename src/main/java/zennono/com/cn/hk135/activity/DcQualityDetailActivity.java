/*
 * Shows one patrol check record and lets the user switch between a details tab and a list of
 * related issues fetched from the server. The record arrives as an intent extra of one of two bean
 * types. onCreate binds the views, sets the title and label texts from the integer "type" extra,
 * then fills the detail fields through initDatas. Opening the second tab calls
 * getQuestionDataFromServer, and its response fills the ListView. Tapping an issue or the edit
 * button starts another screen with REQUESTCODE, and a result code of 2 from either one triggers a
 * new fetch.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DcQualityDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time_desc)
    TextView tvTimeDesc;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_xuncha_type_desc)
    TextView tvXunchaTypeDesc;
    @BindView(R.id.rl_xuncha_type)
    RelativeLayout rlXunchaType;
    @BindView(R.id.tv_partner_desc)
    TextView tvPartnerDesc;
    @BindView(R.id.rl_partner)
    RelativeLayout rlPartner;
    @BindView(R.id.tv_company_desc)
    TextView tvCompanyDesc;
    @BindView(R.id.rl_company)
    RelativeLayout rlCompany;
    @BindView(R.id.tv_people_desc)
    TextView tvPeopleDesc;
    @BindView(R.id.rl_people)
    RelativeLayout rlPeople;
    @BindView(R.id.tv_weather_desc)
    TextView tvWeatherDesc;
    @BindView(R.id.rl_weather)
    RelativeLayout rlWeather;
    @BindView(R.id.ll_body)
    LinearLayout llBody;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_admin)
    TextView tvAdmin;
    @BindView(R.id.tv_security)
    TextView tvSecurity;
    @BindView(R.id.tv_produce)
    TextView tvProduce;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rl_admin)
    RelativeLayout rlAdmin;
    @BindView(R.id.rl_security)
    RelativeLayout rlSecurity;
    @BindView(R.id.rl_produce)
    RelativeLayout rlProduce;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.v_line_one)
    View v_one;
    @BindView(R.id.v_line_two)
    View v_two;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.rl_lv)
    RelativeLayout rl_lv;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_xuncha_typ)
    TextView tv_xuncha_typ;
    @BindView(R.id.tv_partner)
    TextView tv_partner;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_people)
    TextView tv_people;
    @BindView(R.id.tv_weather)
    TextView tv_weather;
    @BindView(R.id.btn_edit)
    Button btn_edit;
    /**
     * Defaults to 0 when the extra is absent. Values 1 and 2 replace the title and label texts and
     * hide the four sample-count rows; any other value keeps the layout's own texts and rows.
     */
    private int type;
    /**
     * Set when started with the "QualityBean" extra. Its record id drives the issue fetch, and it
     * is the only bean forwarded to the edit screen.
     */
    private QualityBean.PatrolListBean patrolListBean;
    /**
     * Set when started with the "SeeQualityInfoBean" extra. When present, the edit button is
     * hidden and issue items open with isEdit set to false.
     */
    private SeeQualityInfoBean.PatrolListBean spatrolListBean;
    /**
     * True while the details tab (sv) is visible and false while the issue list (rl_lv) is
     * visible. Each tab handler checks it, so tapping the tab already shown does nothing.
     */
    private boolean flag = true;
    private BaseInfoBean bif;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_dc_detail);
        ButterKnife.bind(this);
        bif = (BaseInfoBean) PreUtils.getObject(getApplicationContext(), "BaseInfoBean");
        // Either extra may be absent, which leaves its field null; every later use of the two
        // beans checks for null first.
        patrolListBean = (QualityBean.PatrolListBean) getIntent().getSerializableExtra("QualityBean");
        spatrolListBean= (SeeQualityInfoBean.PatrolListBean) getIntent().getSerializableExtra("SeeQualityInfoBean");
        type = getIntent().getIntExtra("type", 0);
        // For types 1 and 2 the admin, city, security and produce rows are hidden, so the counts
        // that initDatas still writes into them stay invisible.
        if (type == 1) {
            tvTitle.setText("一线周查详情");
            tvTimeDesc.setText("*周查时间");
            tvXunchaTypeDesc.setText("*检查类型");
            tvPartnerDesc.setText("*周查部门");
            tvWeatherDesc.setText("*周查天气");
            rlAdmin.setVisibility(View.GONE);
            rlCity.setVisibility(View.GONE);
            rlSecurity.setVisibility(View.GONE);
            rlProduce.setVisibility(View.GONE);
        }
        if (type == 2) {
            tvTitle.setText("班长日查详情");
            tvTimeDesc.setText("*日查时间");
            tvXunchaTypeDesc.setText("*检查类型");
            tvPartnerDesc.setText("*日查部门");
            tvWeatherDesc.setText("*日查天气");
            rlAdmin.setVisibility(View.GONE);
            rlCity.setVisibility(View.GONE);
            rlSecurity.setVisibility(View.GONE);
            rlProduce.setVisibility(View.GONE);
        }
        // Runs after the labels are set and reads only the bean fields filled just above.
        initDatas();
    }

    /**
     * All four bound views share this handler, which branches on the view id.
     */
    @OnClick({R.id.iv_back, R.id.rl_one, R.id.rl_two,R.id.btn_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rl_one:
                // Acts only when the list tab is active: it restores the details tab's colours,
                // underline and scroll view, then marks the details tab as current.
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
                break;
            case R.id.rl_two:
                // Each switch to the list tab refetches the issues, so returning from the details
                // tab always shows fresh server data.
                if (flag) {
                    sv.setVisibility(View.GONE);
                    rl_lv.setVisibility(View.VISIBLE);
                    tv_one.setTextColor(getResources().getColor(R.color.black000));
                    tv_two.setTextColor(getResources().getColor(R.color.green517));
                    rl_two.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                    rl_one.setBackgroundColor(getResources().getColor(R.color.whitefff));
                    v_one.setVisibility(View.GONE);
                    v_two.setVisibility(View.VISIBLE);
                    // Without either bean there is no record id to send, so no request is made and
                    // the list keeps whatever adapter it had.
                    if(patrolListBean!=null||spatrolListBean!=null)
                    getQuestionDataFromServer();
                    flag = false;
                }
                break;
            // The type extra is always passed, but the patrol bean only when the screen was opened
            // from QualityBean.
            case R.id.btn_edit:
                Intent intent=new Intent(getApplicationContext(),CreateDcRelProActivity.class);
                if(patrolListBean!=null)
                intent.putExtra("PatrolListBean",patrolListBean);
                intent.putExtra("type",type);
                // The result comes back in onActivityResult, which refetches the issue list on
                // result code 2.
                startActivityForResult(intent,REQUESTCODE);
                break;
        }
    }
    /**
     * Copies record fields into the detail views. If both beans were passed, the
     * SeeQualityInfoBean block runs second, so its values overwrite the first.
     */
    public void initDatas() {
        if(patrolListBean!=null){
            tv_time.setText(patrolListBean.getTime());
            tv_xuncha_typ.setText(patrolListBean.getTemplateName());
            tv_partner.setText(patrolListBean.getDepartName());
            tv_company.setText(patrolListBean.getCompanyName());
            tv_people.setText(patrolListBean.getUserName());
            tv_weather.setText(patrolListBean.getWeather());
            // Counts from QualityBean are shown as plain numbers, negative values included.
            tvAdmin.setText(String.valueOf(patrolListBean.getAdminSampleCount()));
            tvCity.setText(String.valueOf(patrolListBean.getCitySampleCount()));
            tvSecurity.setText(String.valueOf(patrolListBean.getSecuritySampleCount()));
            tvProduce.setText(String.valueOf(patrolListBean.getProduceSampleCount()));
        }
        if(spatrolListBean!=null){
            btn_edit.setVisibility(View.INVISIBLE);
            tv_time.setText(spatrolListBean.getTime());
            tv_xuncha_typ.setText(spatrolListBean.getTemplateName());
            tv_partner.setText(spatrolListBean.getDepartName());
            tv_company.setText(spatrolListBean.getCompanyName());
            tv_people.setText(spatrolListBean.getUserName());
            tv_weather.setText(spatrolListBean.getWeather());
            // A negative count shows the fixed placeholder string instead of a number; for example
            // -1 shows the placeholder, while 0 shows "0".
            tvAdmin.setText(String.valueOf(spatrolListBean.getAdminSampleCount()<0?"暂无内容":spatrolListBean.getAdminSampleCount()));
            tvCity.setText(String.valueOf(spatrolListBean.getCitySampleCount()<0?"暂无内容":spatrolListBean.getCitySampleCount()));
            tvSecurity.setText(String.valueOf(spatrolListBean.getSecuritySampleCount()<0?"暂无内容":spatrolListBean.getSecuritySampleCount()));
            tvProduce.setText(String.valueOf(spatrolListBean.getProduceSampleCount()<0?"暂无内容": spatrolListBean.getProduceSampleCount()));
        }
    }

    /**
     * Shared by the edit screen and the issue detail screen, so onActivityResult treats a result
     * from either one the same way.
     */
    public final static int REQUESTCODE=123;

    /**
     * Posts the user token, the record id and a scoreId of "0" to the question-list endpoint. A
     * loading indicator stays up until one of the two callbacks runs.
     */
    public void getQuestionDataFromServer() {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        if(patrolListBean!=null)
        params.add(new Param("patrolRecordId", String.valueOf(patrolListBean.getPatrolRecordId())));
        if (spatrolListBean!=null)
        params.add(new Param("patrolRecordId", String.valueOf(spatrolListBean.getPatrolRecordId())));
        params.add(new Param("scoreId", "0"));
        OkHttpManager.getInstance().post(params, HttpUrls.GetQuestionList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                // Closed before any parsing, so the indicator clears even when the body fails the
                // JSON check.
                closeLoading();
                LogUtils.d("result = " + result.toString());
                // A response that fails this check is ignored, and the list keeps its previous
                // adapter and listener.
                if (JsonUtil.isGoodJson(result.toString())) {
                    // Declared final so the item listener below can index into this same issue
                    // list by position.
                    final RelProListBean rpb = result.toJavaObject(RelProListBean.class);
                    // When the list is missing or empty, the previous adapter and click listener
                    // are removed.
                    if(rpb!=null&&rpb.getIssueList()!=null&&rpb.getIssueList().size()>0){
                        // The adapter and the click handler both read from rpb's issue list, so a
                        // list position maps directly to the issue passed on.
                        lv.setAdapter(new QualityRelProAdapter(rpb.getIssueList(),getApplicationContext()));
                        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(getApplicationContext(), RelProDcDetailActivity.class);
                                LogUtils.e("跳转到 RelProDcDetailActivity ");
                                // Both bean checks can run. When a SeeQualityInfoBean is present,
                                // the detail screen also receives isEdit set to false.
                                if (patrolListBean != null) {
                                    intent.putExtra("patrolRecordId",String.valueOf(patrolListBean.getPatrolRecordId()));
                                    LogUtils.e(" patrolListBean ");
                                }
                                if(spatrolListBean!=null){
                                    intent.putExtra("isEdit",false);
                                    intent.putExtra("patrolRecordId",String.valueOf(spatrolListBean.getPatrolRecordId()));
                                    LogUtils.e(" spatrolListBean ");
                                }
                                // The tapped issue is taken by its position and cast to
                                // Serializable for the intent extra.
                                intent.putExtra("RelProListBean", (Serializable) rpb.getIssueList().get(position));
                                intent.putExtra("type",type);
                                startActivityForResult(intent,REQUESTCODE);
                            }
                        });
                    }else{
                        lv.setAdapter(null);
                        lv.setOnItemClickListener(null);
                    }
                }
            }
            @Override
            public void onFailure(String error) {
                closeLoading();
                T.show(getApplicationContext(), getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==2&&requestCode==REQUESTCODE)
            getQuestionDataFromServer();
    }


}
