/*
 * Turns each event the app reports into one named Firebase event through the private log, which
 * every override calls. log builds the parameter map, fills a Bundle from it, sends the Bundle to
 * Firebase, then records the same map through RecordingAnalyticsAdapter. The recorded copy
 * therefore holds the full values while Firebase gets the cut ones. Events this class does not
 * override, such as getAuthAnalytics and getUserSegments, keep the AnalyticsAdapter defaults.
 */
package com.bravevan.domain.analytics.adapters

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.error.NotificationDataLog
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.notification.MyNotificationManager
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Date

/**
 * Sends the app's events to Firebase Analytics. Every event carries the platform, the affiliate and
 * the subscription status; string values are cut to Firebase's 100-character limit.
 */
class FirebaseAnalyticsAdapter(
    private val context: Context,
    private val affiliateInfo: AffiliateInfo,
    private val prefs: Prefs,
    private val userService: UserService,
    private val notificationManager: MyNotificationManager,
) : RecordingAnalyticsAdapter() {

    /**
     * Created on first use, so building the adapter touches no Firebase API; the first call to
     * onAppStart or log runs getInstance.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

    /** Sets the user id, then reports whether notifications are allowed. */
    override fun onAppStart() {
        // An empty uid is sent as null, which clears the Firebase user id instead of setting it to
        // an empty string.
        firebaseAnalytics.setUserId(prefs.uid.ifEmpty { null })
        val status = if (notificationManager.checkNotificationsEnabled()) "authorized" else "denied"
        log("notifications", "status" to status)
    }

    override fun trackWidget(type: String) {
        // Widget installs and headline taps share the "widget" event name and are told apart by
        // action.
        log("widget", "action" to "installed", "type" to type)
    }

    override fun clickOnWidget(type: String?) {
        // type may be null; the event is still sent, just without a type parameter.
        log("widget", "action" to "headline_tapped", "type" to type)
    }

    override fun homePageViewed(activity: Activity) {
        // Home and other screens share "screen_view"; only home and article add page_type, so
        // onScreenChanged events carry none.
        log("screen_view", "screen_name" to "home", "page_type" to "home")
    }

    override fun onScreenChanged(screenName: String, activity: Activity) {
        log("screen_view", "screen_name" to screenName)
    }

    override fun articleViewed(
        story: StoryItem,
        activity: Activity,
        behindPaywall: Boolean,
        utmMedium: String?,
        url: String?,
    ) {
        // isPremium == true turns a null isPremium into "false"; a null url falls back to
        // story.url, and a null utm_medium, id or headline is left out of the Bundle.
        log(
            "screen_view",
            "screen_name" to "article",
            "page_type" to "article",
            "article_id" to story.id,
            "headline" to story.headline,
            "url" to (url ?: story.url),
            "premium" to (story.isPremium == true).toString(),
            "paywall" to behindPaywall.toString(),
            "utm_medium" to utmMedium,
        )
    }

    override fun shareBar(type: String, id: String) {
        log("sharebar", "action" to type, "article_id" to id)
    }

    override fun adEventLog(adProvider: String, placement: String) {
        log("ad_insertion", "provider" to adProvider, "placement" to placement)
    }

    override fun bookmarkAdded(url: String?) {
        log("bookmarks", "action" to "bookmark_add", "url" to url)
    }

    override fun bookmarkRemoved(url: String?) {
        log("bookmarks", "action" to "bookmark_remove", "url" to url)
    }

    override fun openNotification(data: NotificationDataLog) {
        log("open_push", "message_id" to data.messageId, "title" to data.title, "url" to data.url)
    }

    override fun alertIndex() {
        log("alert_index")
    }

    override fun alertOpen() {
        log("alert_open")
    }

    override fun alertAdd(source: String) {
        log("alert_add", "source" to source)
    }

    override fun alertDelete() {
        log("alert_delete")
    }

    override fun blockAlertRecommendation(source: String) {
        log("alert_recommendation", "action" to "blocked", "source" to source)
    }

    override fun checkoutStarted(activity: Activity) {
        log("checkout", "action" to "started")
    }

    override fun offerSelected(activity: Activity) {
        log("checkout", "action" to "offer_selected")
    }

    override fun checkoutCancelled(activity: Activity) {
        log("checkout", "action" to "abandoned")
    }

    override fun checkoutComplete(activity: Activity) {
        log("checkout", "action" to "completed")
    }

    override fun campaignViewed(
        activity: Activity,
        campaign: String,
        variant: String,
        step: Int,
        date: Date,
        offerId: String?,
    ) {
        // date.time is epoch milliseconds written as a decimal string, step is sent as text too,
        // and a null offerId drops offer_id.
        log(
            "campaign", "action" to "viewed", "campaign" to campaign, "variant" to variant,
            "step" to step.toString(), "time" to date.time.toString(), "offer_id" to offerId,
        )
    }

    override fun campaignCtaTapped(activity: Activity, campaign: String, variant: String, step: Int, date: Date) {
        log(
            "campaign", "action" to "cta_tapped", "campaign" to campaign, "variant" to variant,
            "step" to step.toString(), "time" to date.time.toString(),
        )
    }

    override fun campaignDismissed(
        activity: Activity,
        campaign: String,
        variant: String,
        converted: Boolean,
        step: Int,
        date: Date,
    ) {
        log(
            "campaign", "action" to "dismissed", "campaign" to campaign, "variant" to variant,
            "converted" to converted.toString(), "step" to step.toString(), "time" to date.time.toString(),
        )
    }

    private fun log(name: String, vararg params: Pair<String, String?>) {
        // The base parameters go in first, so a caller pair with the same key replaces the value
        // but keeps that key's place in the LinkedHashMap.
        val all = linkedMapOf<String, String?>(
            "platform" to "app",
            "affiliate" to affiliateInfo.affiliateAbr,
            "sub_status" to if (userService.isUserSubscribed()) "subscriber" else "non-subscriber",
        )
        all.putAll(params)
        val bundle = Bundle()
        for ((key, value) in all) {
            // Null values are skipped and the rest are cut with take, e.g. a 150-character
            // headline is sent as its first 100 characters while a 40-character one is unchanged.
            if (value != null) bundle.putString(key, value.take(MAX_VALUE_LENGTH))
        }
        firebaseAnalytics.logEvent(name, bundle)
        // record gets the untruncated map and drops its null entries itself, so the recorded event
        // can differ from what Firebase received.
        record(name, all)
    }

    private companion object {
        /** Firebase drops event parameter values longer than this. */
        const val MAX_VALUE_LENGTH = 100
    }
}
