/*
 * Shows the transfer history of the record held by RelProDcDetailActivity and lets the current
 * user report it upward, assign it to a chosen person, or take the third action sent as
 * postAssign("4", "3"). onActivityCreated() reads the record (ilb), the edit flag and the stored
 * BaseInfoBean to decide which buttons are visible. Those rules depend on the record state and on
 * whether the last entry in the move list was received by the current user. A picker activity
 * returns the chosen receiver through onActivityResult(), which updates receiverId, and the click
 * handler then passes that id to the activity's postAssign().
 */
package zennono.com.cn.hk135.relprodcdetailfragment;

import android.content.Intent;
import android.os.Bundle;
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
import zennono.com.cn.hk135.activity.RelProDcDetailActivity;
import zennono.com.cn.hk135.adapter.AssAdapter;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleSelectEntity;

import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class AssignDcFragment extends Fragment {

    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.ll_two_part)
    LinearLayout ll_two_part;
    @BindView(R.id.ll_btn_three)
    LinearLayout ll_btn_three;
    @BindView(R.id.btn_three)
    Button btn_three;
    @BindView(R.id.btn_assign)
    Button btn_assign;
    @BindView(R.id.ll_ass)
    LinearLayout ll_ass;
    @BindView(R.id.tv_continue)
    TextView tv_continue;
    @BindView(R.id.tv_people)
    TextView tv_people;
    @BindView(R.id.rl_ass)
    RelativeLayout rl_ass;
    /**
     * Set in onActivityCreated() by casting the host, so this fragment works only inside a
     * RelProDcDetailActivity; any other host throws ClassCastException.
     */
    public RelProDcDetailActivity relProDcDetailActivity;
    /**
     * Request code for the receiver picker; onActivityResult() ignores results carrying any other
     * request code.
     */
    private static final int SELECT_PEOPLE_RESULT = 1004;
    private List<PeopleSelectEntity> peopleDatas = new ArrayList<>();
    private String staffName;
    private String staffId;
    private int userId;
    private int employeeId;
    public int isUpOrDown = 1; //1 上报 2 分配
    public int REQUESTCODE = 213;
    /**
     * Receiver id sent with the report and assign actions; it stays 0 until a receiver is picked
     * or staffId is set.
     */
    public int receiverId = 0;
    private BaseInfoBean bif;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assign, container, false);
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        relProDcDetailActivity = (RelProDcDetailActivity) getActivity();
        // Supplies the current user's id, which is compared with the last move's receiver below.
        bif = (BaseInfoBean) PreUtils.getObject(relProDcDetailActivity, "BaseInfoBean");
        // A non-empty move list replaces the assignment panel with the history list.
        if (relProDcDetailActivity.ilb.getMoveList() != null && relProDcDetailActivity.ilb.getMoveList().size() > 0) {
            ll_ass.setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
            AssAdapter adapter = new AssAdapter(relProDcDetailActivity.ilb.getMoveList(), getActivity());
            lv.setAdapter(adapter);
        }
        // Only state 1 can offer any action; any other state hides all three action areas.
        if (relProDcDetailActivity.ilb.getState() == 1) {

            if (relProDcDetailActivity.isEdit) {
                // With no moves yet, only the initial assign button is offered, and the return
                // control on the activity is hidden.
                if (relProDcDetailActivity.ilb.getMoveList() == null || relProDcDetailActivity.ilb.getMoveList().size() == 0) {
                    relProDcDetailActivity.tv_return.setVisibility(View.INVISIBLE);
                    btn_assign.setVisibility(View.VISIBLE);
                    ll_two_part.setVisibility(View.INVISIBLE);
                    ll_btn_three.setVisibility(View.INVISIBLE);
                } else {
                    if (relProDcDetailActivity.ilb.getMoveList().size() > 0) {
                        // The last move decides who may act. If its receiver is the current user,
                        // they may return the record or use btn_three; otherwise every action is
                        // hidden. For example, a last receiver id of 42 and a user id of 42 shows
                        // tv_return and btn_three.
                        if (relProDcDetailActivity.ilb.getMoveList().get(relProDcDetailActivity.ilb.getMoveList().size() - 1).getReceiverId() == bif.getUserId()) {
                            LogUtils.e("ReceiverId: " + (relProDcDetailActivity.ilb.getMoveList().get(relProDcDetailActivity.ilb.getMoveList().size() - 1).getReceiverId()));
                            LogUtils.e("userId: " + bif.getUserId());
                            relProDcDetailActivity.tv_return.setVisibility(View.VISIBLE);
                            btn_assign.setVisibility(View.INVISIBLE);
                            ll_btn_three.setVisibility(View.VISIBLE);
                            btn_three.setVisibility(View.VISIBLE);
                            ll_two_part.setVisibility(View.INVISIBLE);
                        } else {
                            relProDcDetailActivity.tv_return.setVisibility(View.GONE);
                            btn_assign.setVisibility(View.INVISIBLE);
                            ll_btn_three.setVisibility(View.INVISIBLE);
                            btn_three.setVisibility(View.INVISIBLE);
                            ll_two_part.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } else {

                ll_two_part.setVisibility(View.INVISIBLE);
                ll_btn_three.setVisibility(View.INVISIBLE);
                btn_assign.setVisibility(View.INVISIBLE);
                rl_ass.setVisibility(View.GONE);
                relProDcDetailActivity.tv_return.setVisibility(View.GONE);
            }
        } else {
            ll_two_part.setVisibility(View.INVISIBLE);
            ll_btn_three.setVisibility(View.INVISIBLE);
            btn_assign.setVisibility(View.INVISIBLE);
        }
        // staffName and staffId are set only by onActivityResult(), so on first creation the label
        // gets null and receiverId stays 0. A non-numeric staffId would throw
        // NumberFormatException here.
        tv_people.setText(staffName);
        if (staffId != null) {
            receiverId = Integer.parseInt(staffId);
        }
    }

    @OnClick({R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_assign, R.id.tv_continue, R.id.rl_ass, R.id.tv_bottom_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_one:
                // btn_one and btn_two post nothing. They only choose the mode that tv_continue
                // will send later and reveal the receiver panel with a matching label (continue
                // reporting / continue assigning).
                isUpOrDown = 1;
                ll_ass.setVisibility(View.VISIBLE);
                ll_two_part.setVisibility(View.VISIBLE);
                ll_btn_three.setVisibility(View.INVISIBLE);
                tv_continue.setText("继续上报");
                break;
            case R.id.btn_two:
                isUpOrDown = 2;
                ll_ass.setVisibility(View.VISIBLE);
                ll_two_part.setVisibility(View.VISIBLE);
                ll_btn_three.setVisibility(View.INVISIBLE);
                tv_continue.setText("继续分配");
                break;
            case R.id.btn_three:
                relProDcDetailActivity.postAssign("4", "3");
                break;
            case R.id.btn_assign:
                // Sends action "2" with the current receiverId, which is 0 if no receiver has been
                // picked.
                relProDcDetailActivity.postAssign("2", String.valueOf(receiverId));
                break;
            case R.id.tv_continue:
                // Mode 1 sends action code "1" and mode 2 sends "2"; any other isUpOrDown value
                // sends nothing.
                if (isUpOrDown == 1) {//继续上报
                    relProDcDetailActivity.postAssign("1", String.valueOf(receiverId));
                } else if (isUpOrDown == 2) {
                    relProDcDetailActivity.postAssign("2", String.valueOf(receiverId));
                }
                break;
            case R.id.rl_ass:
                // The host's type is forwarded so the picker can list receivers for this kind of
                // record; the choice comes back through onActivityResult().
                startActivityForResult(new Intent(relProDcDetailActivity, ReceiverAllSelectActivity.class)
                                .putExtra("type",relProDcDetailActivity.type),
                        SELECT_PEOPLE_RESULT);
                break;
            case R.id.tv_bottom_back:
                ll_ass.setVisibility(View.GONE);
                ll_two_part.setVisibility(View.INVISIBLE);
                // With no moves there is no last receiver to compare, so it returns before
                // indexing into the list.
                if (relProDcDetailActivity.ilb.getMoveList()==null || relProDcDetailActivity.ilb.getMoveList().isEmpty()){
                    return;
                }
                // Restores btn_three under the same last-receiver rule used in
                // onActivityCreated().
                if (relProDcDetailActivity.ilb.getMoveList().get(relProDcDetailActivity.ilb.getMoveList().size() - 1).getReceiverId() == bif.getUserId()) {
                    ll_btn_three.setVisibility(View.VISIBLE);
                    btn_three.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 3 carries the receiver as a string id, which is parsed; a non-numeric
        // staffId throws NumberFormatException.
        if (requestCode == SELECT_PEOPLE_RESULT && resultCode == 3 && data != null) {
            staffName = data.getStringExtra("staffName");
            staffId = data.getStringExtra("staffId");
            tv_people.setText(staffName);
            receiverId = Integer.parseInt(staffId);
            LogUtils.e("staffName :" + staffName + ", staffId: " + staffId);
        }
        // Result code 123 carries an int userId instead, which becomes the receiver, and missing
        // extras default to 0. For example, userId 57 makes a following tv_continue in mode 1 call
        // postAssign("1", "57").
        if (requestCode == SELECT_PEOPLE_RESULT && resultCode == 123 && data != null) {
            staffName = data.getStringExtra("name");
            userId = data.getIntExtra("userId", 0);
            employeeId = data.getIntExtra("employeeId", 0);
            tv_people.setText(staffName);
            receiverId = userId;
            LogUtils.e("staffName :" + staffName + ", userId: " + userId + ", employeeId: " + employeeId);
        }
    }
}
