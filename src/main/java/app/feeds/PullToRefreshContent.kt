package app.feeds

import androidx.compose.runtime.Composer
import com.bravevan.domain.model.newStory.Story

class PullToRefreshContent(
    private val onRefresh: FeedsViewModel,
    private val stories: List<Story>,
) : (P.h_2, Composer, Int) -> Unit {
    override fun invoke(lazyItemScope: P.h_2, composer: Composer, composableInstance: Int) {
        // With mask 0x11, only the value 16 plus composer.u() skips drawing the grid.
        if ((composableInstance and 0x11) == 16 && composer.u()) {
            composer.x()
        } else {
            // onRefresh is handed to storiesGrid with changed flags of 0.
            FeedsContent.storiesGrid(onRefresh, stories, composer, 0)
        }
    }
}
