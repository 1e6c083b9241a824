/*
 * Fills a list of the inputs planned for one emergency task. Each row shows the date, work time,
 * planned money and the joined employee and vehicle names, plus edit, copy and delete buttons when
 * the adapter was built with type 2. Rows come from the list handed to the constructor or to
 * notifyData(). Delete calls the server through IEmergencyMainInteraction and, on success, posts a
 * refresh event on RxBus instead of changing the list itself. Edit and copy both open
 * AddEmergencyIntoActivity from the owning fragment, with the task and the row as extras.
 */
package zennono.com.cn.hk135.work.job.emergency.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.common.BaseResponse;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.RxBus;
import zennono.com.cn.hk135.work.job.emergency.AddEmergencyIntoActivity;
import zennono.com.cn.hk135.work.job.emergency.EmergencyConditionFragment;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyMainEntity;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyPutIntoEntity;
import zennono.com.cn.hk135.work.job.emergency.model.IEmergencyMainInteraction;
import zennono.com.cn.hk135.work.job.emergency.model.Impl.EmergencyMainInteractionImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmergencyPutIntoAdapter extends BaseAdapter {

    /**
     * Owning fragment. Its activity is used to show messages, and it starts the edit/copy screen
     * so that the result comes back to the fragment.
     */
    private EmergencyConditionFragment mContext;
    private List<EmergencyPutIntoEntity> datas;
    private IEmergencyMainInteraction mainInteraction;
    /**
     * Task the rows belong to. It is passed unchanged to the edit/copy screen.
     */
    private EmergencyMainEntity mainEntity;
    /**
     * Request code shared by the edit and copy launches, so the fragment's result handling has to
     * match this value for both.
     */
    private static int ADD_EMERGENCY_REQUEST = 1002;
    /**
     * Mode chosen by the caller. Only the value 2 is checked, in getView.
     */
    private int mType;

    public EmergencyPutIntoAdapter(EmergencyConditionFragment mContext, List<EmergencyPutIntoEntity> datas, EmergencyMainEntity mainEntity,int type) {
        this.mContext = mContext;
        this.datas = datas;
        this.mainEntity = mainEntity;
        mainInteraction = new EmergencyMainInteractionImpl();
        this.mType = type;
    }

    /**
     * Stores the given list reference and redraws. Passing null makes the list show no rows,
     * because getCount() returns 0 for null.
     */
    public void notifyData(List<EmergencyPutIntoEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public EmergencyPutIntoEntity getItem(int position) {
        // Throws on a null list or an out-of-range index. The framework only asks for positions
        // below getCount().
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Holder pattern: a new row is inflated and its holder is stored in the tag, while a
        // recycled row reuses the holder found there.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emergency_put_into, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final EmergencyPutIntoEntity entity = datas.get(position);
        holder.item_emergency_date.setText(entity.getDate());
        holder.item_emergency_time.setText(entity.getWorkTime());
        // planFinancial is a double, so a value of 0 hides the field and 1500 is shown as
        // "1500.0".
        holder.item_emergency_plan_money.setVisibility(entity.getPlanFinancial() == 0 ? View.GONE : View.VISIBLE);
        holder.item_emergency_plan_money.setText(entity.getPlanFinancial() + "");

        StringBuilder stringBuilder = new StringBuilder();
        // edit/copy/delete buttons are only shown for type 2
        if(mType != 2){
            holder.item_emergency_button_ll.setVisibility(View.GONE);
        }else{
            holder.item_emergency_button_ll.setVisibility(View.VISIBLE);
        }
        // Joins employee names with "-". Names A, B and C give "A-B-C", one name gives just that
        // name, and an empty list gives "". Both lists must be non-null, because size() is called
        // on them directly.
        int peopleSize = entity.getEmployeeModelList().size();
        for (int i = 0; i < peopleSize; i++) {
            EmergencyPutIntoEntity.EmployeeModelList list = entity.getEmployeeModelList().get(i);
            if (i == peopleSize - 1) {
                stringBuilder.append(list.getEmployeeName());
            } else {
                stringBuilder.append(list.getEmployeeName()).append("-");
            }
        }
        holder.item_emergency_people.setText(stringBuilder.toString());

        StringBuilder vehicleBuilder = new StringBuilder();
        int vehicleSize = entity.getVehicleModelList().size();
        for (int i = 0; i < vehicleSize; i++) {
            EmergencyPutIntoEntity.VehicleModelList list = entity.getVehicleModelList().get(i);
            if (i == vehicleSize - 1) {
                vehicleBuilder.append(list.getVehicleName());
            } else {
                vehicleBuilder.append(list.getVehicleName()).append("-");
            }
        }
        holder.item_emergency_car.setText(vehicleBuilder.toString());
        // Listeners are set again on every call because the row may be recycled. The final entity
        // captured here makes each click act on the row's current item.
        holder.item_emergency_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> objectMap = new HashMap<>();
                // The request body holds the current user's token and the id of this input row.
                objectMap.put("token", LocalUser.getInstance().getToken());
                objectMap.put("inputId", entity.getId());

                mainInteraction.deleteEmergencyTaskInput(objectMap, new IBaseInteraction.BaseListener<BaseResponse>() {
                    @Override
                    public void success(BaseResponse response) {
                        // The fragment may be detached when the reply arrives, in which case the
                        // message is skipped.
                        BaseActivity activity = (BaseActivity) mContext.getActivity();
                        if (activity != null) activity.showMessage("删除成功");
                        // Posted even when the activity is gone. This adapter does not remove the
                        // row, which stays in datas until new data arrives through notifyData().
                        RxBus.get().post("emergency_put_into_refresh", "emergency_put_into_refresh");
                    }

                    @Override
                    public void error(String msg) {
                        // On failure the interaction's message text is shown, again only while the
                        // fragment is attached.
                        BaseActivity activity = (BaseActivity) mContext.getActivity();
                        if (activity != null) activity.showMessage(msg);
                    }
                });
            }
        });
        holder.item_emergency_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext.getContext(), AddEmergencyIntoActivity.class);
                intent.putExtra("emergency_entity", mainEntity);
                // Edit and copy differ only in this value, 1 for edit and 2 for copy. Both send
                // the task and the row entity, which travel as Serializable extras.
                intent.putExtra("type", 1);
                intent.putExtra("put_into_entity", entity);
                // Started from the fragment rather than the activity, so onActivityResult reaches
                // the fragment.
                mContext.startActivityForResult(intent, ADD_EMERGENCY_REQUEST);
            }
        });

        holder.item_emergency_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext.getContext(), AddEmergencyIntoActivity.class);
                intent.putExtra("emergency_entity", mainEntity);
                intent.putExtra("type", 2);
                intent.putExtra("put_into_entity", entity);
                mContext.startActivityForResult(intent, ADD_EMERGENCY_REQUEST);
            }
        });
        return convertView;
    }

    /**
     * Holds the row views. ButterKnife fills the annotated fields in the constructor through the
     * generated binding class.
     */
    public static class ViewHolder {
        @BindView(R.id.item_emergency_date)
        TextView item_emergency_date;
        @BindView(R.id.item_emergency_time)
        TextView item_emergency_time;
        @BindView(R.id.item_emergency_people)
        TextView item_emergency_people;
        @BindView(R.id.item_emergency_car)
        TextView item_emergency_car;
        @BindView(R.id.item_emergency_plan_money)
        TextView item_emergency_plan_money;
        @BindView(R.id.item_emergency_delete)
        RelativeLayout item_emergency_delete;
        @BindView(R.id.item_emergency_edit)
        RelativeLayout item_emergency_edit;
        @BindView(R.id.item_emergency_copy)
        RelativeLayout item_emergency_copy;
        @BindView(R.id.item_emergency_button_ll)
        LinearLayout item_emergency_button_ll;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
