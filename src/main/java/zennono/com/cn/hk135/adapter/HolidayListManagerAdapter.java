/*
 * Lists leave requests for an approver and lets a pending request be approved or rejected from its
 * row. Tapping a pending row's pass or reject control calls JudgeWorkHolidayFlowNode. That method
 * asks the server for the request's unhandled flow nodes, derives flowCondition from them, and
 * then calls the four-argument AddHolidayLeave to post the decision with an isFinalNode flag and a
 * receiver id. A successful post removes the request from the shared list and redraws. The context
 * must be a HolidayManageActivity, since the posting steps show and close its loading indicator.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.HolidayManageActivity;
import zennono.com.cn.hk135.bean.GetWorkHolidayFlowNoderResultBean;
import zennono.com.cn.hk135.bean.HolidayLeaveBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.HttpUtils;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class HolidayListManagerAdapter extends BaseAdapter {
	
	LayoutInflater mInflater;
    List<HolidayLeaveBean.ListBean> mDatalist;
    /**
     * Used for toasts and, through a cast, as the activity that shows the loading indicator.
     */
    Context mContext;
    /**
     * Set from mContext at the start of each post, and left unset when the context is not a
     * HolidayManageActivity.
     */
    private HolidayManageActivity activity;
    private static final int RECEIVE_TYPE_HOLIDAY = 0;
    /**
     * The receiver id given to the constructor, sent with the decision only when the flow
     * condition is 3 or 4.
     */
    private String receiveId;
    private String isFinalNode;
    /**
     * Set by the flow-node callback and read right after to choose the isFinalNode flag.
     */
    private int flowCondition;

    public HolidayListManagerAdapter(Context context, List<HolidayLeaveBean.ListBean> datalist, String receiveid) {
        this.mInflater = LayoutInflater.from(context);
        this.mDatalist = datalist;
        this.mContext = context;
        this.receiveId = receiveid;
    }
    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mDatalist == null ? 0 : mDatalist.size();
    }
    @Override
    public HolidayLeaveBean.ListBean getItem(int position) {
        return mDatalist.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.recycleview_myleavelistitem, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_name.setText(mDatalist.get(position).getTypeName());

        // Only pending rows (result 0) show the approval controls and get click listeners;
        // approved (1) and rejected (2) rows hide them. Each bind sets both listeners again, so
        // they capture the current position.
        if (mDatalist.get(position).getResult() == 0) {
            viewHolder.tv_status.setText("待审批");
            viewHolder.tv_status.setTextColor(mInflater.getContext().getResources().getColor(R.color.orangee00));
            viewHolder.iv_status.setImageResource(R.mipmap.icon_wait);
            viewHolder.ll_chose.setVisibility(View.VISIBLE);
            viewHolder.view_line.setVisibility(View.VISIBLE);
            viewHolder.tv_pass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                	// Result "1" approves and "2" (below) rejects, matching the status codes that
                	// choose the row labels.
                	JudgeWorkHolidayFlowNode("1",position);
                }
            });
            viewHolder.tv_no_pass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                	JudgeWorkHolidayFlowNode("2", position);
                }
            });
        }
        else if(mDatalist.get(position).getResult() == 1){
            viewHolder.tv_status.setText("已通过");
            viewHolder.tv_status.setTextColor(mInflater.getContext().getResources().getColor(R.color.green93e));
            viewHolder.iv_status.setImageResource(R.mipmap.icon_pass);
            viewHolder.ll_chose.setVisibility(View.GONE);
            viewHolder.view_line.setVisibility(View.GONE);
        }
        else if(mDatalist.get(position).getResult() == 2){
            viewHolder.tv_status.setText("未通过");
            viewHolder.tv_status.setTextColor(mInflater.getContext().getResources().getColor(R.color.black));
            viewHolder.iv_status.setImageResource(R.mipmap.icon_nopass);
            viewHolder.ll_chose.setVisibility(View.GONE);
            viewHolder.view_line.setVisibility(View.GONE);
        }
        // Unlike the personal list, this writes the submit date only when the time contains a
        // space, so a time without one leaves the previous text.
        if (mDatalist.get(position).getTime().contains(" ")) {
            viewHolder.tv_subTime.setText(mDatalist.get(position).getTime().substring(0, mDatalist.get(position).getTime().indexOf(" ")));
        }
        // Replaces the type name set above; for example, a count of 3 gives 请假3天.
        viewHolder.tv_name.setText("请假"+ mDatalist.get(position).getCount() + "天");
        viewHolder.tv_person.setText(""+mDatalist.get(position).getStaffNames());
        viewHolder.tv_type.setText(mDatalist.get(position).getTypeName());
        String startDate = mDatalist.get(position).getStartDate();
        String endDate = mDatalist.get(position).getEndDate();
        // Both dates need a space for the range to be written, and each keeps only its part before
        // the first space.
        if (startDate.contains(" ") && endDate.contains(" ")) {
            startDate = startDate.substring(0, startDate.indexOf(" "));
            endDate = endDate.substring(0, endDate.indexOf(" "));
            viewHolder.tv_time.setText(startDate + " - " + endDate);
        }

        return convertView;
    }

    static class ViewHolder {
        public ImageView iv_status;
        public TextView tv_time;
        public LinearLayout ll_chose;
        public View view_line;
        public TextView tv_status;
        public TextView tv_pass;
        public TextView tv_no_pass;
        public TextView tv_type, tv_type_hint, tv_time_hint;
        public TextView tv_person, tv_person_hint;
        public TextView tv_subTime, tv_name;

        /**
         * Also finds the pass and reject controls, which the pending branch of getView wires up.
         */
        public ViewHolder(View view) {
            tv_person_hint = (TextView) view.findViewById(R.id.tv_person_hint);
            tv_person = (TextView) view.findViewById(R.id.tv_person);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_type_hint = (TextView) view.findViewById(R.id.tv_type_hint);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            iv_status = (ImageView) view.findViewById(R.id.iv_status);
            tv_time_hint = (TextView) view.findViewById(R.id.tv_time_hint);
            tv_subTime = (TextView) view.findViewById(R.id.tv_subTime);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_pass = (TextView) view.findViewById(R.id.tv_pass);
            tv_no_pass = (TextView) view.findViewById(R.id.tv_no_pass);
            view_line = view.findViewById(R.id.view_line);
            ll_chose = (LinearLayout) view.findViewById(R.id.ll_chose);
        }
    }



    public void clear() {
        mDatalist.clear();
        notifyDataSetChanged();
    }
    
    /**
     * Posts a decision for the row at position, without receiveId or isFinalNode. The item is read
     * before the request, so the later removal targets this request even if rows shift in the
     * meantime.
     */
    private void AddHolidayLeave(final String result, final int position) {
        final HolidayLeaveBean.ListBean item = mDatalist.get(position);
        // This cast is the only place activity gets set, and showLoading below needs it.
        if (HolidayManageActivity.class.isInstance(mContext)) activity = (HolidayManageActivity) mContext;
        activity.showLoading();

        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("result", result));
        list.add(new Param("id", "" + mDatalist.get(position).getId()));
        list.add(new Param("detail", "" + mDatalist.get(position).getReason()));
        // On a well-formed reply, status 1 counts as success and any other status shows a failure
        // toast. A malformed reply only closes the loading indicator.
        OkHttpManager.getInstance().post(list, HttpUrls.AddApproveWorkHoliday, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                activity.closeLoading();
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    LogUtils.e("AddApproveIncreaseWork. json == " + jsonObject.toString());
                    if (jsonObject.containsKey("status") && jsonObject.getIntValue("status") == 1) {
                        Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                        // Removes the entry that was submitted, if it is still listed, then
                        // redraws the list.
                        mDatalist.remove(item);
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onFailure(String msg) {
                activity.closeLoading();
                Toast.makeText(mContext, "该流程请在请假详情中进行审批!", Toast.LENGTH_LONG).show();
            }
        });
    }
    
    /**
     * Posts the decision for item with the receiver id and final-node flag chosen by
     * JudgeWorkHolidayFlowNode. It takes the item rather than a position, so both the post and the
     * later removal act on the tapped request.
     */
    private void AddHolidayLeave(final String result, final HolidayLeaveBean.ListBean item, String isFinalNode, String ReceiveId) {
        if (HolidayManageActivity.class.isInstance(mContext)) activity = (HolidayManageActivity) mContext;
        activity.showLoading();

        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("result", result));
        list.add(new Param("id", "" + item.getId()));
        list.add(new Param("detail", "" + item.getReason()));
        list.add(new Param("receiveId", "" + ReceiveId));
        list.add(new Param("isFinalNode", isFinalNode));
        OkHttpManager.getInstance().post(list, HttpUrls.AddApproveWorkHoliday, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // Closes the loading indicator first, so it goes away whatever the reply holds.
                activity.closeLoading();
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    LogUtils.e("AddApproveIncreaseWork. json == " + jsonObject.toString());
                    if (jsonObject.containsKey("status") && jsonObject.getIntValue("status") == 1) {
                        Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                        // Removes the entry that was submitted, if it is still listed, then
                        // redraws the list.
                        mDatalist.remove(item);
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onFailure(String msg) {
                // Same as the positional variant: it closes the loading indicator and points the
                // user to the leave details screen.
                activity.closeLoading();
                Toast.makeText(mContext, "该流程请在请假详情中进行审批!", Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Asks the server which nodes of the request's approval flow are still unhandled, sending only
     * the token and the request id. No loading indicator is shown for this step.
     */
    private void JudgeWorkHolidayFlowNode(final String result, final int position) {
        // The tapped request, kept for the decision: rows may move before the lookup answers.
        final HolidayLeaveBean.ListBean item = mDatalist.get(position);
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("id", "" + mDatalist.get(position).getId()));
        OkHttpManager.getInstance().post(list, HttpUrls.GetWorkHolidayFlowNode, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                String json = jsonObject.toString();
                if (JsonUtil.isGoodJson(json)) {
                    LogUtils.e("GetWorkHolidayFlowNode. result == " +json);
                    GetWorkHolidayFlowNoderResultBean bean = HttpUtils.parseJsonStr2Object(json, GetWorkHolidayFlowNoderResultBean.class);
                    // A status other than 1, or a malformed reply, ends here with no message and
                    // no post.
                    if (bean.getStatus() == 1) {
                        if (bean.getUnHandlerNodeList() != null) {
                            List<GetWorkHolidayFlowNoderResultBean.UnHandlerNodeListBean> unHandlerNodeList = bean.getUnHandlerNodeList();
                            flowCondition = 0;
                            // Each pass reads element 0, so flowCondition ends as the first node's
                            // condition, or stays 0 for an empty list; for example, nodes with
                            // conditions 3 and 1 give 3.
                            for (int i = 0; i < unHandlerNodeList.size(); i++) {
                                flowCondition = unHandlerNodeList.get(0).getFlowCondition();
                            }
                            // flow conditions 3 and 4 hand the leave on to the receiver instead of finishing it
                            if (flowCondition == 3 || flowCondition == 4) {
                                AddHolidayLeave(result, item, "0", receiveId);
                            } else {
                                // Any other condition, including 0 from an empty list, posts as
                                // the final node with receiver "0".
                                AddHolidayLeave(result, item, "1", "0");

                            }
                        } else {
                            // A null node list shows the flow-settled toast and posts nothing.
                            Toast.makeText(mContext, "流程已结算", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
            @Override
            public void onFailure(String msg) {
                // A failed lookup is only logged; the user sees no message and no decision is
                // posted.
                LogUtils.e("ERR == " + msg);
            }
        });
    }
    
}
