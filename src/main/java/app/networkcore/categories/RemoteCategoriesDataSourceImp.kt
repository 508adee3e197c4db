/*
 * Fetches the category navigation for an owner and label as a JSON GET on the shared client
 * engine, turning each outcome into a Result. A 2xx body is decoded into RemoteCategoryWrapper,
 * and a non-2xx body is decoded as AdvanceError. Thrown exceptions are mapped by type into
 * AdvanceError failures, and each failure is logged through Timber.
 */
package app.networkcore.categories

import timber.log.Timber

import app.errors.ExceptionUtils
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.SerializationException
import app.networkcore.datasource.RemoteApiRequestConfig
import app.networkcore.datasource.RemoteDataSource
import app.result.Result
import com.bravevan.domain.model.AdvanceError
import com.bravevan.networkcore.remote.response.category.RemoteCategoryWrapper
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RemoteCategoriesDataSourceImp(
    private val remoteDataSource: RemoteDataSource
) : CategoriesDataSource {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun getCategories(owner: String, label: String): Result<RemoteCategoryWrapper> {
        // The path is relative, so owner x and label y give navigation/x/y/. The values are
        // inserted unescaped, so a slash inside either one adds path segments.
        val path = "navigation/$owner/$label/"

        try {
            val engine = remoteDataSource.engine

            val requestBuilder = HttpRequestBuilder()
            requestBuilder.url(path)
            // Shared setup from RemoteDataSource runs after the URL is set and before the timeout,
            // method and content type are applied.
            RemoteDataSource.configureRequest(requestBuilder, null)
            requestBuilder.timeout(RemoteApiRequestConfig(remoteDataSource))
            requestBuilder.method = HttpMethod.Get
            val attributes: ContentType? = ContentType.Application.Json
            if (attributes != null) {
                requestBuilder.contentType(attributes)
            }

            // Non-2xx statuses either return here or, if the client validates responses, arrive as
            // the exceptions caught below.
            val response: HttpResponse = HttpStatement(requestBuilder, engine).execute()

            if (response.status.isSuccess()) {
                try {
                    // A SerializationException on a malformed 2xx body becomes a ResponseFailed
                    // error. It carries the status code and the raw body text.
                    return Result.Success(response.call.body(TypeInfo(RemoteCategoryWrapper::class, typeOf<RemoteCategoryWrapper>())) as RemoteCategoryWrapper)
                } catch (e: SerializationException) {
                    Timber.e("Error while serializationException: ${e.message}")
                    return Result.Failure(
                        AdvanceError(
                            "ResponseFailed",
                            response.status.value.toString(),
                            response.call.body(TypeInfo(String::class, typeOf<String>())) as String,
                            e
                        )
                    )
                }
            } else {
                // Error statuses are expected to carry a JSON body in AdvanceError shape.
                return Result.Failure(response.call.body(TypeInfo(AdvanceError::class, typeOf<AdvanceError>())) as AdvanceError)
            }
        } catch (e: ClientRequestException) {
            // In Ktor, ClientRequestException (4xx) is a subtype of ResponseException, so this
            // clause must come before the broader one or it would never run. If the raw body can't
            // be read, the exception message or an empty string is used instead.
            Timber.e("RequestException: Error while building result object: $e")
            return try {
                val message = e.response.call.body(TypeInfo(String::class, typeOf<String>())) as String
                Result.Failure(AdvanceError("ClientRequestException", e.response.status.value.toString(), message, e))
            } catch (bodyError: Exception) {
                Timber.e("Error while serializationException: ${e.message}")
                Result.Failure(AdvanceError("RequestException", e.response.status.value.toString(), e.message ?: "", e))
            }
        } catch (e: ResponseException) {
            // Other response exceptions, such as server errors, keep the raw body text as the
            // message.
            Timber.e("ResponseException: Error while building result object: $e")
            val message = e.response.call.body(TypeInfo(String::class, typeOf<String>())) as String
            return Result.Failure(AdvanceError("ResponseException", e.response.status.value.toString(), message, e))
        } catch (e: Exception) {
            Timber.e("Error while executing request: $e")
            // Anything else, including connection or timeout failures, is logged and converted by
            // ExceptionUtils.
            ExceptionUtils.logException(e)
            return Result.Failure(ExceptionUtils.toAdvanceError(e))
        }
    }
}
