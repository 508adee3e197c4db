/*
 * Runs one of several deferred jobs, chosen by mode. The first two constructors fix mode at 0 and
 * 1, and the third lets the caller pick it. Mode 0 resizes a loaded banner, and mode 1 passes
 * target to a call on payload. Mode 2 reads a config flag into a shared AtomicReference and wakes
 * a waiting thread. Any other mode sends an app-launch record through a ServiceClient. Because
 * payload and target are typed Any, each branch casts them, so a mode paired with the wrong
 * arguments fails with ClassCastException.
 */
package app.ads.banner

import adview.BannerView
import android.os.RemoteException
import android.view.Gravity
import android.widget.FrameLayout
import com.google.android.gms.internal.ads.H50
import com.google.android.gms.internal.ads.ut
import com.google.android.gms.measurement.internal.zzr
import displayutil.DisplayUtils
import java.util.concurrent.atomic.AtomicReference
import measurement.ConfigComponent
import measurement.ConfigFlags
import measurement.MeasurementRuntime
import measurement.RuntimeComponent
import measurement.ServiceClient

/** Runnable shared by several deferred tasks; [mode] selects the task that runs. */
class BannerTask : Runnable {
    val payload: Any
    val target: Any
    val mode: Int

    constructor (bannerView: BannerView, loader: BannerLoader, target: BannerView) {
        mode = 0
        payload = loader
        this.target = target
    }

    constructor (payload: ut, target: H50) {
        mode = 1
        this.payload = payload
        this.target = target
    }

    constructor (component: RuntimeComponent, payload: Any, mode: Int) {
        this.mode = mode
        this.payload = payload
        target = component
    }

    override fun run() {
        when (mode) {
            0 -> {
                val adConfig = (this.payload as BannerLoader).adConfig
                val view = (this.target as BannerView)
                // If the creative size is not known yet, the task does nothing and the view keeps
                // its current layout.
                val creativeSize = view.getCreativeSize()
                if (creativeSize != null) {
                    // Sizes are converted from dp to pixels before the centred FrameLayout params
                    // are built.
                    val width: Int = DisplayUtils.dpToPx(creativeSize.width)
                    val height: Int = DisplayUtils.dpToPx(creativeSize.height)
                    val layoutParams =
                        FrameLayout.LayoutParams(width, height)
                    layoutParams.gravity = Gravity.CENTER
                    view.setLayoutParams(layoutParams)
                    return
                }
                return
            }
            1 -> {
                val payload = this.payload as ut
                payload.a_6(this.target)
                return
            }

            2 -> {

                val atomicReference: AtomicReference<Any?> =
                    (this.payload as AtomicReference<Any?>)
                // The waiting caller holds this same object as its lock. notify sits in finally,
                // so the caller wakes even if the lookup throws; in that case the reference keeps
                // its earlier value.
                synchronized(
                    atomicReference
                ) {
                    try {
                        val runtime = (target as ConfigComponent).runtime as MeasurementRuntime
                        atomicReference.set(runtime.config.isEnabled(
                                runtime.appMetadata()
                                    .appId(), ConfigFlags.APP_SCOPED_FLAG
                            )
                        )
                    } finally {
                        (atomicReference as Object).notify()
                    }
                }
            }

            else -> {
                val client =
                    target as ServiceClient
                val payload = client.service
                val runtime = client.runtime as MeasurementRuntime

                // With no service available, the launch is logged as discarded and nothing is
                // sent.
                if (payload == null) {
                    val logger = runtime.logger
                    MeasurementRuntime.ensureInitialized(logger)
                    logger.errorLog.log("Discarding data. Failed to send app launch")
                } else {
                    try {
                        val appInfo =
                            this.payload as zzr
                        val config = runtime.config
                        val launchFlag = ConfigFlags.LAUNCH_FLAG
                        if (config.isEnabled(
                                null,
                                launchFlag
                            )
                        ) {
                            // Dispatch happens here only when LAUNCH_FLAG is enabled with a null
                            // scope.
                            client.dispatch(payload, null, appInfo)
                        }
                        payload.sendAppLaunch(appInfo)
                        runtime.storage()
                            .flush()
                        runtime.config.isEnabled(
                            null,
                            launchFlag
                        )
                        client.dispatch(payload, null, appInfo)
                        client.onLaunchSent()
                    } catch (e: RemoteException) {
                        val logger = runtime.logger
                        MeasurementRuntime.ensureInitialized(logger)
                        logger.errorLog.logWithValue(
                            "Failed to send app launch to the service", e
                        )
                    }
                }
            }
        }
    }
}
