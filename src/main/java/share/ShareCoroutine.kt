package share

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Settings and state of the share client: its credentials, the activity in front and the
 * progress of the start-up tasks.
 */
object ShareCoroutine {
    @Volatile
    var apiKey: String? = null

    @Volatile
    var clientId: String? = null

    /**
     * Written by ShareStartTask: false until both apiKey and clientId are non-empty.
     */
    @Volatile
    var started: Boolean = false

    @Volatile
    var packageName: String? = null

    /**
     * 0 until ShareSyncTask has run.
     */
    @Volatile
    var lastSyncMillis: Long = 0L

    /**
     * Weak, so a held activity can still be collected; get() may return null.
     */
    @Volatile
    var currentActivity: WeakReference<Activity>? = null

    /**
     * Keeps a weak reference to the resumed activity, dropped again when that activity pauses.
     */
    val lifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                currentActivity = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                // Clears only when the paused activity is the one held. If B resumed before A
                // paused, A's pause leaves B in place.
                if (currentActivity?.get() === activity) {
                    currentActivity = null
                }
            }

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        }
}
