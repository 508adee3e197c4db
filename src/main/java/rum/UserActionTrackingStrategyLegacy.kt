package rum

import com.datadog.android.rum.internal.instrumentation.UserActionTrackingStrategy
import com.datadog.android.rum.internal.instrumentation.gestures.GesturesTracker
import com.datadog.android.rum.internal.instrumentation.gestures.NoOpWindowCallback
import com.datadog.android.rum.internal.instrumentation.gestures.WindowCallbackWrapper
import com.datadog.android.rum.tracking.ActivityLifecycleTrackingStrategy
import android.app.Activity
import android.view.Window

/**
 * Hands the window to the tracker on resume and restores the wrapped window callback on pause.
 */
internal class UserActionTrackingStrategyLegacy
    : ActivityLifecycleTrackingStrategy, UserActionTrackingStrategy {

    constructor(
        a: GesturesTracker,
    ): super() {
        this.a = a
    }

    //region Internal

    val a: GesturesTracker

    //endregion

    //region ActivityLifecycleCallbacks

    override fun onActivityResumed(activity: Activity) {
        // Handed over on every resume, because pause may remove the wrapper.
        a.startTracking(activity.window, activity)
    }

    // Only a WindowCallbackWrapper is touched. Its delegate is put back, but a NoOpWindowCallback delegate is not:
    // the callback becomes null instead.
    override fun onActivityPaused(activity: Activity) {
        // With no window there is nothing to restore.
        val window = activity.window ?: return
        val windowCallback: Window.Callback? = window.callback
        if (windowCallback is WindowCallbackWrapper) {
            val delegate: Window.Callback? = windowCallback.wrappedCallback
            if (delegate !is NoOpWindowCallback) {
                window.callback = delegate
            } else {
                window.callback = null
            }
        }
    }

    //endregion

    //region Object

    override fun toString(): String {
        return "UserActionTrackingStrategyLegacy($a)"
    }

    override fun equals(other: Any?): Boolean {
        return (this === other) || ((javaClass == other?.javaClass) && a == (other as UserActionTrackingStrategyLegacy).a)
    }

    override fun hashCode(): Int {
        return a.hashCode()
    }

    //endregion
}
