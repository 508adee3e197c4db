/*
 * Callback receiving a TResult; CustomEventListener implements it to cancel a task.
 */
package tasks;

public interface OnSuccessListener<TResult> {
   void onSuccess(TResult result);
}
