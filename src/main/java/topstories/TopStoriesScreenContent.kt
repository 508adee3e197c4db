package topstories

import app.ads.banner.BannerLoader
import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.analytics2.CompositeAnalytics
import com.bravevan.myapplication.compose.articles.topstories.types.TopStoriesTypes
import nativo.ads.NativoAdSectionAdapter
import app.navigation3.NavRouter
import app.subscription2.SubscriptionBridge

class TopStoriesScreenContent(
    val viewModel: TopStoriesViewModel,
    val context: Context,
    val viewState: State<TopStoriesViewState>,
    val sections: ArrayList<*>,
    val subscription: SubscriptionBridge,
    val navRouter: NavRouter,
    val analytics: CompositeAnalytics,
    val bannerLoader: BannerLoader,
    val topStoriesTypes: Lazy<Array<TopStoriesTypes>>,
) : Function2<Composer, Int, Unit> {

    @OptIn(ExperimentalMaterial3Api::class)
    private val content: @Composable () -> Unit = {
        // Ad adapter is kept across recompositions and recreated when the zone id changes
        // A null ad slot id becomes an empty zone id until the real slot id arrives.
        val zoneIdAd = viewModel.adSlotId.value ?: ""
        val nativoAdSectionAdapter = remember(zoneIdAd) {
            NativoAdSectionAdapter(context, zoneIdAd)
        }

        val isLoading = viewState.value.isLoading
        // Refresh callback is recreated when the view model instance changes, so a new view model
        // replaces the callback that still points at the old one.
        val onRefresh = remember(viewModel) { { viewModel.onIntent(TopStoriesIntent.RefreshIntent) } }
        // isLoading drives the refresh indicator.
        val pullToRefreshContent = PullToRefreshContent(
            viewModel = viewModel,
            sections = sections,
            subscription = subscription,
            navRouter = navRouter,
            analytics = analytics,
            bannerLoader = bannerLoader,
            topStoriesTypes = topStoriesTypes
        )
        PullToRefreshBox(isLoading, onRefresh) {
            pullToRefreshContent(this, currentComposer, 0)
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

}
