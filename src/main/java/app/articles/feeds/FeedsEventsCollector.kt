package app.articles.feeds

import com.bravevan.domain.model.analytics.PageType
import com.bravevan.myapplication.ui.articles.feeds.FeedsFragment

class FeedsEventsCollector(
    private val fragment: FeedsFragment,
) {
    suspend fun collectFeedIds() {
        // Null feed ids are skipped. Every non-null emission dispatches a section event, including
        // repeats of the same id.
        fragment.viewModel.feedIdFlow.collect { feedId ->
            feedId?.let {
                fragment.analytics.dispatchSection(
                    title = it,
                    campaignId = fragment.adSinceQuery(),
                    url = fragment.viewModel.routePath.orEmpty(),
                    pageType = PageType.APP_INDEX,
                )
            }
        }
    }
}
