/*
 * Receives JPush broadcasts, counts incoming notifications on the launcher icon badge and, when a
 * notification is tapped, opens the screen that matches its alert text. onReceive() reloads the
 * user's permitted area keys from preferences on every broadcast, then dispatches by intent
 * action; only the received and opened actions do work beyond logging. The badge count lives in
 * preferences under "badgeCount". It rises by one per received notification and resets to zero
 * when one is opened.
 */
package zennono.com.cn.hk135.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import zennono.com.cn.hk135.activity.MaterialDrawingActivity;
import zennono.com.cn.hk135.activity.PurchasingApplyActivity;
import zennono.com.cn.hk135.activity.PurchasingApprovalActivity;
import zennono.com.cn.hk135.activity.ResourceApprovalActivity;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.utils.PreUtils;

import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MessageReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";
    /**
     * Refreshed at the start of each onReceive(), so openNotification() checks the area keys saved
     * at the time of the tap.
     */
    private ArrayList<String> listArea;
    private String extras;
    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        listArea = PreUtils.loadArrayListByKey(context, "listArea");
        if (nm == null) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Logger.d(TAG, "JPush 用户注册成功");

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Logger.d(TAG, "接受到推送下来的自定义消息");

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Logger.d(TAG, "接受到推送下来的通知");
            receivingNotification(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Logger.d(TAG, "用户点击打开了通知");
            openNotification(context, bundle);

        } else {
            Logger.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    private void receivingNotification(Context context, Bundle bundle) {
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        Logger.d(TAG, " title : " + title);
        String message = bundle.getString("cn.jpush.android.ALERT");
        Logger.d(TAG, "message : " + message);
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Logger.d(TAG, "extras : " + extras);
        // The list always holds exactly one element, even when the title is null, so each
        // notification raises the stored count by one. For example, a stored count of 2 becomes 3
        // and the badge shows 3.
        ArrayList<String> list = new ArrayList<>();
        list.add(title);
        PreUtils.setIntValue("badgeCount", PreUtils.getIntValue("badgeCount", context) + list.size(), context);
        ShortcutBadger.applyCount(context, PreUtils.getIntValue("badgeCount", context));
    }

    private void openNotification(Context context, Bundle bundle) {
        // Routing reads the alert text, not the extras payload. Each branch matches Chinese
        // keywords: purchase request (请购) or material draw (领用), combined with approval (审批) or
        // with success (成功) / rejection (拒绝).
        extras = bundle.getString("cn.jpush.android.ALERT");
        LogUtils.e("extras == " + extras);
        if (extras != null) {
            // Approval is tested before success/rejection, so text holding both keywords opens the
            // approval screen. This first branch is the only one that does not check listArea.
            if (extras.contains("请购") && extras.contains("审批")) {
                // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an
                // activity.
                context.startActivity(new Intent(context, PurchasingApprovalActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (extras.contains("请购") && (extras.contains("成功") || extras.contains("拒绝"))) {
                // If the user lacks the matching area key, no screen opens, but the badge is still
                // cleared below.
                if (listArea.contains("yueluocaigoushenqing")) {
                    context.startActivity(new Intent(context, PurchasingApplyActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            } else if (extras.contains("领用") && extras.contains("审批")) {
                if (listArea.contains("RequestApprove")) {
                    context.startActivity(new Intent(context, ResourceApprovalActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            } else if (extras.contains("领用") && (extras.contains("成功") || extras.contains("拒绝"))) {
                if (listArea.contains("receiveResource")) {
                    context.startActivity(new Intent(context, MaterialDrawingActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
            // The reset happens for any non-null alert, whether or not a screen was opened; a null
            // alert leaves the badge unchanged.
            PreUtils.setIntValue("badgeCount", 0, context);
            ShortcutBadger.removeCount(context);
        }
    }
}
