/*
 * Callback contract for the emergency-task creation screen: it exposes the screen's activity and
 * context and receives the add-task outcome, success or failure.
 */
package zennono.com.cn.hk135.work.job.emergency.view;

import android.content.Context;

import zennono.com.cn.hk135.work.job.emergency.CreateEmergencyTaskActivity;

public interface CreateEmergencyTaskView {
    CreateEmergencyTaskActivity getActivity();

    Context getContext();
    /**
     * 调用 添加任务成功
     *
     */
    void addSuccess();

    /**
     * 调用 添加任务失败
     *
     */
    void addFailure();
}
