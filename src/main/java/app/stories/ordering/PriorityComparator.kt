/*
 * Orders indexed story modules by StoryOrdering.priorityOf, lowest number first; the
 * flipThinPriority flag fixed at construction changes several of the ranks.
 */
package app.stories.ordering

import sorting.TopStoryModule

class PriorityComparator(private val flipThinPriority: Boolean) : Comparator<IndexedValue<TopStoryModule>> {
    override fun compare(a: IndexedValue<TopStoryModule>, b: IndexedValue<TopStoryModule>): Int {
        val ba = StoryOrdering.priorityOf(flipThinPriority, a.value)
        val bb = StoryOrdering.priorityOf(flipThinPriority, b.value)
        return ba.compareTo(bb)
    }
}
