/*
 * Collects the repository's search-results flow for one query and turns each emission into a fresh
 * SearchViewState on the view model. A Success with an empty list marks the search as empty and
 * finished. Otherwise, stories are grouped by the view model's grouper, one ad item is added to
 * the end of each group, and the groups are flattened into a single list. A Failure or Loading
 * emission replaces the whole state. The collector shares lastPosition and adInserted with the
 * view model and resets lastPosition after each batch.
 */
package app.search

import ads.AdSize
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.newStory.Story
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.myapplication.ui.articles.feeds.search.SearchViewModel
import kotlinx.coroutines.flow.FlowCollector
import result.Result

class SearchCoroutine(private val viewModel: SearchViewModel, private val searchText: String) {
    suspend fun run() {
        viewModel.dataSource.repository.observeSections(searchText).collect(SearchResultCollector(viewModel))
    }

    class SearchResultCollector(private val viewModel: SearchViewModel) : FlowCollector<Any?> {
        override suspend fun emit(result: Any?) {
            // Any emission that is not a Result throws ClassCastException here.
            val response = result as Result<*>
            when (response) {
                is Result.Success<*> -> {
                    val viewState = if ((response.data as List<*>).isEmpty()) {
                        SearchViewState(isEmpty = true, endReached = true)
                    } else {
                        val nimbusEnabled = viewModel.preferences.isNimbusEnabled()
                        @Suppress("UNCHECKED_CAST")
                        val stories = (response.data as List<Story?>).filterNotNull()
                        val groups = viewModel.storyGrouper.group(stories).map { it.toMutableList() }
                        // Every group gets one ad item appended, alternating between native and display ads.
                        val withAds = groups.flatMap { group ->
                            val adTypes = arrayOf(StoryItemType.NATIVO, StoryItemType.AD)
                            // lastPosition is pre-incremented once per group. After the reset to
                            // -1 below, the first group gets 0 (even, so NATIVO), the second gets
                            // 1 (odd, so a display ad), and so on.
                            var adType = adTypes[if (++viewModel.lastPosition % 2 == 0) 0 else 1]
                            if (adType == StoryItemType.AD) {
                                adType = if (nimbusEnabled) StoryItemType.NIMBUS else StoryItemType.PUBMATIC
                            }
                            val adItem = Story(type = adType)
                            val adSize = AdSize.INLINE
                            adItem.adSize = adSize
                            // The incremented counter also serves as the slot position passed to
                            // the ad cache.
                            val position = viewModel.lastPosition
                            val view = if (adType != StoryItemType.NIMBUS && adType != StoryItemType.PUBMATIC) {
                                null
                            } else {
                                viewModel.adCache.getAdView(adType == StoryItemType.NIMBUS, position, PageType.APP_INDEX, adSize)
                            }
                            adItem.adView = view
                            if (!viewModel.adInserted && adItem.type == StoryItemType.AD) {
                                viewModel.adInserted = true
                            }
                            group.add(adItem)
                            group
                        }
                        val list = withAds.toList()
                        // The reset makes the next batch start its alternation again at 0, with a
                        // NATIVO item.
                        viewModel.lastPosition = -1
                        SearchViewState(stories = list)
                    }
                    viewModel.uiState.value = viewState
                }
                is Result.Failure -> viewModel.uiState.value = SearchViewState(advanceError = response.error, isEmpty = false)
                is Result.Loading -> viewModel.uiState.value = SearchViewState(isLoading = response.isLoading, isEmpty = false)
            }
        }
    }
}
