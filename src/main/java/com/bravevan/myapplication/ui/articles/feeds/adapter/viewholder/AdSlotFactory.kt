package com.bravevan.myapplication.ui.articles.feeds.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.model.ui.stories.StoryItem

/**
 * The programmatic ad rows of the feed lists (PubMatic, Nimbus, Google): the ad SDKs in this
 * build are stand-ins that never fill, so the slot stays empty.
 */
open class AdSlotFactory : ViewHolderFactory {

    override fun create(
        analytics: Analytics,
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View,
        openArticle: (StoryItem) -> Unit
    ): BaseFeedViewHolder = AdSlotViewHolder(view)

    private class AdSlotViewHolder(view: View) : BaseFeedViewHolder(view) {
        override fun bind(item: StoryItem) = Unit
    }
}

class PubmaticFactory : AdSlotFactory()

class NimbusFactory : AdSlotFactory()

class GoogleAdFactory : AdSlotFactory()
