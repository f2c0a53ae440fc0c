// Stand-in for the ad SDK's request dispatcher: runs dispatched tasks one at a time on its own
// thread, each handing its message to the dispatcher's target handler.
package ads.session;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Dispatcher {
    public final MessageHandler target;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "ads-dispatcher");
        thread.setDaemon(true);
        return thread;
    });

    public Dispatcher(MessageHandler target) {
        this.target = target;
    }

    public void dispatch(DispatchTask task) {
        executor.execute(task);
    }
}
