/*
 * Loads the next page of search sections and sets isLoadingMore in the view model's UI state while
 * the load runs. A true result from fetchSections also marks the end as reached. A false result,
 * or any exception, only clears the loading flag.
 */
package app.search

import com.bravevan.myapplication.ui.articles.feeds.search.SearchViewModel

class OlderStoriesCoroutine(private val viewModel: SearchViewModel) {
    suspend fun run() {
        try {
            viewModel.uiState.value = viewModel.uiState.value.copy(isLoadingMore = true)
            if (viewModel.searchRepository.fetchSections()) {
                viewModel.uiState.value = viewModel.uiState.value.copy(isLoadingMore = false, endReached = true)
            } else {
                viewModel.uiState.value = viewModel.uiState.value.copy(isLoadingMore = false)
            }
        } catch (e: Exception) {
            viewModel.uiState.value = viewModel.uiState.value.copy(isLoadingMore = false)
        }
    }
}
