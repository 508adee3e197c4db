package com.bravevan.myapplication.compose.articles.home

import U.b
import U.e0_2
import n0.g0_2

class HomePageTracker(
    private val pagerState: b,
    private val fragment: HomeFragment,
    private val pageIndex: g0_2
) {
    suspend fun track(){
        e0_2.g(pagerState,pageIndex.value)
        // Page 0 is reported as the home page; any other index is reported as the latest news
        // section.
        if(pageIndex.value == 0){
            fragment.analytics.dispatchPage(fragment.requireActivity(), fragment.viewModel.homePageType)
        }else{
            fragment.analytics.dispatchSection("latestNews",fragment.requireActivity(), "/latestNews", fragment.viewModel.latestNewsPageType)
        }
    }
}
