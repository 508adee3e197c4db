/*
 * Deletes an account by passing one POST request to the injected RemoteDataSource and returning
 * its typed result unchanged.
 */
package com.bravevan.networkcore.datasource.cale

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.datasource.RemoteDataSource
import com.bravevan.networkcore.datasource.Request
import com.bravevan.networkcore.remote.response.cale.ApiResponse
import io.ktor.http.HttpMethod
import javax.inject.Inject

internal class CaleDataSourceImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
) : CaleDataSource {

    override suspend fun deleteAccount(
        url: String,
        deleteParams: Map<String, String>
    ): AdvanceResult<ApiResponse> {
        // The caller's parameter map becomes the POST body, and the reply is parsed as
        // ApiResponse; any failure comes back inside AdvanceResult and is not handled here.
        return remoteDataSource.execute<ApiResponse>(
            Request(
                url,
                HttpMethod.Post,
                null,
                null,
                body = deleteParams
            )
        )
    }
}
