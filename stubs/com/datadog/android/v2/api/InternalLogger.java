// Stand-in for the Datadog SDK (not served here): com.datadog.android.v2.api.InternalLogger, the SDK's
// own logger. Only the levels, targets and the log call the app makes.
package com.datadog.android.v2.api;

import java.util.List;

public interface InternalLogger {
    enum Level {
        VERBOSE,
        DEBUG,
        INFO,
        WARN,
        ERROR
    }

    enum Target {
        USER,
        MAINTAINER,
        TELEMETRY
    }

    void log(Level level, List<Target> targets, String message, Throwable throwable);
}
