/*
 * Reports a screen change to analytics for each non-null feed id the fragment's view model emits,
 * using the route path as the screen name when it is set.
 */
package app.articles.feeds

import com.bravevan.myapplication.ui.articles.feeds.FeedsFragment

class FeedsEventsCollector(
    private val fragment: FeedsFragment,
) {
    suspend fun collectFeedIds() {
        fragment.viewModel.feedIdFlow.collect { feedId ->
            feedId?.let {
                fragment.analytics.onScreenChanged(
                    screenName = fragment.viewModel.routePath ?: it,
                    activity = fragment.requireActivity(),
                )
            }
        }
    }
}
