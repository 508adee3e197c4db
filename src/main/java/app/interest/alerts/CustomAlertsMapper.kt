/*
 * Turns a keyword response into one flat list of CustomAlert. Entries from userData become
 * activated alerts, and entries from availableKeywords become inactive ones. isCommon records
 * whether the entry's key appears in the matching selected list. Each alert's id joins key and
 * value with ':' through KeyValueFormatter, and its name is the key.
 */
package app.interest.alerts

import com.bravevan.domain.model.interest.CustomAlertsKeywordResponse
import com.bravevan.myapplication.ui.interest.list.model.CustomAlertType
import util.KeyValueFormatter
import keywords.KeywordFilters

fun CustomAlertsKeywordResponse.toCustomAlerts(): List<CustomAlert> {
    val selectedTopics = availableKeywords.selectedTopics
    val selectedLocations = availableKeywords.selectedLocations
    val selectedTeams = availableKeywords.selectedTeams
    val activatedTopicAlerts =
        userData.topics.map {
            // isCommon is true exactly when this key is among the selected topics; for example, a
            // topic key listed in selectedTopics yields isCommon true.
            val selected = selectedTopics.contains(it.key)
            CustomAlert(
                KeyValueFormatter.join(':', it.key, it.value),
                it.key,
                CustomAlertType.TOPIC,
                selected,
                true,
            )
        }
    val activatedLocationAlerts =
        userData.locations.allLocations.map {
            val selected = selectedLocations.contains(it.key)
            CustomAlert(
                KeyValueFormatter.join(':', it.key, it.value),
                it.key,
                CustomAlertType.LOCATION,
                selected,
                true,
            )
        }
    val activatedTeamAlerts =
        userData.teams.map {
            val selected = selectedTeams.contains(it.key)
            CustomAlert(
                KeyValueFormatter.join(':', it.key, it.value),
                it.key,
                CustomAlertType.TEAM,
                selected,
                true,
            )
        }
    // These are the same kind of entries built with isActivated false, so a key present in both
    // userData and availableKeywords yields two alerts with the same id.
    val availableTopicAlerts =
        availableKeywords.allTopics.map {
            val selected = selectedTopics.contains(it.key)
            CustomAlert(
                KeyValueFormatter.join(':', it.key, it.value),
                it.key,
                CustomAlertType.TOPIC,
                selected,
                false,
            )
        }
    // Built from availableKeywords.locations and typed LOCATION; after mapping, only alerts whose
    // name is in KeywordFilters.allowedKeywords are kept.
    val availableCategoryAlerts =
        availableKeywords.locations.allLocations.map {
            val selected = selectedLocations.contains(it.key)
            CustomAlert(
                KeyValueFormatter.join(':', it.key, it.value),
                it.key,
                CustomAlertType.LOCATION,
                selected,
                false,
            )
        }.filter { KeywordFilters.allowedKeywords.contains(it.name) }
    val availableTeamAlerts =
        availableKeywords.allTeams.map {
            val selected = selectedTeams.contains(it.key)
            CustomAlert(
                KeyValueFormatter.join(':', it.key, it.value),
                it.key,
                CustomAlertType.TEAM,
                selected,
                false,
            )
        }
    // The list runs teams, filtered locations and topics, then the activated teams, locations and
    // topics; callers needing name order sort it themselves, as CustomAlertsData does.
    return availableTeamAlerts + availableCategoryAlerts + availableTopicAlerts + activatedTeamAlerts + activatedLocationAlerts + activatedTopicAlerts
}
