// Stand-in for the Nimbus SDK (not served here): com.adsbynimbus.openrtb.request.Format, carried in
// the tree under com.valtator. Only the sizes the app names.
package com.valtator.openrtb.request

class Format(@JvmField val w: Int, @JvmField val h: Int) {
    companion object {
        @JvmField val INTERSTITIAL_PORT = Format(320, 480)
    }
}
