package zennono.com.cn.hk135.facility;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.Marker;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.FacilityManagerIndexActivity;
import zennono.com.cn.hk135.bean.FacilityBean;

import static org.junit.Assert.assertEquals;

public class FacilityMapTest extends FacilityTestBase {

    static int count(int type) {
        int n = 0;
        for (JSONObject f : server.store().table("facilities")) {
            n += type < 0 || f.getIntValue("type") == type ? 1 : 0;
        }
        return n;
    }

    static void waitForMarkers(final FacilityManagerIndexActivity a, final int n) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return markers(a).size() == n;
            }
        });
    }

    /** Every facility of the company on the map with counts per type; a type pick shows that type only. */
    @Test
    public void mapShowsFacilitiesAndFiltersByType() {
        FacilityManagerIndexActivity a = Robolectric.buildActivity(FacilityManagerIndexActivity.class).setup().get();
        waitForMarkers(a, count(-1));
        assertEquals("公厕:  " + count(1), text(a.getWindow().getDecorView(), R.id.tv_type_one));
        assertEquals("小压站:  " + count(0), text(a.getWindow().getDecorView(), R.id.tv_type_zero));
        tap(a.findViewById(R.id.rl_all_fac));
        tap(a.findViewById(R.id.ll_item_one));
        waitForMarkers(a, count(1));
        for (Marker m : markers(a)) {
            assertEquals(1, ((FacilityBean.ListBean) m.getObject()).getType());
        }
        assertEquals("公厕", text(a.getWindow().getDecorView(), R.id.tv_all_fac));
    }
}
