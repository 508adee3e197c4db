package app.callbacks2;

/**
 * Holds the NavigationCallback that the posted event tasks (ActivityResizedTask,
 * ExtraCallbackTask, NavigationEventTask, RelationshipValidationTask) deliver to.
 */
public final class CallbackDispatcher
{
    /**
     * Final and set once, so every posted task delivers to this same callback.
     */
    public final NavigationCallback callback;

    public CallbackDispatcher(NavigationCallback callback)
    {
        this.callback = callback;
    }
}
