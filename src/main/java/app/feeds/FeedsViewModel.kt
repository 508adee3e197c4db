/*
 * Loads a feed's stories, interleaves ad slots into them and publishes the result through uiState.
 * onCreate starts two IO coroutines: one fetches stories for latest news or a topic, groups them
 * into chunks and appends one ad story per chunk; the other watches a cached source and reports an
 * error only while no stories are shown. feedId, routePrefix and adCache must be set before
 * onCreate runs.
 */
package app.feeds

import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AdCache
import app.ads.AdPlacement
import app.ads.signals.NewsProvider
import app.analytics2.CompositeAnalytics
import app.config.AdConfig
import app.repository.DrawingWrapper
import app.result.Result
import app.signin.TopicCache
import app.source.SignInIntentTask
import app.stories.StoryMapper
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.newStory.Story
import com.bravevan.domain.model.ui.stories.StoryItemType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FeedsViewModel(
    private val newsRepository: DrawingWrapper,
    private val newsProvider: NewsProvider,
    private val topicSource: SignInIntentTask,
    private val topicCache: TopicCache,
    private val dispatcher: CoroutineDispatcher,
    private val storyGrouper: StoryMapper,
    private val adConfig: AdConfig,
    private val analyticsLog: CompositeAnalytics
) : ViewModel() {
    /**
     * Joined directly before feedId by getRoutePath, with no separator added between them.
     */
    var routePrefix: String? = null
    var feedId: String? = null
    val uiState = MutableStateFlow(FeedsViewState(isLoading = true))

    private val feedIdState = MutableStateFlow<String?>(null)
    val feedIdFlow: StateFlow<String?> = feedIdState

    var hasAdShown = false
    /**
     * Chunk counter used to alternate ad types. It starts at -1 so the first increment gives 0,
     * and it is reset to -1 after each emitted list.
     */
    var indexStory: Int = -1

    /**
     * Must be assigned before the story flow emits, because creating Nimbus or PubMatic ad views
     * reads it.
     */
    lateinit var adCache: AdCache

    override fun onCleared() {
        uiState.value.stories?.filter { it.type == StoryItemType.AD }?.forEach {}
    }

    /**
     * Builds the route passed to ad views. For example, prefix "news" with feedId "7" gives
     * "news7" and then "/news7". Without a prefix, feedId "sports" becomes "/sports", and a null
     * feedId stays null.
     */
    fun getRoutePath(): String? = when {
        routePrefix != null -> "$routePrefix$feedId"
        feedId == "latestNews" ->  "/latestNews"
        feedId == "topStories" -> "/topStories"
        else -> feedId
    }.let {
        if (it != null && !it.startsWith("/")) "/$it"
        else it
    }

    fun onCreate() = with(uiState) {
        value = value.copy(isLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            when (feedId) {
                "latestNews" -> newsRepository.settings()
                else -> topicSource.fetchTopic(feedId ?: "")
            }.map { initialStories: List<Story> ->
                val isNimbusEnabled = adConfig.isNimbusEnabled()
                storyGrouper.group(initialStories.filterNotNull())
                    .map { it.toMutableList() }
                    .flatMap { chunk ->
                        // Chunks alternate between a native slot and a display ad slot
                        var adType = arrayOf(StoryItemType.NATIVO, StoryItemType.AD)[if (++indexStory % 2 == 0) 0 else 1]
                        if (adType == StoryItemType.AD) {
                            // A display slot becomes Nimbus when config enables it and PubMatic
                            // otherwise.
                            adType = if (isNimbusEnabled) StoryItemType.NIMBUS else StoryItemType.PUBMATIC
                        }
                        val placement = AdPlacement.FEED
                        val adStory = Story(type = adType).apply {
                            type = adType
                            adPlacement = placement
                            // Only Nimbus and PubMatic slots get a view built from the current
                            // counter and route; native slots carry none.
                            adView = if (adType == StoryItemType.NIMBUS || adType == StoryItemType.PUBMATIC) {
                                adCache.createAdView(
                                    adType == StoryItemType.NIMBUS,
                                    indexStory,
                                    PageType.APP_INDEX,
                                    placement,
                                    getRoutePath()
                                )
                            } else {
                                null
                            }
                        }
                        if (!hasAdShown && adStory.type == StoryItemType.AD) hasAdShown = true
                        chunk.add(adStory)
                        chunk
                    }
                    .toList()
                    .also {
                        // Resetting here makes the next emission restart the alternation with a
                        // native slot.
                        indexStory = -1
                        // One analytics event is logged for each native slot in the built list.
                        it.filter { it.type == StoryItemType.NATIVO}
                            .forEach { analyticsLog.logEvent("nativo", "feed") }
                    }
            }.collect { stories ->
                value = FeedsViewState(stories = stories)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            (if (feedId != "latestNews") {
                // Published only for topic feeds; for latestNews it keeps its previous value.
                feedIdState.value = feedId
                topicCache.topicStories(feedId ?: "")
            } else {
                newsProvider.observeBookmarks()
            }).collect { stories ->
                if (stories is Result.Error && value.stories.isNullOrEmpty()) {
                    stories.error?.let { value = value.copy(isLoading = false, error = it) }
                }
            }
        }
    }

}
