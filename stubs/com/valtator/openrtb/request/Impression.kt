// Stand-in for the Nimbus SDK (not served here): com.adsbynimbus.openrtb.request.Impression, carried
// in the tree under com.valtator. Only the fields the app sets.
package com.valtator.openrtb.request

class Impression(
    @JvmField var banner: Banner? = null,
    @JvmField var video: Video? = null,
    @JvmField var instl: Byte = 0,
    @JvmField var ext: Extension,
) {
    class Extension(@JvmField var position: String)
}
