/*
 * Defines the common shape of a decoded ad: abstract fields each subtype reads from JSON, plus
 * runtime state set after decoding. CoreAdDataFactory sets adType once it picks the subtype.
 * Tracking and lifecycle flags sit in atomic holders, so threads can read and write them without
 * locks. isInvalid gives read-only access to isInvalidAtomic, and canTrack combines the ad's own
 * trackers with the global config.
 */
package com.sydalor.core

import co.touchlab.stately.concurrency.AtomicBoolean
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

// Class serves as a parent class for ad data models pulled from JSON from API
@Serializable
sealed class CoreAdData {

    abstract val dateTime: String
    abstract val permanentLink: String
    abstract val trackShareLink: String
    abstract val ctaURL: String
    abstract val cpmImpressionPixelUrl: String
    abstract val vCPMImpressionPixelUrl: String
    abstract val percent70ImpressionPixelUrl: String
    abstract val thirdPartyCpmTrackers: String?
    abstract val thirdPartyVcpmTrackers: String?
    abstract val advertiserID: Int?
    abstract val adID: Int
    abstract val adCampaignID: Int
    abstract val customData: Map<String, String>?
    abstract val filteringLevel: Int
    abstract val rateTypeVal: Int
    abstract val omSDKTrackers: List<OMSDKTrackingData>?
    abstract val adChoicesUrl: String?
    abstract val clickThirdPartyTrackingUrls: List<String>?
    abstract val pixelThirdPartyTrackingUrl: String?
    var slideNum: Int by AtomicInteger(-1)

    /**
     * Left out of the JSON; it stays NO_FILL until CoreAdDataFactory assigns the matched type.
     */
    @Transient
    var adType: CoreAdType = CoreAdType.NO_FILL

    @Transient
    var timestamp: Long = 0L

    @Transient
    var loadTime: Long = 0L

    /**
     * Set from the placements response that delivered this ad.
     */
    @Transient
    var systemConfig: CoreSystemConfig = CoreSystemConfig()

    /**
     * Runtime object references, excluded from serialization and swapped atomically.
     */
    @Transient
    var container: Any? by AtomicReference<Any?>(null)

    @Transient
    var sectionUrl: String by AtomicReference("")

    @Transient
    var locationIdentifier: Any? by AtomicReference<Any?>(null)

    @Transient
    var retainedReference: Any? by AtomicReference<Any?>(null)

    /**
     * Read-only view; code that invalidates an ad writes isInvalidAtomic.
     */
    val isInvalid: Boolean
        get() = isInvalidAtomic

    @Transient
    var shouldNotTrack: Boolean by AtomicBoolean(false)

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

    /**
     * True if this ad has OM SDK trackers or the global config enables OM tracking; null trackers
     * with tracking disabled give false.
     */
    fun canTrack(): Boolean {
        return (omSDKTrackers != null) || CoreConfigService.config.enableOMTracking
    }

    override fun toString(): String {
        return super.toString() + " isValid:$isInvalidAtomic adType:$adType location:$locationIdentifier adID:$adID"
    }
}
