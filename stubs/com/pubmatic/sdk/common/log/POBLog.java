// Stand-in for the PubMatic OpenWrap SDK (not served here): com.pubmatic.sdk.common.log.POBLog,
// the SDK's logger. Messages go to android.util.Log.
package com.pubmatic.sdk.common.log;

import android.util.Log;

public final class POBLog {
    private POBLog() {
    }

    public static void warn(String tag, String format, Object... args) {
        Log.w(tag, args.length == 0 ? format : String.format(format, args));
    }

    public static void debug(String tag, String format, Object... args) {
        Log.d(tag, args.length == 0 ? format : String.format(format, args));
    }
}
