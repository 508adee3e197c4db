/*
 * Posts the given parameters to Piano's conversion endpoint through the shared RemoteDataSource
 * and turns every outcome into an AdvanceResult. The request carries an Authorization header and a
 * Referrer built by addHttpIfNotExist from the affiliate name. A successful status decodes the
 * body as ResponseBody, and any other status decodes an AdvanceError that handleFault processes.
 * Thrown exceptions are caught from most to least specific: ClientRequestException, then
 * ResponseException, then any other Exception.
 */
package com.bravevan.piano.datasource

import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.datasource.RemoteDataSource
import com.bravevan.networkcore.datasource.Request
import com.bravevan.networkcore.extension.isNetworkException
import com.bravevan.networkcore.extension.toFault
import com.bravevan.utils.annotations.BaseUrl
import io.ktor.client.call.body
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import javax.inject.Inject
import okhttp3.ResponseBody
import timber.log.Timber

@BaseUrl("https://api.tinypass.com/api/v3/")
class RemotePianoTokenDataSourceImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
    private val affiliateInfo: AffiliateInfo
) : RemotePianoTokenDataSource {

    // Posts the given parameters to Piano's external conversion endpoint.
    override suspend fun verify(params: Map<String, String>): AdvanceResult<ResponseBody> {
        // Each catch branch below returns an AdvanceResult.Error instead of rethrowing the
        // exception it catches.
        return try {
            val verifyAuthHeaderValue: String = "YOUR_PIANO_API_TOKEN"
            val res = remoteDataSource.post<ResponseBody>(
                Request(
                    url = "https://api.tinypass.com/api/v3/conversion/external/create",
                    headers = mapOf(
                        HttpHeaders.Authorization to verifyAuthHeaderValue,
                        HttpHeaders.Referrer to addHttpIfNotExist(affiliateInfo.getAffiliateName())
                    ),
                    body = params,
                    method = HttpMethod.Post,
                )
            )
            // isSuccess holds for statuses 200 to 299, so a 204 is decoded here while a 404 takes
            // the else branch.
            if (res.status.isSuccess()) {
                try {
                    val result = res.body<ResponseBody>()
                    AdvanceResult.Success(result)
                } catch (serializationException: kotlinx.serialization.SerializationException) {
                    // A successful response whose body fails to decode becomes an error that keeps
                    // the status code and the raw body read as a nullable String.
                    Timber.e("Error while serializationException: ${serializationException.message}")
                    AdvanceResult.Error(
                        AdvanceError(
                            "ResponseFailed",
                            res.status.value.toString(),
                            res.body<String?>(),
                            serializationException
                        )
                    )
                }
            } else {
                // A non-success body is expected to decode as AdvanceError; if decoding throws,
                // the exception is handled by the catch blocks below.
                val advanceError = res.body<AdvanceError>()
                AdvanceResult.Error(remoteDataSource.handleFault(advanceError))
            }
        } catch (exception: io.ktor.client.plugins.ClientRequestException) {
            // In Ktor this class extends ResponseException, so it must come first or the more
            // specific branch would never run.
            Timber.e("RequestException: Error while building result object: $exception")
            // Reading the body can itself throw, so the fallback stores exception.message in place
            // of the body.
            try {
                AdvanceResult.Error(
                    AdvanceError(
                        "ClientRequestException",
                        exception.response.status.value.toString(),
                        exception.response.body<String?>(),
                        exception
                    )
                )
            } catch (serializationException: Exception) {
                Timber.e("Error while serializationException: ${exception.message}")
                AdvanceResult.Error(
                    AdvanceError(
                        "RequestException",
                        exception.response.status.value.toString(),
                        exception.message,
                        exception
                    )
                )
            }
        } catch (exception: io.ktor.client.plugins.ResponseException) {
            // Any other ResponseException keeps its status code and the body read from the
            // response.
            Timber.e("ResponseException: Error while building result object: $exception")
            AdvanceResult.Error(
                AdvanceError(
                    "ResponseException",
                    exception.response.status.value.toString(),
                    exception.response.body(),
                    exception
                )
            )
        } catch (exception: Exception) {
            // Every remaining exception is logged and converted into a fault by toFault.
            Timber.e("Error while executing request: $exception")
            exception.isNetworkException()
            AdvanceResult.Error(exception.toFault())
        }
    }
}
