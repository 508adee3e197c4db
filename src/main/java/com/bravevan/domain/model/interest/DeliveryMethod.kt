package com.bravevan.domain.model.interest

/**
 * Defines the method by which notifications are delivered for user interest topics or keywords.
 */
enum class DeliveryMethod(val value: String) {
    /**
     * Indicates that notifications should be delivered via push notification.
     */
    PUSH_NOTIFICATION("push_notification"),

    /**
     * Indicates that notifications should be delivered via email.
     */
    EMAIL("send_email")
}
