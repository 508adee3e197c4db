/*
 * Gives a source of items a count taken from Counts.size by default.
 */
package app.paging

import collections.Counts
import collections.ItemList

interface CountableSource<T> {
    val items: ItemList<T>

    val count: Int
        get() = Counts.size(items)
}
