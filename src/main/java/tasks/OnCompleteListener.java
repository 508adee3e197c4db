package tasks;

/**
 * Called with the task once it has finished in any way.
 */
public interface OnCompleteListener<TResult> {
    void onComplete(ShareCoroutine<TResult> task);
}
