/*
 * Turns two account calls into flows of results. accessAccount asks the remote source whether the
 * stored ID token grants access and reports only yes or no. deleteAccount wraps the delete request
 * in loading markers. Both build the same parameters from the token store and a fixed market.
 */
package app.data.repository

import app.api.ContentStreams
import app.cale.datasource.AccountDataSource
import app.common.Result
import app.converter.DataConverter
import app.preferences.SharedPrefsStore
import com.bravevan.networkcore.remote.response.cale.Access
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CaleRepositoryImp(
  private val caleDataSource: AccountDataSource,
  converter: DataConverter,
  private val tokenProvider: SharedPrefsStore
) : ContentStreams {

  override fun accessAccount(): Flow<Result<Boolean>> = flow {
    val params = mapOf("id_token" to tokenProvider.getIdToken(), "market" to "nj")
    val result = caleDataSource.requestAccess("https://accounts.example/nj/access/", params)
    if (result is Result.Error) {
      emit(result)
    } else if (result is Result.Success) {
      val details = result.data?.details
      // Granted access of type DIGITAL maps to DIGITAL, and any other granted type (say PRINT)
      // maps to EXTERNAL. Null details or no access give null, which emits Success(false).
      val access = if (details != null && details.hasAccess && details.accessType == "DIGITAL") {
        Access.DIGITAL
      } else if (details != null && details.hasAccess) {
        Access.EXTERNAL
      } else {
        null
      }
      // Only whether any kind of access was granted is reported.
      emit(Result.Success(access != null))
    }
  }

  override fun deleteAccount(): Flow<Result<Boolean>> = flow {
    // Loading(true) and Loading(false) bracket the request. A result that is neither Success nor
    // Error emits nothing after them.
    emit(Result.Loading(true))
    val params = mapOf("id_token" to tokenProvider.getIdToken(), "market" to "nj")
    val result = caleDataSource.requestDelete("https://accounts.example/nj/delete/", params)
    emit(Result.Loading(false))
    if (result is Result.Success) {
      emit(Result.Success(true))
    } else if (result is Result.Error) {
      emit(result)
    }
  }
}
