/*
 * Callback contract for the emergency-task list screen, extending the shared base view. Each
 * fetched page arrives through one of four methods, chosen by whether it refreshes or loads more
 * and whether it holds open or completed tasks. getContext supplies the screen's context.
 */
package zennono.com.cn.hk135.work.job.emergency.view;

import android.content.Context;

import zennono.com.cn.hk135.common.IBaseView;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyMainEntity;

import java.util.List;

public interface EmergencyMainView extends IBaseView {
    /**
     * 请求紧急任务列表成功
     */
    void refreshEmergencyTaskList(List<EmergencyMainEntity> list);

    /**
     * 请求紧急任务列表成功
     */
    void loadMoreEmergencyTaskList(List<EmergencyMainEntity> list);

    /**
     * 刷新已完成
     * @param list
     */
    void refreshCompleteEmergencyTaskList(List<EmergencyMainEntity> list);

    /**
     * 加载已完成
     * @param list
     */
    void loadMoreCompleteEmergencyTaskList(List<EmergencyMainEntity> list);

    /**
     * Activity上下文
     *
     * @return
     */
    Context getContext();
}
