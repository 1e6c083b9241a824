package zennono.com.cn.hk135.yellowfragment;

import android.support.v4.app.Fragment;

/**
 * The yellow-card mock-up's 问题 page: empty, as the mock-up shows no data.
 */
public class YellowFragmentPro extends Fragment {
}
