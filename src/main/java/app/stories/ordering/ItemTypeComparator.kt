/*
 * Sorts indexed story modules ascending by a fixed type rank: LEAD first, then SECONDARY, then
 * AUTO, with every other type ranked 99 and so placed last. Equal ranks compare as 0, which leaves
 * tie-breaking to callers.
 */
package app.stories.ordering

import com.bravevan.domain.model.ui.stories.StoryItemType
import sorting.TopStoryModule

class ItemTypeComparator : Comparator<IndexedValue<TopStoryModule>> {

    override fun compare(
        a: IndexedValue<TopStoryModule>,
        b: IndexedValue<TopStoryModule>,
    ): Int {
        val ba = rank(a.value)
        val bb = rank(b.value)
        return ba.compareTo(bb)
    }

    private fun rank(item: TopStoryModule): Int {
        return when (item.type) {
            StoryItemType.LEAD -> 1
            StoryItemType.SECONDARY -> 2
            StoryItemType.AUTO -> 3
            else -> 99
        }
    }
}
