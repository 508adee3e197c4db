package com.bravevan.domain.analytics.adapters

import android.app.Activity
import android.content.Context
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.model.ui.stories.StoryItem

/**
 * ElriFen personalization: page views (with the screen name ElriFen keys its dialogues on) and the
 * reader's interests. The ElriFen client is not part of the build, so the events are kept here,
 * in order, with the reader's id.
 */
class ElriFenAnalyticsAdapter(
    private val context: Context,
    private val prefs: Prefs,
) : RecordingAnalyticsAdapter() {

    override fun onAppStart() {
        pageView("INITIALIZE", "isMobileSDKInit" to "true", "appId" to context.packageName)
    }

    override fun homePageViewed(activity: Activity) {
        pageView("HOME")
    }

    override fun articleViewed(
        story: StoryItem,
        activity: Activity,
        behindPaywall: Boolean,
        utmMedium: String?,
        url: String?,
    ) {
        pageView(
            "ARTICLE",
            "url" to (url ?: story.url),
            "articleId" to story.id,
            "tags" to story.tags?.joinToString(","),
            "paywall" to behindPaywall.toString(),
        )
    }

    override fun alertAdd(source: String) {
        record("INTERACTION", mapOf("interactionType" to "alert_add", "source" to source, "profile" to profileId()))
    }

    override fun bookmarkAdded(url: String?) {
        record("INTERACTION", mapOf("interactionType" to "bookmark_add", "url" to url, "profile" to profileId()))
    }

    private fun pageView(screenName: String, vararg properties: Pair<String, String?>) {
        record("PAGEVIEW", mapOf("screenName" to screenName, "profile" to profileId()) + properties)
    }

    private fun profileId(): String? = prefs.uid.ifEmpty { null }
}
