/*
 * Base fragment that gives each subclass instance its own interaction object for emergency-task
 * requests.
 */
package zennono.com.cn.hk135.work.job.emergency;

import android.support.v4.app.Fragment;

import zennono.com.cn.hk135.work.job.emergency.model.IEmergencyMainInteraction;
import zennono.com.cn.hk135.work.job.emergency.model.Impl.EmergencyMainInteractionImpl;

public class BaseEmergencyFragment extends Fragment {
    IEmergencyMainInteraction mainInteraction = new EmergencyMainInteractionImpl();
}
