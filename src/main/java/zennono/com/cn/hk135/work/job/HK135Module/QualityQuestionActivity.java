package zennono.com.cn.hk135.work.job.HK135Module;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.work.job.HK135Module.adapter.QualityQuestionAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityExamineBean;

/**
 * Problems found by examinations: "to dispatch" (notified tasks, state 1) and "dispatched" (state 2);
 * a row opens GiveNoticeDetailActivity as toQuestion / beenQuestion.
 */
public class QualityQuestionActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_keyword)
    EditText et_keyword;
    @BindView(R.id.tv_assign_count)
    TextView tv_assign_count;
    @BindView(R.id.rl_to_dispatch)
    RelativeLayout rl_to_dispatch;
    @BindView(R.id.rl_have_dispatch)
    RelativeLayout rl_have_dispatch;
    @BindView(R.id.tv_to_dispatch)
    TextView tv_to_dispatch;
    @BindView(R.id.tv_have_dispatch)
    TextView tv_have_dispatch;
    @BindView(R.id.v_line_one)
    View v_line_one;
    @BindView(R.id.v_line_two)
    View v_line_two;
    @BindView(R.id.rv_question)
    RecyclerView rv_question;

    private QualityQuestionAdapter questionAdapter;
    private String state = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_quality_question);
        ButterKnife.bind(this);
        tv_title.setText("质量问题");
        questionAdapter = new QualityQuestionAdapter(this);
        rv_question.setLayoutManager(new LinearLayoutManager(this));
        rv_question.setAdapter(questionAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PatrolLists.count(this, tv_assign_count, "WaitAssignCount");
        getList();
    }

    @OnClick({R.id.fl_back, R.id.fl_search, R.id.rl_to_dispatch, R.id.rl_have_dispatch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.fl_search:
                getList();
                break;
            case R.id.rl_to_dispatch:
                state = "1";
                PatrolLists.tabs(this, rl_to_dispatch, tv_to_dispatch, v_line_one, rl_have_dispatch, tv_have_dispatch, v_line_two);
                getList();
                break;
            case R.id.rl_have_dispatch:
                state = "2";
                PatrolLists.tabs(this, rl_have_dispatch, tv_have_dispatch, v_line_two, rl_to_dispatch, tv_to_dispatch, v_line_one);
                getList();
                break;
        }
    }

    private void getList() {
        final String requestState = state;
        PatrolLists.tasks(this, String.valueOf(requestState), et_keyword.getText().toString().trim(), new PatrolLists.Tasks() {
            @Override
            public void onTasks(QualityExamineBean bean) {
                if (!requestState.equals(state)) {
                    return;
                }
                questionAdapter.setData(bean.getData().getList(), requestState);
                questionAdapter.notifyDataSetChanged();
            }
        });
    }
}
