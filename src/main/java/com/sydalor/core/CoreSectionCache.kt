/*
 * Mutable per-section state: ad wrappers kept in a list and by placement key, several integer
 * lists, loaded requests and optional extras.
 */
package com.sydalor.core

class CoreSectionCache(sectionUrl: String) {
    val sections = mutableListOf<CoreAdDataWrapper>()
    val sectionsByUrl = mutableMapOf<PlacementKey, CoreAdDataWrapper>()
    val requestQueue = mutableListOf<Int>()
    val failedRequests = mutableListOf<Int>()
    val listeners = mutableListOf<Int>()
    val adQueue = mutableListOf<Int>()
    internal val loadedAds = mutableListOf<AdRequest>()
    var extras: Map<String, Any>? = null
    var stringExtras: Map<String, String>? = null
}
