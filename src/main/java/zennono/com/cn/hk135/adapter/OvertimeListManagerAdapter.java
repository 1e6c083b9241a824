/*
 * Lists overtime requests for approval, sends each approve or reject decision to the server, and
 * removes the row once the server reports success. getView fills a recycled row from mDatalist.
 * For pending rows (result 0) it wires the pass and reject buttons to the two-argument
 * AddApproveIncreaseWork. The two flow-node checks first ask the server for a record's unhandled
 * nodes and store the first node's condition in flowCondition. They then call the four-argument
 * AddApproveIncreaseWork with an isFinalNode flag and a receiver id chosen from that condition.
 * Both submit paths show the hosting OvertimeManageActivity's loading view and close it in either
 * callback.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.OvertimeManageActivity;
import zennono.com.cn.hk135.bean.GetIncreaseWorkBean;
import zennono.com.cn.hk135.bean.GetWorkHolidayFlowNoderResultBean;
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

/**
 * 加班管理
 */

public class OvertimeListManagerAdapter extends BaseAdapter {
    /**
     * Kept for its context, which getView uses to look up the status text colours.
     */
    LayoutInflater mInflater;
    /**
     * This is the caller's list itself, not a copy, so entries removed by clear() and by
     * successful submissions also disappear from the caller's list.
     */
    List<GetIncreaseWorkBean.ListBean> mDatalist;
    Context mContext;
    /**
     * Receiver id given at construction; it is sent as receiveId only when a flow node's condition
     * calls for it.
     */
    private String receiveId;
    /**
     * Assigned from mContext before each submit when the context is an OvertimeManageActivity, and
     * used to show and close the loading view.
     */
    private OvertimeManageActivity activity;
    /**
     * Reassigned on every getView call, so it holds the holder of the row bound most recently.
     */
    private ViewHolder holder;
    /**
     * Condition of the first unhandled node from the last flow-node response; it keeps its old
     * value when that response lists no nodes.
     */
    private int flowCondition;
    /**
     * Set to 1 for conditions 1 and 2 and to 0 for conditions 3 and 4 by
     * JudgeIncreaseWorkFlowNode; the request itself carries the string flag chosen next to it.
     */
    private int isFinalNode;

    public OvertimeListManagerAdapter(Context context, List<GetIncreaseWorkBean.ListBean> list, String _receiveId) {
        mInflater = LayoutInflater.from(context);
        this.mDatalist = list;
        this.mContext = context;
        receiveId = _receiveId;
    }

    /**
     * Empties the shared list and redraws, so the view shows no rows.
     */
    public void clear() {
        this.mDatalist.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives a count of 0, but getItem and getView still index the list directly.
        return mDatalist == null ? 0 : mDatalist.size();
    }

    @Override
    public GetIncreaseWorkBean.ListBean getItem(int position) {
        return mDatalist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches a row's views once per inflated layout, so a recycled convertView needs no further
     * findViewById calls.
     */
    static class ViewHolder {
        public TextView tv_person_hint;
        public TextView tv_person;
        public TextView tv_type;
        public TextView tv_type_hint;
        public LinearLayout ll_chose;
        public View view_line;
        public TextView tv_name;
        public TextView tv_status;
        public ImageView iv_status;
        public TextView tv_time_hint;
        public TextView tv_subTime;
        public TextView tv_time;
        public TextView tv_pass;
        public TextView tv_no_pass;

        public ViewHolder(View view) {
            tv_person_hint = view.findViewById(R.id.tv_person_hint);
            tv_person = view.findViewById(R.id.tv_person);
            tv_type = view.findViewById(R.id.tv_type);
            tv_type_hint = view.findViewById(R.id.tv_type_hint);
            tv_name = view.findViewById(R.id.tv_name);
            tv_status = view.findViewById(R.id.tv_status);
            iv_status = view.findViewById(R.id.iv_status);
            tv_time_hint = view.findViewById(R.id.tv_time_hint);
            tv_subTime = view.findViewById(R.id.tv_subTime);
            tv_time = view.findViewById(R.id.tv_time);
            tv_no_pass = view.findViewById(R.id.tv_no_pass);
            tv_pass = view.findViewById(R.id.tv_pass);
            view_line = view.findViewById(R.id.view_line);
            ll_chose = view.findViewById(R.id.ll_chose);
        }
    }

    /**
     * 流程状态判断
     */
    private void JudgeIncreaseWorkFlowNode(final String result, final int position) {
        // Asks the server for this record's unhandled flow nodes, keyed by token and record id,
        // and submits the decision only when the response holds a node list.
        final List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("id", mDatalist.get(position).getId() + ""));

        OkHttpManager.getInstance().post(list, HttpUrls.GetIncreaseWorkFlowNode, new OkHttpManager.HttpCallBack() {

            @Override
            public void onResponse(JSONObject object) {
                String s = object.toString();
                if (JsonUtil.isGoodJson(s)) {
                    LogUtils.e("GetWorkHolidayFlowNode. result == " + s);
                    GetWorkHolidayFlowNoderResultBean bean = HttpUtils.parseJsonStr2Object(s, GetWorkHolidayFlowNoderResultBean.class);
                    // A status other than 1, or JSON that fails the check, ends here with no toast
                    // and no submission.
                    if (bean.getStatus() == 1) {
                        // A null node list means nothing is pending, so the user is told the flow
                        // is settled and no submission is made.
                        if (bean.getUnHandlerNodeList() != null) {
                            List<GetWorkHolidayFlowNoderResultBean.UnHandlerNodeListBean> list1 = bean.getUnHandlerNodeList();
                            // Every pass reads index 0, so flowCondition ends as the first node's
                            // condition; an empty list leaves the previous value in place.
                            for (int i = 0; i < list1.size(); i++) {
                                flowCondition = list1.get(0).getFlowCondition();
                            }
                            // Conditions 1 or 2 submit isFinalNode "0" with the stored receiveId,
                            // conditions 3 or 4 submit "1" with receiver "0", and any other value
                            // sends nothing. For example, a first node with condition 4 posts
                            // isFinalNode=1 and receiveId=0.
                            if (flowCondition == 1 || flowCondition == 2) {
                                isFinalNode = 1;
                                AddApproveIncreaseWork(result, position, "0", receiveId);
                            } else if (flowCondition == 3 || flowCondition == 4) {
                                isFinalNode = 0;
                                AddApproveIncreaseWork(result, position, "1", "0");
                            }

                        } else {
                            Toast.makeText(mContext, "流程已结算", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String result) {
                // A transport failure is only logged; no toast is shown and nothing is submitted.
                LogUtils.e("ERR == " + result);
            }
        });
    }

    /**
     * 流程状态判断
     */
    private void JudgeWorkHolidayFlowNode(final String result, final int position) {
        // Sends the same request as JudgeIncreaseWorkFlowNode, but to the GetWorkHolidayFlowNode
        // endpoint, and maps the condition to flags differently below.
        final List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("id", mDatalist.get(position).getId() + ""));

        OkHttpManager.getInstance().post(list, HttpUrls.GetWorkHolidayFlowNode, new OkHttpManager.HttpCallBack() {

            @Override
            public void onResponse(JSONObject object) {
                String s = object.toString();
                if (JsonUtil.isGoodJson(s)) {
                    LogUtils.e("GetWorkHolidayFlowNode. result == " + s);
                    GetWorkHolidayFlowNoderResultBean bean = HttpUtils.parseJsonStr2Object(s, GetWorkHolidayFlowNoderResultBean.class);
                    if (bean.getStatus() == 1) {
                        if (bean.getUnHandlerNodeList() != null) {
                            List<GetWorkHolidayFlowNoderResultBean.UnHandlerNodeListBean> list1 = bean.getUnHandlerNodeList();
                            for (int i = 0; i < list1.size(); i++) {
                                flowCondition = list1.get(0).getFlowCondition();
                            }
                            // Conditions 3 or 4 send isFinalNode "0" with the stored receiveId,
                            // and every other value, including 1 and 2, sends "1" with receiver
                            // "0". Once a node list is present, one of the two submissions is
                            // always made, and the isFinalNode field is left untouched.
                            if (flowCondition == 3 || flowCondition == 4) {
                                AddApproveIncreaseWork(result, position, "0", receiveId);
                            } else {
                                AddApproveIncreaseWork(result, position, "1", "0");
                            }


                        } else {
                            Toast.makeText(mContext, "流程已结算", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String result) {
                LogUtils.e("ERR == " + result);
            }
        });
    }

    /**
     * 通过或拒绝
     * @param result 1:通过    2：拒绝
     */
    private void AddApproveIncreaseWork(String result, final int position, String isFinalNodeValue, String receiveIdValue) {
        // The row object is captured now, so the success callback removes this exact entry even if
        // positions shift while the request is in flight.
        final GetIncreaseWorkBean.ListBean item = mDatalist.get(position);
        // activity is assigned only when the context is an OvertimeManageActivity; otherwise the
        // field keeps whatever an earlier call stored.
        if (OvertimeManageActivity.class.isInstance(mContext)) {
            activity = (OvertimeManageActivity) mContext;
        }
        activity.showLoading();
        final List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("result", result));
        list.add(new Param("id", mDatalist.get(position).getId() + ""));
        // detail carries the row's own reason text; string concatenation turns a null reason into
        // "null".
        list.add(new Param("detail", mDatalist.get(position).getReason() + ""));

        list.add(new Param("receiveId", receiveIdValue + " "));
        list.add(new Param("isFinalNode", isFinalNodeValue));


        OkHttpManager.getInstance().post(list, HttpUrls.AddApproveIncreaseWork, new OkHttpManager.HttpCallBack() {

            @Override
            public void onResponse(JSONObject object) {
                // Loading is closed before the JSON check, so the loading view does not stay up
                // after any response.
                activity.closeLoading();
                if (JsonUtil.isGoodJson(object.toString())) {
                    LogUtils.e("加班管理 AddApproveIncreaseWork. json == " + object.toString());

                    // Only a present status equal to 1 counts as success. The row sent is then
                    // removed, if it is still listed. Bad JSON closes the loading view with no
                    // toast.
                    if (object.containsKey("status") && object.getIntValue("status") == 1) {
                        Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                        //从原始的数据源中移除数据
                        mDatalist.remove(item);
                        //更新UI
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(String result) {
                // A transport failure closes loading and tells the user to approve this flow from
                // the overtime detail screen instead.
                activity.closeLoading();
                Toast.makeText(mContext, "该流程请在加班详情中进行审批!", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Plain approve or reject used by the row buttons. It posts token, result (1 pass, 2 reject),
     * id and detail without receiveId or isFinalNode, and removes the captured row when the server
     * answers with status 1.
     */
    private void AddApproveIncreaseWork(String result, final int position) {
        final GetIncreaseWorkBean.ListBean item = mDatalist.get(position);
        if (OvertimeManageActivity.class.isInstance(mContext)) {
            activity = (OvertimeManageActivity) mContext;
        }
        activity.showLoading();
        final List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("result", result));
        list.add(new Param("id", mDatalist.get(position).getId() + ""));
        list.add(new Param("detail", mDatalist.get(position).getReason() + ""));
        OkHttpManager.getInstance().post(list, HttpUrls.AddApproveIncreaseWork, new OkHttpManager.HttpCallBack() {

            @Override
            public void onResponse(JSONObject object) {
                activity.closeLoading();
                if (JsonUtil.isGoodJson(object.toString())) {
                    LogUtils.e("加班管理 AddApproveIncreaseWork. json == " + object.toString());

                    // As in the four-argument version, only a present status of 1 counts as
                    // success; a response that fails the JSON check closes loading with no toast.
                    if (object.containsKey("status") && object.getIntValue("status") == 1) {
                        Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                        //从原始的数据源中移除数据
                        mDatalist.remove(item);
                        //更新UI
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(String result) {
                activity.closeLoading();
                Toast.makeText(mContext, "该流程请在加班详情中进行审批!", Toast.LENGTH_LONG).show();

            }
        });
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        holder = null;
        // Inflates only when there is no view to reuse; a reused view carries its ViewHolder in
        // its tag, which is set just below.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.recycleview_myleavelistitem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_subTime.setText(mDatalist.get(position).getTime() + "");
        holder.tv_name.setText("加班" + mDatalist.get(position).getDuration() + "时");
        // Result 0 means pending: the pass/reject strip and its divider are shown, and their
        // listeners are rebound with this position because a recycled view may hold listeners for
        // another row. Results 1 and 2 hide the strip; any other value leaves the status views as
        // last bound.
        if (mDatalist.get(position).getResult() == 0) {
            holder.tv_status.setText("待审批");
            holder.tv_status.setTextColor(mInflater.getContext().getResources().getColor(R.color.orangee00));
            holder.iv_status.setImageResource(R.mipmap.icon_wait);
            holder.ll_chose.setVisibility(View.VISIBLE);
            holder.view_line.setVisibility(View.VISIBLE);
            // Pass sends result "1" and reject below sends "2", the values AddApproveIncreaseWork
            // documents.
            holder.tv_pass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //通过
                    AddApproveIncreaseWork("1", position);
                }
            });
            holder.tv_no_pass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //拒绝
                    AddApproveIncreaseWork("2", position);
                }
            });
        } else if (mDatalist.get(position).getResult() == 1) {
            holder.tv_status.setText("已通过");
            holder.ll_chose.setVisibility(View.GONE);
            holder.view_line.setVisibility(View.GONE);
            holder.tv_status.setTextColor(mInflater.getContext().getResources().getColor(R.color.green93e));
            holder.iv_status.setImageResource(R.mipmap.icon_pass);
        } else if (mDatalist.get(position).getResult() == 2) {
            holder.tv_status.setText("未通过");
            holder.ll_chose.setVisibility(View.GONE);
            holder.view_line.setVisibility(View.GONE);
            holder.tv_status.setTextColor(mInflater.getContext().getResources().getColor(R.color.black));
            holder.iv_status.setImageResource(R.mipmap.icon_nopass);
        }
        holder.tv_person.setText(mDatalist.get(position).getStaffNames() + "");

        holder.tv_type_hint.setText("结算方式：");
        // Settle type 1 shows overtime pay and 0 shows time off; any other value leaves tv_type
        // showing what the view last held.
        if (mDatalist.get(position).getSettleType() == 1) {
            holder.tv_type.setText("加班费");

        } else if (mDatalist.get(position).getSettleType() == 0) {
            holder.tv_type.setText("调休");
        }
        holder.tv_time_hint.setText("加班日期：");
        // A null or empty date shows the "none yet" placeholder.
        if (TextUtils.isEmpty(mDatalist.get(position).getDate())) {
            holder.tv_time.setText("暂无");
        } else {
            holder.tv_time.setText(mDatalist.get(position).getDate() + "");
        }
        return convertView;
    }
}
