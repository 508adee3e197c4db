package com.bravevan.domain.usecases.notifications

import com.bravevan.domain.repository.NotificationRepository
import javax.inject.Inject

/**
 * Finds the article id behind a link; onResult gets null when there is none.
 */
class FetchArticleNotificationIdUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository,
) {
    /**
     * The answer comes through onResult, not the return value; null means no article was found.
     */
    suspend operator fun invoke(url: String, onResult: (String?) -> Unit) =
        notificationRepository.fetchArticleNotificationId(url, onResult)
}
