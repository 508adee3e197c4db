/*
 * Maps a StoryItemType to the ordinal of its FeedTypes entry, which FeedsAdapter uses as the view
 * type.
 */
package ui.feeds

import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.myapplication.ui.articles.feeds.adapter.FeedTypes

/**
 * Extension function to map StoryItemType to FeedTypes ordinal
 */
fun StoryItemType.toFeedTypeOrdinal(): Int {
    // Only the three ad types get their own entry; every other type, such as a plain story, maps
    // to FEEDS.
    return when (this) {
        StoryItemType.NIMBUS -> FeedTypes.NIMBUS_AD.ordinal
        StoryItemType.PUBMATIC -> FeedTypes.PUBMATIC_AD.ordinal
        StoryItemType.NATIVO -> FeedTypes.NATIVO.ordinal
        else -> FeedTypes.FEEDS.ordinal
    }
}
