/*
 * Backs a debug screen for picking an affiliate site. loadDebugItems posts the display names from
 * affiliatesMap. saveAffiliate stores both the chosen name and its short form in prefs, deletes
 * all stored stories and categories, and then signals the adapter to refresh.
 */
package com.bravevan.myapplication.ui.debug.affliateList

import androidx.lifecycle.ViewModel
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.usecases.categories.DeleteAllCategoriesUseCase
import com.bravevan.domain.usecases.stories.DeleteAllStoriesUseCase
import com.bravevan.myapplication.utils.SingleLiveEvent
import javax.inject.Inject

class AffiliateViewModel @Inject constructor(
        private val prefs: Prefs,
        private val deleteAllCategoriesUseCase: DeleteAllCategoriesUseCase,
        private val deleteAllStoriesUseCase: DeleteAllStoriesUseCase,
) : ViewModel() {

    val debugList = SingleLiveEvent<List<String>>()
    val notifyAdapter = SingleLiveEvent<Unit>()

    /**
     * Keys are the names shown in the list; each value is the short form saved with it, e.g.
     * "Nj.com" maps to "nj".
     */
    val affiliatesMap = mapOf(
            "Al.com" to "al",
            "Cleveland.com" to "cleveland",
            "Lehighvalleylive.com" to "lehighvalleylive",
            "Masslive.com" to "masslive",
            "Mlive.com" to "mlive",
            "Nj.com" to "nj",
            "Oregonlive.com" to "oregonlive",
            "Pennlive.com" to "pennlive",
            "Silive.com" to "silive",
            "Syracuse.com" to "syracuse",
    )

    fun loadDebugItems() {
        debugList.postValue(affiliatesMap.keys.toList())
    }

    fun saveAffiliate(affiliate: String) {
        prefs.debugAffiliate = affiliate
        // Throws if affiliate is not a key of affiliatesMap, so callers must pass a name taken
        // from debugList.
        prefs.debugAffiliateWithoutCom = affiliatesMap[affiliate]!!
        deleteAllStoriesUseCase()
        deleteAllCategoriesUseCase()
        notifyAdapter.postValue(Unit)
    }

}
