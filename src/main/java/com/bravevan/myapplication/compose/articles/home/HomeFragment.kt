/*
 * Hosts the home screen in a ComposeView and adds a settings menu to the activity while this
 * fragment's view is resumed. It provides the same set of composition locals as the feeds
 * fragment. The NavViewModel is scoped to the activity, so any fragment that asks for it with the
 * activity as owner shares the instance. HomePageTracker and HomeSyncSuspend read this fragment's
 * public analytics and viewModel fields directly.
 */
package com.bravevan.myapplication.compose.articles.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import ads.AdCache
import app.ads.banner.BannerLoader
import app.analytics2.CompositeAnalytics
import home.BaseHomeFragment
import home.LocalAdCache
import home.LocalAdProvider
import home.LocalAffiliateInfo
import home.LocalAnalytics
import home.LocalNavigationHolder
import home.LocalRemoteConfigService
import home.LocalUserService
import app.navigation3.NavViewModel
import remote.AdvanceRemoteConfig
import story.StoryMapper
import app.subscription2.SubscriptionBridge
import app.util3.getNavigationHolder
import app.util3.hideBanner
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.bravevan.myapplication.R
import javax.inject.Inject

class HomeFragment : BaseHomeFragment(), MenuProvider {
    /**
     * With the activity as owner, the view model lives as long as the activity, not this fragment.
     */
    val viewModel: NavViewModel by viewModels(ownerProducer = {
        requireActivity()
    })
    @Inject
    lateinit var analytics : CompositeAnalytics
    @Inject
    lateinit var affiliateInfo : StoryMapper
    @Inject lateinit var adProvider: BannerLoader
    @Inject
    lateinit var userService : SubscriptionBridge
    @Inject
    lateinit var adCache : AdCache
    @Inject
    lateinit var remoteConfigService : AdvanceRemoteConfig
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The provider is tied to the view lifecycle, so it is removed when the view is destroyed.
        // Each new view therefore registers it again without leaving an old copy behind. The menu
        // appears only while that lifecycle is RESUMED.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CompositionLocalProvider(
                    LocalAnalytics provides analytics,
                    LocalAffiliateInfo provides affiliateInfo,
                    LocalUserService provides userService,
                    LocalAdCache provides adCache,
                    LocalNavigationHolder provides getNavigationHolder(),
                    LocalAdProvider provides adProvider,
                    LocalRemoteConfigService provides remoteConfigService
                ) {
                    // HomeScreenWrapper returns a value that is invoked by hand with the current
                    // composer and a changed-flags value of 0. These are the arguments a
                    // composable function takes at runtime.
                    HomeScreenWrapper(this@HomeFragment)(currentComposer, 0)
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the back stack.
        hideBanner()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Only the settings item triggers navigation.
        if(menuItem.itemId == R.id.showSettings){
            getNavigationHolder().openSettings()
        }
        // Every item reports as handled, whatever its id.
        return true
    }
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.settings,menu)
    }
}
