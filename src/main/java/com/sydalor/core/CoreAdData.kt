package com.sydalor.core

import co.touchlab.stately.concurrency.AtomicBoolean
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

// Class serves as a parent class for ad data models pulled from JSON from API
@Serializable
sealed class CoreAdData {

    abstract var title: String
    abstract var body: String
    abstract var ctaText: String
    abstract var brand: String
    abstract var width: Int
    abstract var height: String
    abstract var adId: Int
    abstract var position: Int?
    abstract var imageUrls: MutableList<String>
    abstract var clickUrl: String
    abstract var videoUrl: String
    abstract var trackingParams: MutableMap<String, String>?
    abstract var advertiserName: String
    abstract var duration: Int
    abstract var omsdkTrackingData: MutableList<OMSDKTrackingData?>?
    abstract var trackingUrl: String
    abstract var viewabilityUrl: String
    abstract var shareUrl: String
    abstract var slideCount: Int
    /**
     * -1 marks that no slide has been set yet.
     */
    var slideNum: Int by AtomicInteger(-1)

    @Transient
    var adType: CoreAdType = CoreAdType.NO_FILL

    @Transient
    var timestamp: Int = 0

    @Transient
    var loadTime: Long = 0L

    /**
     * Must be assigned before reading, or access throws UninitializedPropertyAccessException.
     */
    @Transient
    lateinit var systemConfig: CoreSystemConfig

    @Transient
    var container: Any? by AtomicReference<Any?>(null)

    @Transient
    var sectionUrl: String by AtomicReference("")

    @Transient
    var locationIdentifier: Any? by AtomicReference<Any?>(null)

    /**
     * Atomic delegates let these flags and references be read and written from different threads
     * without extra locking.
     */
    @Transient
    var shouldNotTrack: Boolean by AtomicBoolean(false)

    /**
     * These tracking flags are not transient, so they take part in serialization.
     */
    var didTrack: Boolean by AtomicBoolean(false)

    var didTrackInView: Boolean by AtomicBoolean(false)

    var didTrackViewability: Boolean by AtomicBoolean(false)

    var clickTrackerGAM: String? by AtomicReference<String?>(null)

    var trackDidShareCallback: ((Any?) -> Unit)? by AtomicReference<((Any?) -> Unit)?>(null)

    @Transient
    var isPlaceholderAtomic: Boolean by AtomicBoolean(false)

    @Transient
    var isLoading: Boolean by AtomicBoolean(false)

    @Transient
    var isInvalidAtomic: Boolean by AtomicBoolean(false)

    fun canTrack(): Boolean {
        // Tracking is allowed either with per-ad OMSDK data or when viewability is enabled
        // globally.
        return (omsdkTrackingData != null) || CoreConfigService.config.isViewabilityEnabled
    }

    override fun toString(): String {
        // The label isValid prints isInvalidAtomic, so true here means invalid.
        return super.toString() + " isValid:$isInvalidAtomic adType:$adType location:$locationIdentifier adID:$adId"
    }
}
