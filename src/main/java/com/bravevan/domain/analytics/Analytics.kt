package com.bravevan.domain.analytics

import android.app.Activity
import com.bravevan.domain.analytics.adapters.AnalyticsAdapter
import com.bravevan.domain.analytics.error.NotificationDataLog
import com.bravevan.domain.model.ui.stories.StoryItem
import java.util.Date

/**
 * The app's analytics events; the implementation passes each one on to every analytics provider.
 */
interface Analytics {
    /** The analytics providers every event is passed on to. */
    val trackers: List<AnalyticsAdapter>

    fun homePageViewed(activity: Activity)
    /** Reports that the screen named [screenName] is now shown. */
    fun onScreenChanged(screenName: String, activity: Activity)
    /**
     * [url] may be null. ElriFen then falls back to the story's own url.
     */
    fun articleViewed(
        story: StoryItem,
        activity: Activity,
        behindPaywall: Boolean,
        utmMedium: String?,
        url: String?,
    )

    fun shareBar(type: String, id: String)
    fun adEventLog(adProvider: String, placement: String)
    fun bookmarkAdded(url: String?)
    fun bookmarkRemoved(url: String?)
    fun clickOnWidget(type: String?)
    /**
     * [data] is passed unchanged to every provider.
     */
    fun openNotification(data: NotificationDataLog)

    fun alertIndex()
    fun alertOpen()
    fun alertAdd(source: String)
    fun alertDelete()
    fun blockAlertRecommendation(source: String)

    fun checkoutStarted(activity: Activity)
    fun offerSelected(activity: Activity)
    fun checkoutCancelled(activity: Activity)
    fun checkoutComplete(activity: Activity)

    /** How the analytics providers identify the signed-in reader, e.g. "bcid" for ElriFen. */
    fun getAuthAnalytics(activity: Activity): Map<String, String>

    /** The user's audience segments, for targeting in-app messages; null when unknown. */
    suspend fun getUserSegments(activity: Activity): List<String>?
    fun campaignViewed(
        activity: Activity,
        campaign: String,
        variant: String,
        step: Int,
        date: Date,
        offerId: String?,
    )

    /**
     * [step] and [date] take the same meaning as in campaignViewed for the same campaign.
     */
    fun campaignCtaTapped(activity: Activity, campaign: String, variant: String, step: Int, date: Date)
    fun campaignDismissed(
        activity: Activity,
        campaign: String,
        variant: String,
        converted: Boolean,
        step: Int,
        date: Date,
    )
}
