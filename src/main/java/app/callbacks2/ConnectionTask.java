/*
 * Runnable whose kind picks one action on an untyped target, cast only inside the chosen branch,
 * so kind and target type must be paired at construction or run throws ClassCastException. Kinds
 * 0, 1 and 2 serve a CallbackDispatcher, ReadItLaterItemsFlow and CompletionNotifier; any other
 * kind may start a ContentFetcher's worker.
 */
package app.callbacks2;

import lifecycle.ReadItLaterItemsFlow;

import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.V8_2;
import com.google.android.gms.internal.ads.rc_2;
import com.google.android.gms.internal.ads.uf_2;

import java.util.Collections;

import adclient.CompletionNotifier;

import adcontent.ContentFetcher;

import adutil.AdLog;

public final class ConnectionTask implements Runnable
{
    /**
     * Values other than 0, 1 and 2 fall through to the ContentFetcher branch.
     */
    public final int kind;
    public final Object target;

    public ConnectionTask(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always yields kind 0, so the target takes the CallbackDispatcher branch.
     */
    public ConnectionTask(CallbackDispatcher target, Bundle extras)
    {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            default:
                ContentFetcher owner = (ContentFetcher) target;
                if (!owner.enabled) return;

                // The worker starts only when the fetcher is not both foreground and interactive,
                // and only when rc_2.b.c() returns true.
                if (!owner.isForeground() || !owner.isInteractive())
                {
                    if (((Boolean) rc_2.b.c()).booleanValue())
                    {
                        synchronized (owner.lock)
                        {
                            // Holding owner.lock keeps hashThread to one instance across
                            // concurrent runs; with no main looper nothing is created or logged.
                            if (Looper.getMainLooper() == null) return;
                            if (owner.hashThread == null)
                            {
                                owner.hashThread = new V8_2();
                            }
                            V8_2 worker = owner.hashThread;
                            Object syncObject = worker.c;
                            // The worker is started only once; the fetch message is logged either way.
                            startWorker:
                            {
                                synchronized (syncObject)
                                {
                                    // Testing and setting worker.a under worker.c's monitor lets
                                    // start() run at most once per worker; start() is called after
                                    // that monitor is released.
                                    if (worker.a)
                                    {
                                        AdLog.debug("Content hash thread already started, quitting...");
                                        break startWorker;
                                    }
                                    worker.a = true;
                                }
                                worker.start();
                            }
                            AdLog.info("start fetching content...");
                        }
                    }
                }
                break;
            case 0:
                CallbackDispatcher dispatcher = (CallbackDispatcher) this.target;
                // Throws NullPointerException when the callback is null and otherwise has no
                // effect.
                dispatcher.callback.getClass();
                break;
            case 1:
                ReadItLaterItemsFlow flow = (ReadItLaterItemsFlow) target;
                flow.connectionListener.onConnectionFailed(new ConnectionResult(4));
                break;
            case 2:
                final uf_2 listener = ((CompletionNotifier) target).listener;
                if (listener != null) {
                    try {
                        // A RemoteException is logged as a warning, not thrown; a null listener is
                        // skipped.
                        listener.y3(Collections.emptyList());
                    } catch (RemoteException ex) {
                        AdLog.warn("Could not notify onComplete event.", ex);
                    }
                    break;
                }
                break;
        }
    }

}
