/*
 * Turns an AdvanceError into text for the user in two steps. toErrorResult sorts the attached
 * throwable into an ErrorResult, and toMessage maps that result to a string resource or to the
 * server's own messages. Context supplies the string resources.
 */
package app.errors

import android.content.Context
import com.bravevan.domain.model.AdvanceError
import com.bravevan.myapplication.R
import com.bravevan.domain.network.exceptions.ServerErrorWrapper
import app.network.RequestDefaultsConfigurator
import io.ktor.client.plugins.ServerResponseException
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.serialization.json.Json
import results.ErrorResult
import settings.ErrorConfig
import io.ktor.client.plugins.HttpRequestTimeoutException

class AdvanceErrorMapper(
    private val context: Context,
    config: ErrorConfig
) {
    fun toMessage(advanceError: AdvanceError): String {
        val errorResult = toErrorResult(advanceError)

        // Timeout and Unknown results both fall through to the generic error_unknown text.
        return when(errorResult){
            is ErrorResult.Network -> {
                context.getString(R.string.error_network)
            }
            is ErrorResult.ServerFailure -> {
                // Each server message passes through the given transform and the results are
                // joined with the default ", " separator, so messages "A" and "B" give one line
                // with both.
                errorResult.errors.map { it.message }.joinToString(transform = RequestDefaultsConfigurator(4))
            }
            else -> {
                context.getString(R.string.error_unknown)
            }
        }
    }

    private fun toErrorResult(advanceError: AdvanceError): ErrorResult {
        val throwable = advanceError.throwable
        val body = advanceError.body
        // Order matters: SocketTimeoutException is an IOException, so its branch must come before
        // the IOException branch or a timeout would be reported as a network error.
        return when (throwable) {
            // With no throwable, a fresh Exception stands in as the Unknown cause.
            null -> ErrorResult.Unknown(Exception())
            is HttpRequestTimeoutException -> ErrorResult.Timeout(throwable)
            is ServerResponseException -> {
                // A null body makes errors null, so errors!! throws and the catch below still
                // returns ServerFailure with an empty list. A body that fails to decode ends up
                // there too.
                try {
                    val errors = body?.let {
                        Json(builderAction = RequestDefaultsConfigurator(5))
                            .decodeFromString(ServerErrorWrapper.serializer(), it).errors
                    }
                    throwable.response.status.value
                    ErrorResult.ServerFailure(
                        throwable = throwable,
                        errors = errors!!,
                        reason = throwable.message ?: ""
                    )
                } catch (ex: Exception) {
                    throwable.response.status.value
                    ErrorResult.ServerFailure(
                        throwable = throwable,
                        errors = listOf(),
                        reason = throwable.message ?: ""
                    )
                }
            }
            is SocketTimeoutException -> ErrorResult.Timeout(throwable)
            is IOException -> ErrorResult.Network("", cause = throwable)
            else -> ErrorResult.Unknown(throwable)
        }
    }
}
