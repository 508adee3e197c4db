/*
 * Runnable that carries a resize event's height, width and extras and, when run, passes them to
 * the owning CallbackDispatcher's callback through onActivityResized.
 */
package app.callbacks2;

import android.os.Bundle;

public final class ActivityResizedTask implements Runnable
{
    public final int height;
    public final int width;
    public final CallbackDispatcher owner;
    public final Bundle extras;

    public ActivityResizedTask(CallbackDispatcher owner, int height, int width, Bundle extras)
    {
        this.owner = owner;
        this.height = height;
        this.width = width;
        this.extras = extras;
    }

    @Override
    public final void run()
    {
        // Height goes before width, matching the NavigationCallback parameter order.
        owner.callback.onActivityResized(height, width, extras);
    }
}
