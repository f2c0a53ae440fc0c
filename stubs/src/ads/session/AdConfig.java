// Stand-in for the ad SDK's controller state: app options, message handlers by type, the listener
// that receives messages for the app, the session manager and the UI state the handlers touch.
package ads.session;

import android.app.Activity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdConfig {
    public static Activity currentActivity;
    public final Map<String, List<MessageHandler>> handlers = new ConcurrentHashMap<>();
    public final AppOptions appOptions = new AppOptions();
    public MessageHandler messageListener;
    public AdViewContainer lastTouchedAdView;
    public DialogHolder dialogHolder;
    public long timeoutMillis;
    private AdSessionManager sessionManager;

    public static AdConfig getInstance() {
        return AdGlobals.getConfig();
    }

    public static AppOptions getOptions() {
        return getInstance().appOptions;
    }

    public void addHandler(String type, MessageHandler handler) {
        handlers.computeIfAbsent(type, t -> new CopyOnWriteArrayList<>()).add(handler);
    }

    public synchronized AdSessionManager getSessionManager() {
        if (sessionManager == null) {
            sessionManager = new AdSessionManager();
        }
        return sessionManager;
    }
}
