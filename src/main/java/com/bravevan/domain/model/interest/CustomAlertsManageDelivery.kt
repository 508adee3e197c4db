package com.bravevan.domain.model.interest

/**
 * The server's answer to a delivery or topics change of the custom alerts.
 */
data class CustomAlertsManageDelivery(
    val status: String,
    val action: String,
    val topicGroup: String? = null,
    val excludeTopics: List<String> = emptyList(),
    val deliveryMethods: List<String> = emptyList(),
)
