/*
 * Reads the platform's no-log-session constant, LogSessionId.LOG_SESSION_ID_NONE, into a local.
 */
package app.playback.metrics;

import android.media.metrics.LogSessionId;

/**
 * Resolves the default {@link LogSessionId#LOG_SESSION_ID_NONE}.
 */
public final class LogSessionDefaults {

    public static void useNoLogSession() {
        final LogSessionId log = LogSessionId.LOG_SESSION_ID_NONE;
    }
}
