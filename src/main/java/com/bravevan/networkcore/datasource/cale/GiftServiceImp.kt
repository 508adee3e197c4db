/*
 * Sends the gift calls through the shared RemoteDataSource. Each method wraps its URL and params
 * into a POST Request with no headers and no query parameters. The three requests are built
 * identically; only the declared return type picks the response model.
 */
package com.bravevan.networkcore.datasource.cale

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.datasource.RemoteDataSource
import com.bravevan.networkcore.datasource.Request
import com.bravevan.networkcore.remote.response.cale.GiftCountResponse
import com.bravevan.networkcore.remote.response.cale.GiftResponse
import com.bravevan.networkcore.remote.response.cale.RedeemGiftResponse
import io.ktor.http.HttpMethod
import javax.inject.Inject

class GiftServiceImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
) : GiftService {

    override suspend fun createGift(url: String, params: Map<String, Any>?): AdvanceResult<GiftResponse> =
        remoteDataSource.execute(Request(url, HttpMethod.Post, null, null, body = params))

    override suspend fun redeemGift(url: String, params: Map<String, Any>?): AdvanceResult<RedeemGiftResponse> =
        remoteDataSource.execute(Request(url, HttpMethod.Post, null, null, body = params))

    override suspend fun getGiftCount(url: String, params: Map<String, Any>?): AdvanceResult<GiftCountResponse> =
        remoteDataSource.execute(Request(url, HttpMethod.Post, null, null, body = params))
}
