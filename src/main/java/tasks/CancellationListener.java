/*
 * Relays a task's cancellation to a Cancellable. Completions that are not cancellations return at
 * once, and a cancelled one posts a kind-0 CompletionRunnable that calls cancel() under this same
 * lock.
 */
package tasks;

import java.util.concurrent.Executor;

/** A listener that will be called if the Task is canceled. */
public final class CancellationListener implements OnCompleteListener2 {
    public final Object lock = new Object();
    public final Executor executor;
    public final Cancellable listener;

    public CancellationListener(Executor executor, Cancellable listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(ShareCoroutine request) {
        if (!request.isCanceled()){
            return;
        }
        // The null test is made under lock because the posted runnable repeats it under the same
        // lock.
        synchronized(this.lock) {
            if (this.listener == null) {
                return;
            }
        }

        CompletionRunnable cancel = new CompletionRunnable(this, 0);
        this.executor.execute(cancel);
    }
}
