package app.navdrawer

import app.navitems.ExpandableEntry

object ExpandToggle : (ExpandableEntry) -> Unit {
    override fun invoke(expandableItem: ExpandableEntry) {
        // Flips first and then calls update(), so update() sees the new value.
        expandableItem.expanded = !expandableItem.expanded
        expandableItem.update()
    }
}
