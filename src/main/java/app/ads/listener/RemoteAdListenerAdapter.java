/*
 * Relays ad events and binder results from local callers to a remote listener held as an untyped
 * object, casting it to whichever client type each method needs. The five AdListener callbacks log
 * the event, run a main-thread check, then forward to a method on the listener's field a. b and
 * zza report a success value or a failure to the client. Every remote call catches RemoteException
 * and only logs it, so callers always return normally.
 */
package app.ads.listener;

import adapter.AdapterEventLog;

import checks.ThreadAssertions;

import android.os.BaseBundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.internal.ads.Er;
import com.google.android.gms.internal.ads.Gb_2;
import com.google.android.gms.internal.ads.Mi_2;
import com.google.android.gms.internal.ads.ch_2;
import com.google.android.gms.internal.ads.dS;
import com.google.android.gms.internal.ads.iK;
import com.google.android.gms.internal.ads.zzbvk;
import com.google.android.gms.internal.ads.zzdre;

import config.SdkGlobals;

import service.ServiceLog;

import logging.Log2;

/**
 * Relays custom event adapter callbacks to a mediation listener and hands binder
 * responses to a remote client.
 */
public final class RemoteAdListenerAdapter implements DeprecatedAdListener, dS {
    /**
     * Read only by b, and only when flag b2 is on; it must then be a zzbvk or the cast fails.
     */
    public final Object adResponse;
    /**
     * Cast to Mi_2 in b and zza but to ch_2 in the five ad callbacks, so a given instance serves
     * only the methods whose cast matches its runtime type; the others throw ClassCastException,
     * which the RemoteException handlers do not catch.
     */
    public final Object remoteListener;

    /**
     * Both references are stored as given, with no null check.
     */
    public RemoteAdListenerAdapter(Object adResponse, Object remoteListener) {
        this.adResponse = adResponse;
        this.remoteListener = remoteListener;
    }

    @Override
    public void b(Object o) {
        // A non-descriptor argument throws ClassCastException here, before the try can help.
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) o;
        try {
            // Flags are read on every call, so a change applies from the next call. With b2 off,
            // only the descriptor goes to C2 and adResponse is never touched.
            if (!((Boolean) SdkGlobals.instance.flags.a(Gb_2.b2)).booleanValue()) {
                ((Mi_2) this.remoteListener).C2(parcelFileDescriptor);
            } else {
                Mi_2 client = (Mi_2) this.remoteListener;
                // With c2 on, the response's bundle is stamped with the current time under the
                // BINDER_CALL_START key just before m4, so the stamp marks when the hand-off
                // began; a null bundle skips stamping but still sends.
                if (((Boolean) SdkGlobals.instance.flags.a(Gb_2.c2)).booleanValue()) {
                    zzbvk response = (zzbvk) this.adResponse;
                    BaseBundle baseBundle = response.b0;
                    if (baseBundle != null) {
                        String key = zzdre.BINDER_CALL_START.zza();
                        baseBundle.putLong(key, System.currentTimeMillis());
                    }
                    client.m4(parcelFileDescriptor, response);
                } else {
                    // Same m4 call as above, without stamping the bundle.
                    client.m4(parcelFileDescriptor, (zzbvk) this.adResponse);
                }
            }
        } catch (RemoteException e) {
            ServiceLog.error("Service can't call client", e);
        }
    }

    @Override
    public void onAdLeftApplication() {
        Log2.debug("Custom event adapter called onAdLeftApplication.");
        ch_2 mediationListener = (ch_2) this.remoteListener;
        // The remote call below is reached only if this check returns without throwing; the same
        // order holds in each callback.
        AdapterEventLog.assertMainThreadAndLog(mediationListener, "#008 Must be called on the main UI thread.", "Adapter called onAdLeftApplication.");
        try {
            mediationListener.a.j();
        } catch (RemoteException e) {
            Log2.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log2.debug("Custom event adapter called onAdFailedToLoad.");
        ch_2 mediationListener = (ch_2) this.remoteListener;
        // Unlike the other callbacks, this one checks the thread directly and then logs with the
        // code appended, so errorCode 3 logs "...with error. 3".
        ThreadAssertions.checkMainThread("#008 Must be called on the main UI thread.");
        Log2.debug("Adapter called onAdFailedToLoad with error. " + errorCode);
        try {
            // The code is forwarded unchanged, with no range check.
            mediationListener.a.u(errorCode);
        } catch (RemoteException e) {
            Log2.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void onAdClicked() {
        Log2.debug("Custom event adapter called onAdClicked.");
        ch_2 mediationListener = (ch_2) this.remoteListener;
        AdapterEventLog.assertMainThreadAndLog(mediationListener, "#008 Must be called on the main UI thread.", "Adapter called onAdClicked.");
        try {
            mediationListener.a.b();
        } catch (RemoteException e) {
            Log2.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void onAdClosed() {
        Log2.debug("Custom event adapter called onAdClosed.");
        ch_2 mediationListener = (ch_2) this.remoteListener;
        AdapterEventLog.assertMainThreadAndLog(mediationListener, "#008 Must be called on the main UI thread.", "Adapter called onAdClosed.");
        try {
            mediationListener.a.a();
        } catch (RemoteException e) {
            Log2.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void onAdOpened() {
        Log2.debug("Custom event adapter called onAdOpened.");
        ch_2 mediationListener = (ch_2) this.remoteListener;
        AdapterEventLog.assertMainThreadAndLog(mediationListener, "#008 Must be called on the main UI thread.", "Adapter called onAdOpened.");
        try {
            mediationListener.a.p();
        } catch (RemoteException e) {
            Log2.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void zza(Throwable throwable) {
        try {
            Mi_2 client = (Mi_2) this.remoteListener;
            zze error = iK.a(throwable);
            // When Er.b reports true for the throwable's own message, the message from the error
            // built by iK.a is used instead.
            String message = Er.b(throwable.getMessage()) ? error.b : throwable.getMessage();
            // The chosen message is paired with the error's a field.
            client.t1(new zzbb(message, error.a));
        } catch (RemoteException e) {
            ServiceLog.error("Service can't call client", e);
        }
    }
}
