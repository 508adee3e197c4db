/*
 * A coroutine block that suspends 300 ms, then passes Unit to j on viewModel.navigateEvent.
 */
package app.survey

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CheckOutroCoroutine(private val viewModel: SurveyViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        viewModel.navigateEvent.j(Unit)
    }
}
