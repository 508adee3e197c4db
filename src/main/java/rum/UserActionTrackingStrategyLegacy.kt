package rum

import android.app.Activity
import android.view.Window

/**
 * Hands the window to the tracker on resume and restores the wrapped window callback on pause.
 */
internal class UserActionTrackingStrategyLegacy
    : Pa.b, Na.b {

    constructor(
        a: Ka.a_2,
    ): super() {
        this.a = a
    }

    //region Internal

    val a: Ka.a_2

    //endregion

    //region ActivityLifecycleCallbacks

    override fun onActivityResumed(activity: Activity) {
        // Handed over on every resume, because pause may remove the wrapper.
        a.a(activity.window, activity)
    }

    // Only a Ka.f_2 callback is touched. Its delegate is put back, but a Ka.d_2 delegate is not:
    // the callback becomes null instead.
    override fun onActivityPaused(activity: Activity) {
        // With no window there is nothing to restore.
        val window = activity.window ?: return
        val windowCallback: Window.Callback? = window.callback
        if (windowCallback is Ka.f_2) {
            val delegate: Window.Callback? = windowCallback.a
            if (delegate !is Ka.d_2) {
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
