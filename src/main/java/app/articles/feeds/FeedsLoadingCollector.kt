/*
 * Mirrors the view model's loading flag onto the feeds layout, showing the progress bar while
 * loading and stopping pull-to-refresh once loading ends.
 */
package app.articles.feeds

import android.view.View

import com.bravevan.myapplication.ui.articles.feeds.FeedsFragment

import kotlinx.coroutines.flow.collectLatest

class FeedsLoadingCollector(
    private val fragment: FeedsFragment,
) {
    suspend fun collectLoading() {
        fragment.viewModel.uiState.collectLatest { state ->
            val isLoading = state.isLoading
            with(fragment.binding) {
                // This code only switches the refresh spinner off, never on.
                if (!isLoading && swipeRefresh.isRefreshing) {
                    swipeRefresh.isRefreshing = false
                }
                progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }
    }
}
