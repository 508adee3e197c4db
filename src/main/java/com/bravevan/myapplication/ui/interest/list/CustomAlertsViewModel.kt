/*
 * Keeps the state of a custom-alerts screen and turns repository results into row lists for it.
 * Both fetch methods pull the keyword list from InterestRepository, store it as one shared
 * CustomAlertsData, and then build either the full sectioned list or the search list. The toggle
 * methods call the repository and, on success, update that shared snapshot. Failures are reported
 * through the error LiveData. Fetching should happen first, because the switch toggles only copy
 * an existing snapshot, and copying a null snapshot leaves it null.
 */
package com.bravevan.myapplication.ui.interest.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.model.interest.DeliveryMethod
import com.bravevan.domain.model.interest.ManageKeywordAction
import com.bravevan.domain.model.interest.ManageTopicsAction
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.notification.MyNotificationManager
import com.bravevan.domain.repository.InterestRepository
import app.interest.alerts.CustomAlert
import app.interest.alerts.CustomAlertsData
import com.bravevan.myapplication.ui.interest.list.model.customAlerts
import com.bravevan.myapplication.ui.interest.list.model.excludesSportsTopics
import com.bravevan.myapplication.ui.interest.list.model.subscribesViaEmail
import javax.inject.Inject
import kotlinx.coroutines.launch

class CustomAlertsViewModel @Inject constructor(
    private val interestRepository: InterestRepository,
    private val myNotificationManager: MyNotificationManager,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Latest snapshot from the repository, shared by every method. Each successful fetch replaces
     * it, and the toggles read and copy it. It is null until the first successful fetch.
     */
    private var customAlertsData: CustomAlertsData? = null

    /**
     * Full screen list, rebuilt whole by convertAlertToList whenever alerts or the fetch result
     * change.
     */
    private val _alerts = MutableLiveData<List<CustomItem>>()
    val alerts: LiveData<List<CustomItem>> = _alerts

    /**
     * One-shot style error events. The UI learns which operation failed from the CustomAlertsError
     * subtype.
     */
    private val _error = MutableLiveData<CustomAlertsError>()
    val error: LiveData<CustomAlertsError> = _error

    /**
     * Flat list of search suggestions, filled only by fetchSearchAlerts.
     */
    private val _searchAlerts = MutableLiveData<List<CustomItem.TextButton>>()
    val searchAlerts: LiveData<List<CustomItem.TextButton>> = _searchAlerts

    /**
     * Falls back to false while no snapshot exists. The guard in toggleExcludesSportsStories
     * depends on that fallback.
     */
    private val excludesSportsStories: Boolean
        get() = customAlertsData?.excludesSportsStories ?: false

    /**
     * Same false fallback as excludesSportsStories, used by the guard in toggleSubscribesViaEmail.
     */
    private val subscribesViaEmail: Boolean
        get() = customAlertsData?.subscribesViaEmail ?: false

    /**
     * Loads keywords for the main list and reports an opened-alerts event on success.
     */
    fun fetchAlerts() {
        viewModelScope.launch {
            // Every result the flow emits is handled, so each Success rebuilds the snapshot,
            // republishes the list and sends the analytics event again.
            interestRepository.listKeywords().collect { result ->
                when (result) {
                    is AdvanceResult.Success -> {
                        customAlertsData = CustomAlertsData(
                            alerts = result.response.customAlerts(),
                            excludesSportsStories = result.response.excludesSportsTopics(),
                            subscribesViaEmail = result.response.subscribesViaEmail()
                        )
                        customAlertsData?.let { _alerts.value = it.convertAlertToList() }
                        analytics.alertOpen()
                    }

                    is AdvanceResult.Error -> {
                        _error.value = CustomAlertsError.FetchAlertsError
                    }
                }
            }
        }
    }

    /**
     * Same repository call as fetchAlerts, but it publishes only the search suggestions. It also
     * overwrites the shared snapshot. A failed result changes neither searchAlerts nor error.
     */
    fun fetchSearchAlerts() {
        viewModelScope.launch {
            interestRepository.listKeywords().collect { result ->
                when (result) {
                    is AdvanceResult.Success -> {
                        customAlertsData = CustomAlertsData(
                            alerts = result.response.customAlerts(),
                            excludesSportsStories = result.response.excludesSportsTopics(),
                            subscribesViaEmail = result.response.subscribesViaEmail()
                        )
                        customAlertsData?.let {
                            _searchAlerts.value = it.convertAlertToTextButton()
                        }
                        analytics.blockAlertRecommendation("custom-alerts-recommendation")
                    }
                    is AdvanceResult.Error -> { }
                }
            }
        }
    }

    /**
     * Sends SELECT for an inactive alert and UNSELECT for an active one. The alert's isActivated
     * flag is flipped only after the repository reports Success.
     */
    fun toggleAlertActivation(alert: CustomAlert) {
        viewModelScope.launch {
            if (!alert.isActivated) {
                interestRepository.manageKeyword(
                    action = ManageKeywordAction.SELECT,
                    keyword = alert.name,
                    id = alert.id
                ).collect { result ->
                    when (result) {
                        is AdvanceResult.Success -> {
                            alert.isActivated = !alert.isActivated
                            customAlertsData?.alerts?.map {
                                if (it.id == alert.id) it.copy(isActivated = alert.isActivated) else it
                            }
                            // Rebuilds the full list from the stored snapshot rather than patching
                            // a single row, so card framing and section headers are recomputed.
                            _alerts.value = customAlertsData?.convertAlertToList()
                            analytics.alertAdd("manage")
                        }

                        is AdvanceResult.Error -> {
                            _error.value = if (alert.isActivated) {
                                CustomAlertsError.AddAlertError(alert.name)
                            } else {
                                CustomAlertsError.RemoveAlertError(alert.name)
                            }
                        }
                    }
                }
            } else {
                interestRepository.manageKeyword(
                    action = ManageKeywordAction.UNSELECT,
                    keyword = alert.name,
                    id = alert.id
                ).collect { result ->
                    when (result) {
                        is AdvanceResult.Success -> {
                            alert.isActivated = !alert.isActivated
                            customAlertsData?.alerts?.map {
                                if (it.id == alert.id) it.copy(isActivated = alert.isActivated) else it
                            }
                            _alerts.value = customAlertsData?.convertAlertToList()
                            analytics.alertDelete()
                        }

                        is AdvanceResult.Error -> {
                            _error.value = if (alert.isActivated) {
                                CustomAlertsError.AddAlertError(alert.name)
                            } else {
                                CustomAlertsError.RemoveAlertError(alert.name)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only when the requested value differs from the stored one. With no snapshot the stored
     * value reads as false, so a call with excludes=false returns without contacting the
     * repository.
     */
    private fun toggleExcludesSportsStories(excludes: Boolean) {
        if (excludesSportsStories == excludes)
            return
        viewModelScope.launch {
            interestRepository.manageTopics(
                action = if (excludes) ManageTopicsAction.ADD else ManageTopicsAction.REMOVE,
                topic = "sports_topics"
            ).collect { result ->
                when (result) {
                    is AdvanceResult.Success -> {
                        customAlertsData =
                            customAlertsData?.copy(excludesSportsStories = excludes)
                    }

                    is AdvanceResult.Error -> {
                        // Because the guard passed, the stored value differed from excludes, so
                        // !excludes is the value held before the attempt.
                        customAlertsData = customAlertsData?.copy(excludesSportsStories = !excludes)
                        _error.value = CustomAlertsError.ExcludeSportsStoriesError
                    }
                }
            }
        }
    }

    /**
     * Uses the same guard-then-request pattern as toggleExcludesSportsStories, but targets the
     * email delivery method.
     */
    private fun toggleSubscribesViaEmail(subscribes: Boolean) {
        if (subscribesViaEmail == subscribes)
            return
        viewModelScope.launch {
            interestRepository.manageDelivery(
                method = DeliveryMethod.EMAIL,
                enabled = subscribes
            ).collect { result ->
                when (result) {
                    is AdvanceResult.Success -> {
                        customAlertsData = customAlertsData?.copy(subscribesViaEmail = subscribes)
                    }

                    is AdvanceResult.Error -> {
                        // Since the guard ensured the stored value was not subscribes, !subscribes
                        // is the value held before this request.
                        customAlertsData = customAlertsData?.copy(subscribesViaEmail = !subscribes)
                        _error.value = CustomAlertsError.SubscribesViaEmailError
                    }
                }
            }
        }
    }

    /**
     * Builds rows in this order: an optional notifications banner, then either the active alerts
     * with the settings section or the summary text, then the locations and topics sections.
     */
    private fun CustomAlertsData.convertAlertToList(): List<CustomItem> {
        val newSet = mutableListOf<CustomItem>()
        // The banner is placed first so it shows at the top whenever system notifications are off.
        if (!myNotificationManager.checkNotificationsEnabled()) {
            newSet.add(CustomItem.NotificationDisabled)
        }
        if (hasActivatedAlerts) {
            newSet.add(CustomItem.Header("Your Alerts"))
            // Each group is framed as a card: TopCardItem before the first entry, LineItem between
            // entries and BottomCardItem after the last. For three alerts this gives TopCard,
            // Text, Line, Text, Line, Text, BottomCard, seven rows. One alert gives TopCard, Text,
            // BottomCard.
            activated.forEachIndexed { index, alert ->
                if(index == 0) {
                    newSet.add(CustomItem.TopCardItem)
                }
                newSet.add(CustomItem.TextButton(alert))
                if (index != activated.size - 1) {
                    newSet.add(CustomItem.LineItem)
                } else {
                    newSet.add(CustomItem.BottomCardItem)
                }
            }

            newSet.add(CustomItem.EmptySpace)
            newSet.add(CustomItem.Header("Exclusions and Delivery"))

            // The switch rows reflect the snapshot values, and their SwitchType tells
            // clickOnSwitch which toggle to run.
            newSet.add(
                CustomItem.TextSwitch(
                    text = "Exclude sports stories",
                    isActivated = excludesSportsStories,
                    type = SwitchType.EXCLUDE_SPORTS
                )
            )
            newSet.add(CustomItem.LineItem)
            newSet.add(
                CustomItem.TextSwitch(
                    text = "Receive alerts via email",
                    isActivated = subscribesViaEmail,
                    type = SwitchType.EMAIL
                )
            )
            newSet.add(
                CustomItem.LongText(
                    text = "Custom Alerts will send a notification when a story is published " +
                            "that matches your interests. You can also choose to receive alerts by email."
                )
            )
            newSet.add(CustomItem.EmptySpace)
        } else {
            // Shown in place of the whole alerts and settings block when no alert is active.
            newSet.add(
                CustomItem.LongText(
                    text = summary
                )
            )
            newSet.add(CustomItem.EmptySpace)
        }
        // The header appears only for a non-empty list. The loop below adds nothing for an empty
        // list, but the EmptySpace after it is still added.
        if (suggestedLocations.isNotEmpty()) {
            newSet.add(CustomItem.Header("Locations"))
        }
        suggestedLocations
            .forEachIndexed { index, alert ->
                if(index == 0) {
                    newSet.add(CustomItem.TopCardItem)
                }
                newSet.add(CustomItem.TextButton(alert))
                if (index != suggestedLocations.size - 1) {
                    newSet.add(CustomItem.LineItem)
                } else {
                    newSet.add(CustomItem.BottomCardItem)
                }
            }
        // Added unconditionally, so an empty locations list still leaves a spacer row.
        newSet.add(CustomItem.EmptySpace)
        // Uses the same header rule and card framing as the locations section.
        if (suggestedTopics.isNotEmpty()) {
            newSet.add(CustomItem.Header("Topics"))
        }
        suggestedTopics
            .forEachIndexed { index, alert ->
                if(index == 0) {
                    newSet.add(CustomItem.TopCardItem)
                }
                newSet.add(CustomItem.TextButton(alert))
                if (index != suggestedTopics.size - 1) {
                    newSet.add(CustomItem.LineItem)
                } else {
                    newSet.add(CustomItem.BottomCardItem)
                }
            }
        newSet.add(CustomItem.EmptySpace)
        return newSet
    }

    /**
     * Maps searchResults one-for-one to TextButton rows with no headers or card framing.
     */
    private fun CustomAlertsData.convertAlertToTextButton(): List<CustomItem.TextButton> {
        val newSet = mutableListOf<CustomItem.TextButton>()
        searchResults.forEach { alert ->
            newSet.add(CustomItem.TextButton(alert))
        }
        return newSet
    }

    /**
     * Only EMAIL is matched explicitly, so every other SwitchType goes to the sports-exclusion
     * toggle.
     */
    fun clickOnSwitch(type: SwitchType, enable: Boolean) {
        when (type) {
            SwitchType.EMAIL -> {
                toggleSubscribesViaEmail(enable)
            }

            else -> {
                toggleExcludesSportsStories(enable)
            }
        }
    }
}
