package zennono.com.cn.hk135;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import zennono.com.cn.hk135.activity.NotificationDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class NotificationDetailsTest extends AppTestBase {

    private NotificationDetailsActivity open(String noticeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationDetailsActivity.class);
        intent.putExtra("noticeId", noticeId);
        return Robolectric.buildActivity(NotificationDetailsActivity.class, intent).setup().get();
    }

    private static boolean loading() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void showsTheNoticeTheServerHolds() {
        final NotificationDetailsActivity activity = open("3");
        final TextView title = activity.findViewById(R.id.tv_title);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return title.getText().length() > 0;
            }
        });
        JSONObject notice = server.store().find("notices", "noticeId", 3);
        assertEquals(notice.getString("noticeName"), title.getText().toString());
        assertEquals(notice.getString("noticeDetail"), ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(notice.getString("publicName"), ((TextView) activity.findViewById(R.id.tv_people)).getText().toString());
        assertEquals(notice.getString("noticeTime"), ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
        // one picture: the second and third slots are hidden
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_1).getVisibility());
        assertEquals(View.GONE, ((ImageView) activity.findViewById(R.id.iv_2)).getVisibility());
        assertFalse(loading());
    }

    @Test
    public void anUnknownNoticeLeavesTheScreenEmpty() {
        final NotificationDetailsActivity activity = open("999");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !loading();
            }
        });
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_2).getVisibility());
    }
}
