package zennono.com.cn.hk135.service;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.GetTodayWorkInfoBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.HttpUtils;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.MapUtils;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.TimeDateUtils;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.apkfuns.logutils.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 后台定位的服务类
 */
public class LocationService extends Service {
    /**
     * A new client replaces this one on each startLoction(). The previous client is only stopped
     * first.
     */
    AMapLocationClient locationClient;

    //保持CPU运转的电源锁
    PowerManager.WakeLock wakeLock = null;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Passing a null receiver just reads the sticky battery broadcast. The level (0 when
        // absent) is only logged.
        Intent batteryInfoIntent = getApplicationContext().
                registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int currectLevel = batteryInfoIntent.getIntExtra("level", 0);
        Log.e("LYZ",currectLevel+"");
        // The lock is taken only once for the service's life, since acquireWakeLock() skips when
        // one already exists. onDestroy() releases it.
        acquireWakeLock();
        SharedPreferences timeInterval = getSharedPreferences("timeInterval", Context.MODE_PRIVATE);
        // Seconds until the next alarm. With the default 300, the alarm fires 300 * 1000 = 300000
        // ms, five minutes, from now.
        int dd = timeInterval.getInt("timeInterval", 300);
        LogUtils.e("定时任务服务开启");
        //读取保存的签到信息，如果当前时间处于签到周期，开始定位
        SharedPreferences sharedPreferences1 = getSharedPreferences("todayWorkInfo", Context.MODE_PRIVATE);
        String todayWorkInfo = sharedPreferences1.getString("todayWorkInfo", "");
        // Nothing is located when no work info is saved. isWork 1 locates only inside one of the
        // listed time windows, and the first match is enough. isWork 2 locates regardless of time.
        if(!todayWorkInfo.equals("")){
            GetTodayWorkInfoBean workInfo = HttpUtils.parseJsonStr2Object(todayWorkInfo, GetTodayWorkInfoBean.class);
            if(workInfo.getIsWork()==1){
                for (GetTodayWorkInfoBean.WorkTimeBean workTimeBean : workInfo.getWorkTime()) {
                    if (TimeDateUtils.belongWorkTime(workTimeBean.getGetupTime(), workTimeBean.getGetoffTime())) {
                        startLoction();
                        LogUtils.e("开启定位");
                        break;
                    }
                }
            }
            //isWork 为 2 时直接定位
            if(workInfo.getIsWork()==2){
                startLoction();
                LogUtils.e("getIsWork() == 2","定时任务开启");
            }
        }

        Intent intent_alarm = new Intent();
        intent_alarm.setAction("zennono.com.cn.hk135.service.Alarm");
        // The action and request code are the same every time, so each start replaces the pending
        // alarm instead of adding another.
        PendingIntent pi = PendingIntent.getBroadcast(this, 0, intent_alarm, 0);
        //开启定位调度，使用RTC_WAKEUP
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

        // At most one branch runs. API 20 to 22 use setExact, and 23 and up use
        // setExactAndAllowWhileIdle so the alarm still fires in Doze. API 19 and below schedule
        // nothing.
        if (Build.VERSION.SDK_INT > 19 && Build.VERSION.SDK_INT < 23) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + dd * 1000, pi);
        }
        //Build.VERSION.SDK_INT >= 23 会发送alarm广播到广播接收器中
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,System.currentTimeMillis()+dd*1000,pi);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    List<LatLng> latLngs;
    void startLoction() {
        // Any running client is stopped first, so only one client delivers fixes at a time. The
        // lists are created fresh for each run.
        stopLocation();
        locationClient = new AMapLocationClient(this.getApplicationContext());
        locationClient.setLocationOption(MapUtils.getDefaultOption());
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        // 启动定位
        locationClient.startLocation();
        latLngs = new ArrayList<>();
        aMapLocations = new ArrayList<>();
    }

    List<AMapLocation> aMapLocations;
    //是否是第一次比较精度
    boolean first = true;

    //监听获取位置信息的类
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            String detail = aMapLocation.getLocationDetail();
            stopLocation();
            if (aMapLocation.getErrorCode() != 0) {
                Toast.makeText(LocationService.this, "网络连接异常，无法定位", Toast.LENGTH_SHORT).show();
                LogUtils.e("---" + aMapLocation.getErrorCode() + ":" + "获取到定位结果：" + detail);
                return;
            }
            double latitude = aMapLocation.getLatitude();//获取纬度
            double longitude = aMapLocation.getLongitude();//获取经度
            // Exactly 0,0 is treated as no position and dropped.
            if(latitude==0.0&&longitude==0.0){
                LogUtils.e("---获取到坐标原点");
                return;
            }
            latLngs.add(new LatLng(latitude,longitude));
            //定位类型
            int coorType = aMapLocation.getLocationType();
            float accuracy = aMapLocation.getAccuracy();//半径
            //纬度
            String lati = latitude + "";
            //经度
            String longit = longitude + "";
            //保存的token

            SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
            // This stored token (default "1") is the one postArea sends. The request in
            // getBaseInfo uses LocalUser's token instead.
            String token = sharedPreferences.getString("token", "1");
            //精度半径小于100时上传
            if(accuracy<100){
                getBaseInfo(token, lati, longit, coorType);
                LogUtils.e("---直接上传经纬度");
                EventBus.getDefault().post(aMapLocation);
            }
        }
    };

    /**
     * The point is uploaded only if the info call returns status 1 and the account has zero GPS
     * devices. Any other answer, a parse error or a failed request ends here with nothing sent.
     */
    private void getBaseInfo(final String token, final String lati, final String longit, final int coorType) {
        final List<Param> params2 = new ArrayList<>();
        params2.add(new Param("token", LocalUser.getInstance().getToken()));
        OkHttpManager.getInstance().post(params2, HttpUrls.selfInfo, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject json) {
                try {
                    if (JsonUtil.isGoodJson(json.toString())) {
                        json = JSONObject.parseObject(String.valueOf(json));
                        int status = json.getIntValue("status");
                        //基本信息请求成功
                        if (status == 1) {
                            BaseInfoBean infoBean = json.toJavaObject(BaseInfoBean.class);
                            //只有没有GPS设备时才上传手机定位
                            boolean gps = false;
                            if(infoBean.getGPSDeviceCount()==0){
                                gps = true;
                            }
                            if(!gps){
                                return;
                            }
                            postArea(HttpUrls.areaInfo,token, lati, longit, coorType);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Returns null for an empty list. first is a field that nothing resets, so only the very first
     * entry ever seen seeds min, and later calls compare against 0.
     */
    private AMapLocation getBestAccuracy(List<AMapLocation> aMapLocations) {

        AMapLocation aMapLocation1 = null;
        float min = 0;
        for (int i = 0; i < aMapLocations.size(); i++) {
            AMapLocation loc = aMapLocations.get(i);
            if(first){
                min = loc.getAccuracy();
                first = false;
                aMapLocation1 = loc;
            }else {
                if(min>loc.getAccuracy()){
                    min = loc.getAccuracy();
                    aMapLocation1 = loc;
                }
            }
        }
        return aMapLocation1;
    }

    /**
     * 发送经纬度信息
     *
     * @param url
     * @param token
     * @param lati
     * @param longit
     * @param coorType
     */
    private void postArea(String url, String token, String lati, String longit, int coorType) {
        // Sends asynchronously. Both callbacks run off the main thread and only log, and the body
        // can be read only once.
        OkHttpClient client = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("token", token)
                .add("latitude", lati)
                .add("longitude", longit)
                .add("type", "" + coorType)
                .build();
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("---长传经纬度失败："+e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtils.e("---服务上传结果："+response.body().string());
            }
        });
    }

    /**
     * Does nothing before the first startLoction(), since the lists exist only once a client has
     * been created.
     */
    void stopLocation() {
        if (locationClient != null) {
            latLngs.clear();
            aMapLocations.clear();
            locationClient.stopLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopLocation();
        releaseWakeLock();
    }

    /**
     * 在进入休眠之前 调用，保持CPU运转
     */
    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock() {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) (getSystemService(Context.POWER_SERVICE));
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "LocationService");
            if (null != wakeLock) {
                wakeLock.acquire();
            }
        }
    }

    /**
     * Does nothing when no lock is held. Nulling the field lets a later acquireWakeLock() create a
     * fresh lock.
     */
    private void releaseWakeLock() {
        if (null != wakeLock) {
            wakeLock.release();
            wakeLock = null;
        }
    }
}
