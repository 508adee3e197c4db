package app.debug

import app.result.Result
import com.bravevan.domain.model.newStory.Story
import kotlinx.coroutines.flow.FlowCollector

internal class StoryTaxonomiesCollector(
    private val viewModel: DebugShareViewModel
) : FlowCollector<Result<Story>> {

    override suspend fun emit(result: Result<Story>) {
        if (result is Result.Success) {
            val interests = result.data.interests
            // A null list makes no call, so noMatchEvent never fires for it; an empty list is
            // still passed on.
            if (interests != null) {
                viewModel.getStoryTaxonomies(interests)
            }
        }
    }
}
