package zennono.com.cn.hk135.work.job.qualityCheck.view;

import android.content.Context;

/** The create-assessment screen as its helpers see it. */
public interface NewKaoHeView {
    Context getContext();

    void showMsg(String msg);
}
