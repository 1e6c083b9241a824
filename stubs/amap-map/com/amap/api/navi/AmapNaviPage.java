// Stand-in for the AMap map SDK (navigation): there is no navigation engine here, so the route page reports that navigation could not start.
package com.amap.api.navi;

import android.content.Context;
import android.util.Log;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    private AmapNaviPage() {
    }

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        Log.i("AmapNaviPage", "route page requested; no navigation engine in this build");
        if (callback != null) {
            callback.onInitNaviFailure();
        }
    }
}
