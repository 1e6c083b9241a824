/*
 * Shows one scoring category for a patrol record, with its content, standard and score, along with
 * a list of the deduction items the server returns for it. Tapping a list row opens
 * KouFenXiangChaKanDetailActivity for that item. The edit button opens AddKouFenXiangActivity.
 * Both are started for a result, and an OK result from either one reloads the list through
 * initData. A header area toggles between a collapsed row and an expanded detail block.
 */
package zennono.com.cn.hk135.work.job.qualityCheck;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.work.job.qualityCheck.adapter.KouFenXiangDetailAdapter;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.DeductionItemResponse;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.ScoreListEntity;
import zennono.com.cn.hk135.work.job.qualityCheck.model.IZhilLianKaoHeInteraction;
import zennono.com.cn.hk135.work.job.qualityCheck.model.impl.ZhilLianKaoHeInteractionImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class KouFenXiangDetailActivity extends BaseActivity {

    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.rl_item_show)
    RelativeLayout rl_item_show;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.tv_content_one)
    TextView tv_content_one;
    @BindView(R.id.tv_content_two)
    TextView tv_content_two;
    @BindView(R.id.tv_score_title)
    TextView tv_score_title;
    @BindView(R.id.tv_score_num)
    TextView tv_score_num;
    @BindView(R.id.btn_edit)
    Button btn_edit;


    // 适配器 mAdapter
    private KouFenXiangDetailAdapter mAdapter;

    // 接口
    private IZhilLianKaoHeInteraction mInteraction;

    /**
     * Patrol record id from the intent. It is -1 when the extra is missing, and it is sent as
     * patrolRecordId and passed on to child screens.
     */
    private int recordId;
    private ScoreListEntity scoreListEntity;
    /**
     * These request codes let onActivityResult tell the two child screens apart, although both
     * lead to the same reload.
     */
    private static final int MODIFY_KOU_FEN_RESPONSE = 1003;
    private static final int ADD_KOU_FEN_RESPONSE = 1002;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_koufenxiang_detail);
        ButterKnife.bind(this);
        mInteraction = new ZhilLianKaoHeInteractionImpl();
        recordId = getIntent().getIntExtra("record_id", -1);
        scoreListEntity = (ScoreListEntity) getIntent().getSerializableExtra("score_list_entity");
        String hidden = getIntent().getStringExtra("qualityScoreCheck");
        // A missing or empty qualityScoreCheck extra shows the edit button. Any non-empty value
        // hides it, and INVISIBLE keeps its space in the layout.
        if (TextUtils.isEmpty(hidden)) {
            btn_edit.setVisibility(View.VISIBLE);
        } else {
            btn_edit.setVisibility(View.INVISIBLE);
        }

        initView();
        initData();
    }

    private void initView() {
        // Without the entity the text views keep their layout text. For example, name "A" and full
        // score 10 give the title "A:(满分10)".
        if (scoreListEntity != null) {
            tv_content_one.setText(scoreListEntity.getScoreContent());
            tv_content_two.setText(scoreListEntity.getScoreStandard());
            tv_score_title.setText(scoreListEntity.getScoreName() + ":(满分" + scoreListEntity.getAllScore() + ")");
            // Prefixing "" always passes a String. If the score is an int, this keeps it away from
            // the setText(int) overload, which reads its argument as a resource id.
            tv_score_num.setText("" + scoreListEntity.getCurrentScore());
        }

        // The adapter starts empty and is filled only when initData succeeds.
        mAdapter = new KouFenXiangDetailAdapter(new ArrayList<>(), this);
        lv.setAdapter(mAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), KouFenXiangChaKanDetailActivity.class);
                // The row's entity goes under "deduction_item_entity", the key the detail screen
                // reads. The qualityScoreCheck flag is forwarded unchanged.
                intent.putExtra("deduction_item_entity", mAdapter.getItem(position));
                intent.putExtra("score_list_entity", scoreListEntity);
                intent.putExtra("record_id", recordId);
                intent.putExtra("qualityScoreCheck", getIntent().getStringExtra("qualityScoreCheck"));
                startActivityForResult(intent, MODIFY_KOU_FEN_RESPONSE);
            }
        });
    }

    /**
     * Loads the deduction items for this record and score category and replaces the adapter's
     * contents with them. It needs score_list_entity, because getScoreId is called here without
     * the null check used in initView. It runs again after each OK result from a child screen.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", LocalUser.getInstance().getToken());
        params.put("patrolRecordId", recordId);
        params.put("scoreId", scoreListEntity.getScoreId());
        mInteraction.getQuestionList(params, new IBaseInteraction.BaseListener<DeductionItemResponse>() {
            @Override
            public void success(DeductionItemResponse response) {
                // A null response leaves the current list as it is. A failure only shows the error
                // text.
                if (response == null) {
                    return;
                }
                mAdapter.notifyData(response.getIssueList());
            }

            @Override
            public void error(String errorMsg) {
                showMessage(errorMsg);
            }
        });
    }

    @OnClick({R.id.btn_edit, R.id.rl_item_show, R.id.rl_koufen_detail_standard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_edit:
                Intent intent = new Intent(getApplicationContext(), AddKouFenXiangActivity.class);
                intent.putExtra("score_list_entity", scoreListEntity);
                intent.putExtra("record_id", recordId);
                startActivityForResult(intent, ADD_KOU_FEN_RESPONSE);
                break;

            // Tapping the collapsed row expands the detail block and hides the row; tapping
            // rl_koufen_detail_standard does the reverse.
            case R.id.rl_item_show:
                ll_detail.setVisibility(View.VISIBLE);
                rl_item_show.setVisibility(View.GONE);
                break;
            case R.id.rl_koufen_detail_standard:
                ll_detail.setVisibility(View.GONE);
                rl_item_show.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case ADD_KOU_FEN_RESPONSE:
                // Only RESULT_OK triggers a reload; a cancelled child screen leaves the list
                // unchanged.
                if (resultCode == RESULT_OK) {
                    // 刷新
                    initData();
                }
                break;

            case MODIFY_KOU_FEN_RESPONSE:
                if (resultCode == RESULT_OK) {
                    // 刷新
                    initData();
                }
                break;
        }
    }
}
