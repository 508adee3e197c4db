/*
 * Keeps the search screen's state and feeds it from user intents. A non-blank query runs the
 * search use case in the view model's scope, while a blank query or an empty action cancels any
 * running search and resets the state. Each value the use case's flow emits, or an error it
 * throws, becomes a whole new SearchState.
 */
package com.bravevan.myapplication.ui.articles.feeds.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.ads.pubMatic.PubMaticAd2Factory
import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.usecases.search.InitPubMaticAd2FactoryUseCase
import com.bravevan.domain.usecases.search.SearchStoryItemsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val initPubMaticAd2FactoryUseCase: InitPubMaticAd2FactoryUseCase,
    private val searchStoryItemsUseCase: SearchStoryItemsUseCase
) : ViewModel() {

    /**
     * Written only inside this class; the screen reads it through the read-only state.
     */
    private val _state: MutableStateFlow<SearchState> = MutableStateFlow(SearchState())
    val state: StateFlow<SearchState>
        get() = _state

    /**
     * The running search; a new query or a clear cancels it, so a late result of an older query
     * never replaces a newer one.
     */
    private var searchJob: Job? = null

    /**
     * Must be called before the first search, since the results' banner slots are made with it.
     */
    fun initPubMaticAd2Factory(pubMaticAd2Factory: PubMaticAd2Factory) {
        initPubMaticAd2FactoryUseCase(pubMaticAd2Factory)
    }

    /**
     * Trimming first means the use case gets, say, " rain " as "rain".
     */
    fun onIntent(action: SearchAction) {
        when (action) {
            is SearchAction.Search -> onSearch(action.searchText.trim())
            SearchAction.EmptyAction -> onEmpty()
        }
    }

    private fun onSearch(searchText: String) {
        // A blank query never reaches the use case; it clears the screen exactly as EmptyAction
        // does.
        if (searchText.isBlank()) {
            onEmpty()
            return
        }
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // A failed search (e.g. the local store throwing) ends as a fault on screen.
            searchStoryItemsUseCase(searchText).catch { e ->
                emit(AdvanceResult.Error(AdvanceError(message = e.message, throwable = e)))
            }.collect {
                // Each case starts from SearchState's defaults, so a ShowLoading after a Success
                // drops the shown results; what stays on screen follows the order in which the use
                // case emits.
                when (it) {
                    is AdvanceResult.Error ->
                        _state.value = SearchState(fault = it.fault)
                    is AdvanceResult.ShowLoading ->
                        _state.value = SearchState(isLoading = it.toShow)
                    is AdvanceResult.Success ->
                        _state.value = SearchState(data = it.response as List<StoryItem>)
                }
            }
        }
    }

    private fun onEmpty() {
        // Cancelling before the reset keeps a search still in flight from writing over the empty
        // state.
        searchJob?.cancel()
        searchJob = null
        _state.value = SearchState()
    }
}
