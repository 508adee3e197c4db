/*
 * Holds the numeric priorities that PriorityComparator sorts by, plus a sort of top story modules
 * by item type that keeps input order within each type.
 */
package app.stories.ordering

import com.bravevan.domain.model.ui.stories.StoryItemType
import sorting.TopStoryModule

object StoryOrdering {

    /**
     * Lower values sort first. Unflipped: major type-only 1, lead 2, standard type-only 3,
     * secondary 4, latest 5. Flipped: major 1, latest 2, lead 3, standard 4, secondary 5. Every
     * other item gets 6.
     */
    fun priorityOf(flipThinPriority: Boolean, item: TopStoryModule): Int {
        return when {
            item.type == StoryItemType.TYPE_ONLY && item.treatment == "major" -> 1
            item.type == StoryItemType.TYPE_ONLY && item.treatment == "standard" ->
                if (flipThinPriority) 4 else 3
            item.type == StoryItemType.LATEST ->
                if (flipThinPriority) 2 else 5
            item.type == StoryItemType.LEAD ->
                if (flipThinPriority) 3 else 2
            item.type == StoryItemType.SECONDARY ->
                if (flipThinPriority) 5 else 4
            else -> 6
        }
    }

    /**
     * Each item is paired with its index so the kind-0 comparator can break type ties by position.
     * For example, [AUTO, LEAD, AUTO] becomes [LEAD, AUTO, AUTO], and the two AUTO items keep
     * their order.
     */
    fun sortByType(items: List<TopStoryModule>): List<TopStoryModule> {
        return items.withIndex()
            .sortedWith(CompositeComparator(ItemTypeComparator(), 0))
            .map { it.value }
    }
}
