/*
 * Binds native ad data into app-provided injectable views and handles clicks on those ads.
 * canRecycle fills the title, author, preview, date and ad-choices views and attaches click
 * listeners that carry this injector, the data and the section config. handleClick fires the click
 * trackers and then dispatches by ad type. NATIVE opens a landing page through the adapter,
 * DISPLAY opens a click-out URL, and STORY starts a story activity. Both methods catch every
 * exception: the click path reports and logs it, and the binding path marks the ad data invalid.
 */
package net.sydalor.sdk.injector

import android.app.Activity
import android.app.ActivityOptions
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import com.sydalor.core.CoreCache
import com.sydalor.core.CoreCompositeError
import com.sydalor.core.CoreErrorReporting
import com.sydalor.core.CoreRequestService
import com.sydalor.core.Log
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale
import net.sydalor.sdk.NtvAdData
import net.sydalor.sdk.analytics.TrackableEventNotifier
import net.sydalor.sdk.injectable.NtvInjectable
import net.sydalor.sdk.injectable.NtvInjectableType
import net.sydalor.sdk.injectable.NtvNativeAdInjectable
import net.sydalor.sdk.section.NtvSectionConfig
import net.sydalor.sdk.stories.NtvStoryAdActivity
import net.sydalor.sdk.utils.CustomTypefaceSpan
import net.sydalor.sdk.utils.NtvUtils
import app.nativo.AdChoicesClickListener
import app.nativo.PreviewClickListener
import app.nativo.ViewClickListener

/**
 * Generic over the injectable type. The injectable class is accepted contravariantly, so an
 * injector can be built from a class object that is only known at runtime.
 */
internal class NtvNativeAdInjector<T : NtvNativeAdInjectable> internal constructor(
        override val injectableClass: Class<in T>
) : NtvBaseInjector<T>() {

    companion object {
        /**
         * Runs the trackers before dispatching on the ad type, so a failure later in the
         * navigation code does not cancel tracking that has already been sent.
         */
        fun handleClick(view: View, data: NtvAdData, config: NtvSectionConfig) {
            try {
                // fire third party click trackers
                data.coreAdData?.clickThirdPartyTrackingUrls?.forEach { url ->
                    if (URLUtil.isValidUrl(url)) {
                        // A syntactically valid URL gets a plain HTTP request with errors
                        // reported. Anything else is loaded through a web view instead.
                        CoreRequestService.request(url) { response ->
                            CoreErrorReporting.reportHttpError(response, "Failed third party click tracker", url)
                        }
                    } else {
                        CoreRequestService.requestWithWebView(url)
                    }
                }
                val clickTracker = data.clickTrackerDFP
                if (clickTracker != null) { //DFP click tracker
                    if (URLUtil.isValidUrl(clickTracker)) {
                        CoreRequestService.request(clickTracker) { response ->
                            CoreErrorReporting.reportHttpError(response, "Failed GAM click tracker", clickTracker)
                        }
                    } else {
                        CoreRequestService.requestWithWebView(clickTracker)
                    }
                }
                // Only ads with a rate type of 4 notify the registered trackables that the ad
                // started.
                if (data.rateType == 4) {
                    TrackableEventNotifier.trackableList.forEach { trackable ->
                        trackable.trackAdStart(data)
                    }
                }

                when (data.adType) {
                    NtvAdData.AdType.NATIVE -> {
                        val injectorType = NtvInjectableType.LANDING_PAGE
                        // The ad's location identifier is used as the template type when looking
                        // up the landing-page injectable class.
                        val injector = NtvInjectorService.getInjectorForTemplateType(injectorType, config, data.getLocationIdentifier())
                        // The intent targets the landing-page injectable class. If no injector is
                        // found, the target class is null.
                        val intent = Intent(view.context, injector?.injectableClass)
                        intent.putExtra("sectionurl", data.sectionUrl)
                        intent.putExtra("id", data.getLocationIdentifier())
                        // The `!!` throws when coreAdData is missing. The outer catch handles that
                        // and reports it as a click-handler error.
                        val container = data.coreAdData!!.container as? ViewGroup
                        if (container == null) {
                            Log.error("Invalid container for Acme Landing Page: $container")
                            return
                        }
                        // Saved before the adapter is called, so the landing page can find the
                        // container the ad came from.
                        NtvInjectorService.landingPageContainer = WeakReference(container)
                        data.sectionUrl?.let { sectionUrl ->
                            config.adapter?.needsDisplayLandingPage(intent, sectionUrl, container)
                        }
                    }

                    NtvAdData.AdType.DISPLAY -> {
                        val sectionUrl = data.sectionUrl
                        val clickUrl = data.sponsoredArticleURL
                        val container = data.coreAdData!!.container as? ViewGroup
                        // The click-out is shown only when the section URL, the click URL and the
                        // container are all present. Otherwise the click does nothing further.
                        if (sectionUrl != null && clickUrl != null && container != null) {
                            config.adapter?.needsDisplayClickOutURL(clickUrl, sectionUrl, container)
                        }
                    }

                    NtvAdData.AdType.STORY -> {
                        // find the hosting Activity by unwrapping the view's context
                        var context = view.context
                        var activity: Activity? = null
                        // Walks the chain of ContextWrapper base contexts until it reaches an
                        // Activity or the chain ends.
                        while (context != null) {
                            if (context is Activity) {
                                activity = context
                                break
                            }
                            context = if (context is ContextWrapper) context.baseContext else null
                        }
                        val options = activity?.let {
                            ActivityOptions.makeSceneTransitionAnimation(
                                activity
                            ).toBundle()
                        }
                        val intent = Intent(activity, NtvStoryAdActivity::class.java)
                            .putExtra("ntvStoryData", data.genericHtmlContent)
                            .putExtra("ntvStoryKey", data.hashCode())

                        // When no Activity is found, `!!` throws, and the catch below reports the
                        // error instead of crashing.
                        activity!!.startActivity(intent, options)
                    }

                    else -> {}
                }
            } catch (e: Exception) {
                // Errors are reported, logged and never rethrown, so a failed click leaves the
                // host app running.
                val ceh = CoreCompositeError(e, "NativeAdInjector clickHandler")
                CoreErrorReporting.reportError(ceh)
                Log.errorWithCause("NativeAdInjector failed handle click", e)
            }
        }
    }


    /**
     * Returns true once every view is bound. On any exception it returns false and marks the data
     * invalid, so the caller can drop this ad.
     */
    override fun canRecycle(injectable: NtvInjectable, data: NtvAdData): Boolean {
        try {
            // An unchecked cast: a wrong injectable type only surfaces later, when a member is
            // accessed, and the catch then handles it.
            val injectable = injectable as T
            bindRecyclerItemView(injectable, injectable.titleLabel)
            injectable.titleLabel?.text = data.title
            if (data.adType == NtvAdData.AdType.DISPLAY) {
                val ntvIconFont = Typeface.createFromAsset(injectable.titleLabel!!.context?.assets, "fonts/click_out_icon.ttf")
                val affiliateLinkString = SpannableString(data.title + " \uE900")

                // The span covers only the appended glyph. For a title "Hi" (length 2), the text
                // is "Hi " plus one glyph, 4 characters in all, and the span runs from index 3 to
                // 4.
                affiliateLinkString.setSpan(CustomTypefaceSpan(ntvIconFont), data.title!!.length + 1, data.title!!.length + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                injectable.titleLabel?.text = affiliateLinkString
            }
            var authorString = data.authorName
            if (injectable.shouldPrependAuthorByline) {
                authorString = "By " + authorString
            }
            injectable.authorLabel?.text = authorString
            injectable.previewTextLabel?.text = data.previewText

            // The config comes from the section cache keyed by the ad's section URL. The same
            // config is passed to both click listeners.
            val config = CoreCache.getSection(data.sectionUrl!!) as NtvSectionConfig
            if (injectable.previewImageView != null) {
                NtvUtils.resizeAndSetImage(data.previewImageURL, injectable.previewImageView, NtvAdData.NtvCropMode.ASPECT_FILL, true)
                injectable.previewImageView?.setOnClickListener(PreviewClickListener(this, data, config))
            }
            if (injectable.authorImageView != null) {
                NtvUtils.resizeAndSetImage(data.authorImageURL, injectable.authorImageView, NtvAdData.NtvCropMode.ASPECT_FIT, false)
            }
            if (injectable.dateLabel != null) {
                // The injectable may format the date itself. When it returns null for a non-null
                // date, the code falls back to year-month-day in the US locale.
                var date = injectable.formatDate(data.date)
                if (date == null && data.date != null) {
                    date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(data.date)
                }
                injectable.dateLabel?.text = date
            }
            injectable.displaySponsoredIndicators(true)
            if (injectable.adChoicesImageView != null) {
                // Without an ad-choices URL, the view is hidden rather than left empty.
                if (data.adChoicesUrl != null) {
                    NtvUtils.resizeAndSetImage("https://assets.example/adChoices.png", injectable.adChoicesImageView, NtvAdData.NtvCropMode.ASPECT_FIT, false)
                    injectable.adChoicesImageView?.isClickable = true
                    injectable.adChoicesImageView?.setOnClickListener(AdChoicesClickListener(data, injectable))
                } else {
                    injectable.adChoicesImageView?.visibility = View.GONE
                }
            }

            // all the view's data is set before the ISI is injected
            Utils.injectOrRemoveISI(injectable.previewImageView, data, injectable)

            // Set last, after all the content and the ISI, so the whole-item click handler is only
            // attached to a fully bound view.
            injectable.view.setOnClickListener(ViewClickListener(this, data, config))
            return true
        } catch (e: Exception) {
            val identifier = "Failed to inject native article ad with class: " + injectableClass.name
            Log.errorWithCause(identifier, e)
            data.setInvalid(e)
        }
        return false
    }
}
