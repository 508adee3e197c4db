/*
 * Forwards the reading-list sync to ReadLaterRepository; unlike the other use cases, it exposes
 * the repository as a public property.
 */
package com.bravevan.domain.usecases.readLater

import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.ReadLaterRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Syncs and returns the reading list.
 */
class CheckReadItLaterUseCase @Inject constructor(
    val repository: ReadLaterRepository,
) {
    /**
     * Returns the repository's flow unchanged; the list arrives inside Success.
     */
    suspend operator fun invoke(): Flow<AdvanceResult<List<StoryItem>>> = repository.checkReadItLater()
}
