package adsession

import com.iab.omid.library.pubmatic.adsession.Owner

/** State of one measurement session: who owns its impression, and whether it started or finished. */
class VolumeListener(val impression: Impression) {
    /**
     * Both flags start false and are set by whoever drives the session.
     */
    var started: Boolean = false
    var finished: Boolean = false

    class Impression(val owner: Owner)
}
