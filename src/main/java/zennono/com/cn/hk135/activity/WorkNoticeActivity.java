/*
 * Declares an activity that adds nothing to BaseActivity.
 */
package zennono.com.cn.hk135.activity;

public class WorkNoticeActivity extends BaseActivity {
}
