package adsdk

import android.app.Application

/** The running application, set once at start; null before that. */
object AppContext {
    /**
     * Volatile so a value set at start is seen by reads on other threads.
     */
    @Volatile
    var application: Application? = null
}
