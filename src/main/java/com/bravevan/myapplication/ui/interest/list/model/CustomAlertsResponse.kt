package com.bravevan.myapplication.ui.interest.list.model

import app.interest.alerts.CustomAlert
import com.bravevan.domain.model.interest.CustomAlertsKeywordResponse
import com.bravevan.domain.model.interest.DeliveryMethod

/** The topic group the sports exclusion switch adds to or removes from the user's exclusions. */
const val SPORTS_TOPICS_GROUP = "sports_topics"

/**
 * Every alert of the response: the user's own topics and locations are activated, the available
 * ones the user has not picked are not. Keys are the names, values the ids; isCommon marks the
 * most common topics and locations, which are the ones suggested.
 */
fun CustomAlertsKeywordResponse.customAlerts(): List<CustomAlert> {
    val userTopics = userData.topics
    val userLocations = userData.entities.location
    val available = availableKeywordData
    // Order is fixed: user topics, user locations, then unpicked topics, then unpicked locations.
    // A key in both the user's and the available list appears once, activated. Example: user
    // topics {a}, available topics {a, b} gives a on, then b off.
    return userTopics.map { CustomAlert(it.value, it.key, CustomAlertType.TOPIC, available.mostCommonTopics.contains(it.key), true) } +
        userLocations.map { CustomAlert(it.value, it.key, CustomAlertType.LOCATION, available.mostCommonLocations.contains(it.key), true) } +
        available.topics.filterKeys { !userTopics.containsKey(it) }
            .map { CustomAlert(it.value, it.key, CustomAlertType.TOPIC, available.mostCommonTopics.contains(it.key), false) } +
        available.entities.location.filterKeys { !userLocations.containsKey(it) }
            .map { CustomAlert(it.value, it.key, CustomAlertType.LOCATION, available.mostCommonLocations.contains(it.key), false) }
}

/** Whether the user excludes sports stories from the alerts. */
fun CustomAlertsKeywordResponse.excludesSportsTopics(): Boolean =
    userData.excludeTopics.contains(SPORTS_TOPICS_GROUP)

/** Whether the user also gets the alerts by email. */
fun CustomAlertsKeywordResponse.subscribesViaEmail(): Boolean =
    userData.deliveryMethods.contains(DeliveryMethod.EMAIL.value)
