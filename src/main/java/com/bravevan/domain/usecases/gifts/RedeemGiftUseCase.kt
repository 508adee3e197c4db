/*
 * Forwards a redemption, made of the article URL and the gift link's uuid, to GiftRepository.
 */
package com.bravevan.domain.usecases.gifts

import com.bravevan.domain.model.gift.RedeemedGift
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.GiftRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Redeems the gift link uuid of an article.
 */
class RedeemGiftUseCase @Inject constructor(
    private val giftRepository: GiftRepository,
) {
    /**
     * The arguments pass through in the same order. Check RedeemedGift.success before relying on
     * expiresOn, which has no value by default.
     */
    suspend operator fun invoke(articleUrl: String, uuid: String): Flow<AdvanceResult<RedeemedGift>> =
        giftRepository.redeemGift(articleUrl, uuid)
}
