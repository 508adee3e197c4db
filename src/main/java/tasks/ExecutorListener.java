/*
 * Defers completion handling to an executor. onComplete builds an eS from this listener and the
 * finished task and executes it there, so apart from taking the lock nothing is done on the
 * completing thread.
 */
package tasks;

import com.google.android.gms.internal.ads.eS;

import java.util.concurrent.Executor;

/** A listener that will be called on the Executor if <code>task</code> is completed. */
public final class ExecutorListener implements OnCompleteListener2 {
    public final Object lock = new Object();
    public final Executor executor;
    public final OnCompleteListener listener;

    public ExecutorListener(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(ShareCoroutine task) {
        synchronized(this.lock) {
        }

        eS executionRunnable = new eS(this, task);
        this.executor.execute(executionRunnable);
    }
}
