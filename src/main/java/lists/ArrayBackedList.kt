package lists

/** A list whose elements live in an array slice. */
abstract class ArrayBackedList : AbstractMutableList<Any?>()
