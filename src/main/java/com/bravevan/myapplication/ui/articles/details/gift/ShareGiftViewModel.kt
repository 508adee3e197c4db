/*
 * Turns the article URL from saved state into a shareable gift link. On creation it posts the
 * remaining-article count. createGift collects the use case's result flow and maps loading, error
 * and success results to one-shot LiveEvents for the screen. On success it pairs the gift URL with
 * the affiliate name.
 */
package com.bravevan.myapplication.ui.articles.details.gift

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.usecases.gifts.CreateGiftUseCase
import app.util3.LiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class ShareGiftViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val affiliateInfo: AffiliateInfo,
    private val createGiftUseCase: CreateGiftUseCase,
    private val analytics: Analytics
) :
    ViewModel() {

    /**
     * Both keys must be in saved state, because the !! throws when the ViewModel is built if
     * either one is missing.
     */
    val articleUrl = savedStateHandle.get<String>("articleUrl")!!
    val articleLeft: Int? = savedStateHandle.get<Int>("articleLeft")!!

    val showShareGiftArticle = LiveEvent<Int>()
    val showLoading = LiveEvent<Boolean>()
    val showError = LiveEvent<Unit>()

    val startSharingUrl = LiveEvent<Pair<String, String>>()

    init {
        // postValue delivers the count to observers later on the main thread, not during init.
        showShareGiftArticle.postValue(articleLeft)
    }

    fun createGift() {
        viewModelScope.launch {
            val gift = createGiftUseCase(articleUrl = articleUrl)
            // The flow is collected in viewModelScope, so collection stops when the ViewModel is
            // cleared.
            gift.collect {
                when (it) {
                    is AdvanceResult.Error -> {
                        showError.postValue(Unit)
                    }

                    is AdvanceResult.ShowLoading -> {
                        showLoading.postValue(it.toShow)
                    }

                    is AdvanceResult.Success -> {
                        // A Success can still carry a failed response, and that case is reported
                        // in the same way as an Error.
                        if (it.response.success) {
                            startSharingUrl.postValue(
                                Pair(
                                    addUuidToUrl(
                                        articleUrl = articleUrl,
                                        giftUuid = it.response.id!!
                                    ),
                                    affiliateInfo.affiliateName
                                )
                            )
                        } else {
                            showError.postValue(Unit)
                        }
                    }
                }
            }
        }
    }

    private fun addUuidToUrl(articleUrl: String, giftUuid: String): String {
        // For example, "/story" with the id "42" becomes "/story?gift=42".
        return "$articleUrl?gift=$giftUuid"
    }

    fun shareLogs() {
        analytics.shareBar("gift_other", "gift")
    }
}
