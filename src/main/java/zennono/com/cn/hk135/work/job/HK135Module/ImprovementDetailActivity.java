/*
 * Shows the details of one quality-improvement record passed in the launching Intent as a
 * serializable "improvementBean". Each text field is filled from the record. The "patrolType"
 * extra chooses how the record's project list is shown: as per-project lost scores (type 1) or as
 * a question-type list (type 2). Two horizontal image strips show the picture list and a second
 * URL list, and an approval-log list is revealed when approvals exist. A bean that is missing
 * leaves the page unfilled apart from its title.
 */
package zennono.com.cn.hk135.work.job.HK135Module;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.view.SpaceItemDecoration;
import zennono.com.cn.hk135.work.job.HK135Module.adapter.AuditLoggingAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.adapter.PhotoAlbumAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.adapter.PhotoAlbumTwoAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityImprovementBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 质量问题详情页面
 */
public class ImprovementDetailActivity extends BaseActivity {


    /**
     * Holds the second image strip, fed from the bean's getList URLs rather than its picture list.
     */
    @BindView(R.id.rv_image2)
    RecyclerView rv_image2;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_sample)
    TextView tv_sample;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_situation)
    TextView tv_situation;
    @BindView(R.id.tv_suggest)
    TextView tv_suggest;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.tv_rectify_time)
    TextView tv_rectify_time;
    /**
     * Holds the container for the question-type row, made visible only for patrolType 2 with a
     * non-empty project list.
     */
    @BindView(R.id.ll_questin_type)
    LinearLayout ll_questin_type;
    @BindView(R.id.lv_audit_logging)
    ListView lv_audit_logging;
    /**
     * Holds the approval-log section, shown only when the bean has approvals.
     */
    @BindView(R.id.ll_audit_logging)
    LinearLayout ll_audit_logging;
    @BindView(R.id.tv_question_type)
    TextView tv_question_type;
    /**
     * Holds the project-score text, shown only for patrolType 1 with a non-empty project list.
     */
    @BindView(R.id.tv_project_type)
    TextView tv_project_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_improvement_detail);
        // Binding must follow setContentView, because the bound views are looked up in that layout
        // and each lookup is required.
        ButterKnife.bind(this);

        tv_title.setText("质量问题");


        // A missing extra gives 0, which matches no switch case, so neither project view is shown.
        int patrolType = getIntent().getIntExtra("patrolType", 0);
        // The cast assumes the extra is a ListBeanX. A missing extra yields null and skips all the
        // filling below.
        QualityImprovementBean.DataBean.ListBeanX listBeanX = (QualityImprovementBean.DataBean.ListBeanX) getIntent().getSerializableExtra("improvementBean");
        if (listBeanX != null) {
            tv_time.setText(listBeanX.getPatrolTime());
            tv_sample.setText(listBeanX.getSampleName());
            tv_address.setText(listBeanX.getSampleAddress());
            tv_content.setText(listBeanX.getContent());
            tv_situation.setText(listBeanX.getCases());
            tv_suggest.setText(listBeanX.getSuggest());
            tv_describe.setText(listBeanX.getDescribe());
            tv_rectify_time.setText(listBeanX.getHandleTime());
            switch (patrolType) {
                case 1:

                    // Builds one line per project, "name:lost分". For example, projects A (2) and B
                    // (3) give "A:2分\nB:3分\n", ending in a newline.
                    if (listBeanX.getProjectList() != null && listBeanX.getProjectList().size() > 0) {
                        tv_project_type.setVisibility(View.VISIBLE);
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < listBeanX.getProjectList().size(); i++) {
                            buffer.append(listBeanX.getProjectList().get(i).getProjectName());
                            buffer.append(":");
                            buffer.append(listBeanX.getProjectList().get(i).getLostScore());
                            buffer.append("分\n");
                        }
                        tv_project_type.setText(buffer.toString());
                    }
                    break;
                case 2:
                    // Joins the project names with commas and keeps a trailing comma. For example,
                    // A and B give "A,B,".
                    if (listBeanX.getProjectList() != null && listBeanX.getProjectList().size() > 0) {
                        ll_questin_type.setVisibility(View.VISIBLE);
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < listBeanX.getProjectList().size(); i++) {
                            buffer.append(listBeanX.getProjectList().get(i).getProjectName());
                            buffer.append(",");
                        }
                        tv_question_type.setText(buffer.toString());
                    }
                    break;
            }

            // The first strip is set up only when there is at least one picture. Otherwise
            // rv_image keeps no adapter.
            if (listBeanX.getPicturelist() != null&&listBeanX.getPicturelist().size()>0) {

                List<String> dataList = new ArrayList<>();
                for (int i = 0; i < listBeanX.getPicturelist().size(); i++) {
                    dataList.add(listBeanX.getPicturelist().get(i).getUrl());
                }
                // Despite its name, this is a linear manager turned horizontal, so the images
                // scroll sideways in one row.
                LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
                rv_image.setLayoutManager(gridLayoutManager);
                gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                PhotoAlbumAdapter coverAdapter = new PhotoAlbumAdapter(this, rv_image);
                coverAdapter.setData(dataList);
                rv_image.setAdapter(coverAdapter);
                // Adds a 15-unit gap between images through the project's SpaceItemDecoration.
                rv_image.addItemDecoration(new SpaceItemDecoration(15));

                rv_image.setItemAnimator(new DefaultItemAnimator());
            }

            // The second strip follows the same steps as the first, but uses getList and
            // PhotoAlbumTwoAdapter.
            if (listBeanX.getList() != null&&listBeanX.getList().size()>0) {

                List<String> dataList = new ArrayList<>();
                for (int i = 0; i < listBeanX.getList().size(); i++) {
                    dataList.add(listBeanX.getList().get(i).getUrl());
                }
                LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
                rv_image2.setLayoutManager(gridLayoutManager);
                gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                PhotoAlbumTwoAdapter coverAdapter = new PhotoAlbumTwoAdapter(this, rv_image2);
                coverAdapter.setData(dataList);
                rv_image2.setAdapter(coverAdapter);
                rv_image2.addItemDecoration(new SpaceItemDecoration(15));

                rv_image2.setItemAnimator(new DefaultItemAnimator());
            }

            // The approval entries are passed straight to AuditLoggingAdapter, and the section
            // stays in its layout visibility when the list is empty.
            if(listBeanX.getApprovallist()!=null&&listBeanX.getApprovallist().size()>0){
                ll_audit_logging.setVisibility(View.VISIBLE);
                lv_audit_logging.setAdapter(new AuditLoggingAdapter(this,listBeanX.getApprovallist()));
            }


        }





    }

    /**
     * Only the back view is wired here, and a tap on it behaves like the system back key.
     */
    @OnClick({R.id.fl_back})
    public void onClick(View v) {
        if (v.getId() == R.id.fl_back) {
            onBackPressed();
        }
    }
}
