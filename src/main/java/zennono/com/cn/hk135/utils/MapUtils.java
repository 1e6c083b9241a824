package zennono.com.cn.hk135.utils;

import com.amap.api.location.AMapLocationClientOption;

/**
 * Location options shared by the screens that locate.
 */
public class MapUtils {

    public static AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
        option.setInterval(2000);
        option.setNeedAddress(true);
        option.setOnceLocation(false);
        return option;
    }
}
