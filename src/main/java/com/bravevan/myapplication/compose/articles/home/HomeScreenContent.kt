/*
 * Builds the home screen's two-tab pager inside a composable lambda, and invoke hands the caller's
 * composer to that lambda. Back presses finish the hosting activity, but only while the lifecycle
 * is at least RESUMED. The view model's selectedPage sets the pager's starting page.
 * HomePageTracker runs whenever the selected page number changes, and HomeSyncSuspend runs
 * whenever the pager's current page changes. Both effects work on the same pager state and tab
 * state.
 */
package com.bravevan.myapplication.compose.articles.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.home.HomePagerContent

/**
 * Inner composable lambda containing the actual UI.
 */
class HomeScreenContent(val fragment: HomeFragment) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        val isResumed = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState().value
            .isAtLeast(Lifecycle.State.RESUMED)

        val navHost = fragment
        // The back callback is rebuilt only when the fragment instance changes; otherwise the
        // stored instance is reused across recompositions.
        val onBack = remember(navHost) { { navHost.requireActivity().finish() } }
        BackHandler(isResumed, onBack)

        val navigationTab = navHost.viewModel.selectedPage.collectAsState()
        // Reading the property fails fast when affiliateInfo has not been injected.
        navHost.affiliateInfo
        val tabList = listOf("Top Stories", "Latest News")
        val selectedTab = (navigationTab.value as Number).toInt()
        val pageCount = remember(tabList) { { tabList.size } }
        val viewPagerState = rememberPagerState(selectedTab, 0.0f, pageCount)
        val selectedTabKey: Int = (navigationTab.value as Number).toInt()
        val tabSelectEffect = remember(navigationTab, viewPagerState, navHost) {
            // The tracker is remembered against the tab state, pager state and fragment, so it
            // survives recompositions, while the LaunchedEffect below restarts track each time the
            // selected number changes, e.g. from 0 to 1.
            HomePageTracker(viewPagerState, navHost, navigationTab)
        }
        LaunchedEffect(selectedTabKey) { tabSelectEffect.track() }
        val currentPage: Int = viewPagerState.currentPage
        val tabSyncEffect = remember(viewPagerState, navigationTab, navHost) {
            // This effect is keyed on the pager's currentPage instead, so sync runs again whenever
            // the pager lands on a different page.
            HomeSyncSuspend(viewPagerState, navHost, navigationTab)
        }
        LaunchedEffect(currentPage) { tabSyncEffect.sync() }

        Column {
            val tabCount = tabList.size
            val pageContent = HomePagerContent.pageContent
            // Every page stays composed, and only the tabs move the pager.
            HorizontalPager(
                viewPagerState,
                beyondViewportPageCount = tabCount,
                userScrollEnabled = false,
                pageContent = pageContent,
            )
        }
    }

    /**
     * Casting the composable lambda to its (Composer, Int) form lets an instance be called like a
     * composable.
     */
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
