/*
 * Shared static instances; TaskCompletionSource passes DIRECT_EXECUTOR when registering its
 * cancellation listener.
 */
package tasks;

public final class TaskDefaults {
    public static final ReadItLaterItemsContinuation DIRECT_EXECUTOR = new ReadItLaterItemsContinuation();
    public static final ReadItLaterItemsFlow BACKGROUND_EXECUTOR = new ReadItLaterItemsFlow();
}
