/*
 * Wraps a single Task that producers complete through the set and trySet methods, most of which
 * delegate to the task. The CancelToken constructor links cancellation, so success of the token's
 * task cancels this source's task.
 */
package tasks;

public final class TaskCompletionSource<TResult> {
   public final Task<TResult> task = new Task<>();

    public TaskCompletionSource() {
    }

    public final void setException(Exception exc) {
        this.task.setException(exc);
    }

    public final void setResult(TResult result) {
        this.task.setResult(result);
    }

    /**
     * Returns false and changes nothing if the task is already complete. Listeners are flushed
     * only after the lock is released, so they never run while it is held.
     */
    public final boolean trySetException(Exception exception) {
        Task task = this.task;
        checks.Checks.checkNotNull(exception, "Exception must not be null");
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exception;
        }
        task.listeners.flush(task);
        return true;
    }

    public final void trySetResult(Object result) {
        this.task.trySetResult(result);
    }

    public TaskCompletionSource(CancelToken token) {
        ((Task) token.task).addOnSuccessListener(TaskDefaults.DIRECT_EXECUTOR, new CustomEventListener(new CancelHandler(this)));
    }
}
