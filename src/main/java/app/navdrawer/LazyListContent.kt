package app.navdrawer

import R.F_2

import app.navitems.NavEntry

import w0.b

class LazyListContent(
    val items: List<Any>,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val itemSelected: (NavEntry) -> Boolean
) : Function1<F_2, Unit> {

    override fun invoke(it: F_2) {
        // The toolbar is emitted before the items, so it always comes first in the list.
        val toolbar = ToolbarItemContent(onFirstAction, onSecondAction)
        it.c(
            b(
                -2030150993,
                toolbar,
                true
            )
        )
        // This is read once per invoke. Changes to items only show up when a new instance is
        // built.
        val itemCount: Int = items.size
        val key = NullKeyFunction

        val accessor = ItemAccessor(key, items)

        val block = b(
            -632812321,
            ExpandableItemRenderer(
                itemSelected,
                items
            ),
            true
        )
        it.b(itemCount, accessor, block)
    }
}
