package tasks;

/**
 * Maps a success value to another task that gets chained on.
 */
public interface SuccessContinuation<TResult, TContinuationResult> {
   ShareCoroutine<TContinuationResult> then(TResult tresult) throws Exception;
}
