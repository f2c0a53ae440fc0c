/*
 * Collects Callables, runs them together on a new pool with one thread per task, and gathers their
 * results in task order. Tasks that throw are left out. A cancelled task that implements
 * FallbackTask contributes fallback() instead.
 */
package ads.session;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class ParallelTasks<T> {
    public boolean started = false;
    public final ArrayList tasks = new ArrayList();

    public interface FallbackTask<T> extends Callable<T> {
        T fallback();
    }

    public final ArrayList runAll() {
        ArrayList taskList;
        ExecutorService executorService;
        ArrayList<Future> futures;
        // Once started is set, add ignores further tasks, so the list is fixed for this and any
        // later run.
        this.started = true;
        ArrayList results = new ArrayList();
        taskList = this.tasks;
        // At least one task is required, because newFixedThreadPool rejects a pool size of zero.
        executorService = Executors.newFixedThreadPool(taskList.size());
        futures = new ArrayList<>();
        try {
            // invokeAll blocks until every task finishes; if it throws, futures stays empty and so
            // does the returned list.
            futures.addAll(executorService.invokeAll(taskList));
        } catch (Exception e) {
        } finally {
            executorService.shutdownNow();
        }
        for (int i = 0; i < futures.size(); i++) {
            Future future = (Future) futures.get(i);
            if (!future.isCancelled()) {
                try {
                    // A task that threw is skipped, so results can be shorter than tasks: with
                    // three tasks and the second failing, two values come back.
                    results.add(future.get());
                } catch (Exception e2) {
                }
            } else if (taskList.get(i) instanceof FallbackTask) {
                // a cancelled task contributes its fallback value instead
                results.add(((FallbackTask) taskList.get(i)).fallback());
            }
        }
        return results;
    }

    public final void add(Callable<T> callable) {
        if (this.started) {
            return;
        }
        this.tasks.add(callable);
    }
}
