/*
 * Runnable whose kind picks one of several actions on an untyped target, cast only in the chosen
 * branch: destroying an ad view's remote manager, reporting codes to w30 listeners, signalling a
 * first rendered frame, raising a timeout, passing an iK response, or sending session metadata to
 * a measurement service. The kind and target type must match or run throws ClassCastException.
 */
package app.callbacks2;

import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.II;
import com.google.android.gms.internal.ads.Ic_2;
import com.google.android.gms.internal.ads.L30;
import com.google.android.gms.internal.ads.XD;
import com.google.android.gms.internal.ads.al_2;
import com.google.android.gms.internal.ads.iK;
import com.google.android.gms.internal.ads.iz;
import com.google.android.gms.internal.ads.ky;
import com.google.android.gms.internal.ads.w30;
import com.google.android.gms.internal.ads.w_2;
import com.google.android.gms.internal.ads.xi;

import adclient.AdViewClient;
import adclient.RemoteAdManager;

import adutil.AdLog;

import app.measurement2.AdManager;
import app.measurement2.IMeasurementService;
import app.measurement2.MeasurementLogger;
import app.measurement2.MeasurementServiceClient;

public final class MultiTaskRunnable implements Runnable
{
    public final int kind;
    public final Object target;

    /**
     * The kind comes from the caller; any value outside 0 to 6 selects the measurement-service
     * branch.
     */
    public MultiTaskRunnable(int i, Object target, Object extra) {
        kind = i;
        this.target = target;
    }

    /**
     * Always yields kind 5, so the target takes the L30 branch.
     */
    public MultiTaskRunnable(L30 target, String tag, long first, long second) {
        kind = 5;
        this.target = target;
    }

    public MultiTaskRunnable(Object target, int i) {
        kind = i;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            // A RemoteException from destroy is logged and swallowed; an IllegalStateException
            // anywhere in the branch is reported through xi with the tag BaseAdView.destroy
            // instead of escaping.
            case 6:
                adview.AdViewBase view = (adview.AdViewBase) target;
                try
                {
                    AdViewClient adView = view.client;
                    try
                    {
                        RemoteAdManager remote = adView.manager;
                        // A null manager means there is nothing remote to destroy, so the call is
                        // skipped.
                        if (remote != null) remote.destroy();
                    }
                    catch (RemoteException remote_)
                    {
                        AdLog.error("#007 Could not call remote method.", remote_);
                    }
                }
                catch (IllegalStateException e)
                {
                    xi.a(view.getContext()).b("BaseAdView.destroy", e);
                }
                break;

            case 5:
                L30 listener_ = (L30) target;
                listener_.getClass();

                w30 listener = listener_.b.a.f0;
                // Passes code 1008 and a new ky to the w30 reached through listener_.b.a.f0, along
                // with the value of its B().
                listener.y(listener.B(), 1008, new ky());
                break;

            case 0:
                CallbackDispatcher owner = (CallbackDispatcher) target;
                owner.callback.getClass();
                break;

            case 1:
                w_2 owner_ = (w_2) target;
                owner_.getClass();
                int version = XD.a;
                w30 listener_2 = owner_.b.a.f0;
                // Same call shape as kind 5, but with code 1019 and an Ic_2 built from 7.
                listener_2.y(listener_2.B(), 1019, new Ic_2(7));
                break;

            case 2:
                al_2 listener_3 = (al_2) target;
                listener_3.c("firstFrameRendered", new String[0]);
                break;

            case 3:
                final iz tracker = (iz) target;
                synchronized (tracker)
                {
                    // Checking tracker.c while holding the tracker's monitor means the timeout is
                    // reported only if tracker.c is still false when this runs.
                    if (!tracker.c)
                    {
                        adruntime.AppRuntime.instance.clock.getClass();
                        // Elapsed time since tracker.d, cast to int; for example d = 1000 and a
                        // clock of 31000 give 30000 ms.
                        int intervalMs = (int) (SystemClock.elapsedRealtime() - tracker.d);
                        tracker.d(intervalMs, "com.google.android.gms.ads.MobileAds", "Timeout.", false);
                        tracker.l.a("com.google.android.gms.ads.MobileAds", "timeout");
                        tracker.o.zzb("com.google.android.gms.ads.MobileAds", "timeout");
                        // The exception passed on carries no message; the earlier calls have
                        // already recorded the timeout reason.
                        tracker.e.c(new Exception());
                    }
                }
                break;

            case 4:
                final II ii = (II) target;
                ii.getClass();
                // Builds the zze response with 6 and two null arguments and hands it to ii.d.K.
                zze response = iK.d(6, null, null);
                ii.d.K(response);
                break;
            
            default:
                final MeasurementServiceClient owner_2 = (MeasurementServiceClient) target;
                IMeasurementService measurement = owner_2.service;
                app.measurement2.AdManager mngr = (AdManager) owner_2.host;
                // With no connected service the failure is only logged, so onServiceCallCompleted
                // is not called.
                if (measurement == null)
                {
                    MeasurementLogger ad = mngr.logger;
                    // The logger is initialized before its errorLog is used, on both failure
                    // paths.
                    AdManager.ensureInitialized(ad);
                    ad.errorLog.log("Failed to send Dma consent settings to service");
                    return;
                }
                try
                {
                    measurement.startNewSession(owner_2.buildMetadata(false));
                    // Runs only when startNewSession returns without throwing.
                    owner_2.onServiceCallCompleted();
                }
                catch (RemoteException ex)
                {
                    MeasurementLogger ad = mngr.logger;
                    AdManager.ensureInitialized(ad);
                    ad.errorLog.logWithCause("Failed to send Dma consent settings to the service", ex);
                }
                break;
        }
    }

}
