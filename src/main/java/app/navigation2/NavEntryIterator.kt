/*
 * Walks the node array of a DestinationNodes by index and lets the caller remove the entry last
 * returned, marking its slot deleted instead of shifting the array.
 */
package app.navigation2

import app.navigation.SaveNewItemsContinuation
import collection.NodeArrayMarkers
import java.util.NoSuchElementException

class NavEntryIterator(val owner: DestinationNodes) : MutableIterator<SaveNewItemsContinuation> {
    var position = -1
    /**
     * Set by next() and cleared by remove(), so each remove needs its own preceding next().
     */
    var canRemove = false

    override fun hasNext(): Boolean = position + 1 < owner.nodes.size()

    override fun next(): SaveNewItemsContinuation {
        if (!hasNext()) throw NoSuchElementException()
        canRemove = true
        return owner.nodes.valueAt(++position) as SaveNewItemsContinuation
    }

    override fun remove() {
        if (!canRemove) throw IllegalStateException("You must call next() before you can remove an element")
        val nodes = owner.nodes
        val entry = nodes.valueAt(position) as SaveNewItemsContinuation
        entry.parent = null
        // Mark the slot as deleted and flag the array for later compaction
        val index = position
        val values = nodes.values
        val deleted = NodeArrayMarkers.DELETED
        // Only the first deletion of a slot raises the garbage flag.
        if (values[index] !== deleted) {
            values[index] = deleted
            nodes.garbage = true
        }
        position = index - 1
        canRemove = false
    }
}
