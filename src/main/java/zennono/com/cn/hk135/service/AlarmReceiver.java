package zennono.com.cn.hk135.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the alarm LocationService sets ("zennono.com.cn.hk135.service.Alarm") and starts the
 * service again, which locates, uploads and sets the next alarm.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, LocationService.class));
    }
}
