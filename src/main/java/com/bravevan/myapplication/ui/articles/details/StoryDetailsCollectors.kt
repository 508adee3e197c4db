package com.bravevan.myapplication.ui.articles.details

import com.bravevan.domain.model.interest.CustomAlertsKeywordResponse
import com.bravevan.domain.model.ui.interest.Interest
import com.bravevan.domain.model.ui.interest.InterestType
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.NewsNetworkEvent
import com.bravevan.events.LocalEvent
import com.bravevan.firebase.campaign.events.CampaignNetworkEvent
import com.bravevan.myapplication.ui.interest.list.model.customAlerts
import kotlinx.coroutines.flow.FlowCollector

/**
 * Listens on the notifications bus: a change of who is signed in or subscribed reloads the story,
 * so the premium gate is checked again against the new user.
 */
internal class BusListener(private val viewModel: StoryDetailsViewModel) : suspend (LocalEvent) -> Unit {
    /**
     * Only these five events reload the article. Every other event is ignored.
     */
    override suspend fun invoke(event: LocalEvent) {
        when (event) {
            LocalEvent.LoginUserEvent,
            LocalEvent.LogoutUserEvent,
            LocalEvent.Auth0LoginEvent,
            LocalEvent.PianoMakeSubscriptionSuccess,
            LocalEvent.PianoRestoreSubscriptionSuccess -> viewModel.onRefreshArticle()
            else -> {}
        }
    }
}

/**
 * Results of loading the story: loading switches and faults go into the state, a loaded story is
 * published (ads attached, then dispatched).
 */
internal class RefreshCollector(private val viewModel: StoryDetailsViewModel) : FlowCollector<AdvanceResult<StoryItem>> {
    /**
     * Each copy keeps the current story. A fault clears loading but leaves the last shown story in
     * place.
     */
    override suspend fun emit(value: AdvanceResult<StoryItem>) {
        when (value) {
            is AdvanceResult.ShowLoading -> viewModel._state.value = viewModel._state.value.copy(isLoading = value.toShow)
            is AdvanceResult.Success -> viewModel.publishStory(value.response)
            is AdvanceResult.Error -> viewModel._state.value = viewModel._state.value.copy(isLoading = false, error = value.fault)
            else -> {}
        }
    }
}

/** Result of toggling the bookmark: once the call completes, the screen gets the saved state. */
internal class ToggleCollector(private val viewModel: StoryDetailsViewModel) :
    FlowCollector<AdvanceResult<NewsNetworkEvent.ReadItLaterChecked>> {
    override suspend fun emit(value: AdvanceResult<NewsNetworkEvent.ReadItLaterChecked>) {
        // Loading, error and unfinished results are dropped, so the button only changes after a
        // completed call. postValue can be called from any thread. Only the last value posted
        // before the main thread runs reaches observers.
        if (value is AdvanceResult.Success && value.response.isCompleted) {
            viewModel.toggleButton.postValue(value.response.isSaved)
        }
    }
}

/**
 * The signed-in user's custom alerts: the activated ones are excluded from the recommendation.
 * A failed fetch recommends nothing.
 */
internal class RecommendationCollector(
    private val viewModel: StoryDetailsViewModel,
    private val userInterests: List<Interest>,
    private val articleInterests: List<Interest>,
) : FlowCollector<AdvanceResult<CustomAlertsKeywordResponse>> {
    override suspend fun emit(value: AdvanceResult<CustomAlertsKeywordResponse>) {
        // Loading and error results return here, so show is never called for them.
        if (value !is AdvanceResult.Success) return
        // Deactivated alerts stay eligible. The type is parsed from the alert type's enum name.
        val excluded = value.response.customAlerts()
            .filter { it.isActivated }
            .map { Interest(it.id, it.name, InterestType.parse(it.type.name), null) }
        viewModel.show(userInterests, articleInterests, excluded)
    }
}

/**
 * Events of the free-trial promotion, started by startOfTheTrial on a premium story: while trial
 * days are left the reader gets the trial counter, once the trial is over (its offer still
 * standing) the trial blocker. Other campaign events are not this screen's.
 */
internal class CampaignCollector(private val viewModel: StoryDetailsViewModel) : FlowCollector<CampaignNetworkEvent> {
    override suspend fun emit(value: CampaignNetworkEvent) {
        when (value) {
            // Opened leads to the reminder, Closed to the blocker. Both carry no data, so
            // observers only see that the event happened.
            CampaignNetworkEvent.Opened -> viewModel.showTrialReminder.postValue(Unit)
            CampaignNetworkEvent.Closed -> viewModel.showTrialBlocker.postValue(Unit)
            else -> {}
        }
    }
}
