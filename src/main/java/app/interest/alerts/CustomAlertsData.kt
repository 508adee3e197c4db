/*
 * Derives views over one list of alerts: the activated ones, the inactive ones split by type, and
 * suggestions and search results. Each view is recomputed on every access by filtering and then
 * sorting by name. Because CustomAlert.isActivated is mutable, flipping it on an alert moves that
 * alert between these views without rebuilding this object.
 */
package app.interest.alerts

import com.bravevan.myapplication.ui.interest.list.model.CustomAlertType

data class CustomAlertsData(val alerts: List<CustomAlert>,
                            val excludesSportsStories: Boolean,
                            val subscribesViaEmail: Boolean) {

    /**
     * Copied once at construction from excludesSportsStories.
     */
    val sportsExcluded =  excludesSportsStories

    val activatedAlerts: List<CustomAlert> get() = alerts.filter { it.isActivated }
        .sortedWith(AlertNameComparator())

    /**
     * Unlike the other lists, this keeps the original order of alerts.
     */
    val inactiveAlerts: List<CustomAlert> get() = alerts
        .filter { !it.isActivated }
    /**
     * Only common alerts of type TOPIC pass; the three lists below apply the same filter for
     * CATEGORY, LOCATION and TEAM.
     */
    val availableTopicAlerts get() = inactiveAlerts
        .filter { !it.isActivated && it.isCommon && it.type == CustomAlertType.TOPIC }
        .sortedWith(AlertNameComparator())
    val availableCategoryAlerts get() = inactiveAlerts
        .filter { !it.isActivated && it.isCommon && it.type == CustomAlertType.CATEGORY }
        .sortedWith(AlertNameComparator())
    val availableLocationAlerts get() = inactiveAlerts
        .filter { !it.isActivated && it.isCommon && it.type == CustomAlertType.LOCATION }
        .sortedWith(AlertNameComparator())
    val availableTeamAlerts get() = inactiveAlerts
        .filter { !it.isActivated && it.isCommon && it.type == CustomAlertType.TEAM }
        .sortedWith(AlertNameComparator())

    /** The activated alerts, by name. */
    val activated: List<CustomAlert> get() = activatedAlerts

    val hasActivatedAlerts: Boolean get() = activated.isNotEmpty()

    /** The common locations and topics not yet activated, offered as suggestions. */
    val suggestedLocations: List<CustomAlert> get() = availableLocationAlerts
    val suggestedTopics: List<CustomAlert> get() = availableTopicAlerts

    /** Every alert not yet activated, by name, for the search screen. */
    val searchResults: List<CustomAlert> get() = inactiveAlerts.sortedWith(AlertNameComparator())

    /** Shown in place of the user's alerts while none is activated. */
    val summary: String get() = "You have no Custom Alerts yet. Pick a location or topic below " +
        "to get a notification when a story about it is published."
}
