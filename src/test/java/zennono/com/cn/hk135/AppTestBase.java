package zennono.com.cn.hk135;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;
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
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @Before
    public void signIn() {
        final JSONObject[] reply = new JSONObject[1];
        List<Param> params = new ArrayList<>();
        params.add(new Param("account", "13800000001"));
        params.add(new Param("password", "123456"));
        OkHttpManager.getInstance().post(params, "http://api.company.example/appapi/App/Login", new OkHttpManager.HttpCallBack() {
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
        LocalUser.getInstance().setToken(reply[0].getString("token"));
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
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
