package com.bravevan.myapplication.ui.articles.feeds.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.model.ui.stories.StoryItem

/**
 * The programmatic ad rows of the feed lists (PubMatic, Nimbus, Google): the row shows the
 * banner its item carries (the search list's slots get one from the search repository); an item
 * without one, or a banner that went unfilled, leaves the row with no height.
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
        override fun bind(item: StoryItem) {
            // Only a FrameLayout row can hold the banner; any other root is left as it is.
            val slot = itemView as? FrameLayout ?: return
            // Cleared on every bind, so a recycled row never keeps the previous item's banner,
            // even when the new item has none.
            slot.removeAllViews()
            val banner = item.banner ?: return
            // A kept banner may still sit in the row it was bound to before.
            (banner.parent as? ViewGroup)?.removeView(banner)
            // WRAP_CONTENT gives the row the banner's own size; with no child the row has no
            // height.
            slot.addView(banner, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }
}

/**
 * The three networks share one row; the separate types only let each FeedTypes entry name its own
 * factory.
 */
class PubmaticFactory : AdSlotFactory()

class NimbusFactory : AdSlotFactory()

class GoogleAdFactory : AdSlotFactory()
