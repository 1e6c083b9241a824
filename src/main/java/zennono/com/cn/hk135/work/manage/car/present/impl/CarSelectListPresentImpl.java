/*
 * Fills the vehicle pick list from the ERP search call. Both overloads send the user token and
 * searchType 4. The keyword overload also adds keyword, which narrows the server-side search.
 * Results replace the view's list through setCarList, and errors are shown through mContext cast
 * to BaseActivity.
 */
package zennono.com.cn.hk135.work.manage.car.present.impl;

import android.content.Context;

import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.work.manage.car.entity.CarSelectListResponse;
import zennono.com.cn.hk135.work.manage.car.model.ICarManagerInteraction;
import zennono.com.cn.hk135.work.manage.car.model.impl.CarManagerInteractionImpl;
import zennono.com.cn.hk135.work.manage.car.present.CarSelectListPresent;
import zennono.com.cn.hk135.work.manage.car.view.CarSelectListView;

import java.util.HashMap;
import java.util.Map;

public class CarSelectListPresentImpl implements CarSelectListPresent {
    private CarSelectListView mView;
    private ICarManagerInteraction mInteraction;


    private Context mContext;
    private BaseInfoBean bif;

    public CarSelectListPresentImpl(CarSelectListView mView) {
        this.mView = mView;
        this.mInteraction = new CarManagerInteractionImpl();

        mContext = this.mView.getContext();
        bif = (BaseInfoBean) PreUtils.getObject(this.mView.getContext(), "BaseInfoBean");
    }

    @Override
    public void onStart() {
    }

    @Override
    public void getSearchListBySearchType() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("searchType", 4);
        mInteraction.getSearchListBySearchType(map, new IBaseInteraction.BaseListener<CarSelectListResponse>() {
            @Override
            public void success(CarSelectListResponse carSelectListResponse) {
                if (carSelectListResponse == null) return;
                // getSearchList() can be null and is passed to the view as is.
                mView.setCarList(carSelectListResponse.getSearchList());
            }

            @Override
            public void error(String msg) {
                ((BaseActivity) mContext).showMessage(msg);
            }
        });
    }

    @Override
    public void getSearchListBySearchType(String key) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("searchType", 4);
        // A null key is still put into the map under keyword.
        map.put("keyword", key);
        mInteraction.getSearchListBySearchType(map, new IBaseInteraction.BaseListener<CarSelectListResponse>() {
            @Override
            public void success(CarSelectListResponse carSelectListResponse) {
                if (carSelectListResponse == null) return;
                // Each search response replaces the list, so if two searches overlap, whichever
                // answer arrives last wins.
                mView.setCarList(carSelectListResponse.getSearchList());
            }

            @Override
            public void error(String msg) {
                ((BaseActivity) mContext).showMessage(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        this.mView = null;
    }
}
