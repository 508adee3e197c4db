/*
 * Fans a single call out to the providers it was built with and keeps no state beyond that list.
 * Each event method calls the adapter method of the same name on every tracker, so an adapter that
 * keeps its default does nothing for that event. The two query methods instead stop at the first
 * provider with an answer, so the order of the list decides whose answer wins. With an empty list
 * every event does nothing, getAuthAnalytics returns an empty map and getUserSegments returns
 * null.
 */
package com.bravevan.domain.analytics

import android.app.Activity
import com.bravevan.domain.analytics.adapters.AnalyticsAdapter
import com.bravevan.domain.analytics.error.NotificationDataLog
import com.bravevan.domain.model.ui.stories.StoryItem
import java.util.Date

/**
 * The app's [Analytics]: each event goes to every provider in [trackers], in list order.
 */
class AnalyticsImpl(override val trackers: List<AnalyticsAdapter>) : Analytics {

    override fun homePageViewed(activity: Activity) {
        // forEach has no try/catch, so an exception from one tracker ends the loop and the
        // trackers after it never see the event; the same holds for every fan-out below.
        trackers.forEach { it.homePageViewed(activity) }
    }

    override fun onScreenChanged(screenName: String, activity: Activity) {
        trackers.forEach { it.onScreenChanged(screenName, activity) }
    }

    override fun articleViewed(
        story: StoryItem,
        activity: Activity,
        behindPaywall: Boolean,
        utmMedium: String?,
        url: String?,
    ) {
        // Arguments are passed on unchanged and each adapter picks its own fallback, e.g. Velledex
        // and Firebase use story.url when url is null.
        trackers.forEach { it.articleViewed(story, activity, behindPaywall, utmMedium, url) }
    }

    override fun shareBar(type: String, id: String) {
        trackers.forEach { it.shareBar(type, id) }
    }

    override fun adEventLog(adProvider: String, placement: String) {
        trackers.forEach { it.adEventLog(adProvider, placement) }
    }

    override fun bookmarkAdded(url: String?) {
        trackers.forEach { it.bookmarkAdded(url) }
    }

    override fun bookmarkRemoved(url: String?) {
        trackers.forEach { it.bookmarkRemoved(url) }
    }

    override fun clickOnWidget(type: String?) {
        trackers.forEach { it.clickOnWidget(type) }
    }

    override fun openNotification(data: NotificationDataLog) {
        trackers.forEach { it.openNotification(data) }
    }

    override fun alertIndex() {
        trackers.forEach { it.alertIndex() }
    }

    override fun alertOpen() {
        trackers.forEach { it.alertOpen() }
    }

    override fun alertAdd(source: String) {
        trackers.forEach { it.alertAdd(source) }
    }

    override fun alertDelete() {
        trackers.forEach { it.alertDelete() }
    }

    override fun blockAlertRecommendation(source: String) {
        trackers.forEach { it.blockAlertRecommendation(source) }
    }

    override fun checkoutStarted(activity: Activity) {
        trackers.forEach { it.checkoutStarted(activity) }
    }

    override fun offerSelected(activity: Activity) {
        trackers.forEach { it.offerSelected(activity) }
    }

    override fun checkoutCancelled(activity: Activity) {
        trackers.forEach { it.checkoutCancelled(activity) }
    }

    override fun checkoutComplete(activity: Activity) {
        trackers.forEach { it.checkoutComplete(activity) }
    }

    /** The first provider that identifies the reader answers; empty when none does. */
    override fun getAuthAnalytics(activity: Activity): Map<String, String> =
        trackers.asSequence().map { it.getAuthAnalytics(activity) }.firstOrNull { it.isNotEmpty() }
            ?: emptyMap()

    /** The first provider that knows the user's segments answers; null when none does. */
    override suspend fun getUserSegments(activity: Activity): List<String>? {
        // Trackers are asked one at a time; each call, including any suspension, finishes before
        // the next tracker is asked.
        for (tracker in trackers) {
            // Only null moves on to the next tracker: for answers null then ["a"] the result is
            // ["a"], but an empty list from the first tracker is returned as is, unlike
            // getAuthAnalytics, which skips empty maps.
            tracker.getUserSegments(activity)?.let { return it }
        }
        return null
    }

    override fun campaignViewed(
        activity: Activity,
        campaign: String,
        variant: String,
        step: Int,
        date: Date,
        offerId: String?,
    ) {
        // A null offerId is passed on as null; the Firebase adapter then leaves its offer_id
        // parameter out.
        trackers.forEach { it.campaignViewed(activity, campaign, variant, step, date, offerId) }
    }

    override fun campaignCtaTapped(activity: Activity, campaign: String, variant: String, step: Int, date: Date) {
        trackers.forEach { it.campaignCtaTapped(activity, campaign, variant, step, date) }
    }

    override fun campaignDismissed(
        activity: Activity,
        campaign: String,
        variant: String,
        converted: Boolean,
        step: Int,
        date: Date,
    ) {
        trackers.forEach { it.campaignDismissed(activity, campaign, variant, converted, step, date) }
    }
}
