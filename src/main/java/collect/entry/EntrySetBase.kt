/*
 * Entry set view that answers contains and remove from the backing map builder.
 */
package collect.entry

import sets.AbstractEntrySet

abstract class EntrySetBase<E : MutableMap.MutableEntry<out K, out V>, K, V>: AbstractEntrySet<E>(0) {

    // Every instance is a MapEntrySet; lookups go to its backing map.
    override fun contains(element: E): Boolean {
        return (this as MapEntrySet<K, V>).builder.containsEntry(element)
    }

    override fun remove(element: E): Boolean {
        val builder = (this as MapEntrySet<K, V>).builder
        builder.checkIsMutable()
        val index = builder.findKey(element.key)
        // Removes only when the key matches and the value is equal: for the map {a=1}, removing
        // a=2 returns false.
        if (index >= 0 && builder.valuesArray!![index] == element.value) {
            builder.removeKeyAt(index)
            return true
        } else {
            return false
        }
    }
}
