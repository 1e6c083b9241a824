/*
 * Base fragment that gives each instance its own ZhilLianKaoHeInteractionImpl in a public field,
 * created when the fragment is constructed, for subclasses.
 */
package zennono.com.cn.hk135.work.job.qualityCheck;

import android.support.v4.app.Fragment;

import zennono.com.cn.hk135.work.job.qualityCheck.model.IZhilLianKaoHeInteraction;
import zennono.com.cn.hk135.work.job.qualityCheck.model.impl.ZhilLianKaoHeInteractionImpl;

public class BaseFragment extends Fragment {

    public IZhilLianKaoHeInteraction mInteraction = new ZhilLianKaoHeInteractionImpl();
}
