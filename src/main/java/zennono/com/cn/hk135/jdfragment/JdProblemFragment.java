/*
 * Shows the read-only details of one supervision problem held by the hosting
 * JdQuestionDetailActivity: seven text fields and up to three photos. onCreateView inflates the
 * layout and binds the view fields with ButterKnife, and onActivityCreated then reads the
 * activity's lib object and fills those views. The fragment therefore needs a
 * JdQuestionDetailActivity host whose lib is set before onActivityCreated runs. Photos load
 * through Glide, and a failed load shows a placeholder icon.
 */
package zennono.com.cn.hk135.jdfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.jd.JdQuestionDetailActivity;

import com.bumptech.glide.Glide;

/**
 * 监督 问题
 */

public class JdProblemFragment extends Fragment {
    @BindView(R.id.tv_type)
    TextView tv_type;  //条约名称
    @BindView(R.id.tv_address)
    TextView tv_address;// 条约内容
    @BindView(R.id.tv_describe)
    TextView tv_describe;//描述
    @BindView(R.id.tv_department)
    TextView tv_department;//巡查部门
    @BindView(R.id.tv_person)
    TextView tv_person;//巡查人
    @BindView(R.id.tv_time)
    TextView tv_time;//巡查时间
    @BindView(R.id.tv_people_number)
    TextView tv_people_number;//人数


    /**
     * Exactly one of these two panels is made visible in onActivityCreated. The other is never
     * hidden in code, so it keeps the visibility set in the layout.
     */
    @BindView(R.id.ll_no_photo)
    LinearLayout ll_no_photo;
    @BindView(R.id.ll_photo)
    LinearLayout ll_photo;

    @BindView(R.id.iv_photo_one)
    ImageView iv_photo_one;
    @BindView(R.id.iv_photo_two)
    ImageView iv_photo_two;
    @BindView(R.id.iv_photo_three)
    ImageView iv_photo_three;

    /**
     * Set in onActivityCreated; it is null until then.
     */
    public JdQuestionDetailActivity  questionDetailActivity;

    public JdProblemFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jd_problem, container, false);
        // Binding here fills every view field before onActivityCreated reads them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        questionDetailActivity = (JdQuestionDetailActivity) getActivity();
        tv_type.setText(questionDetailActivity.lib.getTypeName());
        tv_address.setText(questionDetailActivity.lib.getTypeItemName());
        tv_describe.setText(questionDetailActivity.lib.getQuestionDesc());
        tv_department.setText(questionDetailActivity.lib.getDepartmentName());
        tv_person.setText(questionDetailActivity.lib.getEmployeeNames());
        tv_time.setText(questionDetailActivity.lib.getPatrolTime());
        tv_people_number.setText(questionDetailActivity.lib.getPeopleCount());

        // A null list and an empty list both lead to the no-photo panel.
        if (questionDetailActivity.lib.getPictureList()!=null&&questionDetailActivity.lib.getPictureList().size()>0) {
            ll_photo.setVisibility(View.VISIBLE);
            // Sizes 1 to 3 fill that many slots. A longer list shows its first three images.
            switch (questionDetailActivity.lib.getPictureList().size()) {
                case 1:
                    // error() swaps in icon_nophoto when the URL fails to load, so a slot that has
                    // a picture entry never stays blank. For example, a list of two fills slots
                    // one and two and hides slot three.
                    Glide.with(this).load(questionDetailActivity.lib.getPictureList().get(0).getPicture()).error(R.mipmap.icon_nophoto).into(iv_photo_one);
                    // INVISIBLE, unlike GONE, keeps the empty slots' space, so the loaded image
                    // stays in its first-slot position.
                    iv_photo_two.setVisibility(View.INVISIBLE);
                    iv_photo_three.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    Glide.with(this).load(questionDetailActivity.lib.getPictureList().get(0).getPicture()).error(R.mipmap.icon_nophoto).into(iv_photo_one);
                    Glide.with(this).load(questionDetailActivity.lib.getPictureList().get(1).getPicture()).error(R.mipmap.icon_nophoto).into(iv_photo_two);
                    iv_photo_three.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                default:
                    Glide.with(this).load(questionDetailActivity.lib.getPictureList().get(0).getPicture()).error(R.mipmap.icon_nophoto).into(iv_photo_one);
                    Glide.with(this).load(questionDetailActivity.lib.getPictureList().get(1).getPicture()).error(R.mipmap.icon_nophoto).into(iv_photo_two);
                    Glide.with(this).load(questionDetailActivity.lib.getPictureList().get(2).getPicture()).error(R.mipmap.icon_nophoto).into(iv_photo_three);
                    break;
            }
        } else {
            // ll_photo is not touched on this path.
            ll_no_photo.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Adds nothing beyond the superclass.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
