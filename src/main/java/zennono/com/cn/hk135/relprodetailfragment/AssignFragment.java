/*
 * Shows an issue's assignment step inside RelProDetailActivity and sends the user's choice back
 * through that activity's postAssign. onActivityCreated takes the host activity and picks which
 * panels show from its ilb state, its edit flag and its move list. The click handlers then switch
 * between the three-button panel and the continue panel, and isUpOrDown records which of the two
 * continue actions tv_continue will send. Picking a person goes through PeopleSelectActivity, and
 * onActivityResult stores the chosen id in receiverId, which the assign and continue actions pass
 * as text.
 */
package zennono.com.cn.hk135.relprodetailfragment;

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
import zennono.com.cn.hk135.activity.PeopleSelectActivity;
import zennono.com.cn.hk135.activity.RelProDetailActivity;
import zennono.com.cn.hk135.adapter.AssAdapter;

import com.apkfuns.logutils.LogUtils;

public class AssignFragment extends Fragment {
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
    @BindView(R.id.tv_bottom_back)
    TextView tv_bottom_back;
    @BindView(R.id.ll_ass)
    LinearLayout ll_ass;
    @BindView(R.id.tv_continue)
    TextView tv_continue;
    @BindView(R.id.tv_people)
    TextView tv_people;

    /**
     * Set in onActivityCreated by casting the host, and every click handler calls into it, so the
     * fragment must sit in a RelProDetailActivity or the cast throws ClassCastException.
     */
    public RelProDetailActivity relProDetailActivity;
    /**
     * Read only by postContine, where any value other than 1 or 2 makes the tap send nothing.
     */
    public int isUpOrDown = 1; //1 代表 上报问题，2 代表派单

    private String staffName;
    private String staffId;

    public int REQUESTCODE =213;

    public static final int SELECT_PEOPLE_RESULT =1004;

    /**
     * Stays 0 until a person is picked, so assign or continue before a pick send "0" as the
     * receiver.
     */
    public int receiverId = 0;

    @BindView(R.id.rl_ass)
    RelativeLayout rl_ass;

    //选人
    @OnClick(R.id.rl_ass)
    public void getPoepleId(){
        // The picker's answer comes back in onActivityResult under SELECT_PEOPLE_RESULT.
        Intent intent = new Intent(relProDetailActivity, PeopleSelectActivity.class);
        intent.putExtra("receiveType", 0);
        startActivityForResult(intent, SELECT_PEOPLE_RESULT);
    }


    //派单
    @OnClick(R.id.btn_assign)
    public void assign(){
        // Sends type "2" with the picked id, e.g. receiverId 57 sends ("2", "57").
        relProDetailActivity.postAssign("2", String.valueOf(receiverId));
    }

    //结束继续处理 回到初态
    @OnClick(R.id.tv_bottom_back)
    public void fanhui(){
        // Returns to the three-button layout: the picker row is removed, the continue panel is
        // hidden but keeps its space, and isUpOrDown keeps its last value.
        ll_ass.setVisibility(View.GONE);
        ll_two_part.setVisibility(View.INVISIBLE);
        ll_btn_three.setVisibility(View.VISIBLE);
    }

    //继续上报
    @OnClick(R.id.btn_one)
    public void countiuePost(){
        // Same panel switch as fenPai but with mode 1, so a later tv_continue tap sends type "1".
        isUpOrDown =1;
        ll_ass.setVisibility(View.VISIBLE);
        ll_two_part.setVisibility(View.VISIBLE);
        ll_btn_three.setVisibility(View.INVISIBLE);
        tv_continue.setText("继续上报");
    }
    //分配
    @OnClick(R.id.btn_two)
    public void fenPai(){
        isUpOrDown =2;
        ll_ass.setVisibility(View.VISIBLE);
        ll_two_part.setVisibility(View.VISIBLE);
        ll_btn_three.setVisibility(View.INVISIBLE);
        tv_continue.setText("继续分配");
    }
    //处理三过程中的 我的处理 按钮
    @OnClick(R.id.btn_three)
    public void myChuli(){
        // Unlike the other actions this sends fixed arguments and ignores receiverId.
        relProDetailActivity.postAssign("4", "3");
    }
    @OnClick(R.id.tv_continue)
    public void postContine(){
        if (isUpOrDown ==1) { //处理过程中的 上报
            relProDetailActivity.postAssign("1", String.valueOf(receiverId));
        }
        else if (isUpOrDown == 2) {    //处理过程中的 派单
            relProDetailActivity.postAssign("2", String.valueOf(receiverId));
        }
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_assign,container,false);
        // Binding has to happen here, because onActivityCreated already touches the bound views.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        relProDetailActivity = (RelProDetailActivity) getActivity();

        // btn_three is shown for every state, and only its container ll_btn_three is toggled
        // below.
        btn_three.setVisibility(View.VISIBLE);

            // Whatever the state, any recorded moves make the history list replace the picker row.
            if (relProDetailActivity.ilb.getMoveList() !=null && relProDetailActivity.ilb.getMoveList().size() !=0) {
                if (relProDetailActivity.ilb.getMoveList().size() > 0) {
                    ll_ass.setVisibility(View.GONE);
                    lv.setVisibility(View.VISIBLE);
                    lv.setAdapter(new AssAdapter(relProDetailActivity.ilb.getMoveList(), getActivity()));
                }
            }

       //普通状态的 操作
        if (relProDetailActivity.ilb.getState() == 1){

            // In state 1 an editor who already has moves gets the three-button panel and the
            // activity's return view, while an editor with no moves sees only btn_assign.
            if (relProDetailActivity.isEdit) {
                if (relProDetailActivity.ilb.getMoveList() !=null && relProDetailActivity.ilb.getMoveList().size() !=0) {
                    if (relProDetailActivity.ilb.getMoveList().size() > 0) {
                        relProDetailActivity.tv_return.setVisibility(View.VISIBLE);
                        btn_assign.setVisibility(View.INVISIBLE);
                        ll_btn_three.setVisibility(View.VISIBLE);
                        ll_two_part.setVisibility(View.INVISIBLE);
                    }
                }else {
                    relProDetailActivity.tv_return.setVisibility(View.INVISIBLE);
                    btn_assign.setVisibility(View.VISIBLE);
                    ll_two_part.setVisibility(View.INVISIBLE);
                    ll_btn_three.setVisibility(View.INVISIBLE);
                }
            }

            else {
                // Non-editors in state 1 see no actions, and the picker row and tv_return are
                // removed entirely.
                ll_two_part.setVisibility(View.INVISIBLE);
                ll_btn_three.setVisibility(View.INVISIBLE);
                btn_assign.setVisibility(View.INVISIBLE);
                rl_ass.setVisibility(View.GONE);
                relProDetailActivity.tv_return.setVisibility(View.GONE);
            }

        }else {
                // Any other state hides the action panels but leaves rl_ass and tv_return as they
                // were.
                ll_two_part.setVisibility(View.INVISIBLE);
                ll_btn_three.setVisibility(View.INVISIBLE);
                btn_assign.setVisibility(View.INVISIBLE);
            }
    }
    //选人返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 counts as a pick, so cancel or any other code leaves receiverId and
        // the shown name unchanged.
        if (requestCode == SELECT_PEOPLE_RESULT && resultCode == 1) {
            if (data != null) {
                staffName = data.getStringExtra("staffName");
                staffId = data.getStringExtra("staffId");
                tv_people.setText(staffName);
                // staffId must be a decimal integer string, and null or other text makes parseInt
                // throw NumberFormatException.
                receiverId = Integer.parseInt(staffId);
                LogUtils.e("staffName :" + staffName + ", staffId: " + staffId);
            }
        }
    }
}
