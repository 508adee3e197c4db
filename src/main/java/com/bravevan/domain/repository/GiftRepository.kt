package com.bravevan.domain.repository

import com.bravevan.domain.model.gift.Gift
import com.bravevan.domain.model.gift.RedeemedGift
import com.bravevan.domain.network.AdvanceResult
import kotlinx.coroutines.flow.Flow

/**
 * Gift articles: create a gift link, redeem one, count the gifts left. Each flow emits
 * ShowLoading(true), then Success or Error.
 */
interface GiftRepository {
    /**
     * Success holds the new gift link for articleUrl.
     */
    suspend fun createGift(articleUrl: String): Flow<AdvanceResult<Gift>>
    suspend fun redeemGift(articleUrl: String, uuid: String): Flow<AdvanceResult<RedeemedGift>>
    /**
     * Success holds how many gifts the user may still give.
     */
    suspend fun getGiftCount(): Flow<AdvanceResult<Int>>
}
