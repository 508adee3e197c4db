/*
 * Forwards gift creation for a single article URL to GiftRepository.
 */
package com.bravevan.domain.usecases.gifts

import com.bravevan.domain.model.gift.Gift
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.GiftRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Creates a gift link for an article.
 */
class CreateGiftUseCase @Inject constructor(
    private val giftRepository: GiftRepository,
) {
    /**
     * Check Gift.success before sharing id; on failure, id has no value by default, and giftsLeft
     * defaults to 0.
     */
    suspend operator fun invoke(articleUrl: String): Flow<AdvanceResult<Gift>> =
        giftRepository.createGift(articleUrl)
}
