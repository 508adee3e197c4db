/*
 * Shows a list of stories in a RecyclerView, creating a view holder for each story type and
 * letting the Nativo SDK fill NATIVO rows with native, display or video ads. A row's view type is
 * the ordinal of the TopStoriesTypes entry whose name matches the story's type, and
 * onCreateViewHolder maps that number back through the same values array. onAttachedToRecyclerView
 * must run before any holder is created or bound, because it stores recyclerView and registers
 * this adapter for the section. Most SDK callbacks only log; two of them open a URL or a landing
 * page.
 */
package app.ui.stories2

import app.ads.banner.BannerLoader
import app.analytics2.CompositeAnalytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import callbacks.AdCallbacks
import com.bravevan.domain.ads.nimbus.AdPosition
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.newStory.Story
import com.bravevan.myapplication.ui.articles.topstories.TopStoriesTypes
import diff.StoryDiffCallback
import injectables.DisplayAdInjectable
import injectables.NativeTemplateViewHolder
import app.nativead.injectable.VideoNativeAdInjectable
import kotlinx.coroutines.launch
import logs.Logger
import net.sydalor.sdk.NativoSDK
import net.sydalor.sdk.NtvAdData
import net.sydalor.sdk.NtvSectionAdapter
import net.sydalor.sdk.injectable.NtvInjectable
import net.sydalor.sdk.injectable.NtvInjectableType
import net.sydalor.sdk.utils.NativoViewHolder
import remoteconfig.AdvanceRemoteConfig
import app.ui.stories.AdViewHolder
import app.ui.stories.StoryViewHolder

class TopStoriesAdapter(
    val analytics: CompositeAnalytics,
    remoteConfig: AdvanceRemoteConfig,
    val sectionId: String,
    val adFactory: StoryIdCollector,
    val adCallbacks: AdCallbacks,
    val adProvider: BannerLoader,
    val scope: LifecycleCoroutineScope
) : ListAdapter<Story, RecyclerView.ViewHolder>(StoryDiffCallback()), NtvSectionAdapter {

    /**
     * Cached once in declaration order, so indexing it by viewType returns the entry whose ordinal
     * getItemViewType produced.
     */
    val topStoriesTypes by lazy { TopStoriesTypes.values() }

    /**
     * Assigned in onAttachedToRecyclerView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView

    val adSource = "nativo"

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null story type throws NullPointerException, and a type name with no matching
        // TopStoriesTypes entry makes valueOf throw IllegalArgumentException.
        val type = TopStoriesTypes.valueOf(item.type!!.name).ordinal
        return type
    }

    override fun didAssignAdToLocation(
        location: Int,
        adData: NtvAdData,
        inSection: String,
        container: ViewGroup
    ) {
        // The tag is set before each message, so every SDK callback logs under adSource.
        Logger.tag(adSource)
        Logger.log("didAssignAdToLocation $location $inSection")
    }

    override fun didFailAd(inSection: String, location: Int?, view: View?, container: ViewGroup?, error: Throwable?) {
        Logger.tag(adSource)
        Logger.log("didFailAd $location $inSection ${error?.message}")
    }

    override fun didPlaceAdInView(
        view: View,
        adData: NtvAdData,
        injectable: NtvInjectable,
        location: Int,
        inSection: String,
        container: ViewGroup
    ) {
        Logger.tag(adSource)
        Logger.log("didPlaceAdInView $location $inSection")
    }

    /**
     * Fill results are not acted on here; ads are placed from onBindViewHolder.
     */
    override fun didReceiveAd(didGetFill: Boolean, inSection: String) {}

    override fun needsDisplayClickOutURL(
        url: String,
        inSection: String,
        container: ViewGroup
    ) {
        // Opens the click-out URL with an implicit ACTION_VIEW intent started from the
        // RecyclerView's context.
        recyclerView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun needsDisplayLandingPage(
        landingPageIntent: Intent,
        inSection: String,
        container: ViewGroup
    ) {
        recyclerView.context.startActivity(landingPageIntent)
    }

    override fun <T : NtvInjectable?> registerInjectableClassForTemplateType(
        injectableType: NtvInjectableType,
        location: Int?,
        templateName: String?
    ): Class<T>? {
        return null
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView

        recyclerView.recycledViewPool.b(2131558711)
        recyclerView.recycledViewPool.b(2131558691)
        val context: Context = recyclerView.context
        // Binds this adapter to sectionId, so the SDK reports placement results for that section
        // through the callbacks above.
        NativoSDK.initSectionWithAdapter(
            this,
            sectionId,
            context
        )

        // Setup Nativo placeholder mode
        NativoSDK.enablePlaceholderMode(true)

        // Registration repeats on every attach and always finishes before any NATIVO row can be
        // bound.
        NativoSDK.registerClassForNativeAd(NativeTemplateViewHolder::class.java)
        NativoSDK.registerClassForStandardDisplayAd(DisplayAdInjectable::class.java)
        NativoSDK.registerClassForVideoAd(VideoNativeAdInjectable::class.java)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Story holders are bound from the item; any other holder is treated as a Nativo slot and
        // handed to the SDK at the same adapter position.
        if (holder is StoryViewHolder) {
            val story = getItem(position)
            holder.bind(story)

            // An AdViewHolder is also a StoryViewHolder, so its banner loads after the story is
            // bound. Loading runs in a coroutine on the lifecycle scope and is cancelled with that
            // lifecycle, and adContainer must be a ViewGroup or the cast throws inside the
            // coroutine.
            if (holder is AdViewHolder) {
                scope.launch {
                    adProvider.loadAdManagerView(
                        story.adContainer as ViewGroup,
                        story.bannerView,
                        AdPosition.infeed_center_300x250,
                        PageType.APP_HOME,
                        null,
                        null
                    )
                }
            }
        } else {
            val nativoAdView = holder.itemView
            NativoSDK.placeAdInView(nativoAdView, recyclerView, sectionId, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val type = topStoriesTypes[viewType]
        // For example, a story typed NATIVO gets view type TopStoriesTypes.NATIVO.ordinal, and
        // that index selects NATIVO again here. That yields a bare NativoViewHolder for the SDK to
        // fill; every other type must have a factory for the non-null assertion to pass.
        return if (type == TopStoriesTypes.NATIVO) {
            NativoViewHolder(parent.context)
        } else {
            val factory = type.factory
            factory?.create(
                analytics,
                recyclerView,
                sectionId,
                LayoutInflater.from(parent.context).inflate(type.layout, parent, false),
                adFactory,
                adCallbacks
            )!!
        }
    }
}
