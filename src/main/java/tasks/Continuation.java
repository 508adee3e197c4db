/*
 * Computes a follow-up value from a Task and may throw any Exception.
 */
package tasks;

import com.google.android.gms.tasks.Task;

public interface Continuation<TResult, TContinuationResult> {
   TContinuationResult continueWith(Task<TResult> task) throws Exception;
}
