package remotelog

import android.util.Log

/**
 * Logger whose attributes are attached to every message it writes. Messages go to the device log.
 */
class RemoteLogger {

    val attributes: MutableMap<String, Any?> = HashMap()

    fun log(priority: Int, message: String, throwable: Throwable?, localAttributes: Map<String, Any?>) {
        // A "tag" entry in localAttributes sets the log tag and also shows in the message.
        val tag = localAttributes["tag"]?.toString() ?: "RemoteLogger"
        // The plus builds a new map in which local values win on equal keys; the shared attributes
        // are left unchanged.
        Log.println(priority, tag, "$message ${attributes + localAttributes}")
        if (throwable != null) {
            Log.println(priority, tag, Log.getStackTraceString(throwable))
        }
    }
}
