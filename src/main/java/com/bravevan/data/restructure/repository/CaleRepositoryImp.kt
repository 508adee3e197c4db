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

/** Account deletion of the signed-in user; the answer says whether the server deleted it. */
class CaleRepositoryImp @Inject constructor(
    private val caleDataSource: CaleDataSource,
    private val affiliateInfo: AffiliateInfo,
    private val prefs: Prefs,
) : CaleRepository {

    override suspend fun deleteAccount(): Flow<AdvanceResult<Boolean>> = flow {
        val params = mapOf(
            "site" to affiliateInfo.affiliateWithoutCom,
            "uid" to prefs.uid,
            "id_token" to (prefs.auth0IdToken ?: ""),
        )
        when (val result = caleDataSource.deleteAccount(Constants.DELETE_ACCOUNT_URL(affiliateInfo.affiliateWithoutCom), params)) {
            is AdvanceResult.Success -> emit(AdvanceResult.Success(result.response.results.response))
            is AdvanceResult.Error -> emit(result)
            is AdvanceResult.ShowLoading -> emit(result)
        }
    }
}
