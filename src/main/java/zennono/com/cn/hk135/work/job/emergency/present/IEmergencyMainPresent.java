/*
 * Presenter contract for the emergency task list screen, with refresh and load-more calls for the
 * default list and for the completed list, each driven by a page number.
 */
package zennono.com.cn.hk135.work.job.emergency.present;

import zennono.com.cn.hk135.common.IBasePresent;

public interface IEmergencyMainPresent extends IBasePresent{
    void getRefreshEmergencyTaskList(Integer page);

    void getLoadMoreEmergencyTaskList(Integer page);

    /**
     *  刷新已完成
     *
     * @param page 页码
     */
    void getRefreshCompleteEmergencyTaskList(Integer page);

    /**
     * 加载更多已完成
     *
     * @param page 页码
     */
    void getLoadMoreCompleteEmergencyTaskList(Integer page);
}
