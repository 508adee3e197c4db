// Stand-in for the Nimbus SDK (not served here): com.adsbynimbus.openrtb.request.BidRequest, carried
// in the tree under com.valtator. Only the fields the app sets.
package com.valtator.openrtb.request

class BidRequest(
    @JvmField var imp: Array<Impression>,
    @JvmField var source: Source? = null,
    @JvmField var user: User? = null,
    @JvmField val ext: MutableMap<String, String> = mutableMapOf(),
)
