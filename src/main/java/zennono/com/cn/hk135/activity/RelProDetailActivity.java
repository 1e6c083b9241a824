/*
 * Shows the detail of one issue as pages in a ViewPager, and the number of pages depends on the
 * issue state taken from the launching intent. onCreate reads the extras and stops early if there
 * is no issue. Otherwise it copies the state into status, which initFragments and setOnClick both
 * switch on to build the pages, mark the reached steps in the header and link the step icons to
 * pages. A page-change listener moves the triangle marker and decides whether tv_return is
 * visible. Tapping tv_return opens a full-screen popup, and its confirm button calls postAssign
 * with type "3"; success returns result code 2 and closes the screen.
 */
package zennono.com.cn.hk135.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.RelProListBean;
import zennono.com.cn.hk135.relprodetailfragment.AssignFragment;
import zennono.com.cn.hk135.relprodetailfragment.DisposeFragment;
import zennono.com.cn.hk135.relprodetailfragment.ProblemFragment;
import zennono.com.cn.hk135.relprodetailfragment.ReviewFragment;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.utils.TimeDateUtils;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件详情界面
 */

public class RelProDetailActivity extends BaseActivity {

    /**
     * These fields are injected by ButterKnife.bind in onCreate and stay null until that call.
     */
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.iv_tri_one)
    ImageView iv_tri_one;
    @BindView(R.id.iv_tri_two)
    ImageView iv_tri_two;
    @BindView(R.id.iv_tri_three)
    ImageView iv_tri_three;
    @BindView(R.id.iv_tri_four)
    ImageView iv_tri_four;
    /**
     * onCreate and the page listener change this view's visibility, and a click on it opens the
     * confirm popup.
     */
    @BindView(R.id.tv_return)
    public TextView tv_return;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.iv_three)
    ImageView iv_three;
    @BindView(R.id.iv_four)
    ImageView iv_four;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.tv_four)
    TextView tv_four;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_leave_time)
    TextView tv_leave_time;

    /**
     * Ordered pages that back the adapter: page i is the one that step icon i+1 selects.
     * initFragments assigns a new list each time it runs.
     */
    public ArrayList<Fragment> al_fragments = new ArrayList<>();
    public ReviewFragment reviewFragment;
    public ProblemFragment problemFragment;
    private FragmentPagerAdapter adapter;//viewPager的adapter
    /**
     * The issue passed in the "RelProListBean" extra. When it is null, onCreate returns early.
     */
    public RelProListBean.IssueListBean ilb;
    /**
     * The full-screen confirm popup. initPopWindowPhoto creates it, and showDialog needs it to
     * exist first.
     */
    private PopupWindow pop_photo;
    public String patrolRecordId;

    public AssignFragment assignFragment;//分派
    public DisposeFragment disposeFragment;//处置
    /**
     * Copy of the issue state, set in onCreate before initFragments and setOnClick read it. Only
     * values 0 to 4 produce pages or listeners.
     */
    public int status;
    /**
     * Read from the "isEdit" extra and true when the extra is absent.
     */
    public boolean isEdit = true;
    /**
     * The panel inside the popup that receives the entry animation. initPopWindowPhoto finds and
     * assigns it.
     */
    private RelativeLayout rl_dialog;

    @OnClick(R.id.tv_return)
    public void showDialog() {
        // The animation starts on the panel before the popup is shown centred over ll_main. Both
        // rl_dialog and pop_photo come from initPopWindowPhoto.
        rl_dialog.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.activity_translate_in));
        pop_photo.showAtLocation(ll_main, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        // Leaves through the normal back handling, so the caller does not get the result code 2
        // that a successful postAssign sets.
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rel_pro_detail);
        // Binding has to come before every view access below.
        ButterKnife.bind(this);
        ilb = (RelProListBean.IssueListBean) getIntent().getSerializableExtra("RelProListBean");
        // The record id has no default. isEdit defaults to true and the id extra defaults to 0.
        patrolRecordId = getIntent().getStringExtra("patrolRecordId");
        isEdit = getIntent().getBooleanExtra("isEdit", true);
        int id = getIntent().getIntExtra("id", 0);
        // Without an issue nothing else is set up: no pages, no popup, no time texts and no step
        // listeners.
        if (ilb == null) {
            return;
        }
        // For accounts whose name starts with "yl", tv_return is set to GONE, which also frees its
        // space in the layout, whereas other hiding in this class uses INVISIBLE.
        if (LocalUser.getInstance().getAccount().startsWith("yl")) {
            tv_return.setVisibility(View.GONE);
        }
        // An id extra of 1 marks the second step as reached by switching its icon and text colour.
        if (id == 1) {
            iv_two.setImageResource(R.mipmap.pro_type_two_check);
            tv_two.setTextColor(getResources().getColor(R.color.whitefff));
            problemFragment = new ProblemFragment();
            assignFragment = new AssignFragment();
            al_fragments.add(problemFragment);
            al_fragments.add(assignFragment);
        }
        // status must be set before the next two setup calls, because initFragments and setOnClick
        // both switch on it.
        status = ilb.getState();//获取当前事件状态，进而判断fragment的个数
        initFragments();
        initPopWindowPhoto();
        // Both counters format a time value through TimeDateUtils and then remove every occurrence
        // of the literal 剩余 from the text.
        tv_hour.setText(TimeDateUtils.getDayByHour(ilb.getLimitTime()).replace("剩余", ""));
        tv_leave_time.setText(TimeDateUtils.getDayByHour(ilb.getRemainTime()).replace("剩余", ""));
        setOnClick();
    }

    public void setOnClick() {
        // Step icon n is linked to page n-1. State 0 and state 2 wire three icons, state 1 wires
        // two, states 3 and 4 wire all four, and any other state wires none.
        switch (status) {
            case 0:
                iv_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp.setCurrentItem(0);
                    }
                });
                iv_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp.setCurrentItem(1);
                    }
                });
                iv_three.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp.setCurrentItem(2);
                    }
                });
                break;
            // For state 1 only the first two icons get a listener here.
            case 1:
                iv_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp.setCurrentItem(0);
                    }
                });
                iv_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp.setCurrentItem(1);
                    }
                });
                break;
            case 2:
                iv_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp.setCurrentItem(0);
                    }
                });
                iv_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp.setCurrentItem(1);
                    }
                });
                iv_three.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp.setCurrentItem(2);
                    }
                });
                break;
            // States 3 and 4 wire the same four icons to pages 0 to 3.
            case 3:
                iv_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp.setCurrentItem(0);
                    }
                });
                iv_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp.setCurrentItem(1);
                    }
                });
                iv_three.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp.setCurrentItem(2);
                    }
                });
                iv_four.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp.setCurrentItem(3);
                    }
                });
                break;
            case 4:
                iv_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp.setCurrentItem(0);
                    }
                });
                iv_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp.setCurrentItem(1);
                    }
                });
                iv_three.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp.setCurrentItem(2);
                    }
                });
                iv_four.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp.setCurrentItem(3);
                    }
                });
                break;
        }
    }

    public void initPopWindowPhoto() {
        // The popup is built from popwindow_back and kept in pop_photo for showDialog.
        // MATCH_PARENT in both directions makes it cover the window, with the coloured background
        // drawn behind the panel.
        pop_photo = new PopupWindow(this.getApplicationContext());
        View view = getLayoutInflater().inflate(R.layout.popwindow_back, null);
        rl_dialog = (RelativeLayout) view.findViewById(R.id.rl_dialog);
        pop_photo.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop_photo.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pop_photo.setBackgroundDrawable(new ColorDrawable(0xc0999999));
        // Because the popup is focusable, it takes input focus while it is shown.
        pop_photo.setFocusable(true);
        pop_photo.setOutsideTouchable(true);
        pop_photo.setContentView(view);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        // Tapping the parent layout closes the popup and also clears the panel animation, so the
        // next showDialog starts it fresh.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_photo.dismiss();
                rl_dialog.clearAnimation();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends type "3" with receiver "0". Type "3" skips the receiver check in
                // postAssign. The popup stays open while the request runs, and success closes it
                // and finishes the activity.
                postAssign("3", "0");
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_photo.dismiss();
            }
        });
    }

    public void postAssign(String type, String receiverId) {
        // Unless type is "3", a receiverId of "0" means no person was picked: a toast asks for one
        // and nothing is sent. For example, ("1","0") stops here and ("1","12") goes on to the
        // request.
        if (!type.equals("3")) {
            if (receiverId.equals("0")) {
                T.show(this.getApplicationContext(), "请选择人员", Toast.LENGTH_SHORT);
                return;
            }
        }
        // The loading indicator shown here is closed first in both callbacks, so every finished
        // request hides it.
        showLoading();
        // The form fields are the token from LocalUser, the issue id from ilb, and then type and
        // receiverId exactly as given.
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("issueId", String.valueOf(ilb.getIssueId())));
        list.add(new Param("type", type));
        list.add(new Param("receiverId", receiverId));
        OkHttpManager.getInstance().post(list, HttpUrls.PostAssign, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                LogUtils.d("result = " + result);
                // If the response fails the JSON check, only the loading indicator is hidden: no
                // toast appears and no result is set.
                if (JsonUtil.isGoodJson(result.toString())) {
                    // This local status shadows the activity field, so the field still holds the
                    // issue state.
                    int status = result.getIntValue("status");
                    // Only status 1 counts as success and sends result code 2 back to the caller.
                    // Any other value shows a failure toast and leaves the popup open.
                    if (status == 1) {
                        setResult(2);
                        T.show(getApplicationContext(), "操作成功", Toast.LENGTH_SHORT);
                        pop_photo.dismiss();
                        finish();
                    } else {
                        T.show(getApplicationContext(), "操作失败", Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                // On a network failure the loading indicator is hidden and the network error
                // string is shown. The popup stays open.
                closeLoading();
                T.show(getApplicationContext(), getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 初始化fragment和viewPager
     */
    private void initFragments() {
        // Starting from a new list makes the pages depend only on status: one page for 0, two for
        // 1, three for 2, four for 3 and 4, and none for other values. Each extra step also
        // switches its header icon and label to the reached look.
        al_fragments = new ArrayList<>();
        switch (status) {
            case 0://问题审核状态
                // Only state 0 sets the triangle markers here. For other states they keep the
                // layout's visibility until a page is selected.
                iv_tri_one.setVisibility(View.VISIBLE);
                iv_tri_two.setVisibility(View.INVISIBLE);
                iv_tri_three.setVisibility(View.INVISIBLE);
                iv_tri_four.setVisibility(View.INVISIBLE);
                problemFragment = new ProblemFragment();
                al_fragments.add(problemFragment);
                break;
            case 1:// 分派状态
                iv_two.setImageResource(R.mipmap.pro_type_two_check);
                tv_two.setTextColor(getResources().getColor(R.color.whitefff));
                problemFragment = new ProblemFragment();
                assignFragment = new AssignFragment();
                al_fragments.add(problemFragment);
                al_fragments.add(assignFragment);
                break;
            case 2://处置
                iv_two.setImageResource(R.mipmap.pro_type_two_check);
                tv_two.setTextColor(getResources().getColor(R.color.whitefff));
                iv_three.setImageResource(R.mipmap.pro_type_two_check);
                tv_three.setTextColor(getResources().getColor(R.color.whitefff));
                problemFragment = new ProblemFragment();
                assignFragment = new AssignFragment();
                disposeFragment = new DisposeFragment();
                al_fragments.add(problemFragment);
                al_fragments.add(assignFragment);
                al_fragments.add(disposeFragment);
                break;
            case 3://复核
                iv_two.setImageResource(R.mipmap.pro_type_two_check);
                tv_two.setTextColor(getResources().getColor(R.color.whitefff));
                iv_three.setImageResource(R.mipmap.pro_type_two_check);
                tv_three.setTextColor(getResources().getColor(R.color.whitefff));
                iv_four.setImageResource(R.mipmap.pro_type_two_check);
                tv_four.setTextColor(getResources().getColor(R.color.whitefff));
                problemFragment = new ProblemFragment();
                assignFragment = new AssignFragment();
                disposeFragment = new DisposeFragment();
                reviewFragment = new ReviewFragment();
                al_fragments.add(problemFragment);
                al_fragments.add(assignFragment);
                al_fragments.add(disposeFragment);
                al_fragments.add(reviewFragment);
                break;
            // State 4 builds the same four pages and header as state 3.
            case 4:
                iv_two.setImageResource(R.mipmap.pro_type_two_check);
                tv_two.setTextColor(getResources().getColor(R.color.whitefff));
                iv_three.setImageResource(R.mipmap.pro_type_two_check);
                tv_three.setTextColor(getResources().getColor(R.color.whitefff));
                iv_four.setImageResource(R.mipmap.pro_type_two_check);
                tv_four.setTextColor(getResources().getColor(R.color.whitefff));
                problemFragment = new ProblemFragment();
                assignFragment = new AssignFragment();
                disposeFragment = new DisposeFragment();
                reviewFragment = new ReviewFragment();
                al_fragments.add(problemFragment);
                al_fragments.add(assignFragment);
                al_fragments.add(disposeFragment);
                al_fragments.add(reviewFragment);
                break;
        }
        // The adapter reads al_fragments on every call, so its count is the size of the list built
        // above. For an unknown state it reports zero pages.
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return al_fragments.get(position);
            }

            @Override
            public int getCount() {
                return al_fragments.size();
            }
        };
        vp.setAdapter(adapter);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each position shows only its own triangle marker. Every position except 1 also
                // hides tv_return.
                switch (position) {
                    case 0:
                        tv_return.setVisibility(View.INVISIBLE);
                        iv_tri_one.setVisibility(View.VISIBLE);
                        iv_tri_two.setVisibility(View.INVISIBLE);
                        iv_tri_three.setVisibility(View.INVISIBLE);
                        iv_tri_four.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        // On page 1, tv_return shows only when the issue state is 1, the move list
                        // has entries and the account does not start with "yl". For example, state
                        // 1 with two moves and any other account shows it, and state 2 hides it.
                        if (ilb.getState() == 1) {
                            if (ilb.getMoveList() == null || ilb.getMoveList().size() == 0) {
                                tv_return.setVisibility(View.INVISIBLE);

                            } else {
                                if (ilb.getMoveList().size() > 0) {
                                    if (LocalUser.getInstance().getAccount().startsWith("yl")) {
                                        tv_return.setVisibility(View.GONE);
                                    } else {
                                        tv_return.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else {
                            tv_return.setVisibility(View.INVISIBLE);
                        }
                        iv_tri_one.setVisibility(View.INVISIBLE);
                        iv_tri_two.setVisibility(View.VISIBLE);
                        iv_tri_three.setVisibility(View.INVISIBLE);
                        iv_tri_four.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        tv_return.setVisibility(View.INVISIBLE);
                        iv_tri_one.setVisibility(View.INVISIBLE);
                        iv_tri_two.setVisibility(View.INVISIBLE);
                        iv_tri_three.setVisibility(View.VISIBLE);
                        iv_tri_four.setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        tv_return.setVisibility(View.INVISIBLE);
                        iv_tri_one.setVisibility(View.INVISIBLE);
                        iv_tri_two.setVisibility(View.INVISIBLE);
                        iv_tri_three.setVisibility(View.INVISIBLE);
                        iv_tri_four.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
