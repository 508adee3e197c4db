/*
 * Account deletion at a caller-supplied endpoint with string parameters, returning ApiResponse
 * inside an AdvanceResult.
 */
package com.bravevan.networkcore.datasource.cale

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.remote.response.cale.ApiResponse

interface CaleDataSource {
    suspend fun deleteAccount(url: String, deleteParams: Map<String, String>): AdvanceResult<ApiResponse>
}
