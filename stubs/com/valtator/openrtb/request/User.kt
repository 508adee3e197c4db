// Stand-in for the Nimbus SDK (not served here): com.adsbynimbus.openrtb.request.User, carried in
// the tree under com.valtator. Only the extension the app sets.
package com.valtator.openrtb.request

class User(@JvmField var ext: Extension? = null) {
    class Extension
}
