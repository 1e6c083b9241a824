/*
 * Shows the signed-in user's "mine" page: after the view is inflated and bound, it fills the name,
 * department and company from the stored BaseInfoBean, hides menu entries the user's stored area
 * list does not grant, and wires navigation and cache-clearing clicks. Badge counts arrive as
 * EventBus messages on the main thread; msgEventBus writes them both to the text views and to
 * fields that the upcoming, attention and remind handlers later pass to HomeTitleActivity. The
 * logout handler wipes stored login data and lists, resets the token and returns to the login
 * screen. EventBus registration follows the view's lifetime, from onCreateView to onDestroyView.
 */
package zennono.com.cn.hk135.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.ChangePasswordActivity;
import zennono.com.cn.hk135.activity.HomeTitleActivity;
import zennono.com.cn.hk135.activity.LoginActivity;
import zennono.com.cn.hk135.activity.MainActivity;
import zennono.com.cn.hk135.activity.MyDispatchListActivity;
import zennono.com.cn.hk135.activity.MyHolidayActivity;
import zennono.com.cn.hk135.activity.SignRecordActivity;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.HomeMessageBean;
import zennono.com.cn.hk135.bean.WorkManageIconBean;
import zennono.com.cn.hk135.utils.DataCleanManagerUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.UpdateUtils;
import zennono.com.cn.hk135.view.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 我的页面
 */
public class MineFragment extends Fragment {
    @BindView(R.id.cirIv_photo)
    CircleImageView cirIvPhoto;
    /**
     * Reused by the three HomeTitleActivity click handlers; each one overwrites it with a fresh
     * intent before starting.
     */
    Intent intent;
    @BindView(R.id.tv_mineleave)
    TextView tv_mineleave;
    @BindView(R.id.tv_minesign)
    TextView tv_minesign;
    @BindView(R.id.tv_mineschedule)
    TextView tv_mineschedule;
    @BindView(R.id.tv_changepassword)
    TextView tv_changepassword;
    @BindView(R.id.ll_checkupdate)
    LinearLayout ll_checkupdate;
    @BindView(R.id.ll_clearcache)
    LinearLayout ll_clearcache;
    @BindView(R.id.tv_cachesize)
    TextView tv_cachesize;
    @BindView(R.id.tv_versioncode)
    TextView tv_versioncode;
    @BindView(R.id.tv_versionstatus)
    TextView tv_versionstatus;
    @BindView(R.id.tv_upcoming)
    TextView tv_upcoming;
    @BindView(R.id.tv_remind)
    TextView tv_remind;
    @BindView(R.id.tv_attention)
    TextView tv_attention;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_company)
    TextView tv_company;
    /**
     * Last cache size string read from DataCleanManagerUtil; shown in tv_cachesize and reused for
     * the clear-cache toast.
     */
    private String cacheSize;
    public HomeMessageBean hmb;
    private String[] tempArray;
    private ArrayList<String> listArea;
    private WorkManageIconBean workManageIconBean;
    /**
     * Latest counts from msgEventBus; they stay 0 until the first message arrives, so a tap before
     * then sends 0.
     */
    private int upComingNum, remindNum, attentionNum;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the views before registering with EventBus, because a delivered message writes
        // straight into the bound text views.
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register in onCreateView, so a recreated view can register again and no
        // event reaches views that have been torn down.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //显示版本号
        tv_versioncode.setText("v" + UpdateUtils.getVersionName(getActivity()) + "（已最新）");
        BaseInfoBean baseInfoBean = (BaseInfoBean) PreUtils.getObject(getActivity(), "BaseInfoBean");
        // With no stored BaseInfoBean the method returns here, so the user fields, the entry
        // hiding, the menu click handlers and the cache row below are all skipped.
        if (baseInfoBean == null) {
            return;
        }
        tv_name.setText(baseInfoBean.getUserName());
        tv_department.setText(baseInfoBean.getGroupName());
        tv_company.setText(baseInfoBean.getCompanyName());

        listArea = PreUtils.loadArrayListByKey(getActivity(), "listArea");
        // listArea holds granted area keys; for example ["signSelf"] keeps the sign-record entry
        // but hides the schedule entry, and an empty list hides both.
        if (!listArea.contains("signSelf")) {
            tv_minesign.setVisibility(View.GONE);
        }
        if (!listArea.contains("workArrange")) {
            tv_mineschedule.setVisibility(View.GONE);
        }

        tv_mineleave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyHolidayActivity.class);
                startActivity(intent);
            }
        });
        tv_minesign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SignRecordActivity.class);
                startActivity(intent);
            }
        });
        tv_mineschedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyDispatchListActivity.class);
                startActivity(intent);
            }
        });
        tv_changepassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
                startActivity(intent);
            }
        });
        // A failed size read only logs, leaving cacheSize at its previous value, which is then
        // written to the text view.
        try {
            cacheSize = DataCleanManagerUtil.getTotalCacheSize(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_cachesize.setText(cacheSize);
        ll_clearcache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Size is read before clearing so the toast can report how much was removed;
                    // an exact "0K" shows the completion message, while "2.5M" would show
                    // "已清理2.5M".
                    cacheSize = DataCleanManagerUtil.getTotalCacheSize(getActivity());
                    DataCleanManagerUtil.clearAllCache(getActivity());
                    if (cacheSize.equals("0K")) {
                        Toast.makeText(getActivity(), "缓存清理完成", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getActivity(), "已清理" + cacheSize, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 事件消息传递
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgEventBus(MainActivity.MessageBean msg) {
        // Stores each count for the click handlers and shows it as plain digits, so a backlog
        // count of 3 becomes "3".
        upComingNum = msg.getBacklogCount();
        tv_upcoming.setText(String.valueOf(msg.getBacklogCount()));
        remindNum = msg.getRemindCount();
        tv_remind.setText(String.valueOf(msg.getRemindCount()));
        attentionNum = msg.getWarnCount();
        tv_attention.setText(String.valueOf(msg.getWarnCount()));
    }

    @OnClick(R.id.ll_upcoming)
    public void upcoming() {
        // Sends a fixed title plus the matching count, each screen under its own extra key, so the
        // receiver can tell which list to open.
        intent = new Intent(getActivity(), HomeTitleActivity.class);
        intent.putExtra("title", "待办");
        intent.putExtra("upComingNum", upComingNum);
        startActivity(intent);
    }

    @OnClick(R.id.ll_attention)
    public void attention() {
        intent = new Intent(getActivity(), HomeTitleActivity.class);
        intent.putExtra("title", "报警");
        intent.putExtra("attentionNum", attentionNum);
        startActivity(intent);
    }

    @OnClick(R.id.ll_remind)
    public void remind() {
        intent = new Intent(getActivity(), HomeTitleActivity.class);
        intent.putExtra("title", "提醒");
        intent.putExtra("remindNum", remindNum);
        startActivity(intent);
    }

    @OnClick(R.id.ll_checkupdate)
    public void checkupdate() {
        // Update check is delegated entirely to UpdateUtils, which is given the hosting activity.
        UpdateUtils.checkWithPermissions(getActivity(), true, 2);
    }


    @OnClick(R.id.btn_quite_login)
    public void quite() {
        // Stored login, base-info and work-power objects are overwritten with null so later reads,
        // such as the BaseInfoBean check above, find nothing.
        PreUtils.saveObject(getActivity(), "LoginBean", null);
        PreUtils.saveObject(getActivity(), "BaseInfoBean", null);
        PreUtils.saveObject(getActivity(), "workPower", null);
        if (getActivity() != null) {
            // Each stored list is loaded, emptied and saved back rather than removed, so later
            // loads return an empty list; keys with nothing stored are left alone.
            ArrayList<String> list = PreUtils.loadArrayListByKey(getActivity(), "rencentIdListRemove");
            if (list != null) {
                list.clear();
                PreUtils.saveArrayListByKey(list, getActivity(), "rencentIdListRemove");
            }
            listArea = PreUtils.loadArrayListByKey(getActivity(), "listArea");
            if(listArea!=null){
                listArea.clear();
                PreUtils.saveArrayListByKey(listArea, getActivity(), "listArea");
            }
            ArrayList<String> listArea12 = PreUtils.loadArrayListByKey(getActivity(), "ai");
            if(listArea12!=null){
                listArea12.clear();
                PreUtils.saveArrayListByKey(listArea12, getActivity(), "ai");
            }
            ArrayList<String> pt = PreUtils.loadArrayListByKey(getActivity(), "dcRel");
            if(pt!=null){
                pt.clear();
                PreUtils.saveArrayListByKey(pt, getActivity(), "dcRel");
            }
            ArrayList<String> dc = PreUtils.loadArrayListByKey(getActivity(), "dcRel1");
            if(dc!=null){
                dc.clear();
                PreUtils.saveArrayListByKey(dc, getActivity(), "dcRel1");
            }
            ArrayList<String> listArea121 = PreUtils.loadArrayListByKey(getActivity(), "dcRel2");
            if(listArea121!=null){
                listArea121.clear();
                PreUtils.saveArrayListByKey(listArea121, getActivity(), "dcRel2");
            }
            ArrayList<String> listArea1221 = PreUtils.loadArrayListByKey(getActivity(), "aif");
            if(listArea1221!=null){
                listArea1221.clear();
                PreUtils.saveArrayListByKey(listArea1221, getActivity(), "aif");
            }
        }
        // The token is reset to an empty string only after the stored data is wiped, and before
        // the login screen opens.
        LocalUser.getInstance().setToken("");

        // Opens the login screen and finishes the host activity so back navigation cannot return
        // to the signed-out page.
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();
    }
}
