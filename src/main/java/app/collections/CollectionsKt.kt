package app.collections

/**
 * Keeps the order of the non-null elements and presizes the result to the input size, so an
 * all-null list yields an empty list.
 */
fun filterNotNull(list: ArrayList<Any?>): ArrayList<Any> {
    val list1 = ArrayList<Any>(list.size)
    val size: Int = list.size
    var i = 0
    while (i < size) {
        val next: Any? = list[i]
        if (next != null) {
            list1.add(next)
        }
        i += 1
    }
    return list1
}

/**
 * Joins with no prefix or postfix; for example ["a", null, 3] gives "a, null, 3", and an empty
 * list gives "".
 */
fun joinToString(
    list: List<Any?>,
    separator: String = ", ",
    transform: ((Any?) -> CharSequence)? = null
): String {
    val stringBuilder = StringBuilder()
    stringBuilder.append("")
    var i1 = 0
    val size: Int = list.size
    var i2 = 0
    while (i2 < size) {
        val next: Any? = list[i2]
        // Counts the elements already written so the separator goes only between elements, never
        // before the first.
        i1 += 1
        if (i1 > 1) {
            stringBuilder.append(separator)
        }
        if (transform != null) {
            stringBuilder.append(transform(next))
        } else if (next == null || next is CharSequence) {
            // A null element is appended as the text "null".
            stringBuilder.append(next as CharSequence?)
        } else if (next is Char) {
            stringBuilder.append(next)
        } else {
            stringBuilder.append(next.toString())
        }
        i2 += 1
    }
    stringBuilder.append("")
    return stringBuilder.toString()
}

/**
 * Always throws, so a call to it never returns.
 */
fun throwUnsupported(s: String) {
    throw UnsupportedOperationException(s)
}
