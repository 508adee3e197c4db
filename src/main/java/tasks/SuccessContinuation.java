/*
 * Maps a result to a new Task so steps can be chained, and may throw any Exception.
 */
package tasks;

import com.google.android.gms.tasks.Task;

public interface SuccessContinuation<TResult, TContinuationResult> {
   Task<TContinuationResult> then(TResult tresult) throws Exception;
}
