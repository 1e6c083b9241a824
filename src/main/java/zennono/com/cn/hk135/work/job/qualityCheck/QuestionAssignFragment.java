/*
 * Shows one deduction item's limit time and its transfer history, and lets the user pass the item
 * on, move it to a superior, or take it on personally. The item, a record id and a score-list
 * entity come from the host activity's intent, and the current user's info comes from saved
 * preferences. initView then picks one of four button panels from the item's state, its transfer
 * list and the last receiver. Clicks either switch panels locally or call questionBack with a type
 * code and receiver id. A receiver picked in PeopleSelectActivity returns through onActivityResult
 * and must be present before any assign request is sent.
 */
package zennono.com.cn.hk135.work.job.qualityCheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.common.BaseResponse;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.RxBus;
import zennono.com.cn.hk135.work.job.qualityCheck.adapter.QuestionAssignAdapter;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.DeductionItemEntity;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.MoveList;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.ScoreListEntity;
import zennono.com.cn.hk135.work.manage.people.PeopleSelectActivity;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleSelectEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionAssignFragment extends BaseFragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.tv_question_assign_date)
    TextView tv_question_assign_date;
    @BindView(R.id.tv_question_assign_time)
    TextView tv_question_assign_time;
    @BindView(R.id.ll_question_people)
    LinearLayout ll_question_people;
    @BindView(R.id.tv_question_people)
    TextView tv_question_people;
    @BindView(R.id.rv_question_question_list)
    RecyclerView rv_question_question_list;
    @BindView(R.id.btn_view_01_down)
    Button btn_view_01_down;
    @BindView(R.id.btn_view_02_up)
    Button btn_view_02_up;
    @BindView(R.id.btn_view_02_down)
    Button btn_view_02_down;
    @BindView(R.id.btn_view_02_me)
    Button btn_view_02_me;
    @BindView(R.id.btn_view_03_back)
    FrameLayout btn_view_03_back;
    @BindView(R.id.btn_view_03_up)
    TextView btn_view_03_up;
    @BindView(R.id.btn_view_04_back)
    FrameLayout btn_view_04_back;
    @BindView(R.id.btn_view_04_down)
    TextView btn_view_04_down;
    @BindView(R.id.ll_btn_view_01)
    LinearLayout ll_btn_view_01;
    @BindView(R.id.ll_btn_view_02)
    LinearLayout ll_btn_view_02;
    @BindView(R.id.ll_btn_view_03)
    LinearLayout ll_btn_view_03;
    @BindView(R.id.ll_btn_view_04)
    LinearLayout ll_btn_view_04;
    private int state;

    private String mParam1;
    private String mParam2;
    /**
     * Current user's info from preferences; its user id is compared with the last transfer's
     * receiver and is sent as the receiver when the user handles the item personally.
     */
    private BaseInfoBean bif;
    private Context mContext;
    /**
     * Item read from the host intent; its issueId goes into every request and its state and
     * transfer list decide which panel shows.
     */
    private DeductionItemEntity itemEntity;
    private int recordId;
    private QuestionAssignAdapter mAdapter;
    private ScoreListEntity scoreListEntity;
    /**
     * Request code passed to startActivityForResult for the people picker and matched again in
     * onActivityResult.
     */
    private static final int SELECT_PEOPLE_RESULT = 1004;

    /**
     * Receiver chosen in the picker; it stays null until a successful pick, and the three assign
     * actions refuse to send a request while it is null.
     */
    private PeopleSelectEntity peopleSelectEntity;

    public QuestionAssignFragment() {
        // Required empty public constructor
    }


    /**
     * Packs both strings into the arguments bundle so they survive fragment re-creation, rather
     * than passing them through a constructor.
     */
    public static QuestionAssignFragment newInstance(String param1, String param2) {
        QuestionAssignFragment fragment = new QuestionAssignFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_question_assign, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Data comes from the host activity's intent, not from this fragment's arguments, so any
        // activity hosting this fragment must put these extras.
        itemEntity = (DeductionItemEntity) getActivity().getIntent().getSerializableExtra("deduction_item_entity");
        recordId = getActivity().getIntent().getIntExtra("record_id", -1);
        scoreListEntity = (ScoreListEntity) getActivity().getIntent().getSerializableExtra("score_list_entity");
        // mContext is already set here because onAttach runs before onViewCreated.
        bif = (BaseInfoBean) PreUtils.getObject(mContext, "BaseInfoBean");
        initView();
    }

    /**
     * Creates the adapter with an empty list and then fills it with the transfer list. If
     * itemEntity is null, no state-based visibility is applied and only the qualityScoreCheck rule
     * below can change the panels.
     */
    private void initView() {
        mAdapter = new QuestionAssignAdapter(mContext, new ArrayList());
        rv_question_question_list.setAdapter(mAdapter);
        if (itemEntity != null) {
            tv_question_assign_date.setText("" + itemEntity.getLimitTime());
            // Only the date label gets a value; the time label is cleared.
            tv_question_assign_time.setText("");
            mAdapter.notifyData(itemEntity.getMoveList());
            Logger.e("TAG", "    itemEntity.getState():  " + itemEntity.getState());
            Logger.e("TAG", "    itemEntity:  " + itemEntity);
            if (itemEntity.getState() == 1) {
                // With no transfers yet, panel 01 and the people picker are shown, unless the
                // qualityScoreCheck override below hides them.
                if (itemEntity.getMoveList() == null || itemEntity.getMoveList().size() <= 0) {
                    ll_btn_view_01.setVisibility(View.VISIBLE);
                    ll_btn_view_02.setVisibility(View.GONE);
                    ll_btn_view_03.setVisibility(View.GONE);
                    ll_btn_view_04.setVisibility(View.GONE);
                    ll_question_people.setVisibility(View.VISIBLE);
                } else {
                    // An existing transfer history asks listeners on the RxBus "show_back_btn"
                    // channel to show their back control.
                    RxBus.get().post("show_back_btn", "show");
                    List<MoveList> moveList = itemEntity.getMoveList();
                    // Only the newest transfer counts. With three entries, the receiver at index 2
                    // is compared with the current user, and on a match the user gets panel 02.
                    // Otherwise the panel visibilities are left as they were.
                    if (bif.getUserId() == moveList.get(moveList.size() - 1).getReceiverId()) {
                        ll_btn_view_02.setVisibility(View.VISIBLE);
                        ll_btn_view_01.setVisibility(View.GONE);
                        ll_btn_view_03.setVisibility(View.GONE);
                        ll_btn_view_04.setVisibility(View.GONE);
                    }
                }
            } else {
                // Any state other than 1 hides every panel and the people picker, so the item is
                // view-only.
                ll_btn_view_01.setVisibility(View.GONE);
                ll_btn_view_02.setVisibility(View.GONE);
                ll_btn_view_03.setVisibility(View.GONE);
                ll_btn_view_04.setVisibility(View.GONE);
                ll_question_people.setVisibility(View.GONE);
            }
        }
        // A non-empty qualityScoreCheck extra hides everything no matter what the state logic
        // above decided, because it runs last.
        if (!TextUtils.isEmpty(getActivity().getIntent().getStringExtra("qualityScoreCheck"))) {
            ll_btn_view_01.setVisibility(View.GONE);
            ll_btn_view_02.setVisibility(View.GONE);
            ll_btn_view_03.setVisibility(View.GONE);
            ll_btn_view_04.setVisibility(View.GONE);
            ll_question_people.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches the clicks for all nine views bound in the view binding. Panel 02 has three
     * choices: its up and down buttons switch to panel 03 or 04 together with the picker, and its
     * me button sends a request at once.
     */
    @OnClick({R.id.ll_question_people, R.id.btn_view_01_down, R.id.btn_view_02_up, R.id.btn_view_02_down, R.id.btn_view_02_me, R.id.btn_view_03_back, R.id.btn_view_03_up, R.id.btn_view_04_back, R.id.btn_view_04_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_view_01_down://指派给
                // The host is cast to BaseActivity to show the message, so the fragment must sit
                // in a BaseActivity.
                if (peopleSelectEntity == null) {
                    ((BaseActivity) mContext).showMessage("请选择接收人员");
                    return;
                }
                questionBack(2, peopleSelectEntity.getStaffId());
                break;
            case R.id.btn_view_04_down://指派给
                if (peopleSelectEntity == null) {
                    ((BaseActivity) mContext).showMessage("请选择接收人员");
                    return;
                }
                questionBack(2, peopleSelectEntity.getStaffId());
                break;
            case R.id.btn_view_02_down://指派给
                // Switches to panel 04 and shows the receiver picker; nothing is sent until
                // btn_view_04_down is pressed.
                ll_btn_view_04.setVisibility(View.VISIBLE);
                ll_btn_view_01.setVisibility(View.GONE);
                ll_btn_view_02.setVisibility(View.GONE);
                ll_btn_view_03.setVisibility(View.GONE);
                ll_question_people.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_view_02_me: //自己处理
                // The user's own id is used as the receiver with type 4, so no picker selection is
                // needed.
                questionBack(4, bif.getUserId());
                break;
            case R.id.btn_view_02_up://上移
                // Switches to panel 03 with the picker; the request is sent only from
                // btn_view_03_up.
                ll_btn_view_03.setVisibility(View.VISIBLE);
                ll_btn_view_01.setVisibility(View.GONE);
                ll_btn_view_02.setVisibility(View.GONE);
                ll_btn_view_04.setVisibility(View.GONE);
                ll_question_people.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_view_03_back:
                // Returns to panel 02 and hides the picker, but keeps any receiver already picked,
                // so a later assign can reuse it.
                ll_btn_view_02.setVisibility(View.VISIBLE);
                ll_btn_view_01.setVisibility(View.GONE);
                ll_btn_view_04.setVisibility(View.GONE);
                ll_btn_view_03.setVisibility(View.GONE);
                ll_question_people.setVisibility(View.GONE);
                break;
            case R.id.btn_view_04_back:

                ll_btn_view_02.setVisibility(View.VISIBLE);
                ll_btn_view_01.setVisibility(View.GONE);
                ll_btn_view_04.setVisibility(View.GONE);
                ll_btn_view_03.setVisibility(View.GONE);
                ll_question_people.setVisibility(View.GONE);
                break;
            case R.id.btn_view_03_up: //指派给上级
                if (peopleSelectEntity == null) {
                    ((BaseActivity) mContext).showMessage("请选择接收人员");
                    return;
                }
                // Same receiver check as the assign buttons, but sends type 1 instead of type 2.
                questionBack(1, peopleSelectEntity.getStaffId());
                break;

            case R.id.ll_question_people:
                // The result comes back in onActivityResult with SELECT_PEOPLE_RESULT as the
                // request code.
                startActivityForResult(new Intent(mContext, PeopleSelectActivity.class), SELECT_PEOPLE_RESULT);
                break;
        }
    }

    /**
     * Sends the session token, the item's issueId, the type code (2, 1 or 4 from onClick) and the
     * receiver id through the inherited mInteraction.
     */
    private void questionBack(int type, int receiverId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("issueId", itemEntity.getIssueId());
        map.put("type", type);
        map.put("receiverId", receiverId);
        mInteraction.addQuestion_Process(map, new IBaseInteraction.BaseListener<BaseResponse>() {
            @Override
            public void success(BaseResponse response) {
                ((BaseActivity) mContext).showMessage("操作成功");
                // -1 is Activity.RESULT_OK, so the caller learns that the item changed; the host
                // activity then closes.
                getActivity().setResult(-1);
                getActivity().finish();
            }

            @Override
            public void error(String message) {
                ((BaseActivity) mContext).showMessage(message);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and other request codes. A successful pick replaces any earlier
        // receiver and shows its staff name.
        if (requestCode == SELECT_PEOPLE_RESULT && resultCode == -1) {
            peopleSelectEntity = (PeopleSelectEntity) data.getSerializableExtra("people_entity");
            tv_question_people.setText(peopleSelectEntity.getStaffName());
        }


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the context used by initView, the picker intent and the message casts to
        // BaseActivity.
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
