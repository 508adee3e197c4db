// Stand-in for the IAB Open Measurement SDK (Nimbus partner build, com.iab.omid.library.adsbynimbus),
// which is not served. The SDK is never active here, so creating media events fails as it does
// before activation.
package com.iab.omid.library.adsbynimbus.adsession.media;

import com.iab.omid.library.adsbynimbus.adsession.AdSession;

public final class MediaEvents {
    private MediaEvents() {
    }

    public static MediaEvents createMediaEvents(AdSession adSession) {
        throw new IllegalStateException("Method called before OM SDK activation");
    }
}
