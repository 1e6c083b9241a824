/*
 * Presenter for the emergency task list screen, backed by
 * EmergencyMainInteractionImpl.getEmergencyTaskList. Each of the four list methods builds a fresh
 * map with the user's token, eventId 0 and the given page, differing only in type and taskId. The
 * default list sends type 0 with the constructor's taskId, and the completed list sends type 1
 * with taskId 0. The response list goes to the matching refresh or load-more view method, and a
 * null response or null list is dropped silently. Errors are shown through the context, which must
 * be a BaseActivity.
 */
package zennono.com.cn.hk135.work.job.emergency.present.impl;

import android.content.Context;

import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyMainEntity;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyMainResponse;
import zennono.com.cn.hk135.work.job.emergency.model.IEmergencyMainInteraction;
import zennono.com.cn.hk135.work.job.emergency.model.Impl.EmergencyMainInteractionImpl;
import zennono.com.cn.hk135.work.job.emergency.present.IEmergencyMainPresent;
import zennono.com.cn.hk135.work.job.emergency.view.EmergencyMainView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmergencyMainPresentImpl implements IEmergencyMainPresent {
    private EmergencyMainView mView;
    private IEmergencyMainInteraction mInteraction;
    private Context mContext;
    /**
     * Sent only with the type 0 lists; the completed lists always send 0 instead.
     */
    private int taskId;
    private BaseInfoBean bif;

    public EmergencyMainPresentImpl(EmergencyMainView mView,int taskId) {
        this.mView = mView;
        this.taskId = taskId;
        mInteraction=new EmergencyMainInteractionImpl();
        mContext=mView.getContext();
        bif = (BaseInfoBean) PreUtils.getObject(mView.getContext(), "BaseInfoBean");
        Logger.e("TAG","=====bif:  "+bif);

    }

    @Override
    public void onStart() {

    }

    @Override
    public void getRefreshEmergencyTaskList(Integer page) {
        Map<String,Object> map=new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("eventId",0);
        map.put("type",0);
        // Example: with taskId 5, a call with page 1 sends the token, eventId 0, type 0, page 1
        // and taskId 5.
        map.put("page",page);
        map.put("taskId",taskId);


        mInteraction.getEmergencyTaskList(map, new IBaseInteraction.BaseListener<EmergencyMainResponse>() {
            @Override
            public void success(EmergencyMainResponse emergencyMainResponse) {
                // Both null checks end the callback without touching the view, so on a null
                // response or null list the view keeps its current items, and nothing is cleared
                // or reported.
                if (emergencyMainResponse == null){
                    return;
                }
                if(emergencyMainResponse.getEmergencyTaskModelList()==null){
                    return;
                }
                List<EmergencyMainEntity> msgList = emergencyMainResponse.getEmergencyTaskModelList();
                // Refresh hands the list to refreshEmergencyTaskList; apart from logging, that is
                // the only difference from the load-more path below.
                mView.refreshEmergencyTaskList(msgList);
            }

            // mContext is cast to BaseActivity in the error path, so the view's context must be a
            // BaseActivity, or this callback throws ClassCastException.
            @Override
            public void error(String msg) {
                ((BaseActivity)mContext).showMessage(msg);
            }
        });
    }

    @Override
    public void getLoadMoreEmergencyTaskList(Integer page) {
        Map<String,Object> map=new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("eventId",0);
        map.put("type",0);
        map.put("page",page);
        map.put("taskId",taskId);
        // keep the token out of the log
        Map<String,Object> logMap=new HashMap<>(map);
        logMap.remove("token");
        Logger.e("TAG","=======map: "+logMap);
        mInteraction.getEmergencyTaskList(map, new IBaseInteraction.BaseListener<EmergencyMainResponse>() {
            @Override
            public void success(EmergencyMainResponse emergencyMainResponse) {
                // The whole response is logged before the null checks run.
                Logger.e("TAG","=======response: "+emergencyMainResponse);
                if (emergencyMainResponse == null){
                    return;
                }
                if(emergencyMainResponse.getEmergencyTaskModelList()==null){
                    return;
                }
                List<EmergencyMainEntity> msgList = emergencyMainResponse.getEmergencyTaskModelList();
                // Same checks as refresh, but the items go to loadMoreEmergencyTaskList instead.
                mView.loadMoreEmergencyTaskList(msgList);
            }

            @Override
            public void error(String msg) {
                ((BaseActivity)mContext).showMessage(msg);
            }
        });

    }

    @Override
    public void getRefreshCompleteEmergencyTaskList(Integer page) {
        Map<String,Object> map=new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("eventId",0);
        // Completed lists use type 1 and send taskId 0 whatever taskId the constructor received.
        // Example: page 3 sends eventId 0, type 1, page 3 and taskId 0.
        map.put("type",1);
        map.put("page",page);
        map.put("taskId",0);
        mInteraction.getEmergencyTaskList(map, new IBaseInteraction.BaseListener<EmergencyMainResponse>() {
            @Override
            public void success(EmergencyMainResponse emergencyMainResponse) {
                if (emergencyMainResponse == null){
                    return;
                }
                if(emergencyMainResponse.getEmergencyTaskModelList()==null){
                    return;
                }
                List<EmergencyMainEntity> msgList = emergencyMainResponse.getEmergencyTaskModelList();
                // The list goes to refreshCompleteEmergencyTaskList, which is separate from the
                // default list's view method.
                mView.refreshCompleteEmergencyTaskList(msgList);
            }

            @Override
            public void error(String msg) {
                ((BaseActivity)mContext).showMessage(msg);
            }
        });
    }

    @Override
    public void getLoadMoreCompleteEmergencyTaskList(Integer page) {
        Map<String,Object> map=new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("eventId",0);
        map.put("type",1);
        map.put("page",page);
        // Same parameters as the completed refresh; only the page value and the receiving view
        // method differ.
        map.put("taskId",0);
        mInteraction.getEmergencyTaskList(map, new IBaseInteraction.BaseListener<EmergencyMainResponse>() {
            @Override
            public void success(EmergencyMainResponse emergencyMainResponse) {
                if (emergencyMainResponse == null){
                    return;
                }
                if(emergencyMainResponse.getEmergencyTaskModelList()==null){
                    return;
                }
                List<EmergencyMainEntity> msgList = emergencyMainResponse.getEmergencyTaskModelList();
                mView.loadMoreCompleteEmergencyTaskList(msgList);
            }

            @Override
            public void error(String msg) {
                ((BaseActivity)mContext).showMessage(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Only the view is released here; mContext and mInteraction stay set.
        mView=null;
    }
}
