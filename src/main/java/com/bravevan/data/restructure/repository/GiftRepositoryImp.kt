/*
 * Each method builds a parameter map, makes one GiftService call to a fixed Constants URL and maps
 * the response into a domain model inside a cold flow. The request runs only when the flow is
 * collected, and again on each collection. Error and ShowLoading results are re-emitted unchanged.
 */
package com.bravevan.data.restructure.repository

import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.model.gift.Gift
import com.bravevan.domain.model.gift.RedeemedGift
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.GiftRepository
import com.bravevan.networkcore.datasource.Constants
import com.bravevan.networkcore.datasource.cale.GiftService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Gift links of the signed-in subscriber: create one for an article, redeem one, and count the
 * gifts left this period. Each flow sends one result; errors are passed on as they come.
 */
class GiftRepositoryImp @Inject constructor(
    private val giftService: GiftService,
    private val affiliateInfo: AffiliateInfo,
    private val prefs: Prefs,
) : GiftRepository {

    /**
     * A new map is built on each call, so createGift can add "url" without affecting getGiftCount;
     * a missing id token is sent as an empty string.
     */
    private fun userParams(): MutableMap<String, Any> = mutableMapOf(
        "site" to affiliateInfo.affiliateWithoutCom,
        "uid" to prefs.uid,
        "id_token" to (prefs.auth0IdToken ?: ""),
    )

    override suspend fun createGift(articleUrl: String): Flow<AdvanceResult<Gift>> = flow {
        val params = userParams().apply { put("url", articleUrl) }
        // Gift is built positionally, so the field order here must match its constructor.
        when (val result = giftService.createGift(Constants.CREATE_GIFT_URL, params)) {
            is AdvanceResult.Success -> emit(
                AdvanceResult.Success(
                    with(result.response) { Gift(success, id, giftsLeft, expiresOn, reason) }
                )
            )
            is AdvanceResult.Error -> emit(result)
            is AdvanceResult.ShowLoading -> emit(result)
        }
    }

    override suspend fun redeemGift(articleUrl: String, uuid: String): Flow<AdvanceResult<RedeemedGift>> = flow {
        // Redeeming carries no uid or id token, only the site, the article URL and the gift id
        // from uuid.
        val params = mutableMapOf<String, Any>(
            "site" to affiliateInfo.affiliateWithoutCom,
            "url" to articleUrl,
            "gift_id" to uuid,
        )
        // Only success and expiresOn are kept from the response.
        when (val result = giftService.redeemGift(Constants.REDEEM_GIFT_URL, params)) {
            is AdvanceResult.Success -> emit(
                AdvanceResult.Success(RedeemedGift(result.response.success, result.response.expiresOn))
            )
            is AdvanceResult.Error -> emit(result)
            is AdvanceResult.ShowLoading -> emit(result)
        }
    }

    override suspend fun getGiftCount(): Flow<AdvanceResult<Int>> = flow {
        // Same user parameters as createGift but without a url; only giftsLeft is kept.
        when (val result = giftService.getGiftCount(Constants.GIFT_COUNT_URL, userParams())) {
            is AdvanceResult.Success -> emit(AdvanceResult.Success(result.response.giftsLeft))
            is AdvanceResult.Error -> emit(result)
            is AdvanceResult.ShowLoading -> emit(result)
        }
    }
}
