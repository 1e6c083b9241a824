package zennono.com.cn.hk135.shell;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.ui.AlbumActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.AddNotificationActivity;
import zennono.com.cn.hk135.activity.NotificationDetailsActivity;
import zennono.com.cn.hk135.activity.NotificationMessageActivity;
import zennono.com.cn.hk135.activity.ReceiverAllSelectActivity;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.Param;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notification lists (received, sent) and creating a notification. */
public class NotificationTest extends ShellTests {

    /** The notification titles the server lists for a token: "1" received, "2" sent. */
    private static List<String> listed(String token, String sendType) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", token));
        params.add(new Param("page", "0"));
        params.add(new Param("noticeSendType", sendType));
        List<String> out = new ArrayList<>();
        JSONArray list = post(params, HttpUrls.GetNoticeList_new).getJSONArray("noticeList");
        for (int i = 0; i < list.size(); i++) {
            out.add(list.getJSONObject(i).getString("noticeName"));
        }
        return out;
    }

    private static List<String> shownWhenReady(final ListView lv) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return lv.getAdapter() != null && lv.getAdapter().getCount() > 0;
            }
        });
        return titles(lv);
    }

    /** Both tabs show what the server holds; a row opens its notice. */
    @Test
    public void listsBothTabsAndOpensANotice() {
        NotificationMessageActivity activity = Robolectric.buildActivity(NotificationMessageActivity.class).setup().get();
        ListView lv = activity.findViewById(R.id.lv_messagelist);
        assertEquals(listed("token-manager-0001", "1"), shownWhenReady(lv));

        tap(activity.findViewById(R.id.rl_two));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return titles(lv).equals(listed("token-manager-0001", "2"));
            }
        });

        lv.performItemClick(rows(lv).get(0), 0, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotificationDetailsActivity.class.getName(), opened.getComponent().getClassName());
        JSONObject first = server.store().find("notices", "noticeName", titles(lv).get(0));
        assertEquals(first.getString("noticeId"), opened.getStringExtra("noticeId"));
    }

    /** An empty title is refused; a full one reaches the receiver's list and my sent tab. */
    @Test
    public void createsANotificationForAPickedReceiver() throws IOException {
        NotificationMessageActivity list = Robolectric.buildActivity(NotificationMessageActivity.class).setup().get();
        tap(list.findViewById(R.id.bt_create));
        Intent create = shadowOf(list).getNextStartedActivity();
        assertEquals(AddNotificationActivity.class.getName(), create.getComponent().getClassName());

        final ActivityController<AddNotificationActivity> controller = Robolectric.buildActivity(AddNotificationActivity.class, create).setup();
        final AddNotificationActivity activity = controller.get();
        int before = server.store().table("notices").size();
        tap(activity.findViewById(R.id.bt_submit));
        assertEquals("请输入通知标题", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store().table("notices").size());

        ((EditText) activity.findViewById(R.id.et_title)).setText("冬季除冰安排");
        ((EditText) activity.findViewById(R.id.et_content)).setText("明早六点清除桥面积冰");
        tap(activity.findViewById(R.id.tv_receiver));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ReceiverAllSelectActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(activity).receiveResult(pick, 123, new Intent().putExtra("userId", 2).putExtra("name", "李秀英"));
        assertEquals("李秀英", text(activity.getWindow().getDecorView(), R.id.tv_receiver));

        tap(activity.findViewById(R.id.iv_add_photo));
        File photo = File.createTempFile("notice", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 7, 7};
        FileOutputStream out = new FileOutputStream(photo);
        out.write(bytes);
        out.close();
        AlbumFile file = new AlbumFile();
        file.setPath(photo.getPath());
        AlbumActivity.sResult.onAction(0, new ArrayList<>(Arrays.asList(file)));
        // picking again replaces the pictures
        tap(activity.findViewById(R.id.iv_add_photo));
        AlbumActivity.sResult.onAction(0, new ArrayList<>(Arrays.asList(file)));
        assertEquals("已选1张图片", text(activity.getWindow().getDecorView(), R.id.tv_pictures));

        tap(activity.findViewById(R.id.bt_submit));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        List<JSONObject> notices = server.store().table("notices");
        assertEquals(before + 1, notices.size());
        JSONObject notice = notices.get(notices.size() - 1);
        assertEquals("明早六点清除桥面积冰", notice.getString("noticeDetail"));
        assertEquals(Arrays.asList(2), notice.getJSONArray("receiverId").toJavaList(Integer.class));
        assertArrayEquals(bytes, server.store().file(notice.getJSONArray("pictureIds").getIntValue(0)).bytes);
        assertEquals(1, notice.getJSONArray("pictureIds").size());

        assertTrue(listed("token-worker-0002", "1").contains("冬季除冰安排"));
        Activity again = Robolectric.buildActivity(NotificationMessageActivity.class).setup().get();
        final ListView sent = again.findViewById(R.id.lv_messagelist);
        shownWhenReady(sent);
        tap(again.findViewById(R.id.rl_two));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return titles(sent).contains("冬季除冰安排");
            }
        });
    }
}
