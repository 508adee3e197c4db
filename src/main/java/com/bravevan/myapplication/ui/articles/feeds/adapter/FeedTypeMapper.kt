package com.bravevan.myapplication.ui.articles.feeds.adapter

import com.bravevan.domain.model.ui.stories.StoryItemType

/**
 * The FeedTypes ordinal (view type) of a story item type: the ad types get their own rows,
 * PubMatic items fall back to the Nimbus row when PubMatic is off, everything else is a feed row.
 */
fun StoryItemType.convertStoryItemTypeToFeed(isPubmaticEnabled: Boolean): Int = when (this) {
    // The result is an enum ordinal, so it shifts if FeedTypes entries are reordered. Any
    // StoryItemType not listed becomes a FEEDS row.
    StoryItemType.NATIVO -> FeedTypes.NATIVO.ordinal
    StoryItemType.PUBMATIC ->
        if (isPubmaticEnabled) FeedTypes.PUBMATIC_AD.ordinal else FeedTypes.NIMBUS_AD.ordinal
    StoryItemType.NIMBUS -> FeedTypes.NIMBUS_AD.ordinal
    StoryItemType.AD -> FeedTypes.GOOGLA_AD.ordinal
    else -> FeedTypes.FEEDS.ordinal
}
