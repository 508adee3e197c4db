package app.tracking

import android.util.Log

/**
 * Log of tracker firing; messages go to the device log under one tag.
 */
object TrackerLog {

    private const val TAG = "Tracker"

    fun log(message: String) {
        // A message given without a priority is logged at DEBUG.
        log(Log.DEBUG, message)
    }

    fun log(priority: Int, message: String) {
        Log.println(priority, TAG, message)
    }
}
