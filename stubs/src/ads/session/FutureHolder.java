// Stand-in for the ad SDK's scheduled job: the job and the Future of its scheduled run.
package ads.session;

import java.util.concurrent.Future;

public final class FutureHolder {
    public Future<?> future;
    private final Runnable job;

    public FutureHolder(Runnable job) {
        this.job = job;
    }

    public void execute() {
        job.run();
    }
}
