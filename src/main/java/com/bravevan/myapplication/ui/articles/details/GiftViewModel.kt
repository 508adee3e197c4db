/*
 * Decides whether a gift-article request can go ahead and turns the gift-count stream into UI
 * events. createGift either asks the UI to show login, or records an analytics click and then
 * calls getGiftCount. getGiftCount collects the use case's results in viewModelScope. Each result
 * posts at most one event: loading, error, share or no-gifts-left.
 */
package com.bravevan.myapplication.ui.articles.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.usecases.gifts.GetGiftCountUseCase
import app.util3.LiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class GiftViewModel @Inject constructor(
    private val getGiftCountUseCase: GetGiftCountUseCase, private val analytics: Analytics,
    private val userService: UserService
) : ViewModel() {
    /**
     * Carries the remaining gift count, and is posted only when that count is above zero.
     */
    val showShareGiftArticle = LiveEvent<Int>()
    val showNoGifLeft = LiveEvent<Unit>()
    val showlogin = LiveEvent<Unit>()
    val showLoading = LiveEvent<Boolean>()
    val showError = LiveEvent<Unit>()

    fun createGift() {
        // Subscribed users who are not logged in must log in first
        if (userService.isUserSubscribed() && !userService.isLoggedIn()) {

            showlogin.postValue(Unit)
        } else {
            // Logged-in users log as sub clicks whether subscribed or not. Only users who are
            // neither logged in nor subscribed reach the anon case, since subscribed anonymous
            // users were already sent to login.
            val eventString =
                if (userService.isLoggedIn()) "gift_sub_click" else "gift_anon_click"
            analytics.shareBar(eventString, "gift")
            getGiftCount()
        }
    }

    fun getGiftCount() {
        // The collection is tied to viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            getGiftCountUseCase.invoke().collect { results ->
                when (results) {
                    is AdvanceResult.Error -> {
                        showError.postValue(Unit)

                    }

                    is AdvanceResult.ShowLoading -> {

                        showLoading.postValue(results.toShow)
                    }

                    is AdvanceResult.Success -> {
                        // Success must carry a non-null count, or the !! throws. A count of 3
                        // posts 3 to showShareGiftArticle, while a count of 0 or less posts
                        // showNoGifLeft.
                        results.response!!.let { response ->

                            if (response > 0) {
                                showShareGiftArticle.postValue(response)
                            } else {
                                showNoGifLeft.postValue(Unit)
                            }
                        }
                    }

                    else -> {}
                }

            }
        }
    }
}
