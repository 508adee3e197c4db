package app.navdrawer

import R.d_2

import androidx.compose.runtime.Composer

import app.navitems.ExpandableEntry
import app.navitems.GroupEntry
import app.navitems.ItemEntry
import app.navitems.NavEntry
import app.navitems.SpacerEntry

class ExpandableItemRenderer(
    val onItemClick: (NavEntry) -> Boolean,
    val items: List<Any>,
) : Function4<d_2, Int, Composer, Int, Unit> {
    override fun invoke(scope: d_2, index: Int, composer: Composer, flags: Int) {
        // Fill in the change bits for the scope and the index when the caller left them open.
        var changed: Int = flags
        if (flags and 6 == 0) changed = flags or if (composer.changed(scope)) 4 else 2
        if (flags and 48 == 0) changed = changed or if (composer.changed(index)) 32 else 16
        // Runs the body unless the flags show no change and skipping is allowed.
        if (composer.shouldExecute(changed and 147 != 146, changed and 1)) {
            // Throws ClassCastException if an item is not a NavEntry.
            val entry: NavEntry = items[index] as NavEntry
            composer.startReplaceGroup(-1416046585)
            // Each branch gets its own group, so switching an item's type does not reuse another
            // branch's slots.
            if (entry is ExpandableEntry) {
                composer.startReplaceGroup(-1416012579)
                composer.startReplaceGroup(-1985334788)
                var remembered = composer.rememberedValue()
                if (remembered == Composer.Empty) {
                    // ExpandToggle is a singleton, so the remembered value never changes.
                    remembered = ExpandToggle
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                val onToggle = remembered as (ExpandableEntry) -> Unit
                ExpandableItem(entry, onItemClick, onToggle, composer, 384)
                composer.endReplaceGroup()
            } else if (entry is GroupEntry) {
                composer.startReplaceGroup(-1415617391)
                ItemGroup(entry, onItemClick, composer, 0)
                composer.endReplaceGroup()
            } else if (entry is ItemEntry) {
                composer.startReplaceGroup(-1415393137)
                NavItem(entry, onItemClick, composer, 0)
                composer.endReplaceGroup()
            } else if (entry is SpacerEntry) {
                composer.startReplaceGroup(-1415170712)
                SpacerBox(composer, 0)
                composer.endReplaceGroup()
            } else {
                // Unknown entry types render nothing but still open a group, which keeps the slot
                // structure consistent.
                composer.startReplaceGroup(-1415089430)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
