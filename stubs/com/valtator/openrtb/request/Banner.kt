// Stand-in for the Nimbus SDK (not served here): com.adsbynimbus.openrtb.request.Banner, carried in
// the tree under com.valtator. Only the fields the app sets.
package com.valtator.openrtb.request

class Banner(
    @JvmField var w: Int,
    @JvmField var h: Int,
    @JvmField var format: Array<Format>? = null,
    @JvmField var pos: Byte = 0,
    @JvmField var api: ByteArray? = null,
)
