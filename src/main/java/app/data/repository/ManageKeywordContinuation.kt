/*
 * Calls the interest service's keyword endpoint with an action-based URL and the user's token,
 * keyword id and keyword, emitting mapped alerts on success or the failure unchanged.
 */
package app.data.repository

import com.bravevan.domain.model.interest.ManageKeywordAction
import mapper.CustomAlertsMapper
import kotlinx.coroutines.flow.FlowCollector
import result.Result

internal suspend fun FlowCollector<Result<Any?>>.manageKeyword(repository: InterestRepositoryImpl, action: ManageKeywordAction, keywordId: String, keyword: String) {
    with(repository) {
    val url = "https://emailalerts.example/user/${action.value}/keyword"

    // The keyword id is sent under the category_id key.
    val query = mapOf(
        "site" to "nj",
        "id_token" to user.idToken(),
        "category_id" to keywordId,
        "keyword" to keyword,
    )

    // Other Result variants emit nothing.
    when (val response = interestService.manageKeyword(url, query)) {
        is Result.Success -> emit(Result.Success(CustomAlertsMapper.map(response.data)))
        is Result.Failure -> emit(response)
        else -> Unit
    }
    }
}
