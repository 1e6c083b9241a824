/*
 * Drives the report and assign panel of a detail screen hosted by RelProYlDetailActivity, whose
 * move list, state, isEdit flag and tv_return it reads and changes. onActivityCreated lists past
 * moves in lv through AssAdapter and decides which controls show: action controls appear only when
 * the state is 1, the host allows editing, and either no move exists yet or the last move's
 * receiver is the stored user. Clicks switch between report and assign modes held in isUpOrDown,
 * PeopleSelectActivity supplies receiverId through onActivityResult, and each submit goes through
 * the host's postAssign. Views must be bound in onCreateView and the host set in onActivityCreated
 * before any click handler runs.
 */
package zennono.com.cn.hk135.relproyldetailfragment;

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
import zennono.com.cn.hk135.activity.RelProYlDetailActivity;
import zennono.com.cn.hk135.adapter.AssAdapter;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.GetUserRolesResultBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class AssignYlFragment extends Fragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by the binding's unbind, so
     * they are usable only while the view exists.
     */
    @BindView(R.id.lv)              ListView lv;
    @BindView(R.id.ll_two_part)     LinearLayout ll_two_part;
    @BindView(R.id.ll_btn_three)    LinearLayout ll_btn_three;
    @BindView(R.id.btn_one)         Button btn_one;
    @BindView(R.id.btn_two)         Button btn_two;
    @BindView(R.id.btn_three)       Button btn_three;
    @BindView(R.id.btn_assign)      Button btn_assign;
    @BindView(R.id.tv_bottom_back)  TextView tv_bottom_back;
    @BindView(R.id.ll_ass)          LinearLayout ll_ass;
    @BindView(R.id.tv_continue)     TextView tv_continue;
    @BindView(R.id.tv_people)       TextView tv_people;
    @BindView(R.id.rl_ass)          RelativeLayout rl_ass;
    /**
     * Mode set by btn_one (1) or btn_two (2); postContine sends it as the postAssign type, and any
     * other value makes postContine post nothing.
     */
    public int isUpOrDown = 1;
    public int REQUESTCODE = 213;
    /**
     * Stored user profile; its getUserId is compared with the receiver of the last move.
     */
    private BaseInfoBean bif;
    /**
     * Receiver picked in PeopleSelectActivity; it stays 0 until a pick arrives, so a submit before
     * picking sends "0".
     */
    public int receiverId = 0;
    private String staffName;
    private String staffId;
    /**
     * Host activity, assigned in onActivityCreated; every handler dereferences it.
     */
    public RelProYlDetailActivity relProYlDetailActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view itself;
        // bind then fills the @BindView fields and wires the @OnClick handlers.
        View view = inflater.inflate(R.layout.fragment_assign,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @OnClick(R.id.btn_one)
    public void countiuePost(){//上报
        // Enters report mode: shows the receiver area and continue bar, hides the three-button
        // row, and relabels tv_continue so postContine sends type "1".
        isUpOrDown = 1;
        ll_ass.setVisibility(View.VISIBLE);
        ll_two_part.setVisibility(View.VISIBLE);
        ll_btn_three.setVisibility(View.INVISIBLE);
        tv_continue.setText("继续上报");

    }
    @OnClick(R.id.btn_two)
    public void fenPai(){//分配
        // Same layout switch as countiuePost, but mode 2 makes postContine send type "2".
        isUpOrDown = 2;
        ll_ass.setVisibility(View.VISIBLE);
        ll_two_part.setVisibility(View.VISIBLE);
        ll_btn_three.setVisibility(View.INVISIBLE);
        tv_continue.setText("继续分配");

    }


    @OnClick(R.id.btn_assign)
    public void assign(){
        // btn_assign is shown only when no move exists yet; it always posts type "2", e.g.
        // receiverId 57 goes out as "57".
        relProYlDetailActivity.postAssign("2",String.valueOf(receiverId));
    }
    /**
     * 我处理
     */
    @OnClick(R.id.btn_three)
    public void myChuli(){
        // Posts the fixed pair "4" and "3"; the picked receiver is not used.
        relProYlDetailActivity.postAssign("4","3");
    }

    @OnClick(R.id.rl_ass)//获取分配的人员id
    public void getPoepleId(){

        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // under SELECT_PEOPLE_RESULT.
        Intent it = new Intent(relProYlDetailActivity, PeopleSelectActivity.class);
        it.putExtra("receiveType",0);
        startActivityForResult(it,SELECT_PEOPLE_RESULT);

    }
    public static final int SELECT_PEOPLE_RESULT = 1004;

    @OnClick(R.id.tv_bottom_back)//退回
    public void fanhui(){
        // Leaves the chosen mode and restores the three-button row; isUpOrDown and receiverId keep
        // their values for a later submit.
        ll_ass.setVisibility(View.GONE);
        ll_two_part.setVisibility(View.INVISIBLE);
        ll_btn_three.setVisibility(View.VISIBLE);

        //最后一个接收人是自己时显示我处理按钮
        if(  relProYlDetailActivity.ilb.getMoveList() != null && ( relProYlDetailActivity.ilb.getMoveList().get(relProYlDetailActivity.ilb.getMoveList().size() - 1).getReceiverId() == bif.getUserId())){
            ll_btn_three.setVisibility(View.VISIBLE);
            btn_three.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.tv_continue)
    public void postContine(){
        //1上报，2分配
        switch (isUpOrDown){
            case 1:
                relProYlDetailActivity.postAssign("1",String.valueOf(receiverId));
                break;
            case 2:
                relProYlDetailActivity.postAssign("2",String.valueOf(receiverId));
                break;
        }

    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must be set before any handler runs, since all of them reach the host through this
        // field.
        relProYlDetailActivity = (RelProYlDetailActivity) getActivity();

        // Read once here; fanhui and the branch below compare its user id with the last move's
        // receiver.
        bif = (BaseInfoBean) PreUtils.getObject(relProYlDetailActivity, "BaseInfoBean");

        //先显示我处理按钮
        btn_three.setVisibility(View.VISIBLE);

        //首先判断是否有单据往下传，有的话，显示出来给用户看
        if(relProYlDetailActivity.ilb.getMoveList() != null && relProYlDetailActivity.ilb.getMoveList().size() != 0){
            if (relProYlDetailActivity.ilb.getMoveList() != null) {
                if (relProYlDetailActivity.ilb.getMoveList().size() > 0) {//有单据往下传过
                    ll_ass.setVisibility(View.GONE);//屏蔽掉编辑栏目
                    lv.setVisibility(View.VISIBLE);
                    lv.setAdapter(new AssAdapter(relProYlDetailActivity.ilb.getMoveList(),getActivity()));
                }
            }
        }
        // Only state 1 with editing allowed can leave action controls visible; every other path
        // hides the action rows and btn_assign.
        if(relProYlDetailActivity.ilb.getState() == 1){
            //编辑可显示下面的按钮
            if(relProYlDetailActivity.isEdit){
                //显示退回按钮、判断谁有退回按钮
                if (relProYlDetailActivity.ilb.getMoveList() == null ||
                        relProYlDetailActivity.ilb.getMoveList().size() == 0){//没有流转单据
                    // No move yet: only btn_assign is offered and the host's return control is
                    // hidden.
                    relProYlDetailActivity.tv_return.setVisibility(View.INVISIBLE);
                    btn_assign.setVisibility(View.VISIBLE);
                    ll_two_part.setVisibility(View.INVISIBLE);
                    ll_btn_three.setVisibility(View.INVISIBLE);

                }else {//有流转单据

                    if (relProYlDetailActivity.ilb.getMoveList().size() > 0) {//有单据往下传过

                        //判断最后一个接收人是否是自己
                        if (relProYlDetailActivity.ilb.getMoveList().get(relProYlDetailActivity.ilb.getMoveList().size() - 1).getReceiverId() == bif.getUserId()) {
                            //是自己，显示按钮
                            relProYlDetailActivity.tv_return.setVisibility(View.VISIBLE);
                            btn_assign.setVisibility(View.INVISIBLE);
                            ll_btn_three.setVisibility(View.VISIBLE);
                            // The role check runs only in this branch and may later disable
                            // btn_one and btn_two.
                            getUserRoles();
                            ll_two_part.setVisibility(View.INVISIBLE);
                        } else {
                            //不是自己，不显示
                            relProYlDetailActivity.tv_return.setVisibility(View.GONE);
                            btn_assign.setVisibility(View.INVISIBLE);
                            ll_two_part.setVisibility(View.INVISIBLE);
                            ll_btn_three.setVisibility(View.INVISIBLE);
                            btn_three.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } else {//不可编辑就不显示
                ll_two_part.setVisibility(View.INVISIBLE);
                ll_btn_three.setVisibility(View.INVISIBLE);
                btn_assign.setVisibility(View.INVISIBLE);
                rl_ass.setVisibility(View.GONE);
                relProYlDetailActivity.tv_return.setVisibility(View.GONE);
            }
        }else{
            ll_two_part.setVisibility(View.INVISIBLE);
            ll_btn_three.setVisibility(View.INVISIBLE);
            btn_assign.setVisibility(View.INVISIBLE);
        }



    }


    /**
     * 班长、组长、班组长无权上报及分派
     */
    public void getUserRoles(){
        // Posts the session token; the reply arrives in a callback after onActivityCreated has
        // returned, which is why it checks isAdded first.
        List<Param> paramList = new ArrayList<>();
        paramList.add(new Param("token", LocalUser.getInstance().getToken()));
        OkHttpManager.getInstance().post(paramList, HttpUrls.getUserRoles, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                LogUtils.d("getUserRoles.result = " + result);
                // The screen may have been left while the request was out.
                if (!isAdded()) {
                    return;
                }
                // Only a well-formed reply with status 1 changes anything; other replies and
                // failures leave both buttons as they are.
                if (JsonUtil.isGoodJson(result.toString())) {
                    int status = result.getIntValue("status");
                    if (status == 1) {
                        GetUserRolesResultBean bean = result.toJavaObject(GetUserRolesResultBean.class);
                        if (!bean.getRoleList().isEmpty()) {
                            List<GetUserRolesResultBean.RoleListBean> roleList = bean.getRoleList();
                            for (int i = 0; i < roleList.size(); i++) {
                                String roleName = roleList.get(i).getRoleName();
                                // Any matching role name disables btn_one and btn_two with new
                                // text and background; later matches repeat the same settings, so
                                // one match decides.
                                if (roleName.contains("班长")
                                        || roleName.contains("组长")
                                        || roleName.contains("班组长")) {
                                    LogUtils.d("作业长 == 无权上报及分派");
                                    btn_one.setText("无权上报");
                                    btn_one.setClickable(false);
                                    btn_one.setBackground(getResources().getDrawable(R.drawable.unsubmitbutton));
                                    btn_two.setText("无权分派");
                                    btn_two.setClickable(false);
                                    btn_two.setBackground(getResources().getDrawable(R.drawable.unsubmitbutton));
                                }
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with result code 1 is accepted; any other result keeps the
        // previous receiver and label.
        if (requestCode == SELECT_PEOPLE_RESULT && resultCode == 1) {
            if (data != null) {
                staffName = data.getStringExtra("staffName");
                staffId = data.getStringExtra("staffId");
                tv_people.setText(staffName);
                // staffId must be a decimal integer string, otherwise parseInt throws
                // NumberFormatException.
                receiverId = Integer.parseInt(staffId);
                LogUtils.e("staffName :" + staffName + ", staffId: " + staffId);
            }
        }
    }
}
