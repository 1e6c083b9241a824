/*
 * Feeds a list of car inspection records to a list widget, one row per record. getView inflates a
 * new row or reuses a recycled one, then fills in the area name, the plate and fixed labels. It
 * then counts how many of seven inspection values read "1" or "0", writes those counts back onto
 * the record, and shows them in green and red. The list is held by reference, so clear() also
 * empties the caller's list before it asks the widget to redraw.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.GetCarInspectionListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DeviceCheckAdapter extends BaseAdapter {
    /**
     * Shared with the caller; the constructor keeps the reference it is given.
     */
    List<GetCarInspectionListBean.DataBean> mDatalist;
    Context mContext;
    LayoutInflater mInflater;
    /**
     * Counters kept across getView calls; each call resets both to zero before counting.
     */
    private int err = -1;
    private int normal = -1;

    public DeviceCheckAdapter(Context context, ArrayList<GetCarInspectionListBean.DataBean> mDatalist) {
        this.mInflater = LayoutInflater.from(context);
        this.mDatalist = mDatalist;
        this.mContext = context;

    }

    /**
     * Empties the same list that was passed to the constructor, then notifies the widget so the
     * row count drops to zero.
     */
    public void clear() {
        mDatalist.clear();
        notifyDataSetChanged();

    }


    @Override
    public int getCount() {
        return mDatalist.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatalist.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are list positions, so they shift when items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        normal = 0;
        err = 0;
        // A recycled row already carries its holder in its tag; only a newly inflated row needs a
        // new holder and binding.
        if (view == null) {
            view = mInflater.inflate(R.layout.recycleview_monthly_rerformance, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_name_change.setText("作业区：");
        viewHolder.tvName.setText(mDatalist.get(i).getAreaName());
        viewHolder.tv_named_change.setText("车牌号：");
        viewHolder.tvNamed.setText(mDatalist.get(i).getCarName());
        viewHolder.tv_dept_name_change.setText("完成度：");
        viewHolder.tvDeptName.setText("全部填写");
        viewHolder.tv_problem_num_change.setText("正常项：");
        /*正常*/

        ArrayList<String> list = new ArrayList<>();
        // Each value is turned into text so that values are compared as strings; a value whose
        // text is neither "1" nor "0" counts toward neither total.
        list.add(mDatalist.get(i).getBreak() + "");
        list.add(mDatalist.get(i).getLighting() + "");
        list.add(mDatalist.get(i).getTurn() + "");
        list.add(mDatalist.get(i).getType() + "");
        list.add(mDatalist.get(i).getBaC() + "");
        list.add(mDatalist.get(i).getFaS() + "");
        list.add(mDatalist.get(i).getCharge() + "");
        // Counts each distinct string. Example: values 1,1,1,0,1,1,0 give {"1"=5, "0"=2}, so the
        // record gets num 5 and err 2.
        Map<String, Integer> map = new HashMap<>();
        for (String key : list) {
            Integer integer = map.get(key);
            map.put(key, integer == null ? 1 : ++integer);
        }
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            if (entry.getKey() != null) {
                if (entry.getKey().equals("1")) {
                    normal = entry.getValue();
                    // Counts are written back only for keys present in the map, so a record with
                    // no "1" value keeps whatever num it held before.
                    mDatalist.get(i).setNum(normal);
                } else if (entry.getKey().equals("0")) {
                    err = entry.getValue();
                    mDatalist.get(i).setErr(err);

                }

            }
        }
        if (-1 != normal) {
            // The displayed figure is read back from the record, not from the local counter.
            viewHolder.tvProblemNum.setText(mDatalist.get(i).getNum() + "");
        } else {
            viewHolder.tvProblemNum.setText("7");
        }
        if (-1 != err) {
            viewHolder.tvScoreNum.setText(mDatalist.get(i).getErr() + "");
        } else {
            viewHolder.tvScoreNum.setText("0");
        }
        // Colors are set on every bind, so a recycled row gets the same styling no matter what it
        // showed before.
        viewHolder.tvProblemNum.setTextColor(mContext.getResources().getColor(R.color.green));
        viewHolder.tv_score_num_change.setText("异常项：");
        viewHolder.tvScoreNum.setTextColor(mContext.getResources().getColor(R.color.red000));


        return view;
    }

    /**
     * Holds the row's ten TextViews; the binding class fills them when ButterKnife.bind runs in
     * the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name_change)
        TextView tv_name_change;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_problem_num)
        TextView tvProblemNum;
        @BindView(R.id.tv_named_change)
        TextView tv_named_change;
        @BindView(R.id.tv_named)
        TextView tvNamed;
        @BindView(R.id.tv_score_num)
        TextView tvScoreNum;
        @BindView(R.id.tv_dept_name)
        TextView tvDeptName;
        @BindView(R.id.tv_dept_name_change)
        TextView tv_dept_name_change;
        @BindView(R.id.tv_problem_num_change)
        TextView tv_problem_num_change;
        @BindView(R.id.tv_score_num_change)
        TextView tv_score_num_change;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
