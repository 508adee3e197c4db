// Stand-in for the IAB Open Measurement SDK (Nativo partner build, com.iab.omid.library.nativo), which is not served.
// Only the members the app calls. The SDK is never active here, so no measurement session starts.
package com.iab.omid.library.nativo.adsession;

import android.view.View;

public abstract class AdSession {
    /** As in the real SDK before activation: creating a session fails. */
    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        throw new IllegalStateException("Method called before OM SDK activation");
    }

    public abstract void start();

    public abstract void registerAdView(View adView);

    public abstract void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detailedReason);
}
