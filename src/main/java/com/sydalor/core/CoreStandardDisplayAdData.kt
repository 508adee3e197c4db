package com.sydalor.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/// Represents the structured representation of a standard display ad data model.
@Serializable
data class CoreStandardDisplayAdData(
    /// A string of HTML code.
    val standardDisplayHtml: String,

    /// The width of the ad.
    val standardDisplayWidth: Int,

    /// The height of the ad.
    val standardDisplayHeight: Int,

    /// The publish date of the ad.
    override val dateTime: String,

    /// The permanent link of the ad.
    override val permanentLink: String,

    /// The link used when sharing the ad's tracker.
    override val trackShareLink: String,

    /// The link used for call to action purposes.
    override val ctaURL: String,

    /// The tracking pixel for when the ad makes a Cost-per-Mile (CPM) impression.
    override val cpmImpressionPixelUrl: String,

    /// The tracking pixel for when the ad makes a Viewable Impression (vCPM) impression.
    override val vCPMImpressionPixelUrl: String,

    /// An additional tracking pixel, e.g. when ad makes 70% viewable percentage.
    @SerialName("pixelTrackingUrl") override val percent70ImpressionPixelUrl: String,

    /// Additional Cost-per-Mile (CPM) trackers.
    override val thirdPartyCpmTrackers: String? = null,

    /// Additional Viewable Impression (vCPM) trackers.
    override val thirdPartyVcpmTrackers: String? = null,

    /// The ID of the ad's advertiser.
    override val advertiserID: Int? = null,

    /// The ad's ID.
    override val adID: Int,

    /// The ad campaign's ID.
    override val adCampaignID: Int,

    /// Any additional tracking data.
    override val customData: Map<String, String>? = null,

    /// The ad's filtering level.
    override val filteringLevel: Int,

    /// The ad's rate type.
    @SerialName("rateType") override val rateTypeVal: Int,

    /// A list of OMSDK trackers.
    override val omSDKTrackers: List<OMSDKTrackingData>? = null,

    /// The ad's AdChoices URL.
    override val adChoicesUrl: String? = null,

    /// A list of additional tracking pixel URLs for when ad is clicked.
    override val clickThirdPartyTrackingUrls: List<String>? = null,

    /// An additional tracking pixel for when ad makes an impression.
    override val pixelThirdPartyTrackingUrl: String? = null

): CoreAdData()
