/*
 * Starts gesture tracking in onActivityPreCreated, which runs before the activity's own onCreate.
 * It passes the activity's window and the activity to the GesturesTracker. This class has no pause
 * hook, so it never restores the window callback. Equality, hashing and text depend only on the
 * tracker, so two instances with the same tracker count as equal.
 */
package rum

import com.datadog.android.rum.internal.instrumentation.UserActionTrackingStrategy
import com.datadog.android.rum.internal.instrumentation.gestures.GesturesTracker
import com.datadog.android.rum.tracking.ActivityLifecycleTrackingStrategy
import android.app.Activity
import android.os.Bundle

/**
 * Hands each activity's window to the tracker before the activity is created.
 */
internal class UserActionTrackingStrategyApi29
    : ActivityLifecycleTrackingStrategy, UserActionTrackingStrategy {

    constructor(
        a: GesturesTracker,
    ) {
        this.a = a
    }

    //region Internal

    val a: GesturesTracker

    //endregion

    //region ActivityLifecycleCallbacks

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The tracker receives the window before the base callback runs.
        a.startTracking(activity.window, activity)

        super.onActivityPreCreated(activity, savedInstanceState)
    }

    //endregion

    //region Object

    override fun toString(): String {
        return "UserActionTrackingStrategyApi29($a)"
    }

    override fun equals(other: Any?): Boolean {
        // The check uses javaClass rather than is, so an instance of a subclass never equals this
        // one.
        return (this === other) || ((javaClass == other?.javaClass) && a == (other as UserActionTrackingStrategyApi29).a)
    }

    override fun hashCode(): Int {
        return a.hashCode()
    }

    //endregion
}
