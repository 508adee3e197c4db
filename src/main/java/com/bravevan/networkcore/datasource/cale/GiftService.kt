package com.bravevan.networkcore.datasource.cale

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.remote.response.cale.GiftCountResponse
import com.bravevan.networkcore.remote.response.cale.GiftResponse
import com.bravevan.networkcore.remote.response.cale.RedeemGiftResponse

/**
 * Gift links: create one for a story, redeem one, and count the gifts left. Each call takes its
 * full endpoint (see Constants) and POSTs the params as a JSON body.
 */
interface GiftService {
    /**
     * params may be null; the POST then goes with no body and no content type.
     */
    suspend fun createGift(url: String, params: Map<String, Any>?): AdvanceResult<GiftResponse>

    suspend fun redeemGift(url: String, params: Map<String, Any>?): AdvanceResult<RedeemGiftResponse>

    /**
     * Counting is a POST too, not a GET.
     */
    suspend fun getGiftCount(url: String, params: Map<String, Any>?): AdvanceResult<GiftCountResponse>
}
