/*
 * Reacts to activity lifecycle events. On creation it passes the activity to the client's l
 * method. On pause it destroys every registered interaction listener and clears the analytics
 * target of the object returned by client.i(). The other callbacks do nothing.
 */
package elrifen.client

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.elrifen.impl.ElriFenClientImpl

class ActivityLifecycleHandler(
    val client: ElriFenClientImpl,
    val registry: ElriFenState,
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        client.l(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
        val logger = registry.logger
        // The snapshot is taken before the shared list is cleared. Listeners are then destroyed
        // from the copy, so a throwing listener is still removed and cannot stop the rest.
        val listeners = ArrayList(registry.listeners)
        val numDismissedListeners = listeners.size

        registry.listeners.clear()
        listeners.forEach {
            try {
                it.onDestroy()
            } catch (ignore: Throwable) {
                // failures of single interactions are ignored
            }
        }
        if (numDismissedListeners > 0) {
            logger.info("Destroying all ($numDismissedListeners) interactions")
        }
        val cleanContext = client.i()
        // Clearing runs under the analytics object's lock, so it does not overlap other code that
        // synchronizes on it.
        synchronized(cleanContext.analytics) {
            cleanContext.analytics.target.clear()
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
