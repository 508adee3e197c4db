package com.bravevan.domain.analytics.adapters

import android.app.Activity
import com.bravevan.domain.analytics.error.NotificationDataLog
import com.bravevan.domain.model.ui.stories.StoryItem
import java.util.Date

/**
 * One analytics provider behind [com.bravevan.domain.analytics.Analytics]. Every event has an
 * empty default, so a provider overrides only the events it reports.
 */
interface AnalyticsAdapter {
    /** Called once from the application's onCreate, after the analytics SDKs are set up. */
    fun onAppStart() {}

    /** A home-screen widget of [type] is placed; sent once per widget type at each start. */
    fun trackWidget(type: String) {}

    /**
     * Every event here needs a default body, so a new event does not break providers that leave it
     * out.
     */
    fun homePageViewed(activity: Activity) {}

    fun onScreenChanged(screenName: String, activity: Activity) {}

    /**
     * [url] may be null, and the story then carries its own url.
     */
    fun articleViewed(
        story: StoryItem,
        activity: Activity,
        behindPaywall: Boolean,
        utmMedium: String?,
        url: String?,
    ) {}

    fun shareBar(type: String, id: String) {}

    fun adEventLog(adProvider: String, placement: String) {}

    fun bookmarkAdded(url: String?) {}

    fun bookmarkRemoved(url: String?) {}

    fun clickOnWidget(type: String?) {}

    fun openNotification(data: NotificationDataLog) {}

    fun alertIndex() {}

    fun alertOpen() {}

    fun alertAdd(source: String) {}

    fun alertDelete() {}

    fun blockAlertRecommendation(source: String) {}

    fun checkoutStarted(activity: Activity) {}

    fun offerSelected(activity: Activity) {}

    fun checkoutCancelled(activity: Activity) {}

    fun checkoutComplete(activity: Activity) {}

    /** How this provider identifies the signed-in reader (e.g. "bcid"); empty when it does not. */
    fun getAuthAnalytics(activity: Activity): Map<String, String> = emptyMap()

    /** The user's audience segments as this provider knows them, or null when it has none. */
    suspend fun getUserSegments(activity: Activity): List<String>? = null

    fun campaignViewed(
        activity: Activity,
        campaign: String,
        variant: String,
        step: Int,
        date: Date,
        offerId: String?,
    ) {}

    fun campaignCtaTapped(activity: Activity, campaign: String, variant: String, step: Int, date: Date) {}

    fun campaignDismissed(
        activity: Activity,
        campaign: String,
        variant: String,
        converted: Boolean,
        step: Int,
        date: Date,
    ) {}
}
