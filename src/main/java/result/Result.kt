/*
 * Models an outcome as a nullable success response, a loading flag, or an optional error.
 */
package result

import com.bravevan.domain.model.AdvanceError

sealed class Result<out T>() {
    data class Success<T>(val response: T?) : Result<T>()
    class Loading<T>(val loading: Boolean) : Result<T>()
    data class Error(val fault: AdvanceError? = null) : Result<Nothing>()
}
