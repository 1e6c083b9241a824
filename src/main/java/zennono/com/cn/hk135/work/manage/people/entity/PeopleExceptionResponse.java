package zennono.com.cn.hk135.work.manage.people.entity;

import zennono.com.cn.hk135.common.BaseResponse;

import java.util.List;

/**
 * Reply of GetExceptionList_new: the staff exceptions of a group.
 */
public class PeopleExceptionResponse extends BaseResponse {
    private List<PeopleExceptionEntity> unusualList;

    public List<PeopleExceptionEntity> getUnusualList() {
        return unusualList;
    }

    public void setUnusualList(List<PeopleExceptionEntity> unusualList) {
        this.unusualList = unusualList;
    }
}
