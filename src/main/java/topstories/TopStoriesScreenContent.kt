package topstories

import M7.DebugSettingsAction
import X5.BannerLoader
import android.content.Context
import androidx.compose.runtime.Composer
import app.analytics2.CompositeAnalytics
import com.bravevan.myapplication.compose.articles.topstories.types.TopStoriesTypes
import nativo.ads.NativoAdSectionAdapter
import app.navigation3.NavRouter
import app.subscription2.SubscriptionBridge
import l0.l_2
import n0.g0_2
import w0.c_2

class TopStoriesScreenContent(
    val viewModel: TopStoriesViewModel,
    val context: Context,
    val viewState: g0_2<TopStoriesViewState>,
    val sections: ArrayList<*>,
    val subscription: SubscriptionBridge,
    val navRouter: NavRouter,
    val analytics: CompositeAnalytics,
    val bannerLoader: BannerLoader,
    val topStoriesTypes: Lazy<Array<TopStoriesTypes>>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Bits 3 equal to 2 means no parameter changed; with a skipping composer the
        // pull-to-refresh tree is reused untouched.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Ad adapter is created once and kept across recompositions
            composer.L(-921502363)
            var rememberedAdapter = composer.rememberedValue()
            if (rememberedAdapter === Composer.Empty) {
                // A null ad slot id becomes an empty zone id, and because the adapter is
                // remembered only once, a slot id arriving later never reaches it.
                val zoneIdAd = viewModel.adSlotId.value ?: ""
                rememberedAdapter = NativoAdSectionAdapter(context, zoneIdAd)
                composer.updateRememberedValue(rememberedAdapter)
            }
            // The cast holds because this slot is only ever filled with a NativoAdSectionAdapter a
            // few lines above.
            val nativoAdSectionAdapter = rememberedAdapter as NativoAdSectionAdapter
            composer.D()

            val isLoading = viewState.value.isLoading
            // Refresh callback is recreated when the view model instance changes
            composer.L(-921496897)
            // This reports whether viewModel differs from the value stored last time, so a new
            // view model replaces the callback that still points at the old one.
            val viewModelChanged = composer.l(viewModel)
            var rememberedOnRefresh = composer.rememberedValue()
            if (viewModelChanged || rememberedOnRefresh === Composer.Empty) {
                rememberedOnRefresh = DebugSettingsAction(viewModel, 1)
                composer.updateRememberedValue(rememberedOnRefresh)
            }
            @Suppress("UNCHECKED_CAST")
            val onRefresh = rememberedOnRefresh as () -> Unit
            composer.D()
            // The content lambda is wrapped with a fixed key so recompositions match the same
            // group; isLoading drives the refresh indicator.
            l_2.a(
                isLoading,
                onRefresh,
                null,
                null,
                null,
                null,
                c_2.b(
                    -1660307665,
                    PullToRefreshContent(
                        viewModel = viewModel,
                        sections = sections,
                        subscription = subscription,
                        navRouter = navRouter,
                        analytics = analytics,
                        bannerLoader = bannerLoader,
                        topStoriesTypes = topStoriesTypes
                    ),
                    composer
                ),
                composer,
                1572864
            )

        }
    }

}
