/*
 * Fills a lazy list with a sticky toolbar header followed by one row per entry. Each row takes its
 * content type from ItemAccessor and its body from ExpandableItemRenderer. Both read the same
 * items list.
 */
package app.navdrawer

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

import com.bravevan.myapplication.ui.nav.NavItem as NavEntry

class LazyListContent(
    val items: List<Any>,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val itemSelected: (NavEntry) -> Boolean
) : Function1<LazyListScope, Unit> {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(it: LazyListScope) {
        val toolbar = ToolbarItemContent(onFirstAction, onSecondAction)
        it.stickyHeader {
            toolbar(this, currentComposer, 0)
        }
        val itemCount: Int = items.size
        // NullKeyFunction returns null for every item, so all rows share one content type.
        val key = NullKeyFunction

        val accessor = ItemAccessor(key, items)

        val renderer = ExpandableItemRenderer(
            itemSelected,
            items
        )
        // itemCount is the list size, so each index the renderer receives is within range.
        it.items(itemCount, contentType = accessor) { index ->
            renderer(this, index, currentComposer, 0)
        }
    }
}
