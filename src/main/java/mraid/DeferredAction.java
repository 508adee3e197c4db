/*
 * Runs one of several deferred jobs on a target object, chosen by an integer action type fixed at
 * construction, so one Runnable class can be posted for different work. The target must match the
 * class that the chosen branch casts it to, or run() throws ClassCastException. Type 0 refreshes
 * an MraidRenderer, types 1 to 5 act on ad-loading objects, and every other value, negative ones
 * included, takes the default branch that closes an ad session.
 */
package mraid;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.Mm;
import com.google.android.gms.internal.ads.hc_2;
import com.google.android.gms.internal.ads.iK;
import com.google.android.gms.internal.ads.rE;
import com.google.android.gms.internal.ads.vJ;
import com.google.android.gms.internal.ads.ym_2;

import app.measurement2.AdManager;
import app.measurement2.AdSession;
import app.measurement2.AdWrapper;

import tasks.CustomEventWrapper;

import client.AdLoadCallback;
import client.AdLoader;

import log.Log2;

public final class DeferredAction implements Runnable {

    public final int actionType;

    public final Object target;

    /**
     * actionType picks the branch in run(); target is cast to the class that branch expects.
     */
    public DeferredAction(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (actionType) {
            case 0:
                MraidRenderer renderer = (MraidRenderer) target;
                // A pending update sets the settings state to 1 before loading, and the flag is
                // cleared afterwards so later runs load with false until pendingUpdate is set
                // again.
                if (renderer.pendingUpdate) {
                    renderer.settings.state = 1;
                }
                renderer.loader.load(renderer.settings, renderer.pendingUpdate);
                renderer.pendingUpdate = false;
                break;
            case 1:
                ((hc_2) target).d();
                break;
            case 2:
                ((ym_2) target).onPause();
                break;
            case 3:
                rE executorOwner = (rE) target;
                executorOwner.f.execute(new Mm(executorOwner, 1));
                break;
            case 4:
                vJ listenerOwner = (vJ) target;
                zze error = iK.d(6, null, null);
                listenerOwner.d.K(error);
                break;
            case 5:
                AdLoadCallback callback = ((AdLoader) target).holder.callback;
                // With no callback the failure goes unreported; a RemoteException from the
                // callback is logged and not rethrown.
                if (callback != null) {
                    try {
                        callback.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        Log2.error("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                break;
            default:
                AdWrapper wrapper = (AdWrapper) target;
                CustomEventWrapper eventWrapper = wrapper.holder.wrapper;
                AdSession adSession = ((AdManager) eventWrapper.target).session;
                // The session is closed before the follow-up Mm is handed to adSession.execute, so
                // the close always comes first.
                AdManager.closeSession(adSession);
                adSession.execute(new Mm(eventWrapper, 4));
                break;
        }
    }
}
