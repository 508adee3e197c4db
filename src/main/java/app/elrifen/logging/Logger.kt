package app.elrifen.logging

import android.util.Log

/**
 * Tagged logger of the ElriFen client. Messages go to the device log; the level is kept for the
 * caller and does not filter.
 */
class Logger(val tag: String, val level: Int) {

    fun info(message: String) {
        Log.i(tag, message)
    }

    /**
     * Same as d: both write at debug level, and level gates neither.
     */
    fun log(message: String) {
        Log.d(tag, message)
    }

    fun d(message: String) {
        Log.d(tag, message)
    }

    fun e(message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
