package com.bravevan.domain.usecases.readLater

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.NewsNetworkEvent
import com.bravevan.domain.repository.ReadLaterRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Adds an article to the reading list, or removes it when it is there.
 */
class ToggleArticleUseCase @Inject constructor(
    private val repository: ReadLaterRepository,
) {
    /**
     * isSaved says whether the article ended up in the list; isCompleted whether the server
     * confirmed it.
     */
    suspend operator fun invoke(id: String): Flow<AdvanceResult<NewsNetworkEvent.ReadItLaterChecked>> =
        repository.toggleArticle(id)
}
