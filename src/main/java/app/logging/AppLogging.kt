package app.logging

import timber.log.Timber

/** The app's log: `logger` is Timber's tree forest, which logs through the planted trees. */
object AppLogging {
    /**
     * JvmField exposes this to Java as a static field with no getter.
     */
    @JvmField
    val logger: Timber.Forest = Timber.Forest
}
