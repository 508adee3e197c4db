package com.bravevan.myapplication.ui.articles.topstories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import app.stories.viewholders.NewsStoryTextViewHolder
import app.ui.binding.NewsStoryTextBinding
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.model.newStory.Story
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.myapplication.R
import java.time.Instant

/**
 * The top stories list of [TopStoriesFragment]: one row per top-level [StoryItem]. Ad items (AD,
 * NATIVO, NIMBUS, PUBMATIC) get an ad slot that shows the item's banner (or loads its Google
 * request) as the view model attached it; a slot with no ad, or one whose ad went unfilled, takes
 * no room. The LATEST item shows its stories, one row_latest_sub_item each, bound by the first
 * commit's NewsStoryTextViewHolder (their time above their headline). Every other item shows its
 * headline. A tap on an item with a call-to-action link hands that link to [analyticsCallback]; a
 * tap on any other story, a LATEST row's story too, goes to [onClickListener].
 * [analytics], [sectionTitle] and [affiliateInfo] are kept as the fragment passes them; the rows
 * here do not read them.
 */
class TopStoriesAdapter(
    val analytics: Analytics,
    val sectionTitle: String,
    private val onClickListener: (StoryItem) -> Unit,
    private val analyticsCallback: (String) -> Unit,
    val affiliateInfo: AffiliateInfo,
) : ListAdapter<StoryItem, RecyclerView.ViewHolder>(StoryItemListDiffUtil()) {

    override fun getItemViewType(position: Int): Int = when (getItem(position).type) {
        in AD_TYPES -> VIEW_TYPE_AD_SLOT
        StoryItemType.LATEST -> VIEW_TYPE_LATEST
        else -> VIEW_TYPE_STORY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_AD_SLOT -> AdSlotViewHolder(FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
            VIEW_TYPE_LATEST -> LatestViewHolder(LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
            else -> StoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_top_story, parent, false) as TextView)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StoryViewHolder -> holder.bind(getItem(position))
            is AdSlotViewHolder -> holder.bind(getItem(position))
            is LatestViewHolder -> holder.bind(getItem(position))
        }
    }

    private inner class StoryViewHolder(private val headline: TextView) : RecyclerView.ViewHolder(headline) {
        fun bind(item: StoryItem) {
            // Falls back from headline to headlines.basic to the call-to-action headline; all
            // three null leaves the row empty.
            headline.text = item.headline ?: item.headlines?.basic ?: item.ctaHeadline
            val ctaUrl = item.ctaUrl
            // A listener is set on every bind, so a recycled row never keeps the previous item's
            // tap.
            headline.setOnClickListener(
                when {
                    // A blank ctaUrl counts as none, and the item opens as a story.
                    !ctaUrl.isNullOrBlank() -> View.OnClickListener { analyticsCallback(ctaUrl) }
                    else -> View.OnClickListener { onClickListener(item) }
                }
            )
        }
    }

    /** The LATEST item's stories, each bound through row_latest_sub_item's NewsStoryTextBinding. */
    private inner class LatestViewHolder(private val rows: LinearLayout) : RecyclerView.ViewHolder(rows) {
        fun bind(item: StoryItem) {
            // Recycled holders keep their old rows, so those are dropped first; null items leaves
            // the row empty.
            rows.removeAllViews()
            val inflater = LayoutInflater.from(rows.context)
            // A missing or unparsable displayDate gives a null date instead of throwing;
            // Instant.parse takes ISO-8601 instant text.
            item.items.orEmpty().forEach { latest ->
                val story = Story(
                    id = latest.id,
                    headline = latest.headline ?: latest.headlines?.basic,
                    date = latest.displayDate?.let { runCatching { Instant.parse(it) }.getOrNull() },
                )
                // With attachToParent true the row is added to rows here, so no addView follows.
                val binding = DataBindingUtil.inflate<NewsStoryTextBinding>(inflater, R.layout.row_latest_sub_item, rows, true)
                // A tap hands the sub-item, not the LATEST item, to onClickListener.
                NewsStoryTextViewHolder(binding) { onClickListener(latest) }.bind(story)
            }
        }
    }

    private class AdSlotViewHolder(private val slot: FrameLayout) : RecyclerView.ViewHolder(slot) {
        fun bind(item: StoryItem) {
            // Slots are recycled, so the previous ad is removed before this item's ad, or none, is
            // added.
            slot.removeAllViews()
            val banner = item.banner
            val request = item.adViewContainer
            val ad: View = when {
                banner != null -> banner
                // Every bind of a request item builds and loads a new view, for example when the
                // row scrolls back in.
                request != null -> AdManagerAdView(slot.context).apply {
                    setAdSizes(AdSize.MEDIUM_RECTANGLE)
                    adUnitId = request.contentUrl
                    loadAd(request)
                }
                else -> return
            }
            // A kept banner may still sit in the slot it was bound to before.
            (ad.parent as? ViewGroup)?.removeView(ad)
            slot.addView(ad, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    private companion object {
        const val VIEW_TYPE_STORY = 0
        const val VIEW_TYPE_AD_SLOT = 1
        const val VIEW_TYPE_LATEST = 2
        val AD_TYPES = setOf(
            StoryItemType.AD, StoryItemType.NATIVO, StoryItemType.NIMBUS, StoryItemType.PUBMATIC
        )
    }
}
