package com.bravevan.domain.repository

/**
 * Finds the article behind a link (push notification, deep link).
 */
interface NotificationRepository {
    /** Calls onResult with the article id of the page at url, or null when there is none. */
    suspend fun fetchArticleNotificationId(url: String, onResult: (String?) -> Unit)
}
