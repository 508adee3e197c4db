package com.bravevan.domain.analytics.adapters

import android.app.Activity
import com.bravevan.domain.analytics.VelledexAnalyticsProvider
import com.bravevan.domain.model.ui.stories.StoryItem

/**
 * Velledex audience measurement: app starts and content views go to the Velledex session.
 */
class VelledexAnalyticsAdapter(
    private val provider: VelledexAnalyticsProvider,
) : AnalyticsAdapter {

    override fun onAppStart() {
        provider.track("app_start")
    }

    override fun homePageViewed(activity: Activity) {
        provider.track("content_view", mapOf("section" to "home"))
    }

    override fun articleViewed(
        story: StoryItem,
        activity: Activity,
        behindPaywall: Boolean,
        utmMedium: String?,
        url: String?,
    ) {
        provider.track(
            "content_view",
            mapOf("section" to "article", "content_id" to story.id, "url" to (url ?: story.url)),
        )
    }

    override fun adEventLog(adProvider: String, placement: String) {
        provider.track("ad_view", mapOf("provider" to adProvider, "placement" to placement))
    }
}
