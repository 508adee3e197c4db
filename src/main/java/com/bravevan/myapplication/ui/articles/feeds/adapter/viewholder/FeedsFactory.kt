/*
 * Builds the plain story row. The headline view is looked up once per holder, and each bind
 * replaces both its text and its click target.
 */
package com.bravevan.myapplication.ui.articles.feeds.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.myapplication.R

/**
 * The story row of the feed lists: shows the headline; a tap opens the article.
 */
class FeedsFactory : ViewHolderFactory {

    override fun create(
        analytics: Analytics,
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View,
        openArticle: (StoryItem) -> Unit
    ): BaseFeedViewHolder = FeedViewHolder(view, openArticle)

    private class FeedViewHolder(
        view: View,
        private val openArticle: (StoryItem) -> Unit
    ) : BaseFeedViewHolder(view) {

        private val headline: TextView = view.findViewById(R.id.headline)

        override fun bind(item: StoryItem) {
            // The first non-null of three fields is shown. An item with only headlines.basic set
            // shows that, and if all three are null the TextView is left empty.
            headline.text = item.headline ?: item.headlines?.basic ?: item.ctaHeadline
            // The listener is replaced on every bind, so a recycled row opens the item it now
            // shows, not the one it showed before.
            itemView.setOnClickListener { openArticle(item) }
        }
    }
}
