/*
 * Builds the interest match for the story details screen. It combines the user's matched interests
 * and the story's topics with, for a logged-in user, the activated custom alerts from the interest
 * repository. run reads everything it needs from the shared view model and then either collects
 * the repository flow or publishes at once with no alerts. Results that are not a success are
 * ignored.
 */
package app.storydetails

import app.interest.alerts.CustomAlert
import app.interest.alerts.toCustomAlerts
import com.bravevan.domain.model.interest.CustomAlertsKeywordResponse
import com.bravevan.domain.model.interest.UserData
import com.bravevan.domain.model.ui.interest.Interest
import com.bravevan.domain.model.ui.interest.InterestType
import kotlinx.coroutines.flow.FlowCollector
import result.Result

class AlertRecommendationJob(private val viewModel: StoryDetailsViewModel) {

    /**
     * Holds the interests and topics read before collection, so every emission is published
     * against the same inputs.
     */
    private class AlertRecommendationCollector(
        private val viewModel: StoryDetailsViewModel,
        private val userInterests: List<Interest>,
        private val storyTopics: List<Interest>,
    ) : FlowCollector<Result<CustomAlertsKeywordResponse>> {
        override suspend fun emit(value: Result<CustomAlertsKeywordResponse>) {
            when (value) {
                is Result.Success -> {
                    val customAlertsKeywordResponse: CustomAlertsKeywordResponse =
                        value.data

                    val customAlerts: List<CustomAlert> =
                        customAlertsKeywordResponse.toCustomAlerts()
                    val userData: UserData = customAlertsKeywordResponse.userData
                    val hasSportAlert: Boolean =
                        userData.topics.contains("sports_topics")
                    val hasSailAlert: Boolean =
                        userData.settings.contains("send_email")
                    // Only activated alerts become Interest values, with the type parsed from the
                    // enum name; for example, three alerts with one activated yield one item.
                    val saltItems: List<Interest> = customAlerts
                        .filter { it.isActivated }
                        .map { alert ->
                            Interest(
                                alert.id,
                                alert.name,
                                InterestType.parse(alert.type.name),
                                null
                            )
                        }
                    // Publishes once for each successful emission, so a flow that emits several
                    // successes publishes several times.
                    viewModel.publishInterestMatch(
                        userInterests,
                        storyTopics, saltItems
                    )
                }

                else -> {}
            }
        }

    }

    suspend fun run() {
        // When the matcher is disabled, nothing is published at all.
        if (!viewModel.interestMatcher.isEnabled()) return
        val userInterests: List<Interest> = viewModel.interestMatcher.matchInterests()
        // A missing story or null interests gives an empty topic list.
        val storyTopics: List<Interest> = viewModel.story?.interests.orEmpty()
        val isLoggedIn: Boolean = viewModel.userService.isLoggedIn()
        if (isLoggedIn) {
            viewModel.interestRepository
                .interests()
                .collect(
                    AlertRecommendationCollector(
                        viewModel, userInterests,
                        storyTopics,
                    )
                )
        } else {
            viewModel.publishInterestMatch(
                userInterests, storyTopics,
                emptyList()
            )
        }
    }
}
