package app.ads2

import com.iab.omid.library.adsbynimbus.adsession.AdSession

/** Owner of an ad's Open Measurement session. */
interface AdSessionProvider {
    /**
     * This is the session type of the Nimbus-packaged Open Measurement library, not the PubMatic
     * one.
     */
    val adSession: AdSession
}
