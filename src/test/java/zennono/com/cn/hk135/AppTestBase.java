package zennono.com.cn.hk135;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.LoginBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stub server once, points the JVM's proxy at it, and signs the test user in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = StubServer.start(0);
        }
    }

    @Before
    public void signIn() {
        // Every host the code names reaches the stub server through the proxy.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        signInAs("13800000001");
    }

    /** Runs what the last click left on the main looper (ButterKnife re-enables clicks there). */
    @After
    public void drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs in as LoginActivity and MainActivity do: the token, the "LoginBean" with its
     * permission keys in "listArea", and the "BaseInfoBean".
     */
    protected void signInAs(String account) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("account", account));
        params.add(new Param("password", "123456"));
        JSONObject login = post(params, HttpUrls.LoginBaseUrl);
        LoginBean loginBean = login.toJavaObject(LoginBean.class);
        LocalUser.getInstance().setToken(loginBean.getToken());
        LocalUser.getInstance().setAccount(account);
        Context context = RuntimeEnvironment.getApplication();
        PreUtils.saveObject(context, "LoginBean", loginBean);
        PreUtils.saveCollection(new HashSet<String>(loginBean.getLevelList()), context, "listArea");
        params = new ArrayList<>();
        params.add(new Param("token", loginBean.getToken()));
        PreUtils.saveObject(context, "BaseInfoBean", post(params, HttpUrls.selfInfo).toJavaObject(BaseInfoBean.class));
    }

    /** Posts a form through the app's OkHttpManager and waits for the reply. */
    protected static JSONObject post(List<Param> params, String url) {
        final JSONObject[] reply = new JSONObject[1];
        OkHttpManager.getInstance().post(params, url, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject object) {
                reply[0] = object;
            }

            @Override
            public void onFailure(String message) {
                throw new AssertionError(message);
            }
        });
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return reply[0] != null;
            }
        });
        return reply[0];
    }

    /** Runs the main looper until the condition holds (replies come back on it). */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                assertTrue("timed out", System.currentTimeMillis() < end);
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // a request the server is still handling may change more of what the test reads next
            while (!server.idle() && System.currentTimeMillis() < end) {
                Thread.sleep(5);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
