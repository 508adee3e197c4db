/*
 * Returns the app instance id for one app from a worker thread, but only when analytics storage
 * consent is granted both by the service's stored settings for the app id and by the consent value
 * carried in the app info. Otherwise it logs a warning and returns null.
 */
package app.measurement2;

import com.google.android.gms.measurement.internal.zzjw;
import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable
implements Callable {

    public final zzr appInfo;
    public final AppMeasurementService service;

    public AppInstanceIdCallable(AppMeasurementService context, zzr appInfo) {
        this.appInfo = appInfo;
        this.service = context;
    }

    @Override
    public final Object call() throws Exception {
        zzr appInfo = this.appInfo;
        String applicationId = appInfo.a;
        common.Checks.checkNotNull(applicationId);
        AppMeasurementService service = this.service;
        ConsentSettings consentSettings = service.loadConsentSettings(applicationId);
        zzjw consentType = zzjw.ANALYTICS_STORAGE;
        // Both checks must pass, so a denial from either source alone gives null.
        if (!consentSettings.isGranted(consentType) || !ConsentSettings.parse(100, appInfo.j0).isGranted(consentType)) {
            service.getLogger().warning.log("Analytics storage consent denied. Returning null app instance id");
            return null;
        }
        return service.getAppMetadata(appInfo).getAppInstanceId();
    }
}
