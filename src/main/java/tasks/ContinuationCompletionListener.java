/*
 * Chains a continuation that returns a task. onComplete posts a kind-0 ContinuationRunnable, which
 * runs the continuation and registers this object on the task it returns. That task's success,
 * failure or cancellation then settles completionSource through the three callbacks below.
 */
package tasks;

import java.util.concurrent.Executor;

public final class ContinuationCompletionListener<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, Cancellable, OnCompleteListener2{
    public final Executor executor;
    public final Continuation continuation;
    public final Task completionSource;

    public ContinuationCompletionListener(Executor executor, Continuation continuation, Task result) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = result;
    }

    /**
     * Nothing runs on the completing thread; the continuation always runs on executor.
     */
    @Override
    public final void onComplete(ShareCoroutine task) {
        ContinuationRunnable continuationRet = new ContinuationRunnable(0, this, task);
        this.executor.execute(continuationRet);
    }

    @Override
    public final void cancel() {
        this.completionSource.setCanceled();
    }

    @Override
    public final void onFailure(Exception exception) {
        this.completionSource.setException(exception);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.completionSource.setResult(result);
    }

}
