/*
 * Forwards account deletion to CaleRepository and returns its flow unchanged.
 */
package com.bravevan.domain.usecases.cale

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.CaleRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Deletes the signed-in user's account.
 */
class DeleteAccountUseCase @Inject constructor(
    private val caleRepository: CaleRepository,
) {
    /**
     * Nothing reports the outcome except the returned flow, so the caller must collect it.
     */
    suspend operator fun invoke(): Flow<AdvanceResult<Boolean>> = caleRepository.deleteAccount()
}
