// Stand-in for the Nimbus SDK (not served here): com.adsbynimbus.openrtb.request.Source, carried in
// the tree under com.valtator. Only the extension map the app fills.
package com.valtator.openrtb.request

class Source(@JvmField val ext: MutableMap<String, String> = mutableMapOf())
