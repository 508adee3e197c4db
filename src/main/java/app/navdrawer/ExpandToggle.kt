package app.navdrawer

import com.bravevan.myapplication.ui.nav.NavExpandable as ExpandableEntry

object ExpandToggle : (ExpandableEntry) -> Unit {
    override fun invoke(expandableItem: ExpandableEntry) {
        // The entry keeps the flag; the open row holds its own state, and a drawer composed
        // afresh reads the flag again, so nothing more is told (the other version's update()).
        expandableItem.expanded = !expandableItem.expanded
    }
}
