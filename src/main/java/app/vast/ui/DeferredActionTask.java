/*
 * Runs one of several deferred actions, chosen by kind, as a plain Runnable that can be posted to
 * a Handler or executor. Kind 0 removes a VAST icon view from its player, 1 hands a Typeface to a
 * font request's callback, 2 launches an ad overlay, 3 forwards a pair to an executor, and any
 * other kind runs measurement batch uploads for one app. Each kind casts target and arg back to
 * the types it expects, so a mismatched creator gets a ClassCastException.
 */
package app.vast.ui;

import app.support.Guards;

import android.content.Context;
import android.graphics.Typeface;

import app.ads.AdOverlayLauncher;
import app.common.Require;
import app.font.FontStore;
import app.fontprovider.FontFetcher;
import app.time.WallClock;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.Fk_2;
import com.google.android.gms.internal.ads.qo;
import com.google.android.gms.internal.ads.so;
import com.google.android.gms.internal.ads.zzbrw;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.measurement.internal.zzr;
import com.pubmatic.sdk.common.log.POBLog;
import com.pubmatic.sdk.video.player.POBVastPlayer;

import app.runtime.AppRuntime;

import app.measurement2.AdManager;
import app.measurement2.ServiceRegistry;
import app.measurement2.UploadCoordinator;
import app.measurement2.AppMeasurementService;
import app.measurement2.ServiceHolder;
import app.measurement2.MeasurementStore;

public final class DeferredActionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DeferredActionTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Posted by IconPlacementTask once the icon's display time ends; target is the player
            // and arg the icon view.
            case 0:
                POBLog.debug("POBVastPlayer", "Removing Icon from UI.");
                ((POBVastPlayer) this.target).removeView((com.pubmatic.sdk.video.player.c_2) this.arg);
                return;
            case 1:
                // Here target is the Typeface and arg the request; a request without a callback is
                // dropped silently.
                FontStore.Callback callback = ((FontFetcher.Request) this.arg).callback;
                if (callback != null) {
                    callback.onTypefaceReady((Typeface) this.target);
                    return;
                }
                return;
            case 2:
                AdOverlayLauncher launcher = AppRuntime.instance.overlayLauncher;
                zzbrw overlayOwner = (zzbrw) this.target;
                Context context = overlayOwner.a;
                AdOverlayLauncher.launch(context, (AdOverlayInfoParcel) this.arg, true, null);
                return;
            case 3:
                // Target must be a Runnable; the wrapped work runs later on the Fk_2.f executor,
                // not on this thread.
                Fk_2.f.execute(new qo((so) this.arg, (Runnable) this.target));
                return;
            default:
                // Any kind other than 0 to 3, including negatives, lands here with target as the
                // holder and arg as the app info.
                ServiceHolder serviceHolder = (ServiceHolder) this.target;
                serviceHolder.service.ensureReady();
                AppMeasurementService appMeasurementService = serviceHolder.service;
                Guards.checkNotNull(appMeasurementService);
                zzr appInfo = (zzr) this.arg;
                // A null app info or an empty app id throws here, before any upload work starts.
                Require.notNull(appInfo);
                String appId = appInfo.a;
                Require.notEmpty(appId);
                // With time-based upload on, batches for all apps (null id) older than the cutoff
                // are processed; otherwise only this app's, with cutoff 0.
                if (appMeasurementService.getConfig().isEnabled(null, ServiceRegistry.timeBasedUpload)) {
                    ((WallClock) appMeasurementService.getClock()).getClass();
                    long now = System.currentTimeMillis();
                    int maxBatches = appMeasurementService.getConfig().getInt(null, ServiceRegistry.maxTimedUploadBatches);
                    appMeasurementService.getConfig();
                    // Example: now 1,000,000 ms with a 600,000 ms window gives cutoff 400,000.
                    long cutoffMillis = now - ((Long) ServiceRegistry.uploadWindowMillis.get(null)).longValue();
                    int i3 = 0;
                    // Stops when processBatch returns false or the cap is hit: a cap of 3 with
                    // results true, true, false makes three calls, and a cap of 0 makes none.
                    while (true) {
                        if (i3 >= maxBatches) {
                            break; // Exit the loop if the maximum number of iterations is reached
                        }
                        if (!appMeasurementService.processBatch(null, cutoffMillis)) {
                            break;
                        }
                        i3++;
                    }
                } else {
                    appMeasurementService.getConfig();
                    long maxAttempts = ((Integer) ServiceRegistry.maxUploadBatches.get(null)).intValue();
                    int i4 = 0;
                    while (true) {
                        if (i4 >= maxAttempts) {
                            break; // Exit the loop if the maximum number of iterations is reached
                        }
                        if (!appMeasurementService.processBatch(appId, 0L)) {
                            break; // Exit the loop if processBatch(appId, 0L) returns false
                        }
                        i4++;
                    }
                }
                // The worker-thread check runs before the schedule is updated.
                if (appMeasurementService.getConfig().isEnabled(null, ServiceRegistry.rescheduleOnBackground)) {
                    appMeasurementService.getWorker().checkOnWorkerThread();
                    appMeasurementService.updateUploadSchedule();
                }
                if (!appMeasurementService.getConfig().isEnabled(null, ServiceRegistry.clientUploadEnabled)) {
                    return;
                }
                com.google.android.gms.internal.measurement.zzih uploadEligibility = com.google.android.gms.internal.measurement.zzih.zzb(appInfo.v0);
                UploadCoordinator coordinator = appMeasurementService.uploadCoordinator;
                coordinator.checkOnWorkerThread();
                // Client upload needs the eligibility flag, an eligible state read from the app
                // info, and no block on this app id; any miss ends the task.
                if (!((AdManager) coordinator.host).config.isEnabled(null, ServiceRegistry.clientUploadEligibilityEnabled) || uploadEligibility != com.google.android.gms.internal.measurement.zzih.CLIENT_UPLOAD_ELIGIBLE || UploadCoordinator.isUploadBlocked(appId)) {
                    return;
                }
                MeasurementStore store = coordinator.service.store;
                AppMeasurementService.ensureInitialized(store);
                A1_2 appConfig = store.getAppConfig(appId);
                // A missing stored config, or one failing either check, ends the task without an
                // upload.
                if (appConfig != null && appConfig.L() && !appConfig.z().v().isEmpty()) {
                    appMeasurementService.getLogger().verbose.log("[sgtm] Going background, trigger client side upload. appId", appId);
                    ((WallClock) appMeasurementService.getClock()).getClass();
                    appMeasurementService.startClientUpload(appId, System.currentTimeMillis());
                    return;
                }
                return;
        }
    }

    /**
     * The second argument becomes arg and the third target, the reverse of the three-argument
     * constructor.
     */
    public DeferredActionTask(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.arg = obj;
        this.target = obj2;
    }
}
