/*
 * Shows the detail of one monthly assessment question, read from the launching intent, as a
 * ViewPager of one to four stage pages whose count depends on the item's state. onCreate reads the
 * extras and copies the state into status, then calls initFragments to build the page list and
 * adapter, initPopWindowPhoto to prepare the confirm popup, and setOnClick to wire the header
 * icons to pages. Selecting the second page calls postDispose, whose response decides whether the
 * return button shows. Tapping that button opens the popup, and confirming posts a request that,
 * on Code 200, finishes the screen with result code 2.
 */
package zennono.com.cn.hk135.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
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
import zennono.com.cn.hk135.bean.GetAssessmentPatrolListResultBean;
import zennono.com.cn.hk135.bean.GetAssessmentQuestionHandleListResultBean;
import zennono.com.cn.hk135.bean.GetAssessmentQuestionProcessListResultBean;
import zennono.com.cn.hk135.bean.GetssessmentQuestionListResultBean;
import zennono.com.cn.hk135.monthcheckeddcdetailfragment.AssignDcMonthFragment;
import zennono.com.cn.hk135.monthcheckeddcdetailfragment.DisposeDcMonthFragment;
import zennono.com.cn.hk135.monthcheckeddcdetailfragment.ProblemDcMonthFragment;
import zennono.com.cn.hk135.monthcheckeddcdetailfragment.ReviewDcMonthFragment;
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

public class MonthCheckedDcDetailActivity extends BaseActivity {

    /**
     * Built in initFragments over al_fragments and kept so the pager keeps a reference to the same
     * adapter instance.
     */
    private FragmentPagerAdapter adapter;

    /**
     * Page order in this list is the pager index: the problem page is at 0, assign at 1, dispose
     * at 2 and review at 3, and the header icons and triangles assume that order.
     */
    public ArrayList<Fragment> al_fragments;
    /**
     * Each stage fragment field stays null unless the current status created it, so a status of 1
     * leaves disposeDcMonthFragment and reviewDcMonthFragment null.
     */
    public ProblemDcMonthFragment problemDcMonthFragment;
    public AssignDcMonthFragment assignDcMonthFragment;
    public DisposeDcMonthFragment disposeDcMonthFragment;
    public ReviewDcMonthFragment reviewDcMonthFragment;
    @BindView(R.id.tv_return)
    public
    TextView tv_return;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    @BindView(R.id.vp)
    ViewPager vp;

    public int receiverId;//被派遣人ID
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

    @BindView(R.id.iv_tri_one)
    ImageView iv_tri_one;
    @BindView(R.id.iv_tri_two)
    ImageView iv_tri_two;
    @BindView(R.id.iv_tri_three)
    ImageView iv_tri_three;
    @BindView(R.id.iv_tri_four)
    ImageView iv_tri_four;

    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_leave_time)
    TextView tv_leave_time;

    /**
     * Created in initPopWindowPhoto; showDialog and postAssign both use it, so they need onCreate
     * to have run past its null check on ilb.
     */
    private PopupWindow pop_photo;
    /**
     * The animated panel inside the popup layout, taken from the inflated view so showDialog can
     * animate it each time the popup opens.
     */
    private RelativeLayout rl_dialog;

    /**
     * Copied from ilb.getState() in onCreate before initFragments, because both initFragments and
     * setOnClick switch on it to choose how many stages exist.
     */
    public int status;

    /**
     * Required: onCreate returns early when this extra is absent, and every request method reads
     * its id as the issueId parameter.
     */
    public GetssessmentQuestionListResultBean.DataBean ilb; //month详情
    public GetAssessmentPatrolListResultBean.DataBean.ListBean monthStandardDetail; // month检查标准详情
    /**
     * Written asynchronously by postDispose and by postReview, so it is null until one of those
     * responses arrives with Code 200.
     */
    public GetAssessmentQuestionProcessListResultBean getTypeFlow;
    /**
     * Set only by postAss on a Code 200 response; readers must allow for it still being null while
     * that request is in flight.
     */
    public GetAssessmentQuestionHandleListResultBean getAssessmentQuestionHandleListResultBean;

    /**
     * Starts the slide-in animation on the panel, then shows the full-screen popup centred over
     * ll_main; rl_dialog and pop_photo are null if onCreate returned early.
     */
    @OnClick(R.id.tv_return)
    public void showDialog() {
        rl_dialog.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.activity_translate_in));
        pop_photo.showAtLocation(ll_main, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rel_pro_detail);
        ButterKnife.bind(this);

        // Both extras are cast from Serializable, so the caller must put objects of exactly these
        // bean types under these keys.
        monthStandardDetail = (GetAssessmentPatrolListResultBean.DataBean.ListBean) getIntent().getSerializableExtra("MonthStandardDetail");
        ilb = (GetssessmentQuestionListResultBean.DataBean) getIntent().getSerializableExtra("monthDatalist");

        // A missing "id" extra reads as 0, which skips the extra icon wiring below.
        int ss = getIntent().getIntExtra("id", 0);
        // Without the item nothing else is set up: no adapter, popup or icon listeners, and the
        // screen stays with an empty pager.
        if (ilb == null) return;
        // Binds the first two icons early; setOnClick runs afterwards and replaces these listeners
        // whenever the status also binds those icons, since a view holds one click listener.
        if (ss == 1) {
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
        }
        // Must come before initFragments and setOnClick, which both branch on status.
        status = ilb.getState();
        initFragments();
        initPopWindowPhoto();
        // Both limit and remaining time go through the same helper, and the literal 剩余 text is
        // stripped from each result before display.
        String timeForBack = TimeDateUtils.getDayByHour(ilb.getTimeLimit());
        tv_hour.setText(timeForBack.replace("剩余", ""));
        String timeForRest = TimeDateUtils.getDayByHour(ilb.getRemainTime());
        tv_leave_time.setText(timeForRest.replace("剩余", ""));
        setOnClick();
    }

    /**
     * Maps icon N to page N-1 by status: status 1 binds two icons, status 0 and 2 bind three,
     * status 3 and 4 bind all four, and any other status binds none. Icons left unbound keep
     * whatever listener onCreate gave them.
     */
    public void setOnClick() {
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


    //初始化PoPWindow
    public void initPopWindowPhoto() {
        // Built with the application context, and its content view is inflated without a parent,
        // so the popup's own size settings below define its layout.
        pop_photo = new PopupWindow(getApplicationContext());
        View view = getLayoutInflater().inflate(R.layout.popwindow_back, null);

        rl_dialog = (RelativeLayout) view.findViewById(R.id.rl_dialog);
        pop_photo.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        pop_photo.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // A background drawable is set so that outside touches can dismiss the popup together with
        // setOutsideTouchable on older platform versions.
        pop_photo.setBackgroundDrawable(new ColorDrawable(0xc0999999));
        // Focusable lets the popup take key events, so the back key closes the popup before it
        // reaches the activity.
        pop_photo.setFocusable(true);
        pop_photo.setOutsideTouchable(true);
        pop_photo.setContentView(view);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        // The full-screen parent acts as the dimmed backdrop; tapping it dismisses the popup and
        // clears the panel animation so the next showDialog can start it fresh.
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
                // Sends type "3" with receiver "0"; postAssign lets this pair through because its
                // guard only rejects a zero receiver when the type is not "3".
                postAssign("3", "0");
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses, leaving the panel animation in place, unlike the backdrop
                // tap.
                pop_photo.dismiss();
            }
        });
    }

    /**
     * Posts the assignment for the current issue with a type and receiver id. Example: ("1", "0")
     * stops at the guard with a toast, while ("3", "0") and ("1", "17") are sent.
     */
    public void postAssign(String method, String UserId) {
        // The loading indicator is shown before validation, so the early-return path must close it
        // itself.
        showLoading();
        if (!method.equals("3") && UserId.equals("0")) {
            T.show(getApplicationContext(), "请返回重新分派人员!", 0);
            closeLoading();
            return;
        }
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("issueId", String.valueOf(ilb.getId())));
        params.add(new Param("type", method));
        params.add(new Param("receiverId", UserId));
        // Callback methods close the loading indicator first, so the indicator is hidden for every
        // outcome that reaches onResponse or onFailure.
        OkHttpManager.getInstance().post(params, HttpUrls.SaveAssessmentQuestionUser, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                LogUtils.d("SaveAssessmentQuestionUser.result = " + result);
                // When the body fails the JSON check, nothing is shown beyond the indicator
                // closing, and the popup stays open.
                if (JsonUtil.isGoodJson(result.toString())) {
                    if (result.getIntValue("Code") == 200) {
                        // Result code 2 is set before finish so the launching screen can tell that
                        // the operation succeeded; any other Code leaves the screen and popup as
                        // they are.
                        setResult(2);
                        T.show(getApplicationContext(), "操作成功", 0);
                        pop_photo.dismiss();
                        finish();
                    } else T.show(getApplicationContext(), "操作失败", 0);
                }
            }

            @Override
            public void onFailure(String code) {
                closeLoading();
                // Any transport failure shows the shared network error string, whatever code is
                // passed in.
                T.show(getApplicationContext(), getString(R.string.wangluobujia), 0);
            }
        });
    }

    /**
     * Fetches the process list for the issue and uses it only to decide whether the return button
     * is visible; it shows no loading indicator and ignores failures.
     */
    public void postDispose() {
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("issueId", String.valueOf(ilb.getId())));
        OkHttpManager.getInstance().post(params, HttpUrls.GetAssessmentQuestionProcessList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                LogUtils.d("result = " + result);
                if (JsonUtil.isGoodJson(result.toString())) {
                    if (result.getIntValue("Code") == 200) {
                        getTypeFlow = result.toJavaObject(GetAssessmentQuestionProcessListResultBean.class);
                        // The button can appear only for state 1 with a non-empty list. Example:
                        // state 1 with two entries shows it; state 1 with a null or empty list
                        // hides it; state 2 hides it whatever the list holds.
                        if (ilb.getState() == 1) {
                            if (getTypeFlow.getData() == null || getTypeFlow.getData().size() == 0) {
                                tv_return.setVisibility(View.INVISIBLE);
                            } else if (getTypeFlow.getData().size() > 0)
                                tv_return.setVisibility(View.VISIBLE);
                        } else tv_return.setVisibility(View.INVISIBLE);
                    } else {
                        // A non-200 Code, and also a body that fails the JSON check below, shows
                        // the server's Message field through showMessage.
                        showMessage(result.getString("Message"));
                    }
                } else {
                    showMessage(result.getString("Message"));
                }
            }

            @Override
            public void onFailure(String code) {

            }
        });
    }


    /**
     * Loads the handle list for the given type into getAssessmentQuestionHandleListResultBean
     * without touching the UI; a non-200 Code shows the server Message, and an invalid body or a
     * failure is silent.
     */
    public void postAss(final int Statu) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("issueId", String.valueOf(ilb.getId())));
        // The int argument is sent as its decimal string, so postAss(2) posts type "2".
        params.add(new Param("type", String.valueOf(Statu)));
        OkHttpManager.getInstance().post(params, HttpUrls.GetAssessmentQuestionHandleList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                LogUtils.d("result = " + result);
                if (JsonUtil.isGoodJson(result.toString())) {
                    if (result.getIntValue("Code") == 200) {
                        getAssessmentQuestionHandleListResultBean
                                = result.toJavaObject(GetAssessmentQuestionHandleListResultBean.class);
                    } else {
                        showMessage(result.getString("Message"));
                    }
                }
            }

            @Override
            public void onFailure(String code) {

            }
        });
    }


    /**
     * Calls the same endpoint as postAss with type fixed to 1, but parses the response into the
     * process-list bean and overwrites getTypeFlow, which postDispose also writes; the last
     * response to arrive wins. Failures and non-200 codes are ignored.
     */
    public void postReview() {
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("issueId", String.valueOf(ilb.getId())));
        params.add(new Param("type", String.valueOf(1)));
        OkHttpManager.getInstance().post(params, HttpUrls.GetAssessmentQuestionHandleList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                LogUtils.d("result = " + result);
                if (JsonUtil.isGoodJson(result.toString())) {
                    if (result.getIntValue("Code") == 200) {
                        getTypeFlow = result.toJavaObject(GetAssessmentQuestionProcessListResultBean.class);
                    }
                }
            }

            @Override
            public void onFailure(String code) {

            }
        });
    }


    /**
     * Builds one to four pages from status: 0 gives one, 1 gives two, 2 gives three, 3 and 4 give
     * four. Any other status leaves the list empty, so the adapter reports zero pages.
     */
    private void initFragments() {
        al_fragments = new ArrayList<>();

        switch (status) {
            // Only this branch sets the triangles up front, marking the single page; the other
            // branches leave them as laid out until a page is selected.
            case 0:
                iv_tri_one.setVisibility(View.VISIBLE);
                iv_tri_two.setVisibility(View.INVISIBLE);
                iv_tri_three.setVisibility(View.INVISIBLE);
                iv_tri_four.setVisibility(View.INVISIBLE);
                problemDcMonthFragment = new ProblemDcMonthFragment();
                al_fragments.add(problemDcMonthFragment);
                break;
            case 1:
                // Each reached stage after the first gets the checked icon and white label text;
                // the first icon is never changed here.
                iv_two.setImageResource(R.mipmap.pro_type_two_check);
                tv_two.setTextColor(getResources().getColor(R.color.whitefff));
                problemDcMonthFragment = new ProblemDcMonthFragment();
                assignDcMonthFragment = new AssignDcMonthFragment();
                al_fragments.add(problemDcMonthFragment);
                al_fragments.add(assignDcMonthFragment);
                break;
            case 2:
                iv_two.setImageResource(R.mipmap.pro_type_two_check);
                tv_two.setTextColor(getResources().getColor(R.color.whitefff));
                iv_three.setImageResource(R.mipmap.pro_type_two_check);
                tv_three.setTextColor(getResources().getColor(R.color.whitefff));
                problemDcMonthFragment = new ProblemDcMonthFragment();
                assignDcMonthFragment = new AssignDcMonthFragment();
                disposeDcMonthFragment = new DisposeDcMonthFragment();
                al_fragments.add(problemDcMonthFragment);
                al_fragments.add(assignDcMonthFragment);
                al_fragments.add(disposeDcMonthFragment);
                break;
            case 3:
                iv_two.setImageResource(R.mipmap.pro_type_two_check);
                tv_two.setTextColor(getResources().getColor(R.color.whitefff));
                iv_three.setImageResource(R.mipmap.pro_type_two_check);
                tv_three.setTextColor(getResources().getColor(R.color.whitefff));
                iv_four.setImageResource(R.mipmap.pro_type_two_check);
                tv_four.setTextColor(getResources().getColor(R.color.whitefff));
                problemDcMonthFragment = new ProblemDcMonthFragment();
                assignDcMonthFragment = new AssignDcMonthFragment();
                disposeDcMonthFragment = new DisposeDcMonthFragment();
                reviewDcMonthFragment = new ReviewDcMonthFragment();
                al_fragments.add(problemDcMonthFragment);
                al_fragments.add(assignDcMonthFragment);
                al_fragments.add(disposeDcMonthFragment);
                al_fragments.add(reviewDcMonthFragment);
                break;
            case 4:
                iv_two.setImageResource(R.mipmap.pro_type_two_check);
                tv_two.setTextColor(getResources().getColor(R.color.whitefff));
                iv_three.setImageResource(R.mipmap.pro_type_two_check);
                tv_three.setTextColor(getResources().getColor(R.color.whitefff));
                iv_four.setImageResource(R.mipmap.pro_type_two_check);
                tv_four.setTextColor(getResources().getColor(R.color.whitefff));
                problemDcMonthFragment = new ProblemDcMonthFragment();
                assignDcMonthFragment = new AssignDcMonthFragment();
                disposeDcMonthFragment = new DisposeDcMonthFragment();
                reviewDcMonthFragment = new ReviewDcMonthFragment();
                al_fragments.add(problemDcMonthFragment);
                al_fragments.add(assignDcMonthFragment);
                al_fragments.add(disposeDcMonthFragment);
                al_fragments.add(reviewDcMonthFragment);
                break;
        }

        // FragmentPagerAdapter keeps created fragments in the fragment manager by position, so the
        // list order and contents must not change after the adapter is set.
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
        // The listener mirrors the selected page onto the triangle markers and the return button,
        // so it depends on pages being indexed in the same order as the icons.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages 0, 2 and 3 hide the return button at once; page 1 leaves it as is and lets
                // the postDispose response set it, so it may keep its old state until that
                // response arrives.
                switch (position) {
                    case 0:
                        tv_return.setVisibility(View.INVISIBLE);
                        iv_tri_one.setVisibility(View.VISIBLE);
                        iv_tri_two.setVisibility(View.INVISIBLE);
                        iv_tri_three.setVisibility(View.INVISIBLE);
                        iv_tri_four.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        // Runs on every selection of page 1, so swiping back to it sends a fresh
                        // request each time.
                        postDispose();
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
