package logging

import timber.log.Timber

/** The app's tagged log, written through Timber's planted trees. */
object AppLogging {
    @JvmStatic
    fun warning(tag: String, message: String) {
        Timber.tag(tag).w(message)
    }
}
