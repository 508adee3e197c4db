package com.sydalor.core

/**
 * Per-section state; extras and stringExtras must be assigned before being read or access throws.
 */
internal class CoreSectionCache(sectionUrl: String) {
    val sections = mutableListOf<CoreSectionWrapper>()
    val sectionsByUrl = mutableMapOf<String, CoreSectionWrapper>()
    val requestQueue = mutableListOf<String>()
    val failedRequests = mutableListOf<String>()
    val listeners = mutableListOf<CoreAdListener>()
    val adQueue = mutableListOf<CoreAdDataWrapper>()
    val loadedAds = mutableListOf<CoreAdDataWrapper>()
    lateinit var extras: Map<String, Any>
    lateinit var stringExtras: Map<String, String>
}
