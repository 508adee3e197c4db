/*
 * Forwards the request for the remaining gift count to GiftRepository.
 */
package com.bravevan.domain.usecases.gifts

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.GiftRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * How many gifts the user may still give.
 */
class GetGiftCountUseCase @Inject constructor(
    private val giftRepository: GiftRepository,
) {
    /**
     * Collectors must skip ShowLoading results before reading the Int from Success.
     */
    suspend operator fun invoke(): Flow<AdvanceResult<Int>> = giftRepository.getGiftCount()
}
