/*
 * Sends the user's email delivery choice to the interest service and emits a DeliveryResult
 * holding the returned exclude topics and delivery methods, or the failure unchanged.
 */
package app.data.repository

import kotlinx.coroutines.flow.FlowCollector
import model.DeliveryResult
import result.Result

internal suspend fun FlowCollector<Result<Any?>>.manageDelivery(repository: InterestRepositoryImpl, sendEmail: Boolean) {
    with(repository) {
    val url = "https://emailalerts.example/user/manage/delivery-method"

    // send_email goes as the string true or false, not a boolean.
    val query = mapOf(
        "site" to "nj",
        "id_token" to user.idToken(),
        "send_email" to if (sendEmail) "true" else "false",
    )

    // Other Result variants emit nothing.
    when (val response = interestService.manageDelivery(url, query)) {
        is Result.Success -> {
            val result = DeliveryResult(
                excludeTopics = response.data.excludeTopics,
                deliveryMethods = response.data.deliveryMethods
            )
            emit(Result.Success(result))
        }
        is Result.Failure -> emit(response)
        else -> Unit
    }
    }
}
