/*
 * Fetches the latest story digests for an organisation code through the shared remote source and
 * returns failures as Result values rather than throwing them. A successful status is decoded as a
 * list of digests, and any other status is decoded as an AdvanceError body. Request and response
 * exceptions become AdvanceError values carrying the status code and, when it can be read, the
 * response body.
 */
package feeds

import com.bravevan.domain.model.AdvanceError
import com.bravevan.networkcore.remote.response.stories.StoryDigestDto
import errors.logException
import errors.toAdvanceError
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import kotlinx.serialization.SerializationException
import logging.AppLogging
import remote.RemoteDataSource
import result.Result

internal class RemoteFeedsDataSourceImp(
    private val remoteDataSource: RemoteDataSource,
) : RemoteFeedsDataSource {

    override suspend fun getLatest(
        orgCode: String,
        params: LinkedHashMap<String, String>
    ): Result<List<StoryDigestDto>> {
        return try {
            // The org code becomes a path segment with a trailing slash, and the params map is
            // passed to the remote source unchanged.
            val response: HttpResponse = remoteDataSource.get(
                url = "latest/digest/$orgCode/",
                params = params
            )


            // A non-success status returns early with the body read as AdvanceError; if that read
            // throws, one of the outer catch blocks builds the failure instead.
            if (!response.status.isSuccess()) {
                return Result.Failure(response.body<AdvanceError>())
            }

            try {
                val data: List<StoryDigestDto> = response.body()
                return Result.Success(data)
            } catch (e: SerializationException) {
                AppLogging.e("Error while serializationException: ${e.message}")
                return Result.Failure(
                    AdvanceError(
                        errorTitle = "ResponseFailed",
                        errorDescription = response.status.value.toString(),
                        errorData = response.body(),
                        errorException = e
                    )
                )
            }
        } catch (e: ClientRequestException) {
            // Ktor's ClientRequestException extends ResponseException, so this block must stay
            // before the ResponseException catch or it could never be reached.
            AppLogging.e("RequestException: Error while building result object: ${e}")
            try {
                Result.Failure(
                    AdvanceError(
                        errorTitle = "ClientRequestException",
                        errorDescription = e.response.status.value.toString(),
                        errorData = e.response.body(),
                        errorException = e
                    )
                )
            } catch (bodyError: Exception) {
                // The error body could not be read, so the exception message is used instead
                AppLogging.e("Error while serializationException: ${e.message}")
                Result.Failure(
                    AdvanceError(
                        errorTitle = "RequestException",
                        errorDescription = e.response.status.value.toString(),
                        errorData = e.message,
                        errorException = e
                    )
                )
            }
        } catch (e: ResponseException) {
            // Here the body read is guarded inline, so a failed read falls back to the exception
            // message.
            AppLogging.e("ResponseException: Error while building result object: ${e}")
            Result.Failure(
                AdvanceError(
                    errorTitle = "ResponseException",
                    errorDescription = e.response.status.value.toString(),
                    errorData = try {
                        e.response.body()
                    } catch (bodyError: Exception) {
                        // The error body could not be read, so the exception message is used instead
                        e.message
                    },
                    errorException = e
                )
            )
        } catch (e: Exception) {
            // Any other exception is logged twice, as text and through logException, before
            // toAdvanceError converts it.
            AppLogging.e("Error while executing request: ${e}")
            e.logException()
            Result.Failure(
                e.toAdvanceError()
            )
        }
    }

}
