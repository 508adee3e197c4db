/*
 * Scrolls the home pager to the selected index. It then logs page 0 as the home page and any other
 * index as the latest news section.
 */
package com.bravevan.myapplication.compose.articles.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

class HomePageTracker(
    private val pagerState: PagerState,
    private val fragment: HomeFragment,
    private val pageIndex: State<Int>
) {
    suspend fun track(){
        // Suspends until the scroll ends, and cancellation skips the event.
        pagerState.animateScrollToPage(pageIndex.value)
        if(pageIndex.value == 0){
            fragment.analytics.dispatchPage(fragment.requireActivity(), fragment.viewModel.homePageType)
        }else{
            fragment.analytics.dispatchSection("latestNews",fragment.requireActivity(), "/latestNews", fragment.viewModel.latestNewsPageType)
        }
    }
}
