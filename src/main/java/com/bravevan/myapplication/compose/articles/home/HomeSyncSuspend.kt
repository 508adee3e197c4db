package com.bravevan.myapplication.compose.articles.home

import U.b
import n0.g0_2

class HomeSyncSuspend (
    private val syncState: b,
    private val fragment: HomeFragment,
    private val pageIndex: g0_2
) {
    suspend fun sync(){
        // The view model is told only when the two indices differ, which avoids repeating a
        // selection it already holds.
        if(syncState.j() != pageIndex.value){
            fragment.viewModel.onPageSelected(syncState.j() )
        }
    }
}
