package app.navdrawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember

import com.bravevan.myapplication.ui.nav.NavExpandable as ExpandableEntry
import com.bravevan.myapplication.ui.nav.NavPrimary as GroupEntry
import com.bravevan.myapplication.ui.nav.NavSecondary as ItemEntry
import com.bravevan.myapplication.ui.nav.NavItem as NavEntry
import com.bravevan.myapplication.ui.nav.NavSeparator as SpacerEntry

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
        // A composable lambda is a ComposableLambda, whose invoke takes the composer; a cast to a
        // four-argument function type fails at run time (Kotlin reads its arity as two).
        (content as ComposableLambda).invoke(scope, index, composer, flags)
    }
}
