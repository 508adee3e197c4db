package com.bravevan.myapplication.ui.articles.details

import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.myapplication.ui.articles.details.compose.AdContent
import com.bravevan.myapplication.ui.articles.details.compose.AudioContent
import com.bravevan.myapplication.ui.articles.details.compose.AuthorContent
import com.bravevan.myapplication.ui.articles.details.compose.EmbedContent
import com.bravevan.myapplication.ui.articles.details.compose.GalleryContent
import com.bravevan.myapplication.ui.articles.details.compose.GiftContent
import com.bravevan.myapplication.ui.articles.details.compose.GoogleAdContent
import com.bravevan.myapplication.ui.articles.details.compose.HeaderContent
import com.bravevan.myapplication.ui.articles.details.compose.ImageContent
import com.bravevan.myapplication.ui.articles.details.compose.ListContent
import com.bravevan.myapplication.ui.articles.details.compose.QuoteContent
import com.bravevan.myapplication.ui.articles.details.compose.TableContent
import com.bravevan.myapplication.ui.articles.details.compose.TaboolaContent
import com.bravevan.myapplication.ui.articles.details.compose.TitleContent
import com.bravevan.myapplication.ui.articles.details.compose.YoutubeEmbedContent
import com.bravevan.myapplication.ui.theme.NewsComposeTheme
import com.bravevan.myapplication.utils.MediaPlayerSingleton

/**
 * The elements of one story on StoryDetailsFragment, one row per element, in the order the story
 * gives them. Each row draws its element with the same blocks as StoryDetailsComposeFragment;
 * the row kind is the element's ItemType (ordinal as view type): an AD element is a PubMatic slot
 * when PubMatic is enabled, else a Google slot, and a type without an ItemType is raw HTML.
 * UNKNOWN and untyped elements keep their row (so itemCount matches the story's element count)
 * but draw nothing.
 */
class ArticleDetailsAdapter(
    private val userService: UserService,
    private val analytics: Analytics,
    private val affiliateInfo: AffiliateInfo,
    private val provideGifLeftCount: () -> Unit,
    private val openYoutubeShortInApp: (String) -> Unit,
) : ListAdapter<StoryItem, ArticleDetailsAdapter.BlockHolder>(ElementDiff) {

    /**
     * The holder keeps one ComposeView. Each bind replaces its whole composition with setContent.
     */
    class BlockHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)

    /** The story pager around the list, which the audio block listens to; null outside one. */
    private var pager: ViewPager2? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        var parent = recyclerView.parent
        // Starts from the list's parent, not the list itself, and climbs until it meets a
        // ViewPager2. If none is found, pager stays null and the audio block gets null.
        while (parent != null && parent !is ViewPager2) parent = parent.parent
        pager = parent as? ViewPager2
    }

    /**
     * The view type is the ItemType ordinal. ItemType.entries and onBindViewHolder rely on the
     * same order.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Any type other than AD maps to ItemType by identical enum name. Renaming an entry in
        // either enum silently turns that type into RAW_HTML.
        val type = when (item.type) {
            // This returns from the function, so NOTHING skips the ordinal step below.
            null, StoryItemType.UNKNOWN -> return NOTHING
            StoryItemType.AD -> if (affiliateInfo.isPubmaticEnabled) ItemType.PUBMATIC else ItemType.GOOGLE_AD
            else -> ItemType.entries.firstOrNull { it.name == item.type.name } ?: ItemType.RAW_HTML
        }
        return type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockHolder =
        BlockHolder(ComposeView(parent.context).apply {
            // Full width and wrap height, so each row is as tall as its block. An empty NOTHING
            // row takes no height.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        })

    override fun onBindViewHolder(holder: BlockHolder, position: Int) {
        val item = getItem(position)
        // Read before setContent, so the composition keeps the type this holder was created for.
        val viewType = holder.itemViewType
        holder.composeView.setContent {
            NewsComposeTheme {
                // Guards the index: NOTHING is -1 and would throw in entries[viewType].
                if (viewType != NOTHING) RenderItem(ItemType.entries[viewType], item)
            }
        }
    }

    /** Stops the article's audio, which plays on the one shared player. */
    fun stopAllMediaPlayers() {
        MediaPlayerSingleton.stopAudio()
    }

    @Composable
    private fun RenderItem(type: ItemType, item: StoryItem) {
        when (type) {
            // The subscription state is read when the row is drawn; the gift action asks for the
            // gifts left.
            ItemType.TITLE -> TitleContent(item, userService.isUserSubscribed()) { provideGifLeftCount() }
            // TEXT uses the same block with 20dp top padding instead of 16dp.
            ItemType.HEADER -> HeaderContent(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp), item)
            ItemType.IMAGE -> ImageContent(item)
            ItemType.TEXT -> HeaderContent(Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp), item)
            ItemType.LIST -> ListContent(Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp), item)
            ItemType.PUBMATIC -> AdContent(item, analytics)
            ItemType.GOOGLE_AD -> GoogleAdContent(item)
            ItemType.YOUTUBE -> YoutubeEmbedContent(item) { openYoutubeShortInApp(it) }
            ItemType.AUTHOR -> AuthorContent(Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp), item)
            ItemType.GALLERY -> GalleryContent(item)
            ItemType.EMBED, ItemType.OEMBED_RESPONSE, ItemType.RAW_HTML -> EmbedContent(item)
            ItemType.TABOOLA -> TaboolaContent(analytics, item)
            ItemType.REDEEMED_GIFT -> GiftContent(item)
            ItemType.AUDIO -> AudioContent(pager, item)
            ItemType.QUOTE -> QuoteContent(item)
            ItemType.TABLE -> TableContent(item)
            else -> {}
        }
    }

    /**
     * Private, so NOTHING and ElementDiff belong to this adapter alone.
     */
    private companion object {
        /** The view type of a row that draws nothing (UNKNOWN or untyped element). */
        const val NOTHING = -1

        /**
         * Elements with an id are the same element when their ids match; elements without one
         * only when they are the same object. A refreshed element with changed content is drawn
         * again.
         */
        val ElementDiff = object : DiffUtil.ItemCallback<StoryItem>() {
            // An empty id counts as no id. Two distinct elements with empty ids are never the same
            // item, so DiffUtil removes the old row and inserts a new one.
            override fun areItemsTheSame(oldItem: StoryItem, newItem: StoryItem): Boolean =
                oldItem === newItem || (oldItem.id.isNotEmpty() && oldItem.id == newItem.id)

            override fun areContentsTheSame(oldItem: StoryItem, newItem: StoryItem): Boolean =
                oldItem == newItem
        }
    }
}
