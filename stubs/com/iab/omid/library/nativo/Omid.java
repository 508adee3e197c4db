// Stand-in for the IAB Open Measurement SDK (Nativo partner build, com.iab.omid.library.nativo), which is not served.
// Only the members the app calls. The SDK is never active here, so no measurement session starts.
package com.iab.omid.library.nativo;

import android.content.Context;

public final class Omid {
    private Omid() {}

    /** Activation needs the real SDK; the stand-in stays inactive. */
    public static void activate(Context context) {}

    public static boolean isActive() {
        return false;
    }

    public static void updateLastActivity() {}
}
