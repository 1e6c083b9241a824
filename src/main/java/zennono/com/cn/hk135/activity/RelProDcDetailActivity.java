/*
 * Shows one rectification issue as a ViewPager of one to four step pages, chosen by the issue's
 * state and confirm status read from intent extras. onCreate reads the extras, sets the title from
 * the check type and, only when the issue bean is present, builds the page list, the
 * return-confirmation popup, the two time labels and the step-icon click bindings, in that order.
 * Page changes move a triangle marker under the current step and show the return button only on
 * the assign page of a reassigned issue. Confirming the popup posts an assign request, and on a
 * server status of 1 the activity returns result 2 and finishes.
 */
package zennono.com.cn.hk135.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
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
import zennono.com.cn.hk135.relprodcdetailfragment.AssignDcFragment;
import zennono.com.cn.hk135.relprodcdetailfragment.DisposeDcFragment;
import zennono.com.cn.hk135.relprodcdetailfragment.ProblemDcEditFragment;
import zennono.com.cn.hk135.relprodcdetailfragment.ProblemDcFragment;
import zennono.com.cn.hk135.relprodcdetailfragment.ReviewDcFragment;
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
 * 整改详情
 */
public class RelProDcDetailActivity extends BaseActivity{
    /**
     * Step icons; setOnClick binds icon N to page N-1, and initFragments swaps in the checked
     * image for each step the issue has reached.
     */
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.iv_three)
    ImageView iv_three;
    @BindView(R.id.iv_four)
    ImageView iv_four;

    /**
     * Triangle markers under the steps; onPageSelected makes exactly the one under the selected
     * page visible.
     */
    @BindView(R.id.iv_tri_one)
    ImageView iv_tri_one;
    @BindView(R.id.iv_tri_two)
    ImageView iv_tri_two;
    @BindView(R.id.iv_tri_three)
    ImageView iv_tri_three;
    @BindView(R.id.iv_tri_four)
    ImageView iv_tri_four;

    /**
     * Return button; it is made visible only on page 1 when the issue state is 1 and the move list
     * is non-empty, and a click opens the confirmation popup through showDialog.
     */
    @BindView(R.id.tv_return)
    public TextView tv_return;

    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.tv_four)
    TextView tv_four;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_leave_time)
    TextView tv_leave_time;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    /**
     * Animated panel inside the popup layout; assigned in initPopWindowPhoto, so it stays null
     * when onCreate returns early.
     */
    private RelativeLayout rl_dialog;


    private FragmentPagerAdapter adapter;
    /**
     * Copy of ilb.getState(); it selects both the pages in initFragments and the icon bindings in
     * setOnClick, and values outside 0 to 4 give no pages and no bindings.
     */
    public int status;
    /**
     * Pages in pager order: the edit or read-only problem page, then assign, dispose and review as
     * the status allows.
     */
    public ArrayList<Fragment> al_fragments;
    /**
     * Issue bean from the "RelProListBean" extra; when it is missing, onCreate stops before any
     * pages or the popup are built.
     */
    public RelProListBean.IssueListBean ilb;
    /**
     * Each fragment reference is non-null only when initFragments created it for the current
     * status and confirm status.
     */
    public ProblemDcEditFragment problemDcEditFragment;//问题编辑页面
    public ProblemDcFragment problemDcFragment;//问题查看页面
    public AssignDcFragment assignDcFragment;//分配整改页面
    public DisposeDcFragment disposeDcFragment;//我的整改页面
    public ReviewDcFragment reviewDcFragment;//整改复查页面
    /**
     * Read from the "isEdit" extra, defaulting to true when the caller does not pass it.
     */
    public boolean isEdit = true;
    public String patrolRecordId;//巡检ID
    public int type;//整改类型 1.周查整改  2.日查整改

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rel_pro_detail);
        ButterKnife.bind(this);
        ilb = (RelProListBean.IssueListBean) getIntent().getSerializableExtra("RelProListBean");
        patrolRecordId = getIntent().getStringExtra("patrolRecordId");
        isEdit = getIntent().getBooleanExtra("isEdit",true);
        // When "id" is 1, the first two icons are bound before the state is known; setOnClick
        // later replaces these listeners for every state from 0 to 4, since setOnClickListener
        // keeps only the last listener.
        int id = getIntent().getIntExtra("id",0);
        type = getIntent().getIntExtra("type",0);
        // Types other than 1 and 2 leave the title as set by the layout.
        switch (type){
            case 1:
                tv_title.setText("周查问题");
                break;
            case 2:
                tv_title.setText("日查问题");
                break;
        }
        // Everything below dereferences ilb, so without the bean the screen shows only the title
        // and an empty pager.
        if(ilb == null){
            return;
        }
        if(id == 1){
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

        // status must be set before initFragments and setOnClick, which both switch on it.
        status = ilb.getState();
        initFragments();
        // The popup has to exist before the return button can be tapped, because showDialog uses
        // pop_photo and rl_dialog directly.
        initPopWindowPhoto();
        LogUtils.e("整改时效 : " + "ilb.getLimitTime()==" + ilb.getLimitTime()+ ", 剩余 : "+"ilb.getRemainTime() == " +ilb.getRemainTime());
        // Both labels take the formatted duration with the word 剩余 removed, so the limit and the
        // remaining time read the same way.
        tv_hour.setText(TimeDateUtils.getDayByHour(ilb.getLimitTime()).replace("剩余",""));
        tv_leave_time.setText(TimeDateUtils.getDayByHour(ilb.getRemainTime()).replace("剩余",""));
        setOnClick();
    }

    /**
     * Binds only as many icons as the state exposes: state 0 binds icons one to three, state 1
     * binds two, state 2 binds three, states 3 and 4 bind all four; icons left unbound do nothing
     * when tapped unless the id == 1 branch bound them.
     */
    public void setOnClick(){
        switch (status){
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
            case 1://被调动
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
            case 4://整改完成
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

    @OnClick(R.id.rl_back)
    public void back(){
            onBackPressed();
    }

    /**
     * 展示对话框
     */
    @OnClick(R.id.tv_return)
    public void showDialog(){
        rl_dialog.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.activity_translate_in));
        pop_photo.showAtLocation(ll_main, Gravity.CENTER,0,0);
    }

    private PopupWindow pop_photo;
    /**
     * Builds the return-confirmation popup once; it fills the screen and has a translucent ARGB
     * colour as its background, and focusable plus outside-touchable let a tap outside or the back
     * key close it.
     */
    public void initPopWindowPhoto() {
        pop_photo = new PopupWindow(getApplicationContext());
        View view = getLayoutInflater().inflate(R.layout.popwindow_back, null);
        rl_dialog = (RelativeLayout)view.findViewById(R.id.rl_dialog);
        pop_photo.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        pop_photo.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(0xc0999999);
        pop_photo.setBackgroundDrawable(dw);
        pop_photo.setFocusable(true);
        pop_photo.setOutsideTouchable(true);
        pop_photo.setContentView(view);
        RelativeLayout parent = (RelativeLayout)view.findViewById(R.id.parent);
        TextView tv_confirm = (TextView)view.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView)view.findViewById(R.id.tv_cancel);
        // Tapping the area around the panel dismisses the popup and clears the panel's animation,
        // so the next showDialog can run the slide-in again.
        parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pop_photo.dismiss();
                rl_dialog.clearAnimation();
            }
        });
        // Confirm sends type "3" with receiver "0"; the guard in postAssign lets this pair through
        // because the type is "3", and the popup stays open until the request succeeds.
        tv_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) { //退回
                postAssign("3","0");
            }
        });
        // Cancel only dismisses; it does not clear the panel animation as the outside tap does.
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pop_photo.dismiss();
            }
        });
    }

    /**
     * 网络请求
     * @param type
     */
    public void postAssign(String type,String id) {
        if(!type.equals("3")&&id.equals("0")){
            T.show(getApplicationContext(),"请返回重新分派人员!", Toast.LENGTH_SHORT);
            return;
        }
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("issueId", String.valueOf(ilb.getIssueId())));
        params.add(new Param("type", type));
        params.add(new Param("receiverId", id));
        OkHttpManager.getInstance().post(params, HttpUrls.PostAssign, new OkHttpManager.HttpCallBack() {

            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                LogUtils.d("result = " + result);
                // If the response text is not valid JSON, the loading indicator is closed but no
                // toast is shown and the screen stays as it is.
                if (JsonUtil.isGoodJson(result.toString())) {
                    // This local status shadows the field and holds the server's result code, not
                    // the issue state.
                    int status = result.getIntValue("status");
                    if (status == 1) {
                        // Result code 2 is set before finish so the caller receives it, and the
                        // popup is dismissed first so its window is not left attached to the
                        // finishing activity.
                        setResult(2);
                        T.show(getApplicationContext(),"操作成功", Toast.LENGTH_SHORT);
                        pop_photo.dismiss();
                        finish();
                    } else {
                        T.show(getApplicationContext(),"操作失败,后台数据有问题", Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                // Network failures leave the popup open, so the user can confirm again.
                T.show(getApplicationContext(),getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Fills al_fragments according to status and confirm status, then attaches the adapter and the
     * page-change listener; only state 0 sets the triangle markers here, and the others keep the
     * markers as the layout defines them.
     */
    private void initFragments(){
        al_fragments = new ArrayList<>();

        switch (status){
            case 0:
                iv_tri_one.setVisibility(View.VISIBLE);
                iv_tri_two.setVisibility(View.INVISIBLE);
                iv_tri_three.setVisibility(View.INVISIBLE);
                iv_tri_four.setVisibility(View.INVISIBLE);
                // 问题编辑
                switch (ilb.getConfirmStatus()){
                    // A confirm status other than 0 or 1 adds no problem page, and the later pages
                    // shift down: state 2 with confirm status 2 gives assign at index 0 and
                    // dispose at index 1.
                    case 0://可修改,可提交
                        problemDcEditFragment = new ProblemDcEditFragment();
                        al_fragments.add(problemDcEditFragment);
                        break;
                    case 1://只读查看
                        problemDcFragment = new ProblemDcFragment();
                        al_fragments.add(problemDcFragment);
                        break;
                }

                break;
            case 1://被调动他人 显示前2页
                // The checked image and white text mark every step up to the current one; state 1
                // marks step two.
                iv_two.setImageResource(R.mipmap.pro_type_two_check);
                tv_two.setTextColor(getResources().getColor(R.color.whitefff));

                // 问题编辑
                switch (ilb.getConfirmStatus()){
                    case 0://可修改,可提交
                        problemDcEditFragment = new ProblemDcEditFragment();
                        al_fragments.add(problemDcEditFragment);
                        break;
                    case 1://只读查看
                        problemDcFragment = new ProblemDcFragment();
                        al_fragments.add(problemDcFragment);
                        break;
                }
                assignDcFragment = new AssignDcFragment();
                al_fragments.add(assignDcFragment);
                break;
            case 2://被调动本人 显示前3页
                iv_two.setImageResource(R.mipmap.pro_type_two_check);
                tv_two.setTextColor(getResources().getColor(R.color.whitefff));
                iv_three.setImageResource(R.mipmap.pro_type_two_check);
                tv_three.setTextColor(getResources().getColor(R.color.whitefff));

                // 问题编辑
                switch (ilb.getConfirmStatus()){
                    case 0://可修改,可提交
                        problemDcEditFragment = new ProblemDcEditFragment();
                        al_fragments.add(problemDcEditFragment);
                        break;
                    case 1://只读查看
                        problemDcFragment = new ProblemDcFragment();
                        al_fragments.add(problemDcFragment);
                        break;
                }
                assignDcFragment = new AssignDcFragment();
                disposeDcFragment = new DisposeDcFragment();
                al_fragments.add(assignDcFragment);
                al_fragments.add(disposeDcFragment);

                break;

            // States 3 and 4 share the same four pages and step colouring.
            case 3://已接受
            case 4://整改完成
                iv_two.setImageResource(R.mipmap.pro_type_two_check);
                tv_two.setTextColor(getResources().getColor(R.color.whitefff));
                iv_three.setImageResource(R.mipmap.pro_type_two_check);
                tv_three.setTextColor(getResources().getColor(R.color.whitefff));
                iv_four.setImageResource(R.mipmap.pro_type_two_check);
                tv_four.setTextColor(getResources().getColor(R.color.whitefff));
                // 问题编辑
                switch (ilb.getConfirmStatus()){
                    case 0://可修改,可提交
                        problemDcEditFragment = new ProblemDcEditFragment();
                        al_fragments.add(problemDcEditFragment);
                        break;
                    case 1://只读查看
                        problemDcFragment = new ProblemDcFragment();
                        al_fragments.add(problemDcFragment);
                        break;
                }
                assignDcFragment = new AssignDcFragment();
                disposeDcFragment = new DisposeDcFragment();
                reviewDcFragment = new ReviewDcFragment();

                al_fragments.add(assignDcFragment);
                al_fragments.add(disposeDcFragment);
                al_fragments.add(reviewDcFragment);

                break;
        }

        // getItem returns the prebuilt instances from al_fragments instead of creating new ones,
        // so the list must not change after setAdapter without notifying the adapter.
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return al_fragments.get(i);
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
                // The page index chooses which triangle is shown: selecting index 2 shows only
                // iv_tri_three. The return button is hidden on every page except possibly index 1.
                switch (i){
                    case 0:
                        tv_return.setVisibility(View.INVISIBLE);
                        iv_tri_one.setVisibility(View.VISIBLE);
                        iv_tri_two.setVisibility(View.INVISIBLE);
                        iv_tri_three.setVisibility(View.INVISIBLE);
                        iv_tri_four.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        // ilb.getState() gives the same value as status, so the return button can
                        // appear only for state 1, where index 1 is the assign page.
                        if(ilb.getState()==1){//被调动他人 只显示前2页面
                            // A null or empty move list hides the return button; any moves
                            // recorded make it visible, because the inner size check is then
                            // always true.
                            if(ilb.getMoveList()==null||ilb.getMoveList().size()==0){
                                tv_return.setVisibility(View.INVISIBLE);
                            }else{
                                if(ilb.getMoveList().size()>0){
                                    tv_return.setVisibility(View.VISIBLE);
                                }
                            }
                        }else{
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
