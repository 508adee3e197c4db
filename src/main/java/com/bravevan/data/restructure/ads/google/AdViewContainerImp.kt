/*
 * Builds a Google AdView from a given size and request, adds it as a child of this container, and
 * hides a placeholder image once the ad reports that it has loaded. A single call to
 * addPublisherView does all the work: it creates and configures the view, starts the load,
 * attaches a listener, adds the view, and then looks up the placeholder. The isAdLoaded flag is
 * reset to false at the start of each call and set to true only by the listener.
 */
package com.bravevan.data.restructure.ads.google

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bravevan.myapplication.R
import com.bravevan.domain.ads.google.AdViewContainer
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class AdViewContainerImp @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : AdViewContainer(context, attrs, defStyle) {

  private var publisherAdView: AdView? = null
  private var adPlaceHolder: ImageView? = null
  private var isAdLoaded = false

  /**
   * The new child fills the container in both directions and is centered, so the ad sits over the
   * whole area that the placeholder covers.
   */
  private fun generateLayoutParams(): RelativeLayout.LayoutParams {
    val params = RelativeLayout.LayoutParams(
      RelativeLayout.LayoutParams.MATCH_PARENT,
      RelativeLayout.LayoutParams.MATCH_PARENT
    )
    params.addRule(RelativeLayout.CENTER_IN_PARENT)
    return params
  }

  override fun addPublisherView(adSize: AdSize, request: AdRequest) {
    isAdLoaded = false
    // Each call creates a fresh AdView and adds it as another child, and the field then points at
    // the newest one.
    publisherAdView = AdView(context)
    publisherAdView?.setAdSize(adSize)
    // The ad unit id is taken from the request's content URL rather than from a separate
    // parameter.
    publisherAdView?.adUnitId = request.contentUrl
    publisherAdView?.loadAd(request)
    publisherAdView?.layoutParams = generateLayoutParams()
    publisherAdView?.setAdListener(object : AdListener() {
      override fun onAdLoaded() {
        super.onAdLoaded()
        // The callback reads the adPlaceHolder field when it fires, so it sees the value assigned
        // at the end of addPublisherView. INVISIBLE hides the image but keeps its space in the
        // layout.
        adPlaceHolder?.visibility = View.INVISIBLE
        isAdLoaded = true
      }
    })
    publisherAdView?.let { adView ->
      @Suppress("DEPRECATION")
      adView.contentDescription =
        resources.getString(R.string.river_ad_item_content_description)
      addView(adView)
    }

    // as? yields null when the id is missing or the view is not an ImageView; in that case
    // onAdLoaded only sets the flag.
    adPlaceHolder = findViewById<View>(R.id.ad_place_holder) as? ImageView
  }

  companion object {
    val TAG = AdViewContainerImp::class.java.simpleName

    /**
     * Google Ad Manager related Ad Requests constants
     */
    const val PUBLISHER_AD_VIEW_MARKET_SUFFIX = "_app"
    const val PUBLISHER_AD_VIEW_MARKET_ABBREVIATION_VALUE = "rg_a9"
    const val PUBLISHER_AD_VIEW_MARKET_ABBREVIATION_POSITION_ATF_VALUE = "atf"
    const val PUBLISHER_AD_VIEW_MARKET_ABBREVIATION_POSITION_BTF_VALUE = "btf"
    const val PUBLISHER_AD_VIEW_RG_PLATFORM_VALUE = "app"
    const val PUBLISHER_AD_VIEW_RG_PLATFORM_KEY = "rg_platform"
    const val PUBLISHER_AD_VIEW_RG_ATF = "rg_atf"
    const val PUBLISHER_AD_VIEW_RG_PRODUCT_KEY = "rg_product"
    /**
     * The two %s slots are filled in order, so String.format with "news" and "article" gives
     * "news|app|articles".
     */
    const val PUBLISHER_AD_VIEW_RG_PRODUCT_STRING_FORMAT = "%s|app|%ss"
    const val PUBLISHER_AD_VIEW_RG_PRODUCT_VALUE_KEY = "rg_pr-pl"
    const val PUBLISHER_AD_VIEW_RG_AD_SLOT = "rg_adslot"
  }
}
