/*
 * Shows the inputs of one emergency task as list rows and turns row taps into server deletes or
 * editor screens. getView fills date, time, plan money and the joined staff and vehicle names. It
 * picks between two row forms from an area list kept in preferences, and wires three tap targets.
 * Delete goes through IEmergencyMainInteraction and reports through the hosting activity and an
 * RxBus event. Edit and copy open an editor through the fragment's startActivityForResult under
 * ADD_EMERGENCY_REQUEST. The emergencyTask field drives both the row form and which editor class
 * opens.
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
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.RxBus;
import zennono.com.cn.hk135.work.job.emergency.AddEmergencyIntoActivity;
import zennono.com.cn.hk135.work.job.emergency.DcAddEmergencyIntoActivity;
import zennono.com.cn.hk135.work.job.emergency.DcEmergencyConditionFragment;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyMainEntity;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyPutIntoEntity;
import zennono.com.cn.hk135.work.job.emergency.model.IEmergencyMainInteraction;
import zennono.com.cn.hk135.work.job.emergency.model.Impl.EmergencyMainInteractionImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcEmergencyPutIntoAdapter extends BaseAdapter {

    private List<EmergencyPutIntoEntity> datas;
    /**
     * The hosting fragment, not a Context. It gives getActivity for messages, getContext for
     * intents, and startActivityForResult so that results come back to the fragment.
     */
    private DcEmergencyConditionFragment mContext;
    /**
     * The task these inputs belong to, sent to the editor as emergency_entity.
     */
    private EmergencyMainEntity mainEntity;
    private IEmergencyMainInteraction mainInteraction;
    /**
     * Only 2 shows the row's button container; any other value hides it.
     */
    private int mType;
    private ArrayList<String> listArea;
    /**
     * Empty selects the plain form and AddEmergencyIntoActivity. Once the loop in getView finds an
     * emergencyTask entry, it holds that text and the DC form and DcAddEmergencyIntoActivity are
     * used. Shared by all rows; the click listeners read it when tapped, not when bound.
     */
    private String emergencyTask="";

    /**
     * Request code the fragment receives in onActivityResult for both edit and copy.
     */
    private static int ADD_EMERGENCY_REQUEST = 1002;

    public DcEmergencyPutIntoAdapter(DcEmergencyConditionFragment context, List<EmergencyPutIntoEntity> datas ,EmergencyMainEntity entity,int type){
        mContext = context;
        this.datas = datas;
        this.mainEntity = entity;
        mainInteraction = new EmergencyMainInteractionImpl();
        this.mType = type;

    }

    @Override
    public int getCount() {
        // A null list shows as empty, but getItem and getView still need a non-null list.
        return datas == null ? 0 :datas.size();
    }

    @Override
    public EmergencyPutIntoEntity getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int pagePostion, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if(view == null){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_emergency_put_into, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }

        final  EmergencyPutIntoEntity entity = datas.get(pagePostion);

        // Read from preferences under the key listArea on every row bind, so a stored change shows
        // on the next redraw.
        listArea = PreUtils.loadArrayListByKey(view.getContext(), "listArea");

        // an "emergencyTask" entry in the stored area list switches to the DC layout and editor
        for (int i = 0; i < listArea.size(); i++) {

            if ("emergencyTask".equals(listArea.get(i))) {

                emergencyTask = listArea.get(i);
            }
        }

        // Example: with an emergencyTask entry stored, ll_dc_layout shows weight and total.
        // Without one the block is GONE, which also hides the numbers a recycled row still holds.
        if (emergencyTask.isEmpty()) {

            viewHolder.ll_dc_layout.setVisibility(View.GONE);
        } else {

            viewHolder.ll_dc_layout.setVisibility(View.VISIBLE);
            viewHolder.tv_ljt_number.setText(entity.getWeight());
            viewHolder.tv_styj_number.setText(entity.getTotal());
        }
        viewHolder.item_emergency_date.setText(entity.getDate());
        viewHolder.item_emergency_time.setText(entity.getWorkTime());
        // A plan amount of 0 hides the field; any other value is shown through string
        // concatenation.
        viewHolder.item_emergency_plan_money.setVisibility(entity.getPlanFinancial() == 0 ? View.GONE : View.VISIBLE);
        viewHolder.item_emergency_plan_money.setText(""+entity.getPlanFinancial());
        StringBuilder sb = new StringBuilder();
        // Example: type 2 shows the button container, while type 1 or 3 hides it.
        if(mType != 2){
            viewHolder.item_emergency_button_ll.setVisibility(View.GONE);
        }else{
            viewHolder.item_emergency_button_ll.setVisibility(View.VISIBLE);
        }
        // Joins employee names with '-' and no trailing dash. Names A, B, C give "A-B-C", one name
        // gives just that name, and an empty list gives empty text.
        int size2 =  entity.getEmployeeModelList().size();
        for(int i=0; i<size2; i++){
            EmergencyPutIntoEntity.EmployeeModelList modelList = entity.getEmployeeModelList().get(i);
            if(i==(size2-1)){
                sb.append(modelList.getEmployeeName());
            }else{
                sb.append(modelList.getEmployeeName());
                sb.append("-");
            }
        }
        viewHolder.item_emergency_people.setText(sb.toString());
        StringBuilder sb1 = new StringBuilder();
        // Vehicle names are joined the same way, e.g. two vehicles X and Y give "X-Y".
        int size3 =  entity.getVehicleModelList().size();
        for(int i=0; i<size3; i++){
            EmergencyPutIntoEntity.VehicleModelList modelList = entity.getVehicleModelList().get(i);
            if(i==(size3-1)){
                sb1.append(modelList.getVehicleName());
            }else{
                sb1.append(modelList.getVehicleName());
                sb1.append("-");
            }
        }
        viewHolder.item_emergency_car.setText(sb1.toString());
        // Listeners are set again on each bind so that a recycled row acts on its current entity.
        viewHolder.item_emergency_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Map<String,Object> map = new HashMap<>();
                // The server call needs the user token and the id of this input row.
                map.put("token", LocalUser.getInstance().getToken());
                map.put("inputId", entity.getId());

                // The row is not removed from datas here. On success, the RxBus event is what
                // tells listeners to reload.
                mainInteraction.deleteEmergencyTaskInput(map, new IBaseInteraction.BaseListener<BaseResponse>() {

                    // Messages are only shown while the fragment is still attached to a
                    // BaseActivity when the reply arrives.
                    @Override
                    public void success(BaseResponse baseResponse) {
                        if (mContext.getActivity() != null) {
                            ((BaseActivity)mContext.getActivity()).showMessage("删除成功");
                        }

                        // Posted whether or not the fragment is still attached when the reply
                        // arrives.
                        RxBus.get().post("emergency_put_into_refresh", "emergency_put_into_refresh");
                    }

                    @Override
                    public void error(String message) {
                        if (mContext.getActivity() != null) {
                            ((BaseActivity)mContext.getActivity()).showMessage(message);
                        }
                    }
                });
            }
        });
        // Edit and copy send the same extras and differ in type: 1 for edit, 2 for copy. The
        // editor class follows emergencyTask as it stands at tap time.
        viewHolder.item_emergency_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (emergencyTask.isEmpty()){
                    Intent intent = new Intent(mContext.getContext(), AddEmergencyIntoActivity.class);
                    intent.putExtra("emergency_entity",mainEntity);
                    intent.putExtra("type",1);
                    intent.putExtra("put_into_entity",entity);
                    // Started from the fragment so that its own onActivityResult gets
                    // ADD_EMERGENCY_REQUEST.
                    mContext.startActivityForResult(intent, ADD_EMERGENCY_REQUEST);
                } else{
                    Intent intent = new Intent(mContext.getContext(), DcAddEmergencyIntoActivity.class);
                    intent.putExtra("emergency_entity",mainEntity);
                    intent.putExtra("type",1);
                    intent.putExtra("put_into_entity",entity);
                    mContext.startActivityForResult(intent, ADD_EMERGENCY_REQUEST);
                }


            }
        });
        // Copy hands the tapped entity over as put_into_entity with type 2, under the same request
        // code as edit.
        viewHolder.item_emergency_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (emergencyTask.isEmpty()) {
                    Intent intent = new Intent(mContext.getContext(), AddEmergencyIntoActivity.class);
                    intent.putExtra("emergency_entity", mainEntity);
                    intent.putExtra("type", 2);
                    intent.putExtra("put_into_entity", entity);
                    mContext.startActivityForResult(intent, ADD_EMERGENCY_REQUEST);
                } else{
                    Intent intent = new Intent(mContext.getContext(), DcAddEmergencyIntoActivity.class);
                    intent.putExtra("emergency_entity", mainEntity);
                    intent.putExtra("type", 2);
                    intent.putExtra("put_into_entity", entity);
                    mContext.startActivityForResult(intent, ADD_EMERGENCY_REQUEST);
                }

            }
        });

        return view;
    }


    /**
     * Replaces the list reference and redraws, so later binds read from the new list.
     */
    public void notifyData(List<EmergencyPutIntoEntity> datas){
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * The views of one row, filled by ButterKnife.bind in the constructor; getView keeps one per
     * inflated row in its view tag.
     */
    public static class ViewHolder{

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

        @BindView(R.id.ll_dc_layout)
        LinearLayout ll_dc_layout;

        @BindView(R.id.tv_ljt_number)
        TextView tv_ljt_number;


        @BindView(R.id.tv_styj_number)
        TextView tv_styj_number;


        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
