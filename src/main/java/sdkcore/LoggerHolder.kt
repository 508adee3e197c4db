/*
 * Holds one replaceable InternalLogger; the default maps each level to the matching
 * android.util.Log priority and writes under the tag "Internal", adding the throwable's stack
 * trace after a newline.
 */
package sdkcore

import android.util.Log
import com.datadog.android.v2.api.InternalLogger

object LoggerHolder {
    /** Logger for internal failures; writes to the Android log. */
    var logger: InternalLogger = object : InternalLogger {
        // targets is not read, so each message is written exactly once, whichever targets the
        // caller names.
        override fun log(
            level: InternalLogger.Level,
            targets: List<InternalLogger.Target>,
            message: String,
            throwable: Throwable?,
        ) {
            Log.println(
                when (level) {
                    InternalLogger.Level.VERBOSE -> Log.VERBOSE
                    InternalLogger.Level.DEBUG -> Log.DEBUG
                    InternalLogger.Level.INFO -> Log.INFO
                    InternalLogger.Level.WARN -> Log.WARN
                    InternalLogger.Level.ERROR -> Log.ERROR
                },
                "Internal",
                if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable),
            )
        }
    }
}
