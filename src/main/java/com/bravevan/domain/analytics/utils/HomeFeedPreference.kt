/*
 * Home feed choices, each pairing a label shown to the user with the value sent to analytics.
 */
package com.bravevan.domain.analytics.utils

enum class HomeFeedPreference(
    val displayText: String,
    val analyticsValue: String
) {
    TOP_STORIES("Top Stories", "top_stories"),
    LATEST_NEWS("Latest News", "latest_news");

    companion object
}
