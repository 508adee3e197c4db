/*
 * Passes the pager's current page to the view model only when it differs from the selected index,
 * so a matching page sends nothing.
 */
package com.bravevan.myapplication.compose.articles.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

class HomeSyncSuspend (
    private val syncState: PagerState,
    private val fragment: HomeFragment,
    private val pageIndex: State<Int>
) {
    suspend fun sync(){
        if(syncState.currentPage != pageIndex.value){
            fragment.viewModel.onPageSelected(syncState.currentPage )
        }
    }
}
