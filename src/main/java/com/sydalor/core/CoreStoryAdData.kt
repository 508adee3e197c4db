/*
 * Holds one story-style native ad decoded by kotlinx.serialization: generic HTML content plus the
 * fields that CoreNativeAdAbstract declares. @SerialName maps JSON keys that differ from property
 * names, so the key "pixelTrackingUrl" fills percent70ImpressionPixelUrl and "rateType" fills
 * rateTypeVal.
 */
package com.sydalor.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only properties with a default, each null here, may be missing from the input. Any other missing
 * key, such as adID or adCampaignID, makes decoding throw a MissingFieldException. The Int
 * advertiserID may be absent and then stays null.
 */
@Serializable
data class CoreStoryAdData(
    @SerialName("genericHTMLContent")
    val htmlContent: String,
    override val title: String,
    override val articleUrl: String,
    @SerialName("ctaURL")
    override val ctaURL: String,
    override val dateTime: String,
    override val previewText: String,
    @SerialName("previewImage")
    override val previewImageURL: String,
    override val author: String,
    override val authorUrl: String,
    @SerialName("authorImg")
    override val authorImageURL: String,
    override val adChoicesUrl: String? = null,
    override val permanentLink: String,
    override val customData: Map<String, String>? = null,
    override val trackShareLink: String,
    override val cpmImpressionPixelUrl: String,
    @SerialName("vCPMImpressionPixelUrl")
    override val vCPMImpressionPixelUrl: String,
    @SerialName("pixelTrackingUrl")
    override val percent70ImpressionPixelUrl: String,
    override val thirdPartyCpmTrackers: String? = null,
    override val thirdPartyVcpmTrackers: String? = null,
    @SerialName("advertiserID")
    override val advertiserID: Int? = null,
    @SerialName("adID")
    override val adID: Int,
    @SerialName("adCampaignID")
    override val adCampaignID: Int,
    override val filteringLevel: Int,
    @SerialName("rateType")
    override val rateTypeVal: Int,
    @SerialName("omSDKTrackers")
    override val omSDKTrackers: List<OMSDKTrackingData>? = null,
    override val clickThirdPartyTrackingUrls: List<String>? = null,
    override val pixelThirdPartyTrackingUrl: String? = null,
    override val isi: ISIContent? = null
): CoreNativeAdAbstract()
