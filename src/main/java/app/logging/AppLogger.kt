package app.logging

import timber.log.Timber

/** Tagged debug log of the widgets and their workers, written through Timber's planted trees. */
object AppLogger {
    @JvmStatic
    fun d(tag: String, message: String) {
        Timber.tag(tag).d(message)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        // Identical to d: both log at debug level under the given tag.
        Timber.tag(tag).d(message)
    }
}
