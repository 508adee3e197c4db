// Stand-in for the Nimbus SDK (not served here): com.adsbynimbus.openrtb.request.Video, carried in
// the tree under com.valtator. Only the fields the app sets.
package com.valtator.openrtb.request

class Video(
    @JvmField var protocols: ByteArray? = null,
    @JvmField var api: ByteArray? = null,
)
