package zennono.com.cn.hk135;

import android.app.Application;
import android.media.MediaPlayer;

import org.xutils.x;

import cn.jpush.android.api.JPushInterface;

/**
 * The application: starts xUtils and the push service, and holds the shared media player.
 */
public class MyApplication extends Application {

    private static MyApplication app;
    private MediaPlayer mediaPlayer;

    public static MyApplication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        x.Ext.init(this);
        JPushInterface.init(this);
    }

    public MediaPlayer getMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        return mediaPlayer;
    }
}
