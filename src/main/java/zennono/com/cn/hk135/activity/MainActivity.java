/*
 * Hosts the app's four-tab main screen, switching home, work, sign and mine fragments inside one
 * container and checking the stored login token against several server endpoints. onCreate loads
 * the token, requests message counts, registers an update check, adds the home and work fragments,
 * starts the location service and posts the push registration ID with device details. Each
 * onResume refreshes the permitted-area list once five minutes have passed since its last success,
 * then re-validates the token, reloads profile info into the home fragment and clears the launcher
 * badge. Message counts leave through an EventBus MessageBean, and tab state lives in
 * currentTabIndex, which indexes both fragments and mTabs.
 */
package zennono.com.cn.hk135.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.HomeMessageBean;
import zennono.com.cn.hk135.bean.LoginBean;
import zennono.com.cn.hk135.fragment.HomeFragment;
import zennono.com.cn.hk135.fragment.MineFragment;
import zennono.com.cn.hk135.fragment.SignFragment;
import zennono.com.cn.hk135.fragment.WorkFragment;
import zennono.com.cn.hk135.service.LocationService;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.HttpUtils;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.UpdateUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.pgyersdk.update.javabean.AppBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.leolin.shortcutbadger.ShortcutBadger;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MainActivity extends BaseActivity {
    /**
     * Request codes shared by onRequestPermissionsResult and onActivityResult; both pass true as
     * the second argument of UpdateUtils.check only for code 2, and false for code 1.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    public static final int REQUEST_EXTERNAL_STORAGE_WITH_TOAST = 2;
    /**
     * 首页
     * 工作
     * 日志记录
     * 我
     */
    public HomeFragment homeFragment;
    /**
     * Push registration ID read when the activity object is built; onCreate sends it to the server
     * through postJGpustId.
     */
    String registrationID = JPushInterface.getRegistrationID(this);
    public WorkFragment workFragment;
    public SignFragment signFragment;
    public MineFragment mineFragment;
    /**
     * Holds home, work, sign and mine at indexes 0 to 3, the same order as mTabs; it is built at
     * the end of onCreate, so setFragment, getFragment and onTabClicked rely on onCreate having
     * finished.
     */
    private Fragment[] fragments;
    /**
     * Copied from LocalUser once in onCreate; tokenwr treats null or "disable" as an expired
     * login, and onResume reuses this same value.
     */
    public String token = "";
    private ArrayList<String> listArea;
    public Button[] mTabs;
    private Handler handler;
    private String extras;
    /**
     * Target tab chosen by onTabClicked; if the clicked view matches none of the four ids, the
     * value from the previous click is reused.
     */
    private int index;
    // 当前fragment的index
    private int currentTabIndex;

    /**
     * Hides the current fragment, adds the target the first time it is needed, shows it, then
     * moves the selected state between buttons. Example: going from 0 to 2 for the first time
     * hides home, adds and shows sign, and sets currentTabIndex to 2. When i equals the current
     * index no transaction runs and only the button state is reapplied; i must be in 0 to 3.
     */
    public void setFragment(int i) {
        if (currentTabIndex != i) {
            FragmentTransaction trx = getSupportFragmentManager()
                    .beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[i].isAdded()) {
                trx.add(R.id.fragment_container, fragments[i]);
            }
            trx.show(fragments[i]).commit();
        }
        mTabs[currentTabIndex].setSelected(false);
        mTabs[i].setSelected(true);
        currentTabIndex = i;
    }

    /**
     * Returns the instance built in onCreate, so callers can cast it to the concrete fragment for
     * that index.
     */
    public Fragment getFragment(int i) {
        return fragments[i];
    }

    /**
     * Default back handling runs first and finish follows, so back always closes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        token = LocalUser.getInstance().getToken();
        // getAllCount reads the token from LocalUser itself rather than from the field just set.
        getAllCount();
        // 设置相关参数
        new PgyUpdateManager.Builder()
                .setForced(true)                //设置是否强制更新
                .setUserCanRetry(false)         //失败后是否提示重新下载
                .setDeleteHistroyApk(false)     // 检查更新前是否删除本地历史 Apk
                .setUpdateManagerListener(new UpdateManagerListener() {
                    @Override
                    public void onNoUpdateAvailable() {
                        //没有更新是回调此方法
                        Log.d("pgyer", "there is no new version");
                    }
                    // The cancel button does nothing; the confirm button starts the download from
                    // the URL carried in the returned version bean.
                    @Override
                    public void onUpdateAvailable(final AppBean appBean) {
                        //有更新时回调此方法  appBean=服务端返回的新版本信息实体类
                        new AlertDialog.Builder(MainActivity.this)
                                .setTitle("版本升级")
                                .setMessage("发现新版本V" + appBean.getVersionName() + "，请立即更新哦！")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 开始下载新版本
                                PgyUpdateManager.downLoadApk(appBean.getDownloadURL());
                            }
                        })
                                .show();
                    }

                    @Override
                    public void checkUpdateFailed(Exception e) {
                        Log.e("pgyer", "check update failed ", e);
                    }
                }).register();
        // Button order must match the fragments array, because both arrays are indexed by
        // currentTabIndex.
        mTabs = new Button[4];
        mTabs[0] = (Button) findViewById(R.id.btn_dock_home);
        mTabs[1] = (Button) findViewById(R.id.btn_dock_work);
        mTabs[2] = (Button) findViewById(R.id.btn_dock_sign);
        mTabs[3] = (Button) findViewById(R.id.btn_dock_mine);
        // 把第一个tab设为选中状态
        mTabs[0].setSelected(true);
        // Loads the area list that postTokenLogin saves under the same "listArea" key.
        listArea = PreUtils.loadArrayListByKey(this, "listArea");
        homeFragment = new HomeFragment();
        workFragment = new WorkFragment();
        signFragment = new SignFragment();
        mineFragment = new MineFragment();
        // 添加显示第一个fragment
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, homeFragment)
                .add(R.id.fragment_container, workFragment)
                .hide(workFragment)
                .show(homeFragment).commit();
        // Only home and work were added above, with work hidden; sign and mine enter the container
        // on first selection through the isAdded check in the tab switching code.
        fragments = new Fragment[]{homeFragment, workFragment, signFragment, mineFragment};
        // Started on the application context, so the service start is not tied to this screen's
        // context.
        startLocationService();
        postJGpustId(HttpUrls.JGpusgId, token, registrationID);
    }

    /**
     * Returns true after sending the user to login and finishing this screen when the token is
     * null or "disable"; otherwise it starts getBaseInfo and returns false, so callers stop on
     * true.
     */
    private boolean tokenwr() {
        if (token == null || "disable".equals(token)) {
            Toast.makeText(this, "账号密码失效,请重新登录!", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return true;
        } else {
            getBaseInfo(token);
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs before the token check, so the area refresh is attempted even when the token turns
        // out to be invalid.
        getMainListArea();
        if (tokenwr()) return;
        // The badge count is reset only when tokenwr let the session continue.
        PreUtils.setIntValue("badgeCount", 0, this.getApplicationContext());
        ShortcutBadger.removeCount(this.getApplicationContext());
    }

    /**
     * Throttles postTokenLogin using the millisecond time stored in "AuthRequiredTime", which
     * defaults to 0, so the first call always posts. Example: last success at T, resume at T plus
     * 4 minutes skips; at T plus 5 minutes the gap is 300000, which meets 60000 times 5, so it
     * posts. The time is written only on success, so a failed refresh is retried on the next
     * resume.
     */
    private void getMainListArea() {
        long startTime = (long) PreUtils.getParam(getApplicationContext(), "AuthRequiredTime", 0L);
        long now = System.currentTimeMillis();
        if (now - startTime >= 60000 * 5L) {
            LogUtils.d("获取登录权限数组");
            postTokenLogin(token);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_EXTERNAL_STORAGE || requestCode == REQUEST_EXTERNAL_STORAGE_WITH_TOAST) {
            // Only the first grant result is checked, then UpdateUtils.canRequestPackageInstalls
            // must also agree before the update check runs.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (UpdateUtils.canRequestPackageInstalls(this, requestCode)) {
                    UpdateUtils.check(this, requestCode == REQUEST_EXTERNAL_STORAGE_WITH_TOAST);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK combined with one of the two storage request codes leads to an update
        // check; every other result is ignored.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case REQUEST_EXTERNAL_STORAGE:
                    case REQUEST_EXTERNAL_STORAGE_WITH_TOAST:
                        UpdateUtils.check(this, requestCode == REQUEST_EXTERNAL_STORAGE_WITH_TOAST);
                        break;
                }
                break;
        }

    }

    /**
     * Sends token, registration ID, OS release, model, brand and app version name as a form post.
     * The call is queued and its callback runs on an OkHttp background thread, so it only logs.
     * The body is parsed into Status, where status 1 logs success, and any parse failure is
     * swallowed.
     */
    private void postJGpustId(String url, String token, String rID) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formbody = new FormBody.Builder()
                .add("token", token)
                .add("registrationId", rID)
                .add("androidrelease", Build.VERSION.RELEASE)
                .add("model", Build.MODEL)
                .add("brand", Build.BRAND)
                .add("versionName", UpdateUtils.getVersionName(this))
                .build();
        Request request = new Request.Builder().url(url).post(formbody).build();
        Log.e(MainActivity.class.getSimpleName(), "postJGpustbody: " + formbody);
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(e.getMessage());

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The response body can be read only once, so the text is kept in res for both the
                // log line and the parse.
                String res = response.body().string();
                Log.e("mainactivity", "onResponse: ---极光：" + res);
                try {
                    Status status = HttpUtils.parseJsonStr2Object(res, Status.class);
                    LogUtils.e("推送用到的设备ID 状态 == " + status.getStatus());
                    if (status.getStatus() == 1)
                        LogUtils.e("推送用到的设备ID状态成功！");
                    else
                        LogUtils.e("推送用到的设备ID状态失败！");
                } catch (Exception e) {

                }


            }
        });


    }

    /**
     * Target type for the push-registration reply; only its status field is read.
     */
    public class Status {
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }


    private void startLocationService() {
        Intent intent = new Intent(this, LocationService.class);
        getApplicationContext().startService(intent);
    }

    /**
     * On well-formed JSON with a token that is neither "disable" nor empty, stores levelList as
     * the "listArea" set, an empty set when levelList is null. It also stamps AuthRequiredTime. A
     * "disable" or empty token shows a toast and opens login without finishing this screen; a
     * reply without a "token" key changes nothing, so the next resume retries.
     */
    private void postTokenLogin(String token) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", token));
        OkHttpManager.getInstance().post(params, HttpUrls.TokenUrl, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsStr) {
                if (JsonUtil.isGoodJson(jsStr.toString())) {
                    LoginBean loginBean = jsStr.toJavaObject(LoginBean.class);
                    if (jsStr.containsKey("token")) {
                        if (!jsStr.getString("token").equals("disable") && !TextUtils.isEmpty(jsStr.getString("token"))) {
                            // A HashSet drops duplicate entries from levelList and gives fast
                            // contains checks for the pruning step below.
                            Set<String> authSet = new HashSet<>();
                            List<String> levelList = loginBean.getLevelList();
                            if (levelList != null) {
                                authSet.addAll(levelList);

                            }
                            PreUtils.saveCollection(authSet, MainActivity.this.getApplicationContext(), "listArea");

                            // 取出权限区域增减后修改 rencentIdListRemove
                            Set<String> rencentIdListRemoveTemp = PreUtils.loadSetByKey(MainActivity.this.getApplicationContext(), "rencentIdListRemove");
                            // Keeps only IDs still permitted. Example: authSet {a, b} and stored
                            // {b, c} gives {b}, which then replaces the old set.
                            if (rencentIdListRemoveTemp != null) {
                                Set<String> newSet = new HashSet<>();
                                for (String s : rencentIdListRemoveTemp) {
                                    if (authSet.contains(s))
                                        newSet.add(s);
                                }
                                PreUtils.saveCollection(newSet, MainActivity.this.getApplicationContext(), "rencentIdListRemove");
                            }

                            PreUtils.setParam(getApplicationContext(), "AuthRequiredTime", System.currentTimeMillis());

                        } else {
                            Toast.makeText(MainActivity.this, "账号密码失效,请重新登录!", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(MainActivity.this, LoginActivity.class));

                        }
                    }
                }
            }

            @Override
            public void onFailure(String str) {
                LogUtils.e(str);
            }
        });
    }

    /**
     * Posts the token to the profile endpoint with cache max age 0 and handles the reply on
     * success. Status 1 saves the bean under "BaseInfoBean" and writes user name and group name,
     * three spaces apart, into the home fragment's tv_info. Status 4096 or 4097 opens login with
     * the saved account prefilled and finishes this screen. Any other status shows a failure
     * toast.
     */
    public void getBaseInfo(String token) {
        RequestParams params = new RequestParams(HttpUrls.selfInfo);
        params.setCacheMaxAge(0);
        params.addBodyParameter("token", token);
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {// 接口成功会直接获取数据

                // Exceptions from parsing or from updating the home fragment's text are caught and
                // printed, so a bad reply leaves the screen unchanged.
                try {
                    if (JsonUtil.isGoodJson(result)) {
                        JSONObject jsStr = JSONObject.parseObject(result);
                        int status = jsStr.getIntValue("status");
                        switch (status) {
                            case 1:
                                BaseInfoBean baseInfoBean = jsStr.toJavaObject(BaseInfoBean.class);
                                PreUtils.saveObject(getApplicationContext(), "BaseInfoBean", baseInfoBean);
                                String userName = baseInfoBean.getUserName();
                                String groupName = baseInfoBean.getGroupName();
                                homeFragment.tv_info.setText(userName + "   " + groupName);
                                break;
                            case 4096:
                            case 4097:
                                Toast.makeText(MainActivity.this, "账号密码可能失效,请重新登录!", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                                intent.putExtra("account", LocalUser.getInstance().getAccount());
                                startActivity(intent);
                                finish();
                                break;
                            default:
                                Toast.makeText(MainActivity.this, "服务器响应失败!", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network or server errors only show a toast; the session is kept.
                Toast.makeText(MainActivity.this, "服务器返回错误!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Repeats the switching done by setFragment and adds work per tab. Home and mine refresh the
     * message counts on every click. Selecting sign, even when it is already showing, resets its
     * mSign to false and its id to 0.
     */
    public void onTabClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_dock_home:
                index = 0;
                getAllCount();
                break;

            case R.id.btn_dock_mine:
                index = 3;
                getAllCount();
                break;
            case R.id.btn_dock_sign:
                index = 2;
                break;
            case R.id.btn_dock_work:
                index = 1;
                break;
        }
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager()
                    .beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.fragment_container, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        mTabs[currentTabIndex].setSelected(false);
        mTabs[index].setSelected(true);
        currentTabIndex = index;
        if (index == 2) {
            SignFragment signFragment = (SignFragment) fragments[index];
            signFragment.mSign = false;
            signFragment.id = 0;
        }
    }

    /**
     * Posts the current token and takes only the first entry of the returned list. Its backlog,
     * warning, reminder and notice counts go out in one MessageBean on the default EventBus.
     * Example: a list whose first entry has counts 3, 0, 1, 2 posts MessageBean(3, 0, 1, 2). A
     * null bean or an empty list posts nothing, so subscribers keep their previous counts.
     */
    private void getAllCount() {
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        OkHttpManager.getInstance().post(params, HttpUrls.GetTitleMessageNumbers, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsStr) {
                LogUtils.d("result = " + jsStr);
                if (JsonUtil.isGoodJson(jsStr.toString())) {
                    HomeMessageBean homeMessageBean = jsStr.toJavaObject(HomeMessageBean.class);
                    if (homeMessageBean != null && homeMessageBean.getList() != null && homeMessageBean.getList().size() > 0) {
                        HomeMessageBean.ListBean listBean = homeMessageBean.getList().get(0);
                        EventBus.getDefault().post(new MessageBean(listBean.getBacklogCount(), listBean.getWarnCount(), listBean.getRemindCount(), listBean.getNoticeBulletinCount()));
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("msg = " + msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Event carrying the four message counts to EventBus subscribers; it is static so it can be
     * built and read without a MainActivity instance.
     */
    public static class MessageBean {
        private int backlogCount;
        private int warnCount;
        private int remindCount;
        private int noticeBulletinCount;

        /**
         * Argument order is backlog, warning, reminder, notice, matching the order getAllCount
         * reads them from the list entry.
         */
        public MessageBean(int backlogCount, int warnCount, int remindCount, int noticeBulletinCount) {
            this.backlogCount = backlogCount;
            this.warnCount = warnCount;
            this.remindCount = remindCount;
            this.noticeBulletinCount = noticeBulletinCount;
        }

        public int getBacklogCount() {
            return backlogCount;
        }

        public void setBacklogCount(int backlogCount) {
            this.backlogCount = backlogCount;
        }

        public int getWarnCount() {
            return warnCount;
        }

        public void setWarnCount(int warnCount) {
            this.warnCount = warnCount;
        }

        public int getRemindCount() {
            return remindCount;
        }

        public void setRemindCount(int remindCount) {
            this.remindCount = remindCount;
        }

        public int getNoticeBulletinCount() {
            return noticeBulletinCount;
        }

        public void setNoticeBulletinCount(int noticeBulletinCount) {
            this.noticeBulletinCount = noticeBulletinCount;
        }

    }

}
