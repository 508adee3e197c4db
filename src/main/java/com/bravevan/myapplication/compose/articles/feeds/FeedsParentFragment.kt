/*
 * Builds this fragment's UI as a ComposeView that shows FeedsScreen for the category and title
 * taken from the navigation arguments. The injected services reach FeedsScreen and its children
 * through composition locals rather than parameters. setContent reads these fields, so injection
 * must finish before onCreateView runs. One analytics section event is sent when the content first
 * enters composition, with the view model's route path as its title.
 */
package com.bravevan.myapplication.compose.articles.feeds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import ads.AdCache
import app.ads.banner.BannerLoader
import app.analytics2.CompositeAnalytics
import feeds.Cache
import feeds.FeedsFragmentArgs
import app.feeds.FeedsScreen
import app.feeds.FeedsViewModel
import home.LocalAdCache
import home.LocalAdProvider
import home.LocalAffiliateInfo
import home.LocalAnalytics
import home.LocalNavigationHolder
import home.LocalRemoteConfigService
import home.LocalUserService
import remote.AdvanceRemoteConfig
import story.StoryMapper
import app.subscription2.SubscriptionBridge
import app.survey.style.ChoiceStyles
import app.util3.getNavigationHolder
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.bravevan.domain.model.analytics.PageType
import javax.inject.Inject

class FeedsParentFragment : Cache() {
    /**
     * Read lazily from the fragment's arguments. categoryId may be null, and each use below turns
     * a null into an empty string.
     */
    private val navArgs : FeedsFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, so the one instance outlives configuration changes. FeedsScreen
     * gets this same instance, and it also supplies the route path for analytics.
     */
    private val viewModel : FeedsViewModel by viewModels()
    @Inject
    lateinit var analytics : CompositeAnalytics
    @Inject
    lateinit var userService : SubscriptionBridge
    @Inject
    lateinit var affiliateInfo : StoryMapper
    @Inject
    lateinit var adCache : AdCache
    @Inject
    lateinit var adProvider : BannerLoader
    @Inject
    lateinit var remoteConfigService : AdvanceRemoteConfig

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed, not when the view
            // leaves the window. This keeps the content in step with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Every value is read when composition runs. getNavigationHolder() is also called
                // here, not when the fragment is created.
                CompositionLocalProvider(
                    LocalAnalytics provides analytics,
                    LocalAffiliateInfo provides affiliateInfo,
                    LocalUserService provides userService,
                    LocalAdCache provides adCache,
                    LocalNavigationHolder provides getNavigationHolder(),
                    LocalAdProvider provides adProvider,
                    LocalRemoteConfigService provides remoteConfigService
                ) {
                    ChoiceStyles.ChoiceToggle(isDarkTheme = false) {
                        // The key never changes, so recomposition does not send the event again. A
                        // new view, and so a new composition, sends it once more.
                        LaunchedEffect(Unit) {
                            // A null category or route path is sent as an empty string rather than
                            // skipping the event.
                            analytics.dispatchSection(
                                categoryId = navArgs.categoryId ?: "",
                                fragment = requireActivity(),
                                title = viewModel.getRoutePath()?:"",
                                type = PageType.APP_INDEX
                            )
                        }
                        FeedsScreen(title = navArgs.title, categoryId = navArgs.categoryId?:"", viewModel = viewModel)
                    }
                }
            }
        }
    }
}
