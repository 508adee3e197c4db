package com.bravevan.myapplication.ui.articles.feeds.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.model.ui.stories.StoryItem

/**
 * Builds the row of one FeedTypes entry around the view FeedsAdapter inflated from its layout.
 */
interface ViewHolderFactory {

    /**
     * The view arrives already inflated. Rows that have no use for a parameter ignore it, as the
     * ad and story rows do.
     */
    fun create(
        analytics: Analytics,
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View,
        openArticle: (StoryItem) -> Unit
    ): BaseFeedViewHolder
}
