/*
 * Drives a prompt that suggests one interest for the user to follow, with following allowed only
 * for signed-in users. Creating the ViewModel records when the prompt was shown. addTopic resets
 * the dismissal counter, picks a repository call from the parsed interest type and selects the
 * interest, then signals topicDone and logs an event on success. checkIfLogin and addTopic post
 * showLogin when no user is signed in, and dismiss increments the counter that addTopic resets.
 */
package com.bravevan.myapplication.ui.interest.recommendation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.domain.model.interest.ManageKeywordAction
import com.bravevan.domain.model.ui.interest.InterestType
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.InterestRepository
import com.bravevan.myapplication.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class InterestRecommendationViewModel @Inject constructor(
    private val repository: InterestRepository,
    private val userService: UserService,
    private val prefs: Prefs,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * One-shot events for the screen; postValue lets them be fired from inside the coroutine.
     */
    val topicDone = SingleLiveEvent<Unit>()
    val showLogin = SingleLiveEvent<Unit>()
    val showInterest = SingleLiveEvent<Unit>()

    init {
        // Runs once per ViewModel instance and stores the time in epoch milliseconds.
        prefs.lastRecommendationPromptDate = Date().time
    }

    fun viewAlert() {
        analytics.blockAlertRecommendation("custom-alerts-recommendation")
    }

    fun checkIfLogin() {
        if (!userService.isLoggedIn()) {
            showLogin.postValue(Unit)
        } else {
            showInterest.postValue(Unit)
            analytics.alertIndex()
        }
    }

    fun addTopic(interestId: String, interestKeyword: String, interestType: String) {
        if (!userService.isLoggedIn()) {
            // Returns before any coroutine starts, so a guest never resets the dismissal count or
            // reaches the repository.
            return showLogin.postValue(Unit)
        }
        viewModelScope.launch {
            // Reset runs before the repository result is known, so a failed save still clears the
            // count.
            prefs.recommendationDismissalCount = 0
            val interestTypeValue = InterestType.parse(interestType)

            // TOPIC and LOCATION share manageKeyword; any other parsed type leaves the coroutine
            // with no call or event.
            when {
                (interestTypeValue == InterestType.TOPIC) or (interestTypeValue == InterestType.LOCATION) -> repository.manageKeyword(
                    ManageKeywordAction.SELECT,
                    interestKeyword,
                    interestId,
                )

                interestTypeValue == InterestType.CATEGORY -> repository.manageCategory(
                    ManageKeywordAction.SELECT,
                    interestKeyword,
                    interestId,
                )

                interestTypeValue == InterestType.ENTITY -> repository.manageEntity(
                    ManageKeywordAction.SELECT,
                    interestKeyword,
                    interestId,
                )

                else -> return@launch
            }.collect { result ->
                when (result) {
                    is AdvanceResult.Success -> {
                        // Only a Success result posts topicDone and logs the add; every other
                        // result produces no event.
                        topicDone.postValue(Unit)
                        analytics.alertAdd("recommendation")
                    }

                    else -> {}
                }
            }
        }
    }

    fun dismiss() {
        // Read-modify-write through prefs; addTopic sets it back to zero.
        prefs.recommendationDismissalCount += 1
    }
}
