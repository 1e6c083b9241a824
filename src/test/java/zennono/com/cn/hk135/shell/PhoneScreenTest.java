package zennono.com.cn.hk135.shell;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ScrollView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.MockLocationOff;
import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.LoginActivity;
import zennono.com.cn.hk135.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens within three touches of the start on a phone of 360 by 740 dp, reached by touch:
 * login, the four tabs, and each screen the tabs open. Every control on them has a size, lies on
 * the screen (or in something that scrolls) and is the view a touch on its middle reaches.
 */
@Config(shadows = MockLocationOff.class, qualifiers = "w360dp-h740dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenTest extends ShellTests {

    @Test
    public void everyControlWithinThreeTouchesIsReachedByTouch() {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        checkControls(login);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_pass)).setText("123456");
        touch(login, login.findViewById(R.id.cb_box));
        touch(login, login.findViewById(R.id.bt_submit));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        checkControls(main);
        for (int tab : new int[]{R.id.btn_dock_sign, R.id.btn_dock_mine, R.id.btn_dock_home}) {
            touch(main, main.findViewById(tab));
            checkControls(main);
        }
        touch(main, main.findViewById(R.id.btn_dock_work));
        checkControls(main);
        int opened = 0;
        for (int grid : new int[]{R.id.gv_manager, R.id.gv_work}) {
            GridView gv = main.workFragment.getView().findViewById(grid);
            for (int i = 0; i < gv.getAdapter().getCount(); i++) {
                touch(main, gv.getChildAt(i));
                Intent next = shadowOf(main).getNextStartedActivity();
                assertNotNull("grid entry " + i + " opened nothing", next);
                checkControls(open(next));
                opened++;
            }
        }
        assertTrue(opened > 20);
    }

    private static Activity open(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Scrolls the view into sight, checks that a touch on its middle reaches it, then touches it. */
    private static void touch(Activity activity, View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = center(v);
        assertReached(activity.getWindow().getDecorView(), v, at);
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Each visible control of the screen has a size, is on it or in something that scrolls, and is what a touch reaches. */
    private static void checkControls(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        checkControls(activity, root, root);
    }

    private static void checkControls(Activity activity, View root, View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.hasOnClickListeners()) {
            String name = activity.getClass().getSimpleName() + " " + name(v);
            assertTrue(name + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
            Rect shown = new Rect();
            int[] middle = center(v);
            boolean onScreen = v.getGlobalVisibleRect(shown) && shown.contains(middle[0], middle[1]);
            assertTrue(name + " is off the screen", onScreen || scrolls(v));
            if (onScreen) {
                assertReached(root, v, middle);
            }
        }
        if (v instanceof ViewGroup && !(v instanceof AbsListView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                checkControls(activity, root, ((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private static String name(View v) {
        return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
    }

    private static boolean scrolls(View v) {
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof ScrollView || p instanceof AbsListView || ((View) p).canScrollVertically(1) || ((View) p).canScrollHorizontally(1)) {
                return true;
            }
        }
        return false;
    }

    private static int[] center(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new int[]{at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2};
    }

    /** The topmost visible view under the point is the view or lies inside it. */
    private static void assertReached(View root, View v, int[] at) {
        View top = topmost(root, at[0], at[1]);
        for (View p = top; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == v) {
                return;
            }
        }
        assertEquals("a touch on " + name(v) + " reaches another view", v, top);
    }

    private static View topmost(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View hit = topmost(((ViewGroup) v).getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return v;
    }
}
