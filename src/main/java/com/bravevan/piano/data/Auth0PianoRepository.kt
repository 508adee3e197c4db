package com.bravevan.piano.data

import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.piano.datasource.RemotePianoPurchaseVerificationDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Whether the signed-in (Auth0) user holds granted access on Piano, read from the user's
 * conversions.
 */
class Auth0PianoRepository(
    private val remotePianoPurchaseVerificationDataSource: RemotePianoPurchaseVerificationDataSource,
    private val prefs: Prefs,
    private val affiliateInfo: AffiliateInfo,
) {
    /**
     * This instance is built here, separate from the PianoPurchaseRepository that PianoModule
     * provides.
     */
    private val pianoPurchaseRepository = PianoPurchaseRepository(remotePianoPurchaseVerificationDataSource)

    /** One value: Success(false) without a signed-in user, else Piano's answer. */
    fun checkSubscribe(): Flow<AdvanceResult<Boolean>> = flow {
        val token = prefs.auth0IdToken
        // A null or empty token answers false without any network call.
        if (token.isNullOrEmpty()) {
            emit(AdvanceResult.Success(false))
        } else {
            emit(pianoPurchaseRepository.hasGrantedConversion(affiliateInfo.pianoAid, token))
        }
    }
}
