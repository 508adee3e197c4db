/*
 * Turns a list of stories into lazy-grid items. invoke builds a content-type lookup and an item
 * renderer from the same list, then registers one grid entry per story so that each index is drawn
 * by that renderer.
 */
package app.feeds

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import com.bravevan.domain.model.newStory.Story
import app.navigation3.E_2
import lk.q_2

class FeedsLazyGridContent(
    private val items: List<Story>,
    private val onItemClick: FeedsViewModel,
    private val imageLoader: c6.b,
    private val adConfig: X5.b,
    private val paddingValues: j6.a_2,
    private val headerContent: E_2,
    private val footerContent: q_2,
) : (LazyGridScope) -> Unit {
    /**
     * Runs with the grid's scope whenever the grid content is built; an empty list registers zero
     * entries.
     */
    override fun invoke(lazyGridScope: LazyGridScope) {
        val count = items.size
        val contentType = FeedsItemContentType(items)
        val itemContent = FeedsItemContent(
            items,
            onItemClick,
            imageLoader,
            adConfig,
            items,
            paddingValues,
            headerContent,
            footerContent,
        )
        // The grid index is passed straight to the renderer as a position in items, so count must
        // stay equal to the size of the list the renderer was built from.
        lazyGridScope.items(count, contentType = contentType) { index ->
            itemContent(this, index, currentComposer, 0)
        }
    }
}
