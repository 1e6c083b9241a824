/*
 * Response body for the vehicle search call, adding to BaseResponse a list of CarSelectListEntity
 * rows that stays null until set.
 */
package zennono.com.cn.hk135.work.manage.car.entity;

import zennono.com.cn.hk135.common.BaseResponse;

import java.util.List;

public class CarSelectListResponse extends BaseResponse{
    List<CarSelectListEntity> searchList;

    public List<CarSelectListEntity> getSearchList() {
        return searchList;
    }

    public void setSearchList(List<CarSelectListEntity> searchList) {
        this.searchList = searchList;
    }

    @Override
    public String toString() {
        return "CarSelectListResponse{" +
                "searchList=" + searchList +
                '}';
    }
}
