/*
 * Combines the outcomes of totalTasks tasks into one completion source. Each success, failure or
 * cancel callback raises its own counter under lock and then calls checkCompletion. That call
 * settles the source once the three counters add up to totalTasks. A recorded failure outranks a
 * cancellation, which outranks plain success with a null result.
 */
package tasks;

import java.util.concurrent.ExecutionException;

public final class AllTasksListener<T>
    implements OnSuccessListener, OnFailureListener, Cancellable {
    public final int totalTasks;
    public final Task completionSource;
    public final Object lock;
    public int cancelCount;
    public int failureCount;
    public int successCount;
    /**
     * Keeps only the latest failure; earlier ones are replaced but still counted in failureCount.
     */
    public Exception exception;
    public boolean cancelled = false;

    public AllTasksListener(int totalTasks, Task completionSource) {
        this.lock = new Object();
        this.totalTasks = totalTasks;
        this.completionSource = completionSource;
    }

    /**
     * Callers hold lock. Each callback adds exactly one, so the sum meets totalTasks on exactly
     * one call. Example: with 3 tasks, 2 successes and 1 failure give a sum of 3, and the source
     * fails with "1 out of 3 underlying tasks failed".
     */
    public final void checkCompletion() {
        if (this.successCount + this.failureCount + this.cancelCount == this.totalTasks) {
            if (this.exception != null) {
                this.completionSource.setException(new ExecutionException(this.failureCount
                        + " out of "
                        + this.totalTasks
                        + " underlying tasks failed", this.exception));
            } else if (this.cancelled) {
                this.completionSource.setCanceled();
            } else {
                this.completionSource.setResult(null);
            }
        }
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            ++this.cancelCount;
            this.cancelled = true;
            this.checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (this.lock) {
            ++this.failureCount;
            this.exception = exception;
            this.checkCompletion();
        }
    }

    @Override
    public final void onSuccess(Object o) {
        synchronized (this.lock) {
            ++this.successCount;
            this.checkCompletion();
        }
    }
}
