/*
 * Shows one quality assessment record, passed in as a serialized ZhilLianKaoHeEntity under
 * "zhi_lian_detail". A basic-info tab fills text views from the record, and a question tab lists
 * its score items through KouFenXiangAdapter; rl_one and rl_two switch between them, with flag
 * recording which is active. Tapping a score item opens KouFenXiangDetailActivity with that item,
 * the record id and the qualityScoreCheck extra. The commit button opens a full-screen popup;
 * confirming it calls doFinishAssessmentZX with the record id and, on success, finishes with
 * RESULT_OK.
 */
package zennono.com.cn.hk135.work.job.qualityCheck;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.common.BaseResponse;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.work.job.qualityCheck.adapter.KouFenXiangAdapter;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.ZhilLianKaoHeEntity;
import zennono.com.cn.hk135.work.job.qualityCheck.model.IZhilLianKaoHeInteraction;
import zennono.com.cn.hk135.work.job.qualityCheck.model.impl.ZhilLianKaoHeInteractionImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ZhiLiangKaoHeDetailActivity extends BaseActivity {
    @BindView(R.id.lv_zhi_liang_kao_he_detail)
    ListView lv;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    /**
     * 提交按钮
     */
    @BindView(R.id.btn_commit)
    Button btn_commit;
    /**
     * 结束考核确认弹窗
     */
    private PopupWindow pop_photo;
    private RelativeLayout rl_dialog;
    /**
     * true while the basic-info tab shows and false while the question tab shows. Each tab handler
     * acts only when switching away from the other, so repeated taps on the active tab do nothing.
     */
    private boolean flag = true;
    private ArrayList<String> al_test;

    /**
     * Holds the record's score items; it is built in initView with the record id, and its items
     * are what the list click forwards.
     */
    private KouFenXiangAdapter mAdapter;
    /**
     * 考核类型
     */
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_street)
    TextView tv_street;
    @BindView(R.id.tv_company)
    TextView tv_company;
    /**
     * 人员
     */
    @BindView(R.id.tv_people)
    TextView tv_people;
    /**
     * 巡检分类
     */
    @BindView(R.id.tv_xuncha_typ)
    TextView tv_xuncha_typ;
    /**
     * 当前得分
     */
    @BindView(R.id.tv_kaohe_score)
    TextView tv_kaohe_score;
    /**
     * 总分
     */
    @BindView(R.id.tv_kaohe_total_score)
    TextView tv_kaohe_total_score;

    @BindView(R.id.rl_one)
    RelativeLayout rl_one;

    @BindView(R.id.rl_two)
    RelativeLayout rl_two;

    @BindView(R.id.tv_one)
    TextView tv_one;

    @BindView(R.id.tv_two)
    TextView tv_two;

    /**
     * 基本信息
     */
    @BindView(R.id.ll_body)
    LinearLayout ll_body;

    /**
     * 问题
     */
    @BindView(R.id.ll_question)
    LinearLayout ll_question;

    @BindView(R.id.v_line_one)
    View v_one;

    @BindView(R.id.v_line_two)
    View v_two;
    /**
     * Record shown by this screen, read once from the intent and used by both tabs, the item click
     * and the finish request.
     */
    private ZhilLianKaoHeEntity kaoHeEntity;
    private IZhilLianKaoHeInteraction mInteraction;
    /**
     * Extra passed through from the caller. When it is non-empty the commit button stays hidden,
     * and it is forwarded to each score item's detail screen. getStringExtra may replace the empty
     * start value with null; TextUtils.isEmpty treats both alike.
     */
    private String qualityScoreCheck="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhiliangkaohe_detail);
        ButterKnife.bind(this);
        // The popup is built before the extras are read. Its confirm handler reads kaoHeEntity and
        // mInteraction only when tapped, by which time both are assigned.
        initPopWindowPhoto();
        kaoHeEntity=(ZhilLianKaoHeEntity)getIntent().getSerializableExtra("zhi_lian_detail");
        mInteraction=new ZhilLianKaoHeInteractionImpl();
        qualityScoreCheck=getIntent().getStringExtra("qualityScoreCheck");
        // initView needs kaoHeEntity for the adapter and the click handler, so it runs only after
        // the intent extras are read.
        initView();
        initData();
    }

    private void initData() {
        if (kaoHeEntity!=null){
            tv_time.setText(kaoHeEntity.getTypeName());
            // Levels 1, 2 and 3 each select one of three assessment-type labels; any other value
            // leaves tv_xuncha_typ with its layout text.
            if (kaoHeEntity.getLevel()==1){
                tv_xuncha_typ.setText("班组考核");
            }else if (kaoHeEntity.getLevel()==2){
                tv_xuncha_typ.setText("子公司考核");
            }else if (kaoHeEntity.getLevel()==3){
                tv_xuncha_typ.setText("总公司考核");
            }
            // The commit button is offered only when getAddIssue() is 0 and no qualityScoreCheck
            // value was passed. For example, getAddIssue() of 1, or qualityScoreCheck of "1",
            // hides it.
            if (kaoHeEntity.getAddIssue()==0&& TextUtils.isEmpty(qualityScoreCheck)){
                btn_commit.setVisibility(View.VISIBLE);
            }else {
                btn_commit.setVisibility(View.GONE);
            }
            tv_street.setText(kaoHeEntity.getReportDate());
            tv_address.setText(kaoHeEntity.getReportName());
            tv_company.setText(kaoHeEntity.getTypeName());
            tv_people.setText(kaoHeEntity.getObjectName());

            // The total score is shown inside a fixed label, while the current score is converted
            // to text on its own.
            tv_kaohe_total_score.setText("当前总分:(满分"+kaoHeEntity.getAllScore()+")");
            tv_kaohe_score.setText(String.valueOf(kaoHeEntity.getCurrentScore()));
        }
    }



    private void initView() {
        // The adapter starts empty and receives the record's score list at the end of this method,
        // after the click listener is set.
        mAdapter = new KouFenXiangAdapter(new ArrayList<>(), this,kaoHeEntity.getRecordId());
        lv.setAdapter(mAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), KouFenXiangDetailActivity.class);
                // getItem(position) is passed to putExtra, so the item type must be Serializable
                // or Parcelable for this call to compile.
                intent.putExtra("score_list_entity", mAdapter.getItem(position));
                intent.putExtra("record_id", kaoHeEntity.getRecordId());
                intent.putExtra("qualityScoreCheck", qualityScoreCheck);
                startActivity(intent);
            }
        });
        mAdapter.notifyData(kaoHeEntity.getScoreList());


    }

    @OnClick({R.id.btn_commit,R.id.rl_one,R.id.rl_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit://提交按钮
                // The dialog body animates in, and the popup is anchored at the centre of rl_main;
                // the popup's parent and confirm handlers clear that animation when they dismiss
                // it.
                rl_dialog.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.activity_translate_in));
                pop_photo.showAtLocation(rl_main, Gravity.CENTER, 0, 0);
                break;
            case R.id.rl_one:
                //点击基本信息
                if (!flag){

                    tv_one.setTextColor(getResources().getColor(R.color.green517));
                    tv_two.setTextColor(getResources().getColor(R.color.black000));
                    rl_one.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                    rl_two.setBackgroundColor(getResources().getColor(R.color.whitefff));

                    v_one.setVisibility(View.VISIBLE);
                    v_two.setVisibility(View.GONE);

                    ll_body.setVisibility(View.VISIBLE);
                    ll_question.setVisibility(View.GONE);

                    btn_commit.setVisibility(View.VISIBLE);
                    flag=true;
                    // Returning to the info tab reapplies the same addIssue and qualityScoreCheck
                    // rule as initData, so the button ends up in the state it had on first
                    // display.
                    if (kaoHeEntity.getAddIssue()==0&& TextUtils.isEmpty(qualityScoreCheck)){
                        btn_commit.setVisibility(View.VISIBLE);
                    }else {
                        btn_commit.setVisibility(View.GONE);
                    }
                }
                break;

            case R.id.rl_two:
                //点击问题
                if (flag){
                    tv_one.setTextColor(getResources().getColor(R.color.black000));
                    tv_two.setTextColor(getResources().getColor(R.color.green517));
                    rl_two.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                    rl_one.setBackgroundColor(getResources().getColor(R.color.whitefff));

                    v_one.setVisibility(View.GONE);
                    v_two.setVisibility(View.VISIBLE);

                    ll_body.setVisibility(View.GONE);
                    // The commit button is hidden on the question tab whatever the record's state.
                    btn_commit.setVisibility(View.GONE);
                    ll_question.setVisibility(View.VISIBLE);

                    flag=false;
                }
                break;
        }
    }

    public void initPopWindowPhoto() {
        pop_photo = new PopupWindow(getApplicationContext());
        View v = getLayoutInflater().inflate(R.layout.popwindow_back, null);
        rl_dialog = (RelativeLayout) v.findViewById(R.id.rl_dialog);

        pop_photo.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        pop_photo.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        pop_photo.setBackgroundDrawable(new ColorDrawable(0xc0333333));
        // Being focusable and touchable outside, with a background set, lets a tap outside the
        // content or the back key dismiss the popup.
        pop_photo.setFocusable(true);
        pop_photo.setOutsideTouchable(true);
        pop_photo.setContentView(v);
        RelativeLayout ll = (RelativeLayout) v.findViewById(R.id.parent);
        final TextView mTvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
        TextView mTvCancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView mTvInfo = (TextView) v.findViewById(R.id.tv_back_desc);
        mTvInfo.setText("   是否结束考核？\n(问题将不能添加)");
        mTvConfirm.setText("确定");
        mTvCancel.setText("取消");
        // Tapping the popup's parent layout dismisses it without finishing the assessment.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_photo.dismiss();
                rl_dialog.clearAnimation();
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_photo.dismiss();
                rl_dialog.clearAnimation();

                // The popup is dismissed before the request is sent, so a failed request leaves
                // the screen open with only the error message, and the user can retry through the
                // commit button.
                Map<String,Object> params=new HashMap<>();
                params.put("token", LocalUser.getInstance().getToken());
                params.put("recordId", kaoHeEntity.getRecordId());
                mInteraction.doFinishAssessmentZX(params, new IBaseInteraction.BaseListener<BaseResponse>() {
                    @Override
                    public void success(BaseResponse response) {
                        showMessage("请求成功");
                        // RESULT_OK is set before finish so that the starting activity receives it
                        // in its result callback.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void error(String code) {
                        showMessage(code);
                    }
                });
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the popup; no request is sent.
                pop_photo.dismiss();
            }
        });
    }
}
