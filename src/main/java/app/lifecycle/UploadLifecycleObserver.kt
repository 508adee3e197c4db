/*
 * Keeps counts of started and resumed activities so it can tell when the first activity starts and
 * the last one stops. On the first start it cancels the unique background upload work, at most
 * once until it is re-armed. On the last stop, if isAppInForeground is set, it may schedule an
 * upload and then re-arms the cancel. The Context and the network monitor both come from the
 * uploader and are cast from untyped fields.
 */
package app.lifecycle

import uploads.HomePageLimits
import jobs.WorkScheduler
import revenuecat.PurchaseCallback2
import network2.NetworkMonitor
import logging.Loggers

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.datadog.android.v2.api.InternalLogger
import com.datadog.android.v2.api.context.NetworkInfo

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class UploadLifecycleObserver(
    @JvmField val uploader: PurchaseCallback2
) :
    Application.ActivityLifecycleCallbacks {

    /**
     * Number of activities between onActivityResumed and onActivityPaused; the moves 0→1 and 1→0
     * toggle isAppInForeground.
     */
    @JvmField
    val resumed = AtomicInteger(0)

    /**
     * Number of activities between onActivityStarted and onActivityStopped; 1 marks the first
     * start and 0 marks the last stop.
     */
    @JvmField
    val started = AtomicInteger(0)

    @JvmField
    val isAppInForeground = AtomicBoolean(true)

    /**
     * Starts as true, so the very first start tries a cancel.
     */
    @JvmField
    val attemptCancel = AtomicBoolean(true)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // nothing to do here
    }

    override fun onActivityStarted(activity: Activity) {
        if (started.incrementAndGet() == 1) {
            // getAndSet clears the flag before anything else, so the flag stays consumed even if
            // the Context is gone and nothing is cancelled.
            if (attemptCancel.getAndSet(false)) {
                // The Context is held weakly and may already be collected, which yields null and
                // skips the cancel.
                val ctx = (uploader.state as WeakReference<*>).get() as Context?
                if (ctx != null && HomePageLimits.isSchedulerReady(ctx)) {
                    try {
                        WorkScheduler.getInstance(ctx).cancelUniqueWork("DatadogBackgroundUpload")
                    } catch (e: IllegalStateException) {
                        // A scheduler IllegalStateException is logged to maintainer and telemetry
                        // targets and not rethrown, so the lifecycle callback cannot fail.
                        Loggers.sdk.log(
                            InternalLogger.Level.ERROR,
                            listOf(
                                InternalLogger.Target.MAINTAINER,
                                InternalLogger.Target.TELEMETRY
                            ),
                            "Error cancelling the UploadWorker",
                            e
                        )
                    }
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (resumed.incrementAndGet() == 1) {
            // The flag is cleared when the resumed count goes from 0 to 1.
            isAppInForeground.getAndSet(false)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed.decrementAndGet() == 0) {
            // The flag is set again once the resumed count drops back to 0.
            isAppInForeground.getAndSet(true)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (started.decrementAndGet() == 0) {
            if (isAppInForeground.get()) {
                // An upload is scheduled only when connectivity reports NETWORK_NOT_CONNECTED.
                if ((uploader.networkMonitor as NetworkMonitor).getNetworkInfo().connectivity == NetworkInfo.Connectivity.NETWORK_NOT_CONNECTED) {
                    val ctx = (uploader.state as WeakReference<*>).get() as Context?
                    if (ctx != null && HomePageLimits.isSchedulerReady(ctx)) {
                        HomePageLimits.scheduleUpload(ctx)
                    }
                }
                // Re-arming happens whenever the flag was set at the last stop, whether or not an
                // upload was scheduled.
                attemptCancel.set(true)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // nothing to do here
    }

    override fun onActivityDestroyed(activity: Activity) {
        // nothing to do here
    }
}
