/*
 * Orders indexed story modules by the wrapped priority comparator, breaking ties by original index
 * so equal-priority items keep their input order.
 */
package app.stories.ordering

import sorting.TopStoryModule

class ChainedComparator(private val primary: PriorityComparator) : Comparator<IndexedValue<TopStoryModule>> {
    override fun compare(a: IndexedValue<TopStoryModule>, b: IndexedValue<TopStoryModule>): Int {
        val primaryResult = primary.compare(a, b)
        return if (primaryResult != 0) primaryResult
        else a.index.compareTo(b.index) // fallback to original order
    }
}
