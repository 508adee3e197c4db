/*
 * Iterates an array between start and end. next reads the slot at index and then advances, while
 * previous steps back and then reads.
 */
package app.persistent

internal class ArrayPersistentListIterator<T>(start: Int, end: Int, private val array: Array<T>) :
    RangeIterator<T>(start, end) {
    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()

        return array[index++]
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()

        return array[--index]
    }
}
