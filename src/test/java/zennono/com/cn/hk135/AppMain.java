package zennono.com.cn.hk135;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app outside the tests: the stub server, then the manifest's launcher activity under
 * Robolectric; logs in as typed on the screen (-Daccount, -Dpassword; the seeded manager by
 * default) and prints what the login screen and each of the main screen's tabs show.
 */
public class AppMain {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        StubServer server = StubServer.start(0);
        // The runner loads this class again in its own class loader: hand the port over.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.out.println("stub server at " + server.baseUrl());
        Result result = JUnitCore.runClasses(Start.class);
        for (org.junit.runner.notification.Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = MockLocationOff.class)
    public static class Start {

        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            // the host as a device: mock locations off (the shadow), a battery status, permissions given
            app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80));
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) {
                System.out.println("the manifest declares no launcher activity yet");
                return;
            }
            Activity activity = show(launch);
            // log in as a user types it: account, password, the agreement ticked, the button
            ((EditText) activity.findViewById(R.id.et_phone)).setText(System.getProperty("account", "13800000001"));
            ((EditText) activity.findViewById(R.id.et_pass)).setText(System.getProperty("password", "123456"));
            activity.findViewById(R.id.cb_box).performClick();
            activity.findViewById(R.id.bt_submit).performClick();
            Intent next = null;
            for (int i = 0; i < 250 && next == null; i++) {
                idle();
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) {
                System.out.println("login did not open the next screen");
                return;
            }
            Activity main = show(next);
            // the four tabs, each shown in turn
            for (String tab : new String[]{"btn_dock_work", "btn_dock_sign", "btn_dock_mine", "btn_dock_home"}) {
                View button = main.findViewById(main.getResources().getIdentifier(tab, "id", app.getPackageName()));
                System.out.println("-- tab " + ((TextView) button).getText());
                button.performClick();
                idle();
                print(main.getWindow().getDecorView(), "  ");
            }
        }

        /** Starts the screen for the intent, lets the replies come in, and prints it. */
        private static Activity show(Intent intent) throws Exception {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            System.out.println("screen: " + type.getSimpleName());
            print(activity.getWindow().getDecorView(), "  ");
            return activity;
        }

        private static void idle() throws InterruptedException {
            for (int i = 0; i < 50; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }

        private static void print(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                String shown = text.getText().length() > 0 || !(text instanceof EditText) ? text.getText().toString() : "(" + text.getHint() + ")";
                if (shown.length() > 0) {
                    System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), indent);
                }
            }
        }
    }
}
