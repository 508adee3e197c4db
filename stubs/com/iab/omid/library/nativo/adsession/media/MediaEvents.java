// Stand-in for the IAB Open Measurement SDK (Nativo partner build, com.iab.omid.library.nativo), which is not served.
// Only the members the app calls. The SDK is never active here, so no measurement session starts.
package com.iab.omid.library.nativo.adsession.media;

import com.iab.omid.library.nativo.adsession.AdSession;

public final class MediaEvents {
    private MediaEvents() {}

    public static MediaEvents createMediaEvents(AdSession adSession) {
        throw new IllegalStateException("Method called before OM SDK activation");
    }

    public void start(float duration, float mediaPlayerVolume) {}

    public void firstQuartile() {}

    public void midpoint() {}

    public void thirdQuartile() {}

    public void complete() {}

    public void pause() {}

    public void resume() {}

    public void skipped() {}

    public void playerStateChange(PlayerState playerState) {}

    public void volumeChange(float mediaPlayerVolume) {}
}
