/*
 * Holds the custom-alerts screen data and turns a CustomAlertsData into the ordered list of rows
 * the screen shows. Each mutable LiveData is paired with a read-only LiveData reference to the
 * same object. In the shown code, the fetch collector stores state and rows together.
 * buildListItems reads the notification setting on every call. It builds rows in a fixed order: an
 * optional footer, the activated-alerts section or a description, then the location, topic, team
 * and category groups.
 */
package app.alerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.CompositeAnalytics
import app.api.InterestActions
import app.interest.alerts.CustomAlertsData
import app.notifications.NotificationManager2
import app.support.joinWithCommaAndAnd
import com.bravevan.myapplication.ui.interest.list.SwitchType
import com.bravevan.myapplication.ui.interest.list.model.CustomAlertType

/**
 * The dependencies are public so collaborators such as the fetch collector can reach the
 * repository and analytics through the view model.
 */
class CustomAlertsViewModel(
    val interestRepository: InterestActions,
    val myNotificationManager: NotificationManager2,
    val analytics: CompositeAnalytics,
) : ViewModel() {

    /**
     * Starts as null; the fetch collector replaces it on each successful load.
     */
    var state: CustomAlertsData? = null

    /**
     * The writable holder; rowsLive exposes the same object typed as LiveData, so code holding
     * only rowsLive sees no setter.
     */
    val rows = MutableLiveData<List<CustomAlertListItem>>()
    val rowsLive: LiveData<List<CustomAlertListItem>> = rows
    /**
     * Receives AlertResult values such as FetchError; a failed fetch posts here and leaves rows
     * unchanged.
     */
    val errorEvents = MutableLiveData<AlertResult>()
    val alertRows = MutableLiveData<List<CustomAlertListItem.TextButton>>()
    val alertRowsLive: LiveData<List<CustomAlertListItem.TextButton>> = alertRows

    /**
     * Builds a new list on each call from the passed state, not the state field. Because the
     * result also depends on the current notification setting, calling it again after that setting
     * changes can add or drop the Footer.
     */
    fun buildListItems(state: CustomAlertsData): ArrayList<CustomAlertListItem> {
        val result = ArrayList<CustomAlertListItem>()

        // The Footer is the first row, and it appears only when notifications are disabled.
        if (!myNotificationManager.areNotificationsEnabled()) {
            result.add(CustomAlertListItem.Footer)
        }

        if (state.activatedAlerts.isNotEmpty()) {
            result.add(CustomAlertListItem.Header("Your Alerts"))
            // Every item group follows the same pattern: Empty before the first item, a Divider
            // between items, and Loading after the last. For [A, B] this gives Empty, A, Divider,
            // B, Loading; a one-item list gives Empty, A, Loading.
            state.activatedAlerts.forEachIndexed { index, item ->
                if (index == 0) result.add(CustomAlertListItem.Empty)
                result.add(CustomAlertListItem.TextButton(item))
                if (index != state.activatedAlerts.size - 1) {
                    result.add(CustomAlertListItem.Divider)
                } else {
                    result.add(CustomAlertListItem.Loading)
                }
            }
            // After the activated alerts come the exclusion and delivery switches, seeded from
            // state so each toggle shows the stored value.
            result.add(CustomAlertListItem.Spacer)
            result.add(CustomAlertListItem.Header("Exclusions and Delivery"))
            // The SwitchType is what distinguishes these two otherwise identically shaped switch
            // rows.
            result.add(CustomAlertListItem.TextSwitch("Exclude sports stories", state.excludesSportsStories, type = SwitchType.EXCLUDE_SPORTS))
            result.add(CustomAlertListItem.Divider)
            result.add(CustomAlertListItem.TextSwitch("Receive alerts via email", state.subscribesViaEmail, type = SwitchType.EMAIL))

            val description = "Custom Alerts will send a notification when a story is published that matches your interests. You can also choose to receive alerts by email."
            result.add(CustomAlertListItem.LongText(description))

            result.add(CustomAlertListItem.Spacer)
        } else {
            val locationAlerts = state.activatedAlerts.filter { it.type == CustomAlertType.LOCATION }
            val topicAlerts = state.activatedAlerts.filter { it.type == CustomAlertType.TOPIC }
            val categoryAlerts = state.activatedAlerts.filter { it.type == CustomAlertType.CATEGORY }
            val teamAlerts = state.activatedAlerts.filter { it.type == CustomAlertType.TEAM }

            val alertDescription = run {
                if (locationAlerts.isEmpty() && topicAlerts.isEmpty() && categoryAlerts.isEmpty() && teamAlerts.isEmpty()) {
                    "Custom Alerts will send a notification when a story is published that matches your interests. To begin, select the towns, topics, categories, or teams that are important to you."
                } else {
                    val locationDescription = if (locationAlerts.isEmpty()) null else {
                        "published that mention ${locationAlerts.map { it.name }.joinWithCommaAndAnd()}"
                    }
                    val topicDescription = if (topicAlerts.isEmpty()) null else {
                        "on the topic of ${topicAlerts.map { it.name }.joinWithCommaAndAnd()}"
                    }
                    val categoryDescription = if (categoryAlerts.isEmpty()) null else {
                        "in the category of ${categoryAlerts.map { it.name }.joinWithCommaAndAnd()}"
                    }
                    val teamDescription = if (teamAlerts.isEmpty()) null else {
                        "about ${teamAlerts.map { it.name }.joinWithCommaAndAnd()}"
                    }
                    val descriptions = listOfNotNull(locationDescription, topicDescription, categoryDescription, teamDescription)
                    var description = if (descriptions.isNotEmpty()) {
                        "You have chosen to receive a Custom Alert when stories are " + descriptions.joinToString(separator = ", or ") + "."
                    } else {
                        "You have chosen to receive a Custom Alert when stories are"
                    }
                    if (state.sportsExcluded) {
                        description += " Sports stories will be excluded."
                    }
                    description
                }
            }
            result.add(CustomAlertListItem.LongText(alertDescription))
            result.add(CustomAlertListItem.Spacer)
        }

        // The header is added only for a non-empty group. The Spacer after the loop is added
        // regardless, so an empty group still leaves one Spacer.
        if (state.availableLocationAlerts.isNotEmpty()) {
            result.add(CustomAlertListItem.Header("Locations"))
        }
        state.availableLocationAlerts.forEachIndexed { index, item ->
            if (index == 0) result.add(CustomAlertListItem.Empty)
            result.add(CustomAlertListItem.TextButton(item))
            if (index != state.availableLocationAlerts.size - 1) {
                result.add(CustomAlertListItem.Divider)
            } else {
                result.add(CustomAlertListItem.Loading)
            }
        }
        result.add(CustomAlertListItem.Spacer)

        if (state.availableTopicAlerts.isNotEmpty()) {
            result.add(CustomAlertListItem.Header("Topics"))
        }
        state.availableTopicAlerts.forEachIndexed { index, item ->
            if (index == 0) result.add(CustomAlertListItem.Empty)
            result.add(CustomAlertListItem.TextButton(item))
            if (index != state.availableTopicAlerts.size - 1) {
                result.add(CustomAlertListItem.Divider)
            } else {
                result.add(CustomAlertListItem.Loading)
            }
        }
        result.add(CustomAlertListItem.Spacer)

        // Teams are emitted before categories in the row order.
        if (state.availableTeamAlerts.isNotEmpty()) {
            result.add(CustomAlertListItem.Header("Teams"))
        }
        state.availableTeamAlerts.forEachIndexed { index, item ->
            if (index == 0) result.add(CustomAlertListItem.Empty)
            result.add(CustomAlertListItem.TextButton(item))
            if (index != state.availableTeamAlerts.size - 1) {
                result.add(CustomAlertListItem.Divider)
            } else {
                result.add(CustomAlertListItem.Loading)
            }
        }
        result.add(CustomAlertListItem.Spacer)

        if (state.availableCategoryAlerts.isNotEmpty()) {
            result.add(CustomAlertListItem.Header("Categories"))
        }
        state.availableCategoryAlerts.forEachIndexed { index, item ->
            if (index == 0) result.add(CustomAlertListItem.Empty)
            result.add(CustomAlertListItem.TextButton(item))
            if (index != state.availableCategoryAlerts.size - 1) {
                result.add(CustomAlertListItem.Divider)
            } else {
                result.add(CustomAlertListItem.Loading)
            }
        }
        result.add(CustomAlertListItem.Spacer)

        // The list always ends with the Spacer from the category group, even when every available
        // group is empty.
        return result
    }

}
