/*
 * Holds an AdController together with a single-thread scheduler and slots for a refresh future and
 * a timeout future.
 */
package ads.session;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class ScheduledTasks {
    public final AdController controller;
    /**
     * One thread, so tasks scheduled here run one at a time.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> refreshFuture;
    public ScheduledFuture<?> timeoutFuture;

    public ScheduledTasks(AdController adController) {
        this.controller = adController;
    }
}
