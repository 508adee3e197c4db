package pagestate

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The page state of the story pager (StoriesDetailsFragment): the item selected on the current
 * page, cleared on every page change, and which pager positions are active. Only the selected
 * position is marked active after a page change.
 */
object PageStateHolder {
    /**
     * Null means nothing is selected on the current page, which is the state after each page
     * change.
     */
    val selectedItem = MutableStateFlow<Int?>(null)

    /** Pager position to whether that page is active. */
    val activeItems = mutableMapOf<Int, Boolean>()

    /**
     * Nothing here removes entries; a deactivated position stays in the map as false.
     */
    fun setActiveItem(position: Int, active: Boolean) {
        activeItems[position] = active
    }
}
