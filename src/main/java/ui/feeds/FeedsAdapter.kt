/*
 * Fills a RecyclerView with a diffed story list that mixes regular rows, ad-manager rows and
 * Nativo ad slots. getItemViewType turns each story's type into a FeedTypes ordinal, and
 * onCreateViewHolder turns it back into a holder; onBindViewHolder either binds the story, loading
 * an ad for ad holders, or hands the slot to NativoSDK. Attaching to the RecyclerView must come
 * first, since it stores the view and registers the section and ad classes with NativoSDK. A
 * failed ad removes its row from the list.
 */
package ui.feeds

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ads.banner.BannerLoader
import app.analytics2.CompositeAnalytics
import app.nativead.injectable.NativeAdLayoutOne
import app.nativead.injectable.StandardDisplayAdInjectable
import app.nativead.injectable.VideoNativeAdInjectable
import app.ui.stories.AdViewHolder
import app.ui.stories.StoryViewHolder
import com.bravevan.domain.ads.nimbus.AdPosition
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.newStory.Story
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.feeds.adapter.FeedTypes
import diff.StoryDiffCallback
import kotlinx.coroutines.launch
import net.sydalor.sdk.NativoSDK
import net.sydalor.sdk.NtvAdData
import net.sydalor.sdk.NtvSectionAdapter
import net.sydalor.sdk.injectable.NtvInjectable
import net.sydalor.sdk.injectable.NtvInjectableType
import net.sydalor.sdk.utils.NativoViewHolder

class FeedsAdapter(
    private val analytics: CompositeAnalytics,
    private val sectionUrl: String,
    private val onStoryClick: (Story) -> Unit,
    private val adProvider: BannerLoader,
    private val lifecycleScope: LifecycleCoroutineScope
) : ListAdapter<Story, RecyclerView.ViewHolder>(StoryDiffCallback()), NtvSectionAdapter {

    /**
     * Set only in onAttachedToRecyclerView; creating holders, placing Nativo ads or opening
     * click-outs before attachment throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * Kept in declaration order, so an ordinal from getItemViewType indexes straight back to its
     * entry.
     */
    private val feedTypes by lazy { FeedTypes.values()  }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        val inflater = LayoutInflater.from(recyclerView.context)
        recyclerView.recycledViewPool
            .b(R.layout.nativo_thumbnail_container)
        // Binds this adapter to sectionUrl so the SDK can reach the NtvSectionAdapter callbacks
        // below.
        NativoSDK.initSectionWithAdapter(this, sectionUrl, recyclerView.context)
        NativoSDK.enablePlaceholderMode(true)

        NativoSDK.registerClassForNativeAd(NativeAdLayoutOne::class.java)
        NativoSDK.registerClassForStandardDisplayAd(StandardDisplayAdInjectable::class.java)
        NativoSDK.registerClassForVideoAd(VideoNativeAdInjectable::class.java)

    }

    override fun getItemViewType(position: Int): Int {
         // A story with a null type falls back to the regular feed row.
         return getItem(position).type?.toFeedTypeOrdinal() ?: FeedTypes.FEEDS.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is always an ordinal produced by getItemViewType; for example, the ordinal of
        // NATIVO yields a NativoViewHolder.
        val feed = feedTypes[viewType]

        return when (feed) {
            FeedTypes.NATIVO -> NativoViewHolder(parent.context)
            else -> {
                // Other types inflate their own layout and use the factory of their entry; a null
                // factory or result makes the trailing !! throw.
                feed.factory?.create(
                    analytics,
                    recyclerView,
                    sectionUrl,
                    (LayoutInflater.from(parent.context).inflate(feed.layout, parent, false)),
                   onStoryClick
                )
            }
        }!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StoryViewHolder) {
            val story = getItem(position)
            holder.bind(story)

            // Checked only inside the StoryViewHolder branch, so an ad holder is bound as a story
            // first, then its ad loads in lifecycleScope.
            if (holder is AdViewHolder) {
                lifecycleScope.launch {
                    // story.view must be a ViewGroup, otherwise this cast throws inside the
                    // coroutine.
                    val container = story.view as ViewGroup
                    adProvider.loadAdManagerView(
                        container,
                        story.layout,
                        position = AdPosition.infeed_center_300x250,
                        PageType.APP_HOME,
                        null,
                        null
                    )
                }
            }
        } else {
            // Any non-story holder, such as the one made for NATIVO rows, has its ad placed by the
            // SDK at this position.
            NativoSDK.placeAdInView(
                holder.itemView,
                recyclerView,
                sectionUrl,
                position
            )
        }
    }

    override fun <T : NtvInjectable> registerInjectableClassForTemplateType(
        injectableType: NtvInjectableType,
        type: Int?,
        templateName: String?
    ): Class<T>? {
        return null
    }

    /**
     * Opens the URL through an ACTION_VIEW intent on the context of the RecyclerView; inSection
     * and container are not used.
     */
    override fun needsDisplayClickOutURL(url: String, inSection: String, container: ViewGroup) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        recyclerView.context.startActivity(intent)
    }

    override fun needsDisplayLandingPage(
        landingPageIntent: Intent,
        inSection: String,
        container: ViewGroup
    ) {
        recyclerView.context.startActivity(landingPageIntent)
    }

    /**
     * This callback and the next two take no action; only didFailAd changes the list.
     */
    override fun didAssignAdToLocation(
        adIndex: Int,
        adData: NtvAdData,
        inSection: String,
        container: ViewGroup
    ) {

    }

    override fun didPlaceAdInView(
        view: View,
        adData: NtvAdData,
        injectable: NtvInjectable,
        adIndex: Int,
        inSection: String,
        container: ViewGroup
    ) {
    }

    override fun didReceiveAd(
        adAvailable: Boolean,
        inSection: String
    ) {

    }

    override fun didFailAd(
        inSection: String,
        index: Int?,
        errorCode: View?,
        errorMessage: ViewGroup?,
        error: Throwable?
    ) {
        // Drops the row at the failed index through a filtered copy; for example, index 2 of five
        // stories leaves four. A null index leaves the list unchanged.
        index?.let { position -> submitList(currentList.filterIndexed { i, _ -> i != position }) }
    }

}
