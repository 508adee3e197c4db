package tasks;

/**
 * Maps a finished task to a new value; it may throw.
 */
public interface Continuation<TResult, TContinuationResult> {
   TContinuationResult continueWith(ShareCoroutine<TResult> task) throws Exception;
}
