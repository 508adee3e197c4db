/*
 * Runnable that holds a navigation event code and extras and, when run, hands both to the owning
 * CallbackDispatcher's callback through onNavigationEvent.
 */
package app.callbacks2;

import android.os.Bundle;

public final class NavigationEventTask implements Runnable
{
    public final int code;
    public final CallbackDispatcher owner;
    public final Bundle extras;

    public NavigationEventTask(CallbackDispatcher owner, int code, Bundle extras)
    {
        this.owner = owner;
        this.code = code;
        this.extras = extras;
    }

    @Override
    public final void run()
    {
        owner.callback.onNavigationEvent(code, extras);
    }
}
