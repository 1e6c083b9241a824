/*
 * Feeds a list widget with sample search results, one row per sample, reusing row views through a
 * holder stored in each view's tag. A row shows the item name, with the self name in parentheses
 * when present, plus two lines whose content depends on the sample type passed to setData: address
 * and street for types 1 to 3, company name for 4 and street for 5.
 */
package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.job.HK135Module.bean.SelectSampleBean;

import java.util.List;

public class SelectSampleAdapter extends BaseAdapter {
    private Context mContext;
    private List<SelectSampleBean.SearchListBean> sampleList;
    /**
     * Chooses which bean fields fill the address and street lines in getView.
     */
    private String sampleType = "";

    public SelectSampleAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores both values without notifying the widget, so the caller calls notifyDataSetChanged
     * afterwards.
     */
    public void setData(List<SelectSampleBean.SearchListBean> sampleList, String sampleType) {
        this.sampleList = sampleList;
        this.sampleType = sampleType;
    }

    @Override
    public int getCount() {
        // Reads the list directly, so setData must run before the widget asks for a count.
        return sampleList.size();
    }

    @Override
    public Object getItem(int position) {
        return sampleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id refers to a different sample once the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        final SelectSampleBean.SearchListBean bean = sampleList.get(position);
        // A new row is inflated and gets a holder in its tag once; a recycled row fetches that
        // holder, which holds because every view inflated here is tagged.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_sample, null, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (bean.getSelfName() != null) {
            // Item "Rice" with self name "A1" shows as "Rice(A1)"; with no self name only "Rice"
            // appears.
            viewHolder.tv_sample_name.setText(bean.getItemName() + "(" + bean.getSelfName() + ")");
        } else {
            viewHolder.tv_sample_name.setText(bean.getItemName());
        }
        // The sample type decides which fields fill the address and street lines
        switch (sampleType) {
            case "1":
            case "2":
            case "3":
                viewHolder.tv_address.setText(bean.getAddress()!=null && !bean.getAddress().isEmpty()?bean.getAddress():"-");
                viewHolder.tv_street.setText(bean.getStreet()!=null && !bean.getStreet().isEmpty()?bean.getStreet():"-");
                break;
            case "4":
                viewHolder.tv_address.setText(bean.getCompanyName()!=null && !bean.getCompanyName().isEmpty()?bean.getCompanyName():"-");
                // The street line is cleared because a recycled row may still show a street from
                // an earlier bind.
                viewHolder.tv_street.setText("");
                break;
            case "5":
                viewHolder.tv_address.setText(bean.getStreet()!=null && !bean.getStreet().isEmpty()?bean.getStreet():"-");
                viewHolder.tv_street.setText("");
                break;
        }
        // For any other sample type neither line is set, so a reused row keeps whatever it last
        // showed.
        return convertView;
    }


    /**
     * Holds the three text views of one row, found by id in the row view.
     */
    class ViewHolder {
        @BindView(R.id.tv_sample_name)
        TextView tv_sample_name;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_street)
        TextView tv_street;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
