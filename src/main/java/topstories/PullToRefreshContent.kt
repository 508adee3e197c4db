package topstories

import P.h_2
import X5.BannerLoader
import androidx.compose.runtime.Composer
import app.analytics2.CompositeAnalytics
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
) : Function3<h_2, Composer, Int, Unit> {
    override fun invoke(scope: h_2, composer: Composer, changed: Int) {
        // When changed masks to 0x10 the parameters are unchanged, so an already skipping composer
        // can jump past the whole group instead of rebuilding the section list.
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Reading topStoriesTypes.value here forces the lazy array on first composition only;
            // changed is passed as zero so the section compares its own inputs.
            TopStoriesSection(
                viewModel = viewModel,
                sections = sections,
                topStoriesTypes.value,
                subscription,
                navRouter,
                analytics,
                bannerLoader,
                composer = composer,
                changed = 0
            )

        }
    }

}
