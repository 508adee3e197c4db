package com.bravevan.domain.analytics.adapters

import android.app.Activity
import com.bravevan.domain.analytics.VelledexAnalyticsProvider
import com.bravevan.domain.model.ui.stories.StoryItem

/**
 * Velledex measures article page views: each viewed article's url goes to the Velledex provider.
 */
class VelledexAnalyticsAdapter(
    private val provider: VelledexAnalyticsProvider,
) : AnalyticsAdapter {

    override fun articleViewed(
        story: StoryItem,
        activity: Activity,
        behindPaywall: Boolean,
        utmMedium: String?,
        url: String?,
    ) {
        // The url argument wins over story.url. When both are null, an empty string is tracked.
        provider.trackPageView(url ?: story.url.orEmpty())
    }
}
