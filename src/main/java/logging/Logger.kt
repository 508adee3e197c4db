/*
 * Static tagged logging, with one method per level of android.util.Log. The tag and message are
 * passed through unchanged. @JvmStatic lets Java callers write Logger.debug(tag, message).
 */
package logging

import android.util.Log

/** Static tagged logging to the device log. */
object Logger {
    @JvmStatic
    fun verbose(tag: String, message: String) {
        Log.v(tag, message)
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun exception(tag: String, message: String, throwable: Throwable?) {
        // Null is allowed for throwable; the message is then logged without a stack trace.
        Log.e(tag, message, throwable)
    }
}
