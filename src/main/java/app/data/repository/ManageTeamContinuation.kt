/*
 * Sends a team id with the user's token to the action-based keyword URL through the service's
 * category call, emitting mapped alerts on success or the failure unchanged.
 */
package app.data.repository

import com.bravevan.domain.model.interest.ManageKeywordAction
import mapper.CustomAlertsMapper
import kotlinx.coroutines.flow.FlowCollector
import result.Result

internal suspend fun FlowCollector<Result<Any?>>.manageTeam(repository: InterestRepositoryImpl, action: ManageKeywordAction, teamId: String) {
    with(repository) {
    val url = "https://emailalerts.example/user/${action.value}/keyword"

    val query = mapOf(
        "site" to "nj",
        "id_token" to user.idToken(),
        "team_id" to teamId,
    )

    // Any Result that is neither Success nor Failure emits nothing.
    when (val response = interestService.manageCategory(url, query)) {
        is Result.Success -> emit(Result.Success(CustomAlertsMapper.map(response.data)))
        is Result.Failure -> emit(response)
        else -> Unit
    }
    }
}
