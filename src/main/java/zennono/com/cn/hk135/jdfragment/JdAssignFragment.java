/*
 * Shows the assignment step of a problem inside JdQuestionDetailActivity: a list of earlier moves
 * plus button rows for reporting, assigning and a third action. onActivityCreated reads the host
 * activity's lib and isEdit to decide which rows are visible. onClick switches between the rows
 * and the receiver panel, and sends every action to the activity through postAssign as a type code
 * plus a receiver. The receiver is picked in ReceiverAllSelectActivity and arrives in
 * onActivityResult, so it has to be chosen before continuing, or receiverId stays 0.
 */
package zennono.com.cn.hk135.jdfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.ReceiverAllSelectActivity;
import zennono.com.cn.hk135.activity.jd.JdQuestionDetailActivity;
import zennono.com.cn.hk135.adapter.AssAdapter;

public class JdAssignFragment extends Fragment {
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.ll_ass)
    LinearLayout ll_ass;
    @BindView(R.id.ll_two_part)
    LinearLayout ll_two_part;
    @BindView(R.id.ll_btn_three)
    LinearLayout ll_btn_three;
    @BindView(R.id.btn_three)
    Button btn_three;
    @BindView(R.id.btn_assign)
    Button btn_assign;
    @BindView(R.id.tv_bottom_back)
    TextView tv_bottom_back;
    @BindView(R.id.tv_continue)
    TextView tv_continue;
    @BindView(R.id.tv_people)
    TextView tv_people;
    @BindView(R.id.rl_ass)
    RelativeLayout rl_ass;
    @BindView(R.id.rl_btns)
    RelativeLayout rl_btns;
    public JdQuestionDetailActivity questionDetailActivity;
    /**
     * Set to 1 by btn_one and 2 by btn_two. tv_continue reads it to choose type code "1" or "2".
     */
    public int isUpOrDown = 1;
    public int REQUESTCODE = 213;
    /**
     * Stays 0 until a person is picked. Until then it is sent as the string "0".
     */
    public int receiverId = 0;
    private int userId;
    /**
     * Request code used both to start the picker and to recognise its result.
     */
    public final static int SELECT_PEOPLE_RESULT = 123;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assign, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be JdQuestionDetailActivity, or this cast throws. Every later step reads
        // lib and isEdit from it or calls postAssign on it.
        questionDetailActivity = (JdQuestionDetailActivity) getActivity();
        btn_three.setVisibility(View.VISIBLE);
        // The move list is attached only when it has entries. With a null or empty list, lv and
        // ll_ass keep whatever visibility the layout gives them.
        if (questionDetailActivity.lib.getMoveList() != null && questionDetailActivity.lib.getMoveList().size() != 0
                && questionDetailActivity.lib.getMoveList().size() > 0) {
            ll_ass.setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
            AssAdapter adapter = new AssAdapter(questionDetailActivity.lib.getMoveList(), getActivity());
            lv.setAdapter(adapter);
        }

        // State 1 in edit mode shows btn_assign alone when there are no moves, and the rl_btns row
        // with btn_three when there are moves. State 1 without edit hides every control, including
        // the receiver picker rl_ass. Any other state shows rl_btns but hides both of its inner
        // rows.
        if (questionDetailActivity.lib.getState() == 1) {
            if (questionDetailActivity.isEdit) {
                if (questionDetailActivity.lib.getMoveList() != null && questionDetailActivity.lib.getMoveList().size() != 0) {
                    if (questionDetailActivity.lib.getMoveList().size() > 0) {
                        btn_assign.setVisibility(View.GONE);
                        rl_btns.setVisibility(View.VISIBLE);
                        ll_btn_three.setVisibility(View.VISIBLE);
                        ll_two_part.setVisibility(View.GONE);
                    }
                } else {
                    btn_assign.setVisibility(View.VISIBLE);
                    rl_btns.setVisibility(View.GONE);
                    ll_two_part.setVisibility(View.GONE);
                    ll_btn_three.setVisibility(View.GONE);
                }
            } else {
                rl_btns.setVisibility(View.GONE);
                ll_two_part.setVisibility(View.GONE);
                ll_btn_three.setVisibility(View.GONE);
                btn_assign.setVisibility(View.GONE);
                rl_ass.setVisibility(View.GONE);
            }
        } else {
            rl_btns.setVisibility(View.VISIBLE);
            ll_two_part.setVisibility(View.GONE);
            ll_btn_three.setVisibility(View.GONE);
            btn_assign.setVisibility(View.GONE);
        }

    }

    /**
     * btn_one and btn_two open the receiver panel, tv_bottom_back closes it again, and the
     * remaining buttons send postAssign to the host activity.
     */
    @OnClick({R.id.btn_one, R.id.btn_two, R.id.tv_bottom_back, R.id.tv_continue, R.id.rl_ass, R.id.btn_assign, R.id.btn_three})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_one:
                isUpOrDown = 1;
                // Showing ll_ass and ll_two_part while hiding ll_btn_three swaps the button row
                // for the receiver panel. Only the label and isUpOrDown differ from btn_two.
                ll_ass.setVisibility(View.VISIBLE);
                ll_two_part.setVisibility(View.VISIBLE);
                ll_btn_three.setVisibility(View.GONE);
                tv_continue.setText("继续上报");
                break;
            case R.id.btn_two:
                isUpOrDown = 2;
                ll_ass.setVisibility(View.VISIBLE);
                ll_two_part.setVisibility(View.VISIBLE);
                ll_btn_three.setVisibility(View.GONE);
                tv_continue.setText("继续分配");
                break;
            case R.id.tv_bottom_back:
                // Reverses the btn_one/btn_two change and brings the third-button row back.
                ll_ass.setVisibility(View.GONE);
                ll_two_part.setVisibility(View.GONE);
                ll_btn_three.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_continue:
                // The mode picks the type code and the receiver goes as text. For example, after
                // btn_two and picking user 57, this sends postAssign("2", "57"). Any other
                // isUpOrDown value sends nothing.
                if (isUpOrDown == 1) {
                    questionDetailActivity.postAssign("1", String.valueOf(receiverId));
                } else {
                    if (isUpOrDown == 2) {
                        questionDetailActivity.postAssign("2", String.valueOf(receiverId));
                    }
                }
                break;
            case R.id.btn_assign:
                // Sends type "2" with the current receiverId, without opening the receiver panel
                // first.
                questionDetailActivity.postAssign("2", String.valueOf(receiverId));
                break;
            case R.id.btn_three:
                // Uses a fixed pair of codes that does not depend on the chosen receiver.
                questionDetailActivity.postAssign("4", "3");
                break;
            case R.id.rl_ass:
                Intent intent = new Intent(questionDetailActivity, ReceiverAllSelectActivity.class);
                // Started from the fragment, so the picker's reply comes back to this fragment's
                // onActivityResult with SELECT_PEOPLE_RESULT.
                startActivityForResult(intent, SELECT_PEOPLE_RESULT);
               	break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned Intent is used. A null Intent keeps the
        // previous receiver, and a missing "userId" extra sets receiverId to 0.
        if (requestCode == SELECT_PEOPLE_RESULT) {
            if(data!=null){
                userId = data.getIntExtra("userId", 0);
                receiverId = userId;
                tv_people.setText(data.getStringExtra("name"));
            }
        }
    }
}
