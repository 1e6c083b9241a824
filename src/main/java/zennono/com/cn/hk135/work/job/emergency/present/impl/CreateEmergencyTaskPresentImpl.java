/*
 * Presenter that submits the create-emergency-task form. It reads the context and activity from
 * the view at construction, stamps the current user's token into the caller's map, and sends the
 * map through EmergencyMainInteractionImpl.addEmergencyTask. On success it tells the view, shows a
 * toast and finishes the activity. On error it shows the message through the activity and then
 * tells the view of the failure.
 */
package zennono.com.cn.hk135.work.job.emergency.present.impl;

import android.content.Context;
import android.widget.Toast;

import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.common.BaseResponse;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.work.job.emergency.CreateEmergencyTaskActivity;
import zennono.com.cn.hk135.work.job.emergency.model.IEmergencyMainInteraction;
import zennono.com.cn.hk135.work.job.emergency.model.Impl.EmergencyMainInteractionImpl;
import zennono.com.cn.hk135.work.job.emergency.present.ICreateEmergencyTaskPresent;
import zennono.com.cn.hk135.work.job.emergency.view.CreateEmergencyTaskView;

import java.util.Map;

public class CreateEmergencyTaskPresentImpl implements ICreateEmergencyTaskPresent {
    private CreateEmergencyTaskView mView;
    private IEmergencyMainInteraction mInteraction;
    private Context mContext;
    private CreateEmergencyTaskActivity mActivity;
    private BaseInfoBean bif;

    /**
     * The view must already be attached to its activity, since the context and activity are read
     * once here and kept for every later callback.
     */
    public CreateEmergencyTaskPresentImpl(CreateEmergencyTaskView mView) {
        this.mView = mView;
        mInteraction = new EmergencyMainInteractionImpl();
        mContext = mView.getContext();
        mActivity = mView.getActivity();
        bif = (BaseInfoBean) PreUtils.getObject(mView.getContext(), "BaseInfoBean");
    }

    @Override
    public void onStart() {
    }


    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void addEmergencyTask(Map<String, Object> map) {
        // Writes into the caller's map, replacing any token already there, so the caller sees the
        // change after this returns.
        map.put("token", LocalUser.getInstance().getToken());


        mInteraction.addEmergencyTask(map, new IBaseInteraction.BaseListener<BaseResponse>() {
            @Override
            public void success(BaseResponse baseResponse) {
                mView.addSuccess();
                Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                mActivity.finish();

            }

            @Override
            public void error(String msg) {
                mActivity.showMessage(msg);
                mView.addFailure();
            }
        });
    }
}
