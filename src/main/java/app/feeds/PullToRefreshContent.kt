/*
 * Adapts FeedsContent.storiesGrid into a (BoxScope, Composer, Int) callable so it can be passed as
 * the content of a box, such as a pull-to-refresh container.
 */
package app.feeds

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.bravevan.domain.model.newStory.Story

class PullToRefreshContent(
    private val onRefresh: FeedsViewModel,
    private val stories: List<Story>,
) : (BoxScope, Composer, Int) -> Unit {
    private val content: @Composable BoxScope.() -> Unit = {
        // onRefresh is handed to storiesGrid as is.
        FeedsContent.storiesGrid(onRefresh, stories)
    }

    /**
     * Forwards the scope, the composer and the int flag unchanged to the stored content lambda.
     */
    override fun invoke(lazyItemScope: BoxScope, composer: Composer, composableInstance: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (BoxScope, Composer, Int) -> Unit)(lazyItemScope, composer, composableInstance)
    }
}
