// Stand-in for the ad SDK's session manager: loads in flight, loaded ad views, open sessions,
// request timeouts and registered web views, each by ad session id.
package ads.session;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdSessionManager {
    public final Object lock = new Object();
    /** Guarded by lock. */
    public final Map<String, Runnable> pendingLoads = new HashMap<>();
    public final Map<String, AdViewContainer> adViews = new ConcurrentHashMap<>();
    public final Map<String, AdSession> sessions = new ConcurrentHashMap<>();
    public final Map<String, Runnable> requestTimeouts = new ConcurrentHashMap<>();
    public final Map<String, AdWebView> webViews = new ConcurrentHashMap<>();
}
