package app.navdrawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

import app.navitems.ExpandableEntry
import app.navitems.GroupEntry
import app.navitems.ItemEntry
import app.navitems.NavEntry
import app.navitems.SpacerEntry

class ExpandableItemRenderer(
    val onItemClick: (NavEntry) -> Boolean,
    val items: List<Any>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        // Throws ClassCastException if an item is not a NavEntry.
        val entry: NavEntry = items[index] as NavEntry
        // Each branch is its own group, so switching an item's type does not reuse another
        // branch's slots.
        if (entry is ExpandableEntry) {
            // ExpandToggle is a singleton, so the remembered value never changes.
            val onToggle: (ExpandableEntry) -> Unit = remember { ExpandToggle }
            ExpandableItem(entry, onItemClick, onToggle)
        } else if (entry is GroupEntry) {
            ItemGroup(entry, onItemClick)
        } else if (entry is ItemEntry) {
            NavItem(entry, onItemClick)
        } else if (entry is SpacerEntry) {
            SpacerBox()
        }
        // Unknown entry types render nothing.
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (LazyItemScope, Int, Composer, Int) -> Unit)(scope, index, composer, flags)
    }
}
