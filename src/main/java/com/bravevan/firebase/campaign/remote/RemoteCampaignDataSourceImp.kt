/*
 * Fetches campaign data over HTTP with the injected Ktor client and returns the response body as
 * an unparsed string.
 */
package com.bravevan.firebase.campaign.remote

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import javax.inject.Inject

public class RemoteCampaignDataSourceImp @Inject constructor(private val client: HttpClient) :
    RemoteCampaignDataSource {
    override suspend fun getCampaigns(url: String): String =
        client.get(url) {
            headers {
                // Sends a No-Authentication header set to true with this request only.
                header("No-Authentication", "true")
            }
        }.body()
}
