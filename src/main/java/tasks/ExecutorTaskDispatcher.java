/*
 * Runs a value-returning continuation off the completing thread. onComplete posts a kind-0
 * TaskRunnable2, which settles completionSource with the continuation's result, its exception, or
 * a cancellation.
 */
package tasks;

import java.util.concurrent.Executor;

public final class ExecutorTaskDispatcher implements OnCompleteListener2 {
    public final Executor executor;
    public final Continuation continuation;
    public final Task completionSource;

    public ExecutorTaskDispatcher(Executor executor, Continuation continuation, Task result) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = result;
    }

    @Override
    public final void onComplete(ShareCoroutine task) {
        TaskRunnable2 taskRunnable2 = new TaskRunnable2(this, task);
        this.executor.execute(taskRunnable2);
    }
}
