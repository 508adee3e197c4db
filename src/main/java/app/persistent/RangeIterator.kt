package app.persistent

/**
 * A list iterator over the positions start until end of some backing store; subclasses read the
 * element at index and move it.
 */
internal abstract class RangeIterator<E>(start: Int, protected val end: Int) : ListIterator<E> {
    /**
     * Subclasses move this cursor. nextIndex is index and previousIndex is index - 1.
     */
    var index: Int = start

    /**
     * end is exclusive: with start 2 and end 5, next yields indices 2, 3 and 4.
     */
    override fun hasNext(): Boolean = index < end

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
