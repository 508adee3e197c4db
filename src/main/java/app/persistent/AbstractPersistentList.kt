/*
 * Base for persistent lists that builds the bulk, lookup and iteration operations from indexOf,
 * removeAt, builder and listIterator(index) given by subclasses.
 */
package app.persistent

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

internal abstract class AbstractPersistentList<E> : AbstractList<E>(), PersistentList<E> {
  /**
   * All elements go through one mutable builder and are then frozen into a new list.
   */
  override fun addAll(elements: Collection<E>) = builder().apply { addAll(elements) }.build()

  override fun remove(element: E): PersistentList<E> {
    val index = indexOf(element)
    // Only the first match is removed; when there is no match, the same instance is returned.
    return if (index != -1) removeAt(index) else this
  }

  override fun removeAll(elements: Collection<E>): PersistentList<E> = removeAll { it in elements }

  override fun iterator(): Iterator<E> = listIterator()

  override fun contains(element: E) = indexOf(element) != -1

  override fun containsAll(elements: Collection<E>) = elements.all { contains(it) }

  override fun listIterator(): ListIterator<E> = listIterator(0)

  override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> = super<PersistentList>.subList(fromIndex, toIndex)
}
