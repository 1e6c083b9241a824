/*
 * Shows one deduction item's flow as four steps: checking the question, assigning it, handling it
 * and reviewing it. Each step has a checkbox tab, and each tab swaps its own fragment into one
 * shared container. On creation the activity reads the DeductionItemEntity extra, and that item's
 * state decides which tabs are enabled and checked. The activity also listens on the
 * "show_back_btn" bus channel to show or hide the roll-back button. When the user confirms a
 * roll-back, a request is sent, and a successful reply returns RESULT_OK so the caller can reload
 * its list.
 */
package zennono.com.cn.hk135.work.job.qualityCheck;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.common.BaseResponse;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.DialogUtils;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.utils.RxBus;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.DeductionItemEntity;
import zennono.com.cn.hk135.work.job.qualityCheck.model.IZhilLianKaoHeInteraction;
import zennono.com.cn.hk135.work.job.qualityCheck.model.impl.ZhilLianKaoHeInteractionImpl;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class KouFenXiangChaKanDetailActivity extends BaseActivity {

    @BindView(R.id.cb_question_01)
    CheckBox cb_question_01;
    @BindView(R.id.cb_question_02)
    CheckBox cb_question_02;
    @BindView(R.id.cb_question_03)
    CheckBox cb_question_03;
    @BindView(R.id.cb_question_04)
    CheckBox cb_question_04;
    //检查问题
    private CheckQuestionFragment checkQuestionFragment;
    //问题分派
    private QuestionAssignFragment questionAssignFragment;
    //问题处理
    private QuestionDisposeFragment questionDisposeFragment;
    //问题审核
    private QuestionReviewFragment questionReviewFragment;
    //回退
    @BindView(R.id.tv_question_callback)
    TextView tv_question_callback;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.iv_three)
    ImageView iv_three;
    @BindView(R.id.iv_four)
    ImageView iv_four;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.tv_four)
    TextView tv_four;
    @BindView(R.id.iv_tri_one)
    ImageView iv_tri_one;
    @BindView(R.id.iv_tri_two)
    ImageView iv_tri_two;
    @BindView(R.id.iv_tri_three)
    ImageView iv_tri_three;
    @BindView(R.id.iv_tri_four)
    ImageView iv_tri_four;

    /**
     * Holds the support FragmentManager from initView; onClick reuses it for every tab swap.
     */
    private FragmentManager mManager;
    private DeductionItemEntity itemEntity;
    private IZhilLianKaoHeInteraction mInteraction;

    /**
     * Flow state copied from itemEntity. It keeps its default 0 when the extra is missing, and
     * every tab click feeds it back into cbState.
     */
    private int state;
    /**
     * The bus stream is kept in a field because onDestroy must pass the same instance to
     * unregister.
     */
    private Observable<String> showBack;
    private Disposable showBackDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_koufenxiangchakan_detail);
        ButterKnife.bind(this);
        itemEntity = (DeductionItemEntity) getIntent().getSerializableExtra("deduction_item_entity");
        Logger.e("TAG","====itemEntity: " + itemEntity);
        initView();
        initData();
        // Registration happens after initView, so tv_question_callback is already bound when the
        // first event arrives.
        showBack = RxBus.get().register("show_back_btn",String.class);
        showBackDisposable = showBack.subscribe(new Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
                // Only the exact string "show" reveals the button. Any other value, including
                // null, sets it INVISIBLE, which keeps its layout space.
                if(TextUtils.equals("show",o)){
                    // 显示回退
                    tv_question_callback.setVisibility(View.VISIBLE);
                }else {
                    tv_question_callback.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The disposable is null if onCreate ended before subscribing. The subscription is
        // disposed before unregistering so that no event reaches views that are being torn down.
        if (showBackDisposable != null) {
            showBackDisposable.dispose();
        }
        RxBus.get().unregister("show_back_btn", showBack);
        super.onDestroy();
    }

    private void initData() {
        mInteraction = new ZhilLianKaoHeInteractionImpl();
    }

    private void initView() {
        // 得到 fragment
        checkQuestionFragment = new CheckQuestionFragment();
        questionAssignFragment = new QuestionAssignFragment();
        questionDisposeFragment = new QuestionDisposeFragment();
        questionReviewFragment = new QuestionReviewFragment();
        mManager = getSupportFragmentManager();
        // On a recreated activity the container already holds the restored fragment, so the first
        // fragment is added only when the container is empty; this avoids stacking a second copy.
        if (mManager.findFragmentById(R.id.question_flow_fragment) == null) {
            FragmentTransaction transaction = mManager.beginTransaction();
            transaction.add(R.id.question_flow_fragment, checkQuestionFragment);
            transaction.commit();
        }
        // Without an item the tabs keep their layout defaults and state stays 0.
        if(itemEntity == null){
            return;
        }
        state = itemEntity.getState();
        Logger.e("TAG","====state: "+ state);
        // 判断流程状态
        cbState(state);
    }

    /**
     * Enables and checks tabs cumulatively by state: states 0 and 1 give tabs 1 and 2, state 2
     * gives tabs 1 to 3, and states 3 and 4 give all four. For example, state 2 turns on
     * cb_question_01 to 03 and leaves cb_question_04 untouched. Any other value changes nothing.
     */
    private void cbState(int state) {
        switch (state) {
            case 0:
                isCanEnabled(cb_question_01,cb_question_02);
                break;
            case 1:
                isCanEnabled(cb_question_01,cb_question_02);
                break;
            case 2:
                isCanEnabled(cb_question_01,cb_question_02,cb_question_03);
                break;
            case 3:
                isCanEnabled(cb_question_01,cb_question_02,cb_question_03,cb_question_04);
                break;
            case 4:
                isCanEnabled(cb_question_01,cb_question_02,cb_question_03,cb_question_04);
                break;
        }
    }

    /**
     * Sets each given box to enabled and checked. With no arguments it does nothing.
     */
    private void isCanEnabled(CheckBox ... checkBoxes){
        for( int i =0 ; i < checkBoxes.length; i++){
            checkBoxes[i].setEnabled(true);
            checkBoxes[i].setChecked(true);
        }
    }

    private void notCanEnadbled(CheckBox ... checkBoxes){
        for( int i =0 ; i < checkBoxes.length; i++){
            checkBoxes[i].setEnabled(false);
        }
    }

    /**
     * Shows the first indicator and sets every other one INVISIBLE, so exactly one tab marker is
     * visible while the row keeps its width.
     */
    private void imageViewIsGone(ImageView showImageV,ImageView... viewsV){

        showImageV.setVisibility(View.VISIBLE);
        for( int i=0 ; i < viewsV.length ; i ++){
            viewsV[i].setVisibility(View.INVISIBLE);
        }

    }

    @OnClick({R.id.cb_question_01, R.id.cb_question_02, R.id.cb_question_03, R.id.cb_question_04,R.id.tv_question_callback})
    public void onClick(View view) {
        switch (view.getId()) {
            // Clicking a CheckBox toggles its checked state before this handler runs, so cbState
            // is called again to re-check the boxes the state allows.
            case R.id.cb_question_01:
                // 检查问题
                cbState(state);
                imageViewIsGone(iv_tri_one,iv_tri_two,iv_tri_three,iv_tri_four);
                // replace removes whatever fragment is in the container and puts in this tab's
                // fragment instance, the one created in initView.
                mManager.beginTransaction().replace(R.id.question_flow_fragment,checkQuestionFragment).commit();
                break;
            case R.id.cb_question_02:
                // 问题分派
                cbState(state);
                imageViewIsGone(iv_tri_two,iv_tri_one,iv_tri_three,iv_tri_four);
                mManager.beginTransaction().replace(R.id.question_flow_fragment,questionAssignFragment).commit();
                break;
            case R.id.cb_question_03:
                // 问题处理
                cbState(state);
                imageViewIsGone(iv_tri_three,iv_tri_one,iv_tri_two,iv_tri_four);
                mManager.beginTransaction().replace(R.id.question_flow_fragment,questionDisposeFragment).commit();
                break;
            case R.id.cb_question_04:
                // 问题审核
                cbState(state);
                imageViewIsGone(iv_tri_four,iv_tri_one,iv_tri_two,iv_tri_three);
                mManager.beginTransaction().replace(R.id.question_flow_fragment,questionReviewFragment).commit();
                break;

            case R.id.tv_question_callback:
                // Only the right-hand callback acts, starting the roll-back request; the left-hand
                // callback does nothing.
                DialogUtils.loginDialog(this, new DialogUtils.DisCallBack() {
                    @Override
                    public void rightCallBack(View view) {
                        questionBack();
                    }

                    @Override
                    public void liftCallBack(View view) {

                    }
                });
                break;
        }
    }

    // 问题回退
    private void questionBack(){
        // Sends the token, the item's issueId, type 3 and receiverId 0 to addQuestion_Process; the
        // numbers go exactly as written. This reads itemEntity, so it needs the
        // deduction_item_entity extra to have been supplied.
        Map<String,Object> params = new HashMap<>();
        params.put("token",LocalUser.getInstance().getToken());
        params.put("issueId",itemEntity.getIssueId());
        params.put("type",3);
        params.put("receiverId",0);
        mInteraction.addQuestion_Process(params, new IBaseInteraction.BaseListener<BaseResponse>() {
            @Override
            public void success(BaseResponse response) {
                showMessage("回退成功");
                // RESULT_OK tells the calling list screen to reload, because
                // KouFenXiangDetailActivity refreshes on this result code.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void error(String errorMsg) {

            }
        });
    }

}
