package measurement

import com.google.android.gms.measurement.internal.zzr

/** Client side of the bound measurement service; [service] is null while unbound. */
open class ServiceClient(val runtime: MeasurementRuntime, var service: Service?) : RuntimeComponent {
    /**
     * Counts onLaunchSent calls. Only this class can change the count.
     */
    var launchesSent = 0
        private set

    interface Service {
        fun sendAppLaunch(appInfo: zzr)
    }

    /** Sends queued events for the app to the service. */
    open fun dispatch(service: Service, events: List<Any>?, appInfo: zzr) {
        runtime.storage().flush()
    }

    open fun onLaunchSent() {
        launchesSent++
    }
}
