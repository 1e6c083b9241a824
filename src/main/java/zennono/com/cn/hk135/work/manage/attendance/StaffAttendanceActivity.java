/*
 * Shows a department tree of staff attendance for one date, filtered by an attendance state chosen
 * from three tabs. onCreate reads the group id from stored base info and the date from the
 * launching intent, builds a DepartmentTreeView over the contacts endpoint, and loads it with
 * state "1". A click on the first or second tab recolours the tab bar and calls contacts, which
 * stores the state in the staffState field and re-inits the tree. The tree's request parameters
 * read that field, so the state has to be set before init runs. The third tab opens a wheel popup
 * instead, and the list reloads only when a choice is confirmed there; tapping a leaf opens
 * AttendanceDetailsActivity for that person.
 */
package zennono.com.cn.hk135.work.manage.attendance;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.libtreeview.DepartmentTreeView;
import zennono.com.cn.hk135.libtreeview.IdNameNode;
import zennono.com.cn.hk135.libtreeview.TreeViewHelper;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工考勤
 */
public class StaffAttendanceActivity extends BaseActivity {

    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.rl_three)
    RelativeLayout rl_three;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.v_line_one)
    View v_one;
    @BindView(R.id.v_line_two)
    View v_two;
    @BindView(R.id.v_line_three)
    View v_three;
    @BindView(R.id.rv)
    RecyclerView rv;

    private TreeViewHelper treeViewHelper;
    private int groupId;
    /**
     * Current state filter sent with every tree request, including child loads made while
     * expanding nodes; only contacts writes it.
     */
    private String staffState = "";
    /**
     * Taken from the "date" intent extra and forwarded unchanged both to tree requests and to the
     * detail screen; it is null if the launcher sent no such extra.
     */
    private String date = "";
    /**
     * Replaced by a new window each time the third tab is clicked.
     */
    private PopupWindow popupWindow;

    @OnClick(R.id.fl_back)
    public void back() {
        finish();
    }

    /**
     * Clearing all tabs first and then highlighting this one keeps a single tab marked; the
     * reverse order would wipe the highlight.
     */
    @OnClick(R.id.rl_one)
    public void change_one() {
        clearTextView();
        tv_one.setTextColor(getResources().getColor(R.color.green517));
        rl_one.setBackgroundColor(getResources().getColor(R.color.greenfe6));
        v_one.setVisibility(View.VISIBLE);

        contacts("1");
    }

    @OnClick(R.id.rl_two)
    public void change_two() {
        clearTextView();
        tv_two.setTextColor(getResources().getColor(R.color.green517));
        rl_two.setBackgroundColor(getResources().getColor(R.color.greenfe6));
        v_two.setVisibility(View.VISIBLE);

        contacts("2");
    }

    @OnClick(R.id.rl_three)
    public void change_three() {
        clearTextView();
        tv_three.setTextColor(getResources().getColor(R.color.green517));
        rl_three.setBackgroundColor(getResources().getColor(R.color.greenfe6));
        v_three.setVisibility(View.VISIBLE);

        // Unlike the other tabs, no reload happens here; the list keeps its previous state until
        // the popup's confirm button picks one.
        initPopWindowPhoto();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_staff_attendance);
        ButterKnife.bind(this);

        BaseInfoBean baseInfoBean = (BaseInfoBean) PreUtils.getObject(getApplicationContext(), "BaseInfoBean");
        // Without base info no group id is known, so setup stops and treeViewHelper stays null;
        // later tab clicks then only update staffState.
        if (baseInfoBean == null) return;
        groupId = baseInfoBean.getGroupId();

        Intent intent = getIntent();
        date = intent.getStringExtra("date");

        // Subclassed inline so the tree can read this activity's groupId, staffState and date when
        // building requests and handling taps.
        treeViewHelper = new DepartmentTreeView(StaffAttendanceActivity.this, rv, HttpUrls.Contacts) {
            @Override
            protected void onClicked(IdNameNode clickedNode) {
                // Non-leaf nodes are ignored here, so only a leaf leads to the detail screen.
                if (!clickedNode.isLeaf()) {
                    return;
                }
                Intent intent = new Intent(StaffAttendanceActivity.this, AttendanceDetailsActivity.class);
                intent.putExtra("staffId", String.valueOf(clickedNode.getId()));
                intent.putExtra("staffName", String.valueOf(clickedNode.getName()));
                intent.putExtra("date", date);
                startActivity(intent);
            }

            @Override
            protected List<Param> buildAsyncParam(IdNameNode parentNode) {
                List<Param> param = new ArrayList<>();
                // The root request (parentNode null) asks for the user's own group, e.g. groupId
                // 12; expanding a node with id 40 asks for groupId 40 instead.
                param.add(new Param("groupId", String.valueOf(parentNode == null ? groupId : parentNode.getId())));
                param.add(new Param("staffState", staffState));
                param.add(new Param("date", date));
                return param;
            }
        };

        // Initial load uses state "1", the same filter the first tab sends.
        contacts("1");
    }

    private void initPopWindowPhoto() {
        // Built anew on each call, so the wheel starts again at its first item every time the tab
        // is clicked.
        popupWindow = new PopupWindow(getApplicationContext());
        //宽高
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xc0333333));

        popupWindow.setFocusable(true);
        // Lets touches outside the window's bounds dismiss it.
        popupWindow.setOutsideTouchable(true);
        //获取自定义布局的视图
        View customView = LayoutInflater.from(this).inflate(R.layout.staff_window_wheel, null, false);
        final RelativeLayout rl_dialog = (RelativeLayout) customView.findViewById(R.id.rl_dialog);
        popupWindow.setContentView(customView);

        //滚轮
        final WheelView picker = (WheelView) customView.findViewById(R.id.wheel);
        picker.addData("迟到打卡");
        picker.addData("早退打卡");
        picker.addData("缺勤");
        picker.addData("上班未打卡");
        picker.addData("下班未打卡");

        // Preselects the first label, so confirming without scrolling picks it.
        picker.setCenterItem(0);

        //动画
        Animation in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.activity_translate_in);
        // Only the inner dialog panel slides in; the dimmed full-screen background appears at
        // once.
        rl_dialog.startAnimation(in);
        //位置
        popupWindow.showAtLocation(ll_main, Gravity.BOTTOM, 0, 0);

        //点击空白处
        customView.findViewById(R.id.rl_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the rl_main area closes the popup without changing the filter or
                // reloading.
                popupWindow.dismiss();
            }
        });
        //取消
        customView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //确定
        customView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The centred wheel item is the choice, and its text is matched against the labels
                // added above, so those strings must stay identical.
                String select = picker.getCenterItem().toString();

                // This local shadows the field, and contacts copies it over; it stays "1" only if
                // the text matches none of the five labels.
                String staffState = "1";

                // Each label becomes the third tab's caption and maps to its own code, e.g. the
                // third label gives "5"; the last two map to "7" and "6" in that order.
                switch (select) {
                    case "迟到打卡":
                        tv_three.setText(select);
                        staffState = "3";
                        break;
                    case "早退打卡":
                        tv_three.setText(select);
                        staffState = "4";
                        break;
                    case "缺勤":
                        tv_three.setText(select);
                        staffState = "5";
                        break;
                    case "上班未打卡":
                        tv_three.setText(select);
                        staffState = "7";
                        break;
                    case "下班未打卡":
                        tv_three.setText(select);
                        staffState = "6";
                        break;
                }

                contacts(staffState);

                popupWindow.dismiss();
            }
        });
    }

    /**
     * 展示数据
     */
    private void contacts(String staffState) {
        // Stored before the null check, so the field holds the last chosen state even when no tree
        // exists.
        this.staffState = staffState;
        if (treeViewHelper == null) return;
        treeViewHelper.init();
    }

    private void clearTextView() {
        // Resets the colours and hides the underline of all three tabs; tv_three's text is left as
        // the last wheel choice.
        rl_one.setBackgroundColor(getResources().getColor(R.color.whitefff));
        rl_two.setBackgroundColor(getResources().getColor(R.color.whitefff));
        rl_three.setBackgroundColor(getResources().getColor(R.color.whitefff));
        tv_one.setTextColor(getResources().getColor(R.color.black000));
        tv_two.setTextColor(getResources().getColor(R.color.black000));
        tv_three.setTextColor(getResources().getColor(R.color.black000));
        v_one.setVisibility(View.GONE);
        v_two.setVisibility(View.GONE);
        v_three.setVisibility(View.GONE);
    }
}
