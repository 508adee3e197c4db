/*
 * Runnable that, when run, calls runDeferred on the AdHost owning the given listener.
 */
package app.serial2;

public final class DeferredCallTask implements Runnable
{
    public final AdHost.Listener holder;

    public DeferredCallTask(AdHost.Listener holder)
    {
        this.holder = holder;
    }

    @Override
    public final void run()
    {
        AdHost host = holder.owner;
        com.pubmatic.sdk.common.a_2 pubmaticCommon = AdHost.sdkCommon;
        host.runDeferred();
    }
}
