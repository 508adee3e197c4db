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
 * Gift links through the gift service (gift/wrap, gift/count, gift/redeem). Every request names
 * the site and the signed-in user (uid and id_token). Each flow emits ShowLoading(true), runs the
 * call, emits ShowLoading(false), then the Success or the Error, and completes.
 */
class GiftRepositoryImp @Inject constructor(
    private val giftService: GiftService,
    private val affiliateInfo: AffiliateInfo,
    private val prefs: Prefs,
) : GiftRepository {

    private fun userParameters(): Map<String, Any> = mapOf(
        "site" to affiliateInfo.getAffiliateWithoutCom(),
        "uid" to prefs.uid,
        "id_token" to (prefs.auth0IdToken ?: ""),
    )

    override suspend fun createGift(articleUrl: String): Flow<AdvanceResult<Gift>> = flow {
        emit(AdvanceResult.ShowLoading(true))
        val result = giftService.createGift(Constants.CREATE_GIFT_URL, userParameters() + ("url" to articleUrl))
        emit(AdvanceResult.ShowLoading(false))
        when (result) {
            is AdvanceResult.Success -> with(result.response) {
                emit(AdvanceResult.Success(Gift(success, id, giftsLeft, expiresOn, reason)))
            }
            is AdvanceResult.Error -> emit(result)
        }
    }

    override suspend fun redeemGift(articleUrl: String, uuid: String): Flow<AdvanceResult<RedeemedGift>> = flow {
        emit(AdvanceResult.ShowLoading(true))
        val result = giftService.redeemGift(
            Constants.REDEEM_GIFT_URL,
            userParameters() + mapOf("url" to articleUrl, "gift_id" to uuid),
        )
        emit(AdvanceResult.ShowLoading(false))
        when (result) {
            is AdvanceResult.Success -> emit(AdvanceResult.Success(RedeemedGift(result.response.success, result.response.expiresOn)))
            is AdvanceResult.Error -> emit(result)
        }
    }

    override suspend fun getGiftCount(): Flow<AdvanceResult<Int>> = flow {
        emit(AdvanceResult.ShowLoading(true))
        val result = giftService.getGiftCount(Constants.GIFT_COUNT_URL, userParameters())
        emit(AdvanceResult.ShowLoading(false))
        when (result) {
            // A refused count reads as no gifts left.
            is AdvanceResult.Success -> emit(AdvanceResult.Success(if (result.response.success) result.response.giftsLeft else 0))
            is AdvanceResult.Error -> emit(result)
        }
    }
}
