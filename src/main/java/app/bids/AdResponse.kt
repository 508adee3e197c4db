package app.bids

/** An auction's answer for one request: the winning bid's position and whether it is full screen. */
class AdResponse(val position: String, private val interstitial: Boolean = false) {
    /**
     * False unless it is set at construction, so by default a response is not full screen.
     */
    fun isInterstitial(): Boolean = interstitial

    interface Listener {
        fun onAdResponse(response: AdResponse)
    }

    interface ResponseListener {
        fun onAdResponse(nimbusResponse: AdResponse)
    }
}
