/*
 * Message handler that cancels the holder's pending future, if there is one, without interrupting
 * it, and then clears the reference.
 */
package ads.session;

import java.util.concurrent.Future;

public final class FutureCanceller implements MessageHandler {
    public final FutureHolder task;

    public FutureCanceller(FutureHolder task) {
        this.task = task;
    }

    @Override
    public void handle(AdMessage message) {
        Future<?> future = task.future;
        if (future != null) {
            if (!future.isCancelled()) task.future.cancel(false);
            // Clearing the field means any later call finds null and does nothing.
            task.future = null;
        }
    }
}
