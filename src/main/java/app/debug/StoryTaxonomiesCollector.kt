/*
 * Receives story results from the flow. For a success with a non-null interest list, it passes the
 * Interest elements to the view model for matching. All other results are dropped.
 */
package app.debug

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.model.ui.interest.Interest
import com.bravevan.domain.model.ui.stories.StoryItem
import kotlinx.coroutines.flow.FlowCollector

internal class StoryTaxonomiesCollector(
    private val viewModel: DebugShareViewModel
) : FlowCollector<AdvanceResult<StoryItem>> {

    override suspend fun emit(result: AdvanceResult<StoryItem>) {
        if (result is AdvanceResult.Success) {
            // filterIsInstance keeps only Interest elements, so a list with none of them still
            // reaches the view model as an empty list.
            val interests = result.response.interests?.filterIsInstance<Interest>()
            if (interests != null) {
                viewModel.getStoryTaxonomies(interests)
            }
        }
    }
}
