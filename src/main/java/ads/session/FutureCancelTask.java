/*
 * Runnable adapter that calls execute() on the wrapped FutureHolder each time it runs.
 */
package ads.session;

public final class FutureCancelTask implements Runnable {
    public final FutureHolder task;

    public FutureCancelTask(FutureHolder task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.execute();
    }
}
