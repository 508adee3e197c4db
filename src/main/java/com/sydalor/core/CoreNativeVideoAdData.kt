/*
 * Holds one native video ad as decoded from a serialized payload: the video, tracking pixel URLs,
 * identifiers, article and author text, and optional tracker and disclosure data. It implements
 * the properties declared by CoreNativeVideoAdAbstract. Because toString, equals and hashCode are
 * written out by hand, the data class does not generate them. Any new constructor property must
 * therefore be added to all three, in the same order, or equal ads could print, compare or hash
 * inconsistently.
 */
package com.sydalor.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, a property with no default must be present in the input or decoding
 * fails. Properties with a default take that default when their key is absent.
 */
@Serializable
data class CoreNativeVideoAdData(
  override val video: CoreVideoData,
  override val dateTime: String,
  override val permanentLink: String,
  override val trackShareLink: String,
  override val ctaURL: String,
  override val cpmImpressionPixelUrl: String,
  override val vCPMImpressionPixelUrl: String,
  @SerialName("pixelTrackingUrl") override val percent70ImpressionPixelUrl: String,
  override val advertiserID: Int? = 0,
  override val adID: Int,
  override val adCampaignID: Int,
  override val filteringLevel: Int,
  @SerialName("rateType") override val rateTypeVal: Int = 0,
  override val customData: Map<String, String>? = null,
  override val omSDKTrackers: List<OMSDKTrackingData>? = null,
  override val adChoicesUrl: String? = null,
  override val thirdPartyCpmTrackers: String? = null,
  override val thirdPartyVcpmTrackers: String? = null,
  override val title: String,
  override val articleUrl: String,
  override val previewText: String,
  override val author: String,
  override val authorUrl: String,
  @SerialName("authorImg") override val authorImageURL: String,
  @SerialName("previewImage") override val previewImageURL: String,
  override val clickThirdPartyTrackingUrls: List<String>? = null,
  override val pixelThirdPartyTrackingUrl: String? = null,
  override val isi: com.sydalor.core.ISIContent? = null,
  ): CoreNativeVideoAdAbstract() {

  /**
   * Prints every property in constructor order, including all tracking URLs and customData entries
   * verbatim.
   */
  override fun toString(): String {
    return "CoreNativeVideoAdData(video=$video, dateTime=$dateTime, " +
      "permanentLink=$permanentLink, " +
      "trackShareLink=$trackShareLink, ctaURL=$ctaURL, " +
      "cpmImpressionPixelUrl=$cpmImpressionPixelUrl, " +
      "vCPMImpressionPixelUrl=$vCPMImpressionPixelUrl, " +
      "percent70ImpressionPixelUrl=$percent70ImpressionPixelUrl, " +
      "advertiserID=$advertiserID, adID=$adID, adCampaignID=$adCampaignID, " +
      "filteringLevel=$filteringLevel, rateTypeVal=$rateTypeVal, " +
      "customData=$customData, omSDKTrackers=$omSDKTrackers, " +
      "adChoicesUrl=$adChoicesUrl, thirdPartyCpmTrackers=$thirdPartyCpmTrackers, " +
      "thirdPartyVcpmTrackers=$thirdPartyVcpmTrackers, title=$title, " +
      "articleUrl=$articleUrl, previewText=$previewText, " +
      "author=$author, authorUrl=$authorUrl, " +
      "authorImageURL=$authorImageURL, previewImageURL=$previewImageURL, " +
      "clickThirdPartyTrackingUrls=$clickThirdPartyTrackingUrls, " +
      "pixelThirdPartyTrackingUrl=$pixelThirdPartyTrackingUrl, isi=$isi)"
  }

  /**
   * Compares every property and stops at the first mismatch. Lists and maps compare by content,
   * and nested objects such as video and isi use their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CoreNativeVideoAdData) return false

    if (video != other.video) return false
    if (dateTime != other.dateTime) return false
    if (permanentLink != other.permanentLink) return false
    if (trackShareLink != other.trackShareLink) return false
    if (ctaURL != other.ctaURL) return false
    if (cpmImpressionPixelUrl != other.cpmImpressionPixelUrl) return false
    if (vCPMImpressionPixelUrl != other.vCPMImpressionPixelUrl) return false
    if (percent70ImpressionPixelUrl != other.percent70ImpressionPixelUrl) return false
    if (advertiserID != other.advertiserID) return false
    if (adID != other.adID) return false
    if (adCampaignID != other.adCampaignID) return false
    if (filteringLevel != other.filteringLevel) return false
    if (rateTypeVal != other.rateTypeVal) return false
    if (customData != other.customData) return false
    if (omSDKTrackers != other.omSDKTrackers) return false
    if (adChoicesUrl != other.adChoicesUrl) return false
    if (thirdPartyCpmTrackers != other.thirdPartyCpmTrackers) return false
    if (thirdPartyVcpmTrackers != other.thirdPartyVcpmTrackers) return false
    if (title != other.title) return false
    if (articleUrl != other.articleUrl) return false
    if (previewText != other.previewText) return false
    if (author != other.author) return false
    if (authorUrl != other.authorUrl) return false
    if (authorImageURL != other.authorImageURL) return false
    if (previewImageURL != other.previewImageURL) return false
    if (clickThirdPartyTrackingUrls != other.clickThirdPartyTrackingUrls) return false
    if (pixelThirdPartyTrackingUrl != other.pixelThirdPartyTrackingUrl) return false
    if (isi != other.isi) return false

    return true
  }

  /**
   * Folds each property in constructor order as result = 31 * result + hash, and Int overflow
   * wraps silently. For example, if result were 5 before adID, an adID of 7 makes it 31 * 5 + 7 =
   * 162.
   */
  override fun hashCode(): Int {
    var result: Int = video.hashCode()
    result = (31 * result) + dateTime.hashCode()
    result = (31 * result) + permanentLink.hashCode()
    result = (31 * result) + trackShareLink.hashCode()
    result = (31 * result) + ctaURL.hashCode()
    result = (31 * result) + cpmImpressionPixelUrl.hashCode()
    result = (31 * result) + vCPMImpressionPixelUrl.hashCode()
    result = (31 * result) + percent70ImpressionPixelUrl.hashCode()
    // A null advertiserID adds 0, the same as an advertiserID of 0, so those two ads can share a
    // hash while equals still tells them apart.
    result = (31 * result) + (advertiserID?.hashCode() ?: 0)
    // Non-null Int properties are added as their own value, which equals their hashCode.
    result = (31 * result) + adID
    result = (31 * result) + adCampaignID
    result = (31 * result) + filteringLevel
    result = (31 * result) + rateTypeVal
    // Each nullable property contributes 0 when null, so the same 31-based fold runs whether or
    // not it is set.
    result = (31 * result) + (customData?.hashCode() ?: 0)
    result = (31 * result) + (omSDKTrackers?.hashCode() ?: 0)
    result = (31 * result) + (adChoicesUrl?.hashCode() ?: 0)
    result = (31 * result) + (thirdPartyCpmTrackers?.hashCode() ?: 0)
    result = (31 * result) + (thirdPartyVcpmTrackers?.hashCode() ?: 0)
    result = (31 * result) + title.hashCode()
    result = (31 * result) + articleUrl.hashCode()
    result = (31 * result) + previewText.hashCode()
    result = (31 * result) + author.hashCode()
    result = (31 * result) + authorUrl.hashCode()
    result = (31 * result) + authorImageURL.hashCode()
    result = (31 * result) + previewImageURL.hashCode()
    result = (31 * result) + (clickThirdPartyTrackingUrls?.hashCode() ?: 0)
    result = (31 * result) + (pixelThirdPartyTrackingUrl?.hashCode() ?: 0)
    result = (31 * result) + (isi?.hashCode() ?: 0)
    return result
  }
}
