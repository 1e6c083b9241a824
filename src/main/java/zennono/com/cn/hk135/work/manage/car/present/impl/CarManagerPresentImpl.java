/*
 * Drives the main vehicle screen. It reads the cached BaseInfoBean once in the constructor and
 * uses its company id and name as request parameters. getVehiclesStatus sends the status query
 * with this object as listener, and the success at the bottom sorts vehicles into four status
 * buckets for the view's counters and map. Other calls use anonymous listeners that update a
 * dialog or an alarm banner. Error messages go through mContext cast to BaseActivity, so the
 * view's context must be a BaseActivity. onDestroy nulls the view, and only the status callback
 * checks for that.
 */
package zennono.com.cn.hk135.work.manage.car.present.impl;

import android.content.Context;
import android.text.TextUtils;

import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.work.manage.car.entity.CarInfoByCarNumberResponse;
import zennono.com.cn.hk135.work.manage.car.entity.CarVehiclesStatusResponse;
import zennono.com.cn.hk135.work.manage.car.entity.PagingAlarmsResponse;
import zennono.com.cn.hk135.work.manage.car.entity.VehicleCountResponse;
import zennono.com.cn.hk135.work.manage.car.model.ICarManagerInteraction;
import zennono.com.cn.hk135.work.manage.car.model.impl.CarManagerInteractionImpl;
import zennono.com.cn.hk135.work.manage.car.present.ICarManagerPresent;
import zennono.com.cn.hk135.work.manage.car.view.CarManagerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing BaseListener lets getVehiclesStatus pass this, so its results arrive in success and
 * error below.
 */
public class CarManagerPresentImpl implements ICarManagerPresent, IBaseInteraction.BaseListener<CarVehiclesStatusResponse> {
    private CarManagerView mView;
    private ICarManagerInteraction mInteraction;


    private Context mContext;
    private BaseInfoBean bif;

    public CarManagerPresentImpl(CarManagerView mView) {
        this.mView = mView;
        this.mInteraction = new CarManagerInteractionImpl();
        mContext = this.mView.getContext();
        // bif may be null when nothing was cached; every company-based request checks this before
        // use.
        bif = (BaseInfoBean) PreUtils.getObject(this.mView.getContext(), "BaseInfoBean");
        Logger.e("TAG","=====bif:  "+bif);
        if (bif != null) {
            // setCompanyName() returns a text view, which is filled directly.
            this.mView.setCompanyName().setText(bif.getCompanyName());
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void getVehiclesStatus() {
        Map<String, Object> map = new HashMap<>();
        List<String> idsList = new ArrayList<>();
        // Without company info there is no id to send, so the user is told and no request is made.
        if (bif==null)
        {
            ((BaseActivity)mContext).showMessage("公司信息不能为空");
            return;
        }
        // Concatenating with the empty string turns the id into a String to match List<String>.
        // For example, id 42 becomes "42".
        idsList.add(""+bif.getCompanyId());
        map.put("companyIds",idsList);
        // Asks for the first page with up to 100 rows, so only the vehicles in that page reach the
        // counters.
        map.put("pageIdx", 0);
        map.put("pageRows", 100);

        Logger.e("TAG", "map: " + map);
        mInteraction.getVehiclesStatus(map, this);
    }


    @Override
    public void vehicleCount() {
        Map<String, Object> map = new HashMap<>();
        List<String> idsList = new ArrayList<>();
        if (bif==null)
        {
            ((BaseActivity)mContext).showMessage("公司信息不能为空");
            return;
        }
        idsList.add(""+bif.getCompanyId());
        map.put("companyIds",idsList);
        // companyCode is filled from the company name, not from a separate code field.
        map.put("companyCode",bif.getCompanyName());
        Logger.e("TAG","map: "+map);
        mInteraction.vehicleCount(map, new IBaseInteraction.BaseListener<VehicleCountResponse>() {
            @Override
            public void success(VehicleCountResponse vehicleCountResponse) {
                if (vehicleCountResponse==null)return;
                vehicleCountResponse.getData();

            }

            @Override
            public void error(String msg) {
                ((BaseActivity)(mContext)).showMessage(msg);
            }
        });
    }

    @Override
    public void getCarInfoByCarNumber(String carNum) {
        Map<String, Object> hashMap = new HashMap<>();
        // The car-info lookup goes to the ERP service and authenticates with the current user's
        // token, not the company id.
        hashMap.put("token", LocalUser.getInstance().getToken());
        hashMap.put("carNumber", carNum);
        mInteraction.getCarInfoByCarNumber(hashMap, new IBaseInteraction.BaseListener<CarInfoByCarNumberResponse>() {
            @Override
            public void success(CarInfoByCarNumberResponse carInfoByCarNumberResponse) {
                if (carInfoByCarNumberResponse == null) return;
                // Four fields from the response fill the car detail dialog, in the order group,
                // type, staff, phone.
                mView.setDialogInfo(carInfoByCarNumberResponse.getGroupName(),
                        carInfoByCarNumberResponse.getCarType(),
                        carInfoByCarNumberResponse.getStaffName(),
                        carInfoByCarNumberResponse.getPhoneNumber());

            }

            @Override
            public void error(String msg) {
                ((BaseActivity)mContext).showMessage(msg);
            }
        });

    }

    @Override
    public void pagingAlarms(String vehicleNo) {
        Map map = new HashMap();
        map.put("vehicleNo", vehicleNo);
        // The window is the last ten days: 24 * 10 * 60 * 60 * 1000 = 864,000,000 ms, which still
        // fits in int before it is widened for the subtraction.
        long end = System.currentTimeMillis();
        long start = end - 24 * 10 * 60 * 60 * 1000;
        map.put("startTime", start);
        map.put("endTime", end);
        mInteraction.pagingAlarms(map, new IBaseInteraction.BaseListener<PagingAlarmsResponse>() {
            @Override
            public void success(PagingAlarmsResponse pagingAlarmsResponse) {
                if (pagingAlarmsResponse == null) return;
                if (pagingAlarmsResponse.getData() == null) return;
                List<PagingAlarmsResponse.PagingAlarmsEntity> exceptionData = pagingAlarmsResponse.getData().getList();
                // Only the first alarm's description is shown, along with the total count. An
                // empty or null list leaves the view unchanged.
                if (exceptionData != null && exceptionData.size() > 0)
                    mView.showException(exceptionData.get(0).getDesc(), exceptionData.size());

            }

            @Override
            public void error(String msg) {
            }
        });
    }

    @Override
    public void onDestroy() {
        this.mView = null;
    }

    @Override
    public void success(CarVehiclesStatusResponse carVehiclesStatusResponse) {
        // Responses that arrive after onDestroy are dropped here.
        if (mView==null)return;
        Logger.e("TAG","===response: " + carVehiclesStatusResponse);
        // A response missing getData() or getList() is ignored.
        if (carVehiclesStatusResponse.getData() == null || carVehiclesStatusResponse.getData().getList() == null) return;
        List<CarVehiclesStatusResponse.CarVehiclesStatusList> list = carVehiclesStatusResponse.getData().getList();
        Logger.e("TAG","===list: " + list.size());

        List<CarVehiclesStatusResponse.CarVehiclesStatusList> onLineList = new ArrayList<>();
        List<CarVehiclesStatusResponse.CarVehiclesStatusList> offLineList = new ArrayList<>();
        List<CarVehiclesStatusResponse.CarVehiclesStatusList> parkLineList = new ArrayList<>();
        List<CarVehiclesStatusResponse.CarVehiclesStatusList> exceptionCarList = new ArrayList<>();
        // status: 0 offline, 1 online, 2 parked, 3 exception
        for (int i = 0; i < list.size(); i++) {
            CarVehiclesStatusResponse.CarVehiclesStatusList statusList = list.get(i);
            if (TextUtils.equals("0",statusList.getStatus()))
            {
                offLineList.add(statusList);
            }else if (TextUtils.equals("1",statusList.getStatus())){
                onLineList.add(statusList);
            }else if (TextUtils.equals("2",statusList.getStatus())){
                parkLineList.add(statusList);
            }else if (TextUtils.equals("3",statusList.getStatus())){
                exceptionCarList.add(statusList);
            }
        }
        // For statuses "1","1","0","5", the counters become online 2, offline 1, parked 0,
        // exception 0, and all four vehicles go to the map.
        mView.setCarOnline(onLineList.size());
        mView.setOffLine(offLineList.size());
        mView.setparkLine(parkLineList.size());
        mView.setExceptionCar(exceptionCarList.size());

        mView.makerCarLocation(list);

    }

    @Override
    public void error(String msg) {
        ((BaseActivity)mContext).showMessage(msg);
    }
}
