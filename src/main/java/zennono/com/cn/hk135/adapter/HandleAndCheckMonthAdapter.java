package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.GetAssessmentQuestionHandleListResultBean;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The handling records (GetAssessmentQuestionHandleList type 1) of a monthly appraisal item, in the
 * row layout HandleAndCheckAdapter uses; HandleAndCheckMonthAdapter2 shows the review records.
 */
public class HandleAndCheckMonthAdapter extends BaseAdapter {
    private List<GetAssessmentQuestionHandleListResultBean.DataBean> mDatas;
    private Context mContext;
    /** Labels of the person, time, description and picture rows. */
    protected String[] labels = {"处理人员", "处理时间", "处理描述", "处理图片"};

    public HandleAndCheckMonthAdapter(List<GetAssessmentQuestionHandleListResultBean.DataBean> mDatas, Context context) {
        this.mDatas = mDatas;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_pro_handle_check, parent, false);
        }
        GetAssessmentQuestionHandleListResultBean.DataBean hb = mDatas.get(position);
        ((TextView) convertView.findViewById(R.id.tv_person_show_desc)).setText(labels[0]);
        ((TextView) convertView.findViewById(R.id.tv_time_show_desc)).setText(labels[1]);
        ((TextView) convertView.findViewById(R.id.tv_content_show_desc)).setText(labels[2]);
        ((TextView) convertView.findViewById(R.id.tv_desc_pic)).setText(labels[3]);
        ((TextView) convertView.findViewById(R.id.tv_person)).setText(hb.getUserName());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(hb.getTime());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(hb.getDetail());
        List<String> pictures = hb.getPictures();
        int count = pictures == null ? 0 : pictures.size();
        convertView.findViewById(R.id.ll_photo).setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        convertView.findViewById(R.id.ll_no_photo).setVisibility(count > 0 ? View.GONE : View.VISIBLE);
        int[] ids = {R.id.iv_one, R.id.iv_two, R.id.iv_three};
        for (int i = 0; i < ids.length; i++) {
            ImageView iv = (ImageView) convertView.findViewById(ids[i]);
            iv.setVisibility(i < count ? View.VISIBLE : View.INVISIBLE);
            if (i < count) {
                Glide.with(mContext).load(pictures.get(i)).error(R.mipmap.icon_nophoto).into(iv);
            }
        }
        return convertView;
    }
}
