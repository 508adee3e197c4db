package com.bravevan.domain.usecases.readLater

import com.bravevan.domain.repository.ReadLaterRepository
import javax.inject.Inject

/**
 * The signed-in user's id as the reading-list server knows it.
 */
class ReturnUIDUseCase @Inject constructor(
    private val repository: ReadLaterRepository,
) {
    /**
     * Answers without suspending; each call asks the repository again.
     */
    operator fun invoke(): String = repository.returnUserId()
}
