/*
 * Runnable that holds a callback name and extras and, when run, passes both to the owning
 * CallbackDispatcher's callback through onExtraCallback, discarding nothing and returning no
 * result.
 */
package app.callbacks2;

import android.os.Bundle;

public final class ExtraCallbackTask implements Runnable
{
    public final CallbackDispatcher owner;
    public final String name;
    public final Bundle extras;

    public ExtraCallbackTask(CallbackDispatcher owner, String name, Bundle extras)
    {
        this.owner = owner;
        this.name = name;
        this.extras = extras;
    }

    @Override
    public final void run()
    {
        owner.callback.onExtraCallback(name, extras);
    }
}
