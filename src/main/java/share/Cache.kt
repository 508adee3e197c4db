package share

import android.app.Application

/**
 * Holds the application for the share client; it must be set before any task runs.
 */
object Cache {
    @Volatile
    var application: Application? = null

    /**
     * Throws IllegalStateException while application is null; set it before starting any share
     * task.
     */
    fun requireApplication(): Application =
        application ?: throw IllegalStateException("Cache.application is not set")
}
