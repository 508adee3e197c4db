/*
 * Calls two survey endpoints through the shared Ktor client of the remote data source and turns
 * their outcomes into a Result rather than letting HTTP or decoding errors escape. startSurvey
 * sends a GET, and saveResponse sends a POST with a JSON body built from an answers map. Both
 * apply the data source's request hook and common headers, then branch on the status. Success
 * bodies decode into the response model and error bodies into AdvanceError, while thrown client or
 * response exceptions become AdvanceError values that carry the status code as text.
 */
package app.survey.data

import app.exception.reportError
import app.exception.toAdvanceError
import app.logging.AppLogging
import app.remote.RemoteDataSource
import app.result.Result
import com.bravevan.domain.model.AdvanceError
import com.bravevan.survey.model.SaveSurveyResponse
import com.bravevan.survey.model.StartSurveyResponse
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * Holds no state of its own: the client, the request hook and the common headers all come from
 * remoteDataSource, so both methods behave as that data source is set up.
 */
class SurveyRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
) : SurveyRepository {
    override suspend fun startSurvey(
        surveyId: String,
        panelId: String,
    ): Result<StartSurveyResponse> {
        // Both ids go into the path unescaped, survey id first and panel id second.
        val url ="https://appv2.research.example/s/api/survey/startsurvey/${surveyId}/${panelId}"
        return try {
            val response = remoteDataSource.client.request {
                url(url)
                // Runs before the common headers are appended, so those headers are added on top
                // of whatever this hook puts on the builder.
                remoteDataSource.configureRequest(this, null)
                headers {
                    remoteDataSource.commonHeaders.forEach { (name, value) -> append(name, value) }
                }
                method = HttpMethod.Get
                contentType(ContentType.Application.Json)
            }
            // Reached when the client returns an error status instead of throwing. If decoding the
            // body as AdvanceError throws, that exception falls through to the final catch and is
            // reported.
            if (!response.status.isSuccess()) {
                Result.Failure(response.body<AdvanceError>())
            } else {
                try {
                    Result.Success(response.body<StartSurveyResponse>())
                } catch (serializationException: SerializationException) {
                    // Successful status, but the body could not be read as the expected model
                    AppLogging.logger.e("Error while serializationException: ${serializationException.message}")
                    // Keeps the raw body text as errorMessage so the unparsed payload is not lost,
                    // and turns the status into a string, so 200 becomes "200".
                    Result.Failure(
                        AdvanceError(
                            code = "ResponseFailed",
                            errorMessage = response.body<String>(),
                            httpStatusCode = response.status.value.toString(),
                            throwable = serializationException
                        )
                    )
                }
            }
        } catch (e: ClientRequestException) {
            // ClientRequestException is caught before ResponseException because it is a subclass,
            // and in the reverse order this branch would never run. Ktor raises it for 4xx
            // statuses when response validation is on.
            AppLogging.logger.e("RequestException: Error while building result object: $e")
            // If reading the error body as text throws, the fallback uses the exception message
            // and the code RequestException, with the same status string.
            try {
                Result.Failure(
                    AdvanceError(
                        code = "ClientRequestException",
                        errorMessage = e.response.body<String>(),
                        httpStatusCode = e.response.status.value.toString(),
                        throwable = e
                    )
                )
            } catch (serializationException: Exception) {
                AppLogging.logger.e("Error while serializationException: ${e.message}")
                return Result.Failure(
                    AdvanceError(
                        code = "RequestException",
                        errorMessage = e.message,
                        httpStatusCode = e.response.status.value.toString(),
                        throwable = e
                    )
                )
            }
        } catch (responseException: ResponseException) {
            // Covers response exceptions other than ClientRequestException, such as server or
            // redirect failures raised by validation, and records the body text and status under
            // the code ResponseException.
            AppLogging.logger.e("ResponseException: Error while building result object: $responseException")
            Result.Failure(
                AdvanceError(
                    code = "ResponseException",
                    errorMessage = responseException.response.body<String>(),
                    httpStatusCode = responseException.response.status.value.toString(),
                    throwable = responseException
                )
            )
        } catch (exception: Exception) {
            // Any other failure, such as a network error, is the only path in this method that
            // calls reportError before the exception is mapped by toAdvanceError.
            AppLogging.logger.e("Error while executing request: $exception")
            exception.reportError()
            Result.Failure(exception.toAdvanceError())
        }
    }

    /**
     * Follows the same flow as startSurvey, but sends a POST carrying the encoded answers and adds
     * id as a third path segment after the survey and panel ids.
     */
    override suspend fun saveResponse(
        surveyId: String,
        panelId: String,
        id: String,
        paramsMap: LinkedHashMap<String, Any?>
    ): Result<SaveSurveyResponse> {
        val url= "https://appv2.research.example/s/api/survey/saveResponse/${surveyId}/${panelId}/${id}"
        // Encoding happens before the try, so a failure while converting or encoding paramsMap
        // reaches the caller as an exception rather than as a Result.Failure.
        val body = Json.encodeToString(JsonElement.serializer(), paramsMap.toJsonElement())
        return try {
            val response = remoteDataSource.client.request {
                url(url)
                remoteDataSource.configureRequest(this, null)
                headers {
                    remoteDataSource.commonHeaders.forEach { (name, value) -> append(name, value) }
                }
                method = HttpMethod.Post
                contentType(ContentType.Application.Json)
                // The body is already JSON text, so it is sent as a string under the JSON content
                // type set just above.
                setBody<Any>(body)
            }
            // Splits the same way as startSurvey: non-success statuses decode as AdvanceError, and
            // success statuses decode as SaveSurveyResponse.
            if (!response.status.isSuccess()) {
                Result.Failure(response.body<AdvanceError>())
            } else {
                try {
                    Result.Success(response.body<SaveSurveyResponse>())
                } catch (serializationException: SerializationException) {
                    // Successful status, but the body could not be read as the expected model
                    AppLogging.logger.e("Error while serializationException: ${serializationException.message}")
                    Result.Failure(
                        AdvanceError(
                            code = "ResponseFailed",
                            errorMessage = response.body<String>(),
                            httpStatusCode = response.status.value.toString(),
                            throwable = serializationException
                        )
                    )
                }
            }
        } catch (e: ClientRequestException) {
            // Caught ahead of the broader ResponseException for the same subclass reason as in
            // startSurvey.
            AppLogging.logger.e("RequestException: Error while building result object: $e")
            try {
                Result.Failure(
                    AdvanceError(
                        code = "ClientRequestException",
                        errorMessage = e.response.body<String>(),
                        httpStatusCode = e.response.status.value.toString(),
                        throwable = e
                    )
                )
            } catch (serializationException: Exception) {
                AppLogging.logger.e("Error while serializationException: ${e.message}")
                return Result.Failure(
                    AdvanceError(
                        code = "RequestException",
                        errorMessage = e.message,
                        httpStatusCode = e.response.status.value.toString(),
                        throwable = e
                    )
                )
            }
        } catch (responseException: ResponseException) {
            AppLogging.logger.e("ResponseException: Error while building result object: $responseException")
            Result.Failure(
                AdvanceError(
                    code = "ResponseException",
                    errorMessage = responseException.response.body<String>(),
                    httpStatusCode = responseException.response.status.value.toString(),
                    throwable = responseException
                )
            )
        } catch (exception: Exception) {
            // Only this catch reports the exception, so request and response failures above are
            // logged but not reported.
            AppLogging.logger.e("Error while executing request: $exception")
            exception.reportError()
            Result.Failure(exception.toAdvanceError())
        }
    }
}
