/*
 * Shows one patrol record's details and its list of related issues on two tabs. The record comes
 * through the intent as either a QualityBean.PatrolListBean, which keeps the edit button usable,
 * or a SeeQualityInfoBean.PatrolListBean, which hides it. initDatas copies whichever is present
 * into the detail fields. The flag field tracks the visible tab: change_one shows the detail
 * scroll view, and change_two shows the list and fetches issues from the server. When the add
 * screen or the issue detail screen returns result code 2, the list is fetched again.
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
import zennono.com.cn.hk135.adapter.QualityYlRelProAdapter;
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

public class QualityYlDetailActivity extends BaseActivity {

    @BindView(R.id.tv_one)
    TextView tv_one;//一
    @BindView(R.id.v_line_one)
    View v_one;

    @BindView(R.id.tv_two)
    TextView tv_two;//二

    @BindView(R.id.btn_edit)
    Button btn_edit;

    @BindView(R.id.v_line_two)
    View v_two;

    @BindView(R.id.rl_one)
    RelativeLayout rl_one;//一的rl

    @OnClick(R.id.iv_back)
    public void back() {
        onBackPressed();
    }

    /**
     * Opens CreateYlRelProActivity for a result and passes the editable record under
     * "PatrolListBean" only when one was received. With neither bean, the screen starts without
     * that extra. A result of 2 leads onActivityResult to reload the issue list.
     */
    @OnClick(R.id.btn_edit)
    public void add() {
        intent = new Intent(getApplicationContext(), CreateYlRelProActivity.class);
        if (patrolListBean != null)
            intent.putExtra("PatrolListBean",patrolListBean);
        startActivityForResult(intent,REQUESTCODE);
    }

    /**
     * Acts only while flag is false, that is while the list tab shows. It highlights tab one,
     * swaps the list for the scroll view, and sets flag to true, so later taps on the same tab do
     * nothing.
     */
    @OnClick(R.id.rl_one)
    public void change_one() {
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

    @BindView(R.id.rl_two)
    RelativeLayout rl_two;//二的rl
    /**
     * Acts only while flag is true. Each switch to this tab starts a fresh request instead of
     * reusing the last result, and flag then turns false so repeated taps do not refetch.
     */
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

            // With neither bean there is no patrolRecordId to send, so no request is made and the
            // list keeps whatever adapter it already had, which at first is none.
            if (patrolListBean != null || spatrolListBean != null) {
                getQuestionDataFromServer();
            }
            flag = false;
        }
    }

    @BindView(R.id.sv)
    ScrollView sv;

    @BindView(R.id.rl_street)
    RelativeLayout rl_street;
    @BindView(R.id.rl_car)
    RelativeLayout rl_car;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.rl_company)
    RelativeLayout rl_company;
    @BindView(R.id.rl_weather)
    RelativeLayout rl_weather;
    @BindView(R.id.rl_department)
    RelativeLayout rl_department;

    @BindView(R.id.tv_department)
    TextView tv_department;

    @BindView(R.id.rl_lv)
    RelativeLayout rl_lv;
    @BindView(R.id.lv)
    ListView lv;

    private BaseInfoBean bif;
    /**
     * Both startActivityForResult calls use this value, so onActivityResult cannot tell which
     * screen returned.
     */
    public static final int REQUESTCODE = 123;
    private SeeQualityInfoBean.PatrolListBean spatrolListBean;
    /**
     * Filled from the intent in onCreate. It stays null when its extra is absent, and every use
     * below checks for null.
     */
    private QualityBean.PatrolListBean patrolListBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens even when the details tab is the one showing, so the list is current
        // when the user switches to it.
        if (resultCode == 2 && requestCode == REQUESTCODE){
            getQuestionDataFromServer();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks the views up
        // by id. Binding must also come before initDatas, which writes to the bound fields.
        setContentView(R.layout.activity_quality_detail);
        ButterKnife.bind(this);
        bif = (BaseInfoBean) PreUtils.getObject(getApplicationContext(),"BaseInfoBean");
        // Each cast yields null when its key is missing, so either bean, both, or neither may be
        // set.
        patrolListBean = (QualityBean.PatrolListBean) getIntent().getSerializableExtra("QualityBean");
        spatrolListBean = (SeeQualityInfoBean.PatrolListBean) getIntent().getSerializableExtra("SeeQualityInfoBean");
        // These four rows are hidden, so the company, weather, car and content text that initDatas
        // sets does not appear on screen.
        rl_company.setVisibility(View.GONE);
        rl_weather.setVisibility(View.GONE);
        rl_car.setVisibility(View.GONE);
        rl_content.setVisibility(View.GONE);
        rl_department.setVisibility(View.VISIBLE);
        initDatas();
    }

    /**
     * The two blocks run one after the other. If both beans were passed, the read-only bean's
     * values overwrite the editable one's and the edit button is hidden.
     */
    public void initDatas() {
        if (patrolListBean != null) {
            tv_time.setText(patrolListBean.getTime());
            tv_xuncha_typ.setText(patrolListBean.getTypeName());
            tv_street.setText(patrolListBean.getStreetName());
            tv_address.setText(patrolListBean.getAddress());
            tv_company.setText(patrolListBean.getCompanyName());
            tv_people.setText(patrolListBean.getUserName());
            tv_department.setText(patrolListBean.getDepartName());
            tv_weather.setText(patrolListBean.getWeather());
            tv_car.setText(patrolListBean.getCarNumber());
            tv_content.setText(patrolListBean.getDetail());
            patrolListBean.getIsPointId();
        }
        if (spatrolListBean != null) {
            // INVISIBLE keeps the button's space in the layout and stops it from receiving clicks,
            // unlike GONE, which would also remove its space.
            btn_edit.setVisibility(View.INVISIBLE);
            tv_time.setText(spatrolListBean.getTime());
            tv_xuncha_typ.setText(spatrolListBean.getTypeName());
            tv_street.setText(spatrolListBean.getStreetName());
            tv_address.setText(spatrolListBean.getAddress());
            tv_company.setText(spatrolListBean.getCompanyName());
            tv_people.setText(spatrolListBean.getUserName());
            tv_department.setText(spatrolListBean.getDepartName());
            tv_weather.setText(spatrolListBean.getWeather());
            tv_car.setText(spatrolListBean.getCarNumber());
            tv_content.setText(spatrolListBean.getDetail());
            spatrolListBean.getIsPointId();
        }
    }

    @BindView(R.id.tv_time)
    TextView tv_time;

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

    @BindView(R.id.tv_xuncha_typ)
    TextView tv_xuncha_typ;

    @BindView(R.id.tv_company_desc)
    TextView tv_company_desc;

    /**
     * true means the details tab is showing. Starting at true makes the first tap on tab two
     * switch tabs and the first tap on tab one do nothing.
     */
    private boolean flag = true;

    private Intent intent;

    /**
     * Posts token, patrolRecordId and scoreId "0" to GetQuestionList. The loading indicator shown
     * here is closed in both callbacks.
     */
    public void getQuestionDataFromServer() {
        showLoading();
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        // The id is sent as text; for example, a record id of 57 goes out as "57". If both beans
        // are set, two patrolRecordId params are added, the editable one first.
        if (patrolListBean != null)
            list.add(new Param("patrolRecordId", String.valueOf(patrolListBean.getPatrolRecordId())));
        if (spatrolListBean != null)
            list.add(new Param("patrolRecordId", String.valueOf(spatrolListBean.getPatrolRecordId())));
        list.add(new Param("scoreId", "0"));
        OkHttpManager.getInstance().post(list, HttpUrls.GetQuestionList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onFailure(String result) {
                // A failed request leaves the list exactly as it was.
                closeLoading();
                T.show(getApplicationContext(),getString(R.string.wangluobujia),0);
            }

            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                LogUtils.d("result = " + result);
                if (JsonUtil.isGoodJson(result.toString())) {
                    RelProListBean listBean = result.toJavaObject(RelProListBean.class);
                    // A response that fails the JSON check leaves the list view with its previous
                    // adapter and click listener; a response with no issues clears the old rows.
                    if (listBean != null && listBean.getIssueList() != null && listBean.getIssueList().size() > 0) {
                        lv.setAdapter(new QualityYlRelProAdapter(listBean.getIssueList(),getApplicationContext()));
                        // The listener uses the listBean from this response, so each position maps
                        // to the same issue list that filled the adapter.
                        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                intent = new Intent(getApplicationContext(),RelProYlDetailActivity.class);
                                if (patrolListBean != null)
                                    intent.putExtra("patrolRecordId", String.valueOf(patrolListBean.getPatrolRecordId()));
                                // Read-only records pass isEdit false, while editable ones pass no
                                // isEdit extra. When both beans exist, this patrolRecordId
                                // replaces the one put just above.
                                if (spatrolListBean != null) {
                                    intent.putExtra("isEdit", false);
                                    intent.putExtra("patrolRecordId", String.valueOf(spatrolListBean.getPatrolRecordId()));
                                }
                                // The cast lets putExtra take the item as a Serializable. It
                                // throws ClassCastException if the item type does not implement
                                // Serializable.
                                intent.putExtra("RelProListBean",(Serializable) listBean.getIssueList().get(position));
                                startActivityForResult(intent,REQUESTCODE);
                            }
                        });
                    } else {
                        // A null adapter empties the list. The old click listener stays attached
                        // but has no rows to act on.
                        lv.setAdapter(null);
                    }
                }
            }
        });
    }
}
