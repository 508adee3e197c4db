package com.bravevan.myapplication.ui.articles.topstories

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.domain.network.events.NetworkEvent
import com.bravevan.domain.repository.NewsNetworkEvent
import com.bravevan.domain.usecases.stories.FetchTopStoriesUseCase
import com.bravevan.myapplication.mangers.category.CategoryManger
import com.bravevan.myapplication.utils.UrlsImpl
import com.bravevan.myapplication.utils.cache.AdCache
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Feeds the top stories screen (TopStoriesFragment). It loads when the fragment is created and
 * again on each refresh intent; results arrive on the top stories repository's event flow.
 */
@HiltViewModel
class TopStoriesViewModel @Inject constructor(
    private val fetchTopStoriesUseCase: FetchTopStoriesUseCase,
    private val urls: UrlsImpl,
    private val affiliateInfo: AffiliateInfo,
    private val analytics: Analytics,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * The ad section of the home feed; the top stories destination has no argument for it, so it
     * is null unless one is passed.
     */
    val sectionUrl: String? = savedStateHandle.get<String>("sectionUrl")

    // Set through TopStoriesIntent.InitAdCache in the fragment's onCreate, once per fragment.
    lateinit var adCache: AdCache
        private set

    private val _state: MutableStateFlow<TopStoriesViewState> = MutableStateFlow(TopStoriesViewState())
    val state: StateFlow<TopStoriesViewState> = _state

    /**
     * Collecting starts at construction, ahead of the fetch in onCreate or a Refresh; every event
     * goes through onEvent while the view model lives.
     */
    init {
        viewModelScope.launch {
            fetchTopStoriesUseCase.event.collect(::onEvent)
        }
    }

    /**
     * Refresh sets no spinner itself; isLoading follows the repository's Loading events.
     */
    fun processIntent(intent: TopStoriesIntent) {
        when (intent) {
            is TopStoriesIntent.InitAdCache -> adCache = intent.adCache
            is TopStoriesIntent.Refresh -> fetchTopStoriesUseCase.invoke()
        }
    }

    /**
     * The fragment registers this view model on its own lifecycle, so the feed loads once per
     * fragment, not on every view recreation.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // Copy keeps any stories and error already shown while the spinner runs.
        _state.value = _state.value.copy(isLoading = true)
        fetchTopStoriesUseCase.invoke()
    }

    /**
     * Event types other than these four leave the state unchanged.
     */
    private fun onEvent(event: NetworkEvent) {
        when (event) {
            is NewsNetworkEvent.Loading ->
                _state.value = _state.value.copy(isLoading = event.isLoading)
            is NewsNetworkEvent.StoriesLoaded -> {
                // An empty cache read is followed by a loading event and the network result, so it
                // does not replace what is shown.
                if (event.stories.isEmpty()) return
                // Ads are set on the items before the state is published, so the adapter's first
                // bind already sees them.
                initAds(event.stories)
                // A fresh state object clears any earlier error.
                _state.value = TopStoriesViewState(isLoading = false, stories = event.stories)
            }
            is NewsNetworkEvent.ExceptionOccur ->
                _state.value = _state.value.copy(isLoading = false, error = AdvanceError(throwable = event.exception))
            is NewsNetworkEvent.Fault ->
                _state.value = _state.value.copy(isLoading = event.isLoading, error = AdvanceError(throwable = event.exception))
            else -> Unit
        }
    }

    /**
     * Gives each ad slot of the list its ad from the cache, by its position in the list, before the
     * list is shown: a PubMatic banner when PubMatic is on, else a Google ad request. The cache
     * keeps them, so a reload of the same list reuses the slots' ads instead of asking again.
     */
    private fun initAds(stories: List<StoryItem>) {
        // Before InitAdCache the stories are shown without ads; only stories loaded afterwards get
        // them.
        if (!::adCache.isInitialized) return
        // With no sectionUrl the section is TOP_STORIES_ID behind a slash.
        val section = sectionUrl ?: "/${CategoryManger.TOP_STORIES_ID}"
        // The index counts every item, stories too: an AD at position 5 asks the cache for slot 5.
        stories.forEachIndexed { index, item ->
            if (item.type != StoryItemType.AD) return@forEachIndexed
            val ad: Any? = adCache.getCacheOrLoadNew(index, PageType.APP_HOME, AdSize.MEDIUM_RECTANGLE, section)
            // A cached value of the other kind, such as an AdRequest while PubMatic is on, leaves
            // the field null and the slot empty.
            if (affiliateInfo.isPubmaticEnabled) item.banner = ad as? POBBannerView
            else item.adViewContainer = ad as? AdRequest
        }
    }
}
