package com.bravevan.domain.analytics.error

/**
 * What a push notification carried, for the analytics of opening it.
 */
data class NotificationDataLog(
    val id: String?,
    val title: String?,
    val body: String?,
    val image: String?,
    val url: String?,
) {
    /** The notification's message id (the same value as id). */
    val messageId: String?
        get() = id
}
