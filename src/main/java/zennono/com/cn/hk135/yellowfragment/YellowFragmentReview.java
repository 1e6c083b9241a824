package zennono.com.cn.hk135.yellowfragment;

import android.support.v4.app.Fragment;

/**
 * The yellow-card mock-up's 复查 page: empty, as the mock-up shows no data.
 */
public class YellowFragmentReview extends Fragment {
}
