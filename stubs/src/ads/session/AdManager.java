// Stand-in for the ad SDK's manager: holds the on-device-tracking state and hands it to listeners
// on its own thread, after the given delay (none when negative).
package ads.session;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "ads-manager");
        thread.setDaemon(true);
        return thread;
    });
    public volatile OdtState odtState;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void post(ResultListener listener, long delayMillis) {
        executor.schedule(() -> listener.onResult(odtState), Math.max(delayMillis, 0), TimeUnit.MILLISECONDS);
    }
}
