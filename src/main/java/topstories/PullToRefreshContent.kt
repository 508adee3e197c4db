/*
 * Holds the top stories section as a composable lambda with a BoxScope receiver, so it can be
 * handed over as a plain three-argument function, as the pull-to-refresh box content needs. Each
 * call casts the stored lambda to a function of scope, composer and change flags and passes those
 * arguments straight through.
 */
package topstories

import app.ads.banner.BannerLoader
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.analytics2.CompositeAnalytics
import com.bravevan.domain.model.newStory.Story
import com.bravevan.myapplication.compose.articles.topstories.types.TopStoriesTypes
import app.navigation3.NavRouter
import app.subscription2.SubscriptionBridge

class PullToRefreshContent(
    val viewModel: TopStoriesViewModel,
    val sections: ArrayList<*>,
    val subscription: SubscriptionBridge,
    val navRouter: NavRouter,
    val analytics: CompositeAnalytics,
    val bannerLoader: BannerLoader,
    val topStoriesTypes: Lazy<Array<TopStoriesTypes>>,
) : Function3<BoxScope, Composer, Int, Unit> {
    private val content: @Composable BoxScope.() -> Unit = {
        // Reading topStoriesTypes.value here forces the lazy array on first composition only.
        @Suppress("UNCHECKED_CAST")
        TopStoriesSection(
            viewModel,
            sections as ArrayList<Story>,
            topStoriesTypes.value,
            subscription,
            navRouter,
            analytics,
            bannerLoader,
        )
    }

    /**
     * Works only because a composable receiver lambda can be called as a function of scope,
     * composer and change flags.
     */
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (BoxScope, Composer, Int) -> Unit)(scope, composer, changed)
    }
}
