// Stand-in for the ad SDK's device info: the App Set ID and whether its lookup has finished.
package ads.session;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DeviceInfo {
    public String appSetId = "";
    public final AtomicBoolean appSetIdReady = new AtomicBoolean();
}
