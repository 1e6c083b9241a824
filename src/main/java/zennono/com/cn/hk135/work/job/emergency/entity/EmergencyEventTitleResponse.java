/*
 * Server response that adds a single Name string to BaseResponse. Name stays null until set, and
 * toString shows only this field.
 */
package zennono.com.cn.hk135.work.job.emergency.entity;

import zennono.com.cn.hk135.common.BaseResponse;

public class EmergencyEventTitleResponse extends BaseResponse {

    private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    @Override
    public String toString() {
        return "EmergencyEventTitleResponse{" +
                "Name='" + Name + '\'' +
                '}';
    }
}
