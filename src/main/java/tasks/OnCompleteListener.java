/*
 * Callback handed the Task itself through onComplete, not just a result or an error.
 */
package tasks;

import com.google.android.gms.tasks.Task;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
