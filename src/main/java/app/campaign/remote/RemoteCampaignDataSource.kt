/*
 * Fetches campaign data with a single GET through the given Ktor HttpClient, using the identifier
 * as the URL and reading the reply body as a String.
 */
package app.campaign.remote

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.call.body
import io.ktor.util.reflect.TypeInfo
import io.ktor.client.HttpClient

import io.ktor.http.HttpMethod

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RemoteCampaignDataSource(@JvmField val client: HttpClient) : CampaignDataSource {

    /**
     * Requests the given URL without authentication and returns the response body as a string.
     */
    override suspend fun getCampaigns(identifier: String): String {
        val request = HttpRequestBuilder()
        request.url(identifier)
        request.headers.append("No-Authentication", "true")
        request.method = HttpMethod.Get
        // The statement runs here, and the body is then read from the response's call, typed
        // through TypeInfo built from typeOf<String>().
        val response: HttpResponse = HttpStatement(request, this.client).execute()
        val call = response.call
        val type = typeOf<String>()
        return call.body(TypeInfo(String::class, type)) as String
    }
}
