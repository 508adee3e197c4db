package com.bravevan.data.restructure.repository

import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.CaleRepository
import com.bravevan.networkcore.datasource.Constants
import com.bravevan.networkcore.datasource.cale.CaleDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Account deletion through the accounts service, for the signed-in user of this affiliate.
 */
class CaleRepositoryImp @Inject constructor(
    private val caleDataSource: CaleDataSource,
    private val affiliateInfo: AffiliateInfo,
    private val prefs: Prefs,
) : CaleRepository {

    /**
     * Loading is switched on before the call and off after it; then either the success or the
     * data source's error follows.
     */
    override suspend fun deleteAccount(): Flow<AdvanceResult<Boolean>> = flow {
        // Cold flow: nothing is sent until it is collected, and each collection calls the delete
        // again.
        emit(AdvanceResult.ShowLoading(true))
        // Without a stored id token, an empty token is sent rather than left out.
        val params = mapOf(
            "id_token" to (prefs.auth0IdToken ?: ""),
            "market" to affiliateInfo.affiliateAbr,
        )
        val result = caleDataSource.deleteAccount(
            Constants.DELETE_ACCOUNT_URL(affiliateInfo.affiliateWithoutCom),
            params
        )
        emit(AdvanceResult.ShowLoading(false))
        // Any other result is dropped, so its collector sees only the two loading events.
        when (result) {
            is AdvanceResult.Success -> emit(AdvanceResult.Success(true))
            is AdvanceResult.Error -> emit(result)
            else -> {}
        }
    }
}
