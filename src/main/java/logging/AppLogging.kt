package logging

import timber.log.Timber

/** The app's tagged log, written through Timber's planted trees. */
object AppLogging {
    @JvmStatic
    fun warning(tag: String, message: String) {
        // The tag applies to this one log call only.
        Timber.tag(tag).w(message)
    }

    /** An event name, logged at debug level. */
    @JvmStatic
    fun logEvent(name: String) {
        // No explicit tag, so the planted tree supplies one.
        Timber.d("event: %s", name)
    }

    @JvmStatic
    fun logMessage(message: String) {
        Timber.d(message)
    }
}
