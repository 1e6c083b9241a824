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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.RelProListBean;
import zennono.com.cn.hk135.relproyldetailfragment.AssignYlFragment;
import zennono.com.cn.hk135.relproyldetailfragment.DisposeYlFragment;
import zennono.com.cn.hk135.relproyldetailfragment.ProblemYlFragment;
import zennono.com.cn.hk135.relproyldetailfragment.ReviewYlFragment;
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

public class RelProYlDetailActivity extends BaseActivity {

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
     * Pages backing the pager. initFragments replaces this with a new list, and the adapter reads
     * the field on every call, so its size is the page count.
     */
    public ArrayList<Fragment> al_fragments = new ArrayList<>();
    private FragmentPagerAdapter adapter;
    /**
     * Copy of the issue state taken in onCreate. Values 0 to 4 pick the pages and the icon
     * handlers; any other value leaves the pager empty and the icons without handlers.
     */
    public int status;
    private PopupWindow pop_photo;
    private RelativeLayout rl_dialog;

    public ProblemYlFragment problemYlFragment;
    public AssignYlFragment assignYlFragment;
    public DisposeYlFragment disposeYlFragment;
    public ReviewYlFragment reviewYlFragment;
    /**
     * Issue passed in under the "RelProListBean" extra. When it is null, onCreate stops before any
     * setup.
     */
    public RelProListBean.IssueListBean ilb;
    public String patrolRecordId;
    public int todoid;
    public boolean flag;
    /**
     * Starts as true and is overwritten in onCreate by the "isEdit" extra, which also defaults to
     * true.
     */
    public boolean isEdit = true;

    //显示弹框
    @OnClick(R.id.tv_return)
    public void showDialog() {
        // Relies on pop_photo and rl_dialog having been created by initPopWindowPhoto in onCreate.
        // The entry animation is started on the dialog body before the popup is shown over
        // ll_main.
        rl_dialog.startAnimation(
                AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.activity_translate_in));
        //屏幕居中显示
        pop_photo.showAtLocation(ll_main, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        // Routes the back icon through onBackPressed, so any override of that method applies to
        // the icon as well as to the back key.
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rel_pro_detail);
        ButterKnife.bind(this);
        // All extras are read before the null check. With no issue, the method returns before
        // pages, popup, time texts or icon handlers are set up.
        ilb = (RelProListBean.IssueListBean) getIntent().getSerializableExtra("RelProListBean");
        patrolRecordId = getIntent().getStringExtra("patrolRecordId");
        isEdit = getIntent().getBooleanExtra("isEdit", true);
        int id = getIntent().getIntExtra("id", 0);
        todoid = getIntent().getIntExtra("todoid", 0);
        flag = getIntent().getBooleanExtra("flag", true);
        if (ilb == null) {
            return;
        }
        // Accounts starting with "yl" start with the return text removed from the layout, and
        // onPageSelected never makes it visible for them either.
        if (LocalUser.getInstance().getAccount().startsWith("yl")) {
            tv_return.setVisibility(View.GONE);
        }
        // An intent id of 1 highlights the second step icon and its label.
        if (id == 1) {
            iv_two.setImageResource(R.mipmap.pro_type_two_check);
            tv_two.setTextColor(getResources().getColor(R.color.whitefff));
            problemYlFragment = new ProblemYlFragment();
            assignYlFragment = new AssignYlFragment();
            al_fragments.add(problemYlFragment);
            al_fragments.add(assignYlFragment);
        }
        // status must be set here, before initFragments and setOnClick, because both switch on it.
        status = ilb.getState();
        initFragments();
        initPopWindowPhoto();
        // Both texts are formatted by TimeDateUtils.getDayByHour from the issue's limit and
        // remaining times, with the word "剩余" removed from the result.
        tv_hour.setText(TimeDateUtils.getDayByHour(ilb.getLimitTime()).replace("剩余", ""));
        tv_leave_time.setText(TimeDateUtils.getDayByHour(ilb.getRemainTime()).replace("剩余", ""));
        setOnClick();
    }

    public void setOnClick() {
        // Each handler moves the pager to the page at the icon's position. State 1 wires two
        // icons, states 0 and 2 wire three, states 3 and 4 wire all four, and any other state
        // wires none.
        switch (status) {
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
            case 0:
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
            case 3:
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

    /**
     * Builds the confirm popup once. It fills the screen with a translucent grey background behind
     * the dialog layout.
     */
    public void initPopWindowPhoto() {
        pop_photo = new PopupWindow(getApplicationContext());
        View view = getLayoutInflater().inflate(R.layout.popwindow_back, null);
        rl_dialog = (RelativeLayout) view.findViewById(R.id.rl_dialog);
        pop_photo.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop_photo.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pop_photo.setBackgroundDrawable(new ColorDrawable(0xc0999999));
        // Being focusable lets the popup take key events, such as back, while it is shown.
        pop_photo.setFocusable(true);
        pop_photo.setOutsideTouchable(true);
        pop_photo.setContentView(view);

        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        // A tap on the backdrop closes the popup and also clears the entry animation started in
        // showDialog. The cancel button below only closes it.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_photo.dismiss();
                rl_dialog.clearAnimation();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm sends type "3" with receiver "0". postAssign accepts this because type
                // "3" skips the person check.
                postAssign("3", "0");
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_photo.dismiss();
            }
        });
    }

    public void postAssign(String type, String person) {
        // For any type other than "3", a receiver of "0" means nobody was chosen, so a toast asks
        // for a person and nothing is sent. For example, ("2","0") stops here, while ("3","0") is
        // posted.
        if (!type.equals("3")) {
            if (person.equals("0")) {
                T.show(getApplicationContext(), "请选择人员", 0);
                return;
            }
        }
        // The loading indicator is closed at the start of both callbacks, so every response or
        // failure ends it.
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("issueId", String.valueOf(ilb.getIssueId())));
        params.add(new Param("type", type));
        params.add(new Param("receiverId", person));
        OkHttpManager.getInstance().post(params, HttpUrls.PostAssign, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject json) {
                closeLoading();
                LogUtils.d("result = " + json);
                // A response that fails isGoodJson is ignored after the loader closes: no toast is
                // shown, and the popup and activity stay open.
                if (JsonUtil.isGoodJson(json.toString())) {
                    int statue = json.getIntValue("status");
                    // On status 1, result code 2 is set before finish so that the caller receives
                    // it. Any other status shows only a failure toast and keeps the popup open.
                    if (statue == 1) {
                        if (!type.equals("4")) {
                            // The activity finishes right after this call, without waiting for the
                            // request to return.
                            getCheckLook("0", String.valueOf(todoid));
                        }
                        setResult(2);
                        T.show(getApplicationContext(), "操作成功", 0);
                        pop_photo.dismiss();
                        finish();
                    } else {
                        T.show(getApplicationContext(), "操作失败", 0);
                    }
                }
            }

            @Override
            public void onFailure(String errorString) {
                closeLoading();
                T.show(getApplicationContext(), getString(R.string.wangluobujia), 0);
            }
        });
    }

    private void getCheckLook(String patrolType, String id) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("checkType", patrolType));
        params.add(new Param("checkId", id));
        OkHttpManager.getInstance().post(params, HttpUrls.GetCheckLook, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject json) {
                if (JsonUtil.isGoodJson(json.toString())) {
                    int status = json.getIntValue("status");
                    if (status == 1) {
                        LogUtils.e(" 已查看状态： status == " + json.toString());
                    }
                }
            }

            @Override
            public void onFailure(String errorString) {

            }
        });
    }

    private void initFragments() {
        // A fresh list is made on each call, so it holds only the pages for the current status.
        al_fragments = new ArrayList<>();
        // Each state adds pages in a fixed order and highlights the matching step icons: state 0
        // gives one page, 1 gives two, 2 gives three, and 3 and 4 give four. Only state 0 sets the
        // triangle markers here.
        switch (status) {
            case 0:
                iv_tri_one.setVisibility(View.VISIBLE);
                iv_tri_two.setVisibility(View.INVISIBLE);
                iv_tri_three.setVisibility(View.INVISIBLE);
                iv_tri_four.setVisibility(View.INVISIBLE);
                problemYlFragment = new ProblemYlFragment();
                al_fragments.add(problemYlFragment);
                break;
            case 1:
                iv_two.setImageResource(R.mipmap.pro_type_two_check);
                tv_two.setTextColor(getResources().getColor(R.color.whitefff));
                problemYlFragment = new ProblemYlFragment();
                assignYlFragment = new AssignYlFragment();
                al_fragments.add(problemYlFragment);
                al_fragments.add(assignYlFragment);
                break;
            case 2:
                iv_two.setImageResource(R.mipmap.pro_type_two_check);
                tv_two.setTextColor(getResources().getColor(R.color.whitefff));
                iv_three.setImageResource(R.mipmap.pro_type_two_check);
                tv_three.setTextColor(getResources().getColor(R.color.whitefff));
                problemYlFragment = new ProblemYlFragment();
                assignYlFragment = new AssignYlFragment();
                disposeYlFragment = new DisposeYlFragment();
                al_fragments.add(problemYlFragment);
                al_fragments.add(assignYlFragment);
                al_fragments.add(disposeYlFragment);
                break;
            case 3:
                iv_two.setImageResource(R.mipmap.pro_type_two_check);
                tv_two.setTextColor(getResources().getColor(R.color.whitefff));
                iv_three.setImageResource(R.mipmap.pro_type_two_check);
                tv_three.setTextColor(getResources().getColor(R.color.whitefff));
                iv_four.setImageResource(R.mipmap.pro_type_two_check);
                tv_four.setTextColor(getResources().getColor(R.color.whitefff));
                problemYlFragment = new ProblemYlFragment();
                assignYlFragment = new AssignYlFragment();
                disposeYlFragment = new DisposeYlFragment();
                reviewYlFragment = new ReviewYlFragment();
                al_fragments.add(problemYlFragment);
                al_fragments.add(assignYlFragment);
                al_fragments.add(disposeYlFragment);
                al_fragments.add(reviewYlFragment);
                break;
            case 4:
                iv_two.setImageResource(R.mipmap.pro_type_two_check);
                tv_two.setTextColor(getResources().getColor(R.color.whitefff));
                iv_three.setImageResource(R.mipmap.pro_type_two_check);
                tv_three.setTextColor(getResources().getColor(R.color.whitefff));
                iv_four.setImageResource(R.mipmap.pro_type_two_check);
                tv_four.setTextColor(getResources().getColor(R.color.whitefff));
                problemYlFragment = new ProblemYlFragment();
                assignYlFragment = new AssignYlFragment();
                disposeYlFragment = new DisposeYlFragment();
                reviewYlFragment = new ReviewYlFragment();
                al_fragments.add(problemYlFragment);
                al_fragments.add(assignYlFragment);
                al_fragments.add(disposeYlFragment);
                al_fragments.add(reviewYlFragment);
                break;
        }
        // getItem and getCount read the al_fragments field on every call, so the page count
        // follows that list's size.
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
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                switch (i) {
                    case 0:
                        tv_return.setVisibility(View.INVISIBLE);
                        iv_tri_one.setVisibility(View.VISIBLE);
                        iv_tri_two.setVisibility(View.INVISIBLE);
                        iv_tri_three.setVisibility(View.INVISIBLE);
                        iv_tri_four.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        if (ilb.getState() == 1) {
                            // A null or empty move list hides the return text, and the null test
                            // runs first so that size is never called on null.
                            if (ilb.getMoveList() == null || ilb.getMoveList().size() == 0) {
                                tv_return.setVisibility(View.INVISIBLE);
                            } else if (ilb.getMoveList().size() > 0) {
                                if (LocalUser.getInstance().getAccount().startsWith("yl")) {
                                    tv_return.setVisibility(View.GONE);
                                } else {
                                    tv_return.setVisibility(View.VISIBLE);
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
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


}
