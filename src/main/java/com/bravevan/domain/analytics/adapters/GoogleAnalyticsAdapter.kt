/*
 * Reports app open, home and article page views, shares and bookmarks as ga_-prefixed events
 * through the private log. log prepends five dimensions, sends a Bundle through FirebaseAnalytics
 * and records the same map. All other AnalyticsAdapter events keep their empty defaults.
 */
package com.bravevan.domain.analytics.adapters

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.utils.DeviceConfigurationUtilsImpl
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Google Analytics page views and reader engagement (through the Firebase Analytics client), each
 * with the custom dimensions the newsroom reports use: affiliate, app version, device type, and
 * whether the reader is signed in and subscribed.
 */
class GoogleAnalyticsAdapter(
    private val context: Context,
    private val prefs: Prefs,
    private val deviceConfigurationUtils: DeviceConfigurationUtilsImpl,
    private val affiliateInfo: AffiliateInfo,
    private val userService: UserService,
) : RecordingAnalyticsAdapter() {

    private val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

    override fun onAppStart() {
        // As in FirebaseAnalyticsAdapter, an empty uid clears the user id by passing null; the
        // app-open event follows.
        firebaseAnalytics.setUserId(prefs.uid.ifEmpty { null })
        log("ga_app_open")
    }

    override fun homePageViewed(activity: Activity) {
        log("ga_page_view", "page_type" to "home", "page_path" to "/")
    }

    override fun articleViewed(
        story: StoryItem,
        activity: Activity,
        behindPaywall: Boolean,
        utmMedium: String?,
        url: String?,
    ) {
        // page_path holds the full url, or story.url when url is null, not just a path; a null
        // headline or id is left out.
        log(
            "ga_page_view",
            "page_type" to "article",
            "page_path" to (url ?: story.url),
            "page_title" to story.headline,
            "content_id" to story.id,
            "paywall" to behindPaywall.toString(),
            "utm_medium" to utmMedium,
        )
    }

    override fun shareBar(type: String, id: String) {
        log("ga_share", "method" to type, "content_id" to id)
    }

    override fun bookmarkAdded(url: String?) {
        log("ga_bookmark", "action" to "add", "page_path" to url)
    }

    override fun bookmarkRemoved(url: String?) {
        log("ga_bookmark", "action" to "remove", "page_path" to url)
    }

    private fun log(name: String, vararg params: Pair<String, String?>) {
        // The dimensions are read on every call, so a sign-in or subscription change shows up on
        // the next event; caller pairs with the same key replace them.
        val all = linkedMapOf<String, String?>(
            "affiliate" to affiliateInfo.affiliateAbr,
            "app_version" to affiliateInfo.buildNumber,
            "device_type" to deviceConfigurationUtils.deviceType(context),
            "logged_in" to userService.isLoggedIn().toString(),
            "subscriber" to userService.isUserSubscribed().toString(),
        )
        all.putAll(params)
        val bundle = Bundle()
        for ((key, value) in all) {
            // Unlike the Firebase adapter, values here are not cut to a length; only nulls are
            // skipped.
            if (value != null) bundle.putString(key, value)
        }
        firebaseAnalytics.logEvent(name, bundle)
        // The recorded map matches what was sent, minus nulls, since no value is truncated here.
        record(name, all)
    }
}
