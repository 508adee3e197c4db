/*
 * Turns each successful story result into a list of Interest values for TaxonomyViewModel and
 * posts to one of its two events. Results that are not successes post nothing.
 */
package app.debug

import app.result.Result
import com.bravevan.domain.model.newStory.Story
import com.bravevan.domain.model.ui.interest.Interest
import kotlinx.coroutines.flow.FlowCollector

internal class TaxonomyCollector(private val viewModel: TaxonomyViewModel) : FlowCollector<Result<Story>> {

    override suspend fun emit(result: Result<Story>) {
        if (result is Result.Success) {
            val rawInterests = result.data.interests
            // A null list and an empty list both take the no-interests path.
            if (rawInterests.isNullOrEmpty()) {
                viewModel.noInterestsEvent.j(Unit)
            } else {
                // Makes one new Interest per raw entry, in the same order, copying its name,
                // label, category and score.
                val interests = rawInterests.map {
                    Interest(
                        name = it.name,
                        label = it.label,
                        category = it.category,
                        score = it.score
                    )
                }
                viewModel.interests.j(interests)
            }
        }
    }
}
