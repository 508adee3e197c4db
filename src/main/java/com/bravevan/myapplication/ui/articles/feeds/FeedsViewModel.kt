package com.bravevan.myapplication.ui.articles.feeds

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.NewsNetworkEvent
import com.bravevan.domain.usecases.feeds.GetFeedsEventUseCase
import com.bravevan.domain.usecases.feeds.GetFeedsUseCase
import com.bravevan.domain.usecases.stories.GetStoriesByUseCase
import com.bravevan.utils.Urls
import com.bravevan.myapplication.utils.cache.AdCache
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * A section feed: the stories of one category (GetStoriesByUseCase), or the latest-news feed,
 * which GetFeedsUseCase loads and sends on the feeds repository's events. The category comes from the fragment's navigation
 * arguments (categoryId, parentId) in savedStateHandle unless the fragment sets it.
 */
@HiltViewModel
class FeedsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getFeedsUseCase: GetFeedsUseCase,
    private val getFeedsEventUseCase: GetFeedsEventUseCase,
    private val getStoriesByUseCase: GetStoriesByUseCase,
    private val urls: Urls,
    private val affiliateInfo: AffiliateInfo,
    private val analytics: Analytics,
) : ViewModel() {

    /** The parent category id, prepended to the feed id in routePath. */
    var prefix: String? = savedStateHandle.get<String>(ARG_PARENT_ID)
    /**
     * A null value selects the latest-news feed in loadFeed. The fragment may overwrite this
     * before loading.
     */
    var feedId: String? = savedStateHandle.get<String>(ARG_CATEGORY_ID)

    /** Set by the fragment in onCreate, once per fragment instance, before the first load. */
    lateinit var adCache: AdCache

    val uiState = MutableStateFlow(FeedsUiState(isLoading = true))

    /**
     * Null until the first loadFeed. After that it holds the loaded id, with latestNews standing
     * in for a null feedId.
     */
    private val feedIdState = MutableStateFlow<String?>(null)
    val feedIdFlow: StateFlow<String?> = feedIdState

    /**
     * The load in progress. Each loadFeed cancels it and replaces it.
     */
    private var loadJob: Job? = null

    /**
     * "/parent/id" for a subcategory, "/id" otherwise; null while no feed is set.
     */
    val routePath: String?
        get() = when {
            prefix != null -> "$prefix$feedId"
            else -> feedId
        }?.let { if (it.startsWith("/")) it else "/$it" }

    /** The Nativo section URL of this feed. */
    val sectionUrl: String
        get() = urls.getNativoUrl(feedId.orEmpty())

    /**
     * Read from affiliateInfo on every access, not cached.
     */
    val isPubmaticEnabled: Boolean
        get() = affiliateInfo.isPubmaticEnabled

    fun loadFeed() {
        val id = feedId ?: LATEST_NEWS_ID
        feedIdState.value = id
        // A new load replaces one still running, so a refresh never interleaves two lists.
        loadJob?.cancel()
        // Old stories stay visible while loading. Only the flag and the error are reset.
        uiState.value = uiState.value.copy(isLoading = true, error = null)
        // The event collector is a child of this job, so cancelling loadJob stops it too.
        loadJob = viewModelScope.launch {
            if (id == LATEST_NEWS_ID) {
                // The events are not replayed, so the collector subscribes before the load starts.
                launch(start = CoroutineStart.UNDISPATCHED) {
                    // A null exception still sets an error, with a null message and throwable.
                    getFeedsEventUseCase().collect { event ->
                        when (event) {
                            is NewsNetworkEvent.StoriesLoaded ->
                                uiState.value = uiState.value.copy(stories = event.stories)
                            is NewsNetworkEvent.Loading ->
                                uiState.value = uiState.value.copy(isLoading = event.isLoading)
                            is NewsNetworkEvent.ExceptionOccur ->
                                uiState.value = uiState.value.copy(isLoading = false, error = AdvanceError(message = event.exception?.message, throwable = event.exception))
                        }
                    }
                }
                // The job stays active after this call until the collector ends or the next load
                // cancels it.
                getFeedsUseCase()
                return@launch
            }
            // A Success builds a new state, which drops any earlier error.
            getStoriesByUseCase(id).collect { result ->
                when (result) {
                    is AdvanceResult.Success ->
                        uiState.value = FeedsUiState(isLoading = false, stories = result.response)
                    is AdvanceResult.Error ->
                        uiState.value = uiState.value.copy(isLoading = false, error = result.fault)
                    is AdvanceResult.ShowLoading ->
                        uiState.value = uiState.value.copy(isLoading = result.toShow)
                }
            }
        }
    }

    /**
     * Same as loadFeed: it cancels any running load and starts again from feedId.
     */
    fun refresh() = loadFeed()

    fun adEventLog(adProvider: String, placement: String) = analytics.adEventLog(adProvider, placement)

    companion object {
        // The id a null feedId loads. It also selects the event-driven path in loadFeed.
        const val LATEST_NEWS_ID = "latestNews"
        // These keys must match the navigation argument names stored in savedStateHandle.
        private const val ARG_CATEGORY_ID = "categoryId"
        private const val ARG_PARENT_ID = "parentId"
    }
}

/** A null story list means nothing has loaded yet. */
data class FeedsUiState(
    val isLoading: Boolean = false,
    val stories: List<StoryItem>? = null,
    val error: AdvanceError? = null,
)
