package zennono.com.cn.hk135;

import android.location.LocationManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * The host as a device whose mock-location setting is off: like Android, adding a test provider
 * is refused. (Robolectric's own location manager accepts it, which reads as mock locations on.)
 */
@Implements(LocationManager.class)
public class MockLocationOff extends ShadowLocationManager {

    @Implementation
    protected void addTestProvider(String name, boolean requiresNetwork, boolean requiresSatellite, boolean requiresCell,
                                   boolean hasMonetaryCost, boolean supportsAltitude, boolean supportsSpeed,
                                   boolean supportsBearing, int powerRequirement, int accuracy) {
        throw new SecurityException("mock location is off");
    }
}
