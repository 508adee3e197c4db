package com.bravevan.domain.usecases.readLater

import com.bravevan.domain.repository.ReadLaterRepository
import javax.inject.Inject

/**
 * Clears the local reading list (on sign-out).
 */
class DeleteAllSavedListUseCase @Inject constructor(
    private val repository: ReadLaterRepository,
) {
    /**
     * Suspends until the local reading list is cleared.
     */
    suspend operator fun invoke() = repository.deleteAllSavedList()
}
