/*
 * Plain-loop list helpers: one copies non-null elements into a new list, one joins elements into a
 * string, and one always throws UnsupportedOperationException.
 */
package app.collections

fun filterNotNull(list: ArrayList<Any?>): ArrayList<Any> {
    // Capacity equals the input size, the most the result can hold, so adding never regrows it;
    // [a, null, b] yields [a, b].
    val result = ArrayList<Any>(list.size)
    val size: Int = list.size
    var i = 0
    while (i < size) {
        val next: Any? = list[i]
        if (next != null) {
            result.add(next)
        }
        i += 1
    }
    return result
}

fun joinToString(
    list: List<Any?>,
    separator: String = ", ",
    transform: ((Any?) -> CharSequence)? = null
): String {
    val stringBuilder = StringBuilder()
    stringBuilder.append("")
    var written = 0
    val size: Int = list.size
    var index = 0
    while (index < size) {
        val next: Any? = list[index]
        written += 1
        // The separator goes before every element but the first; without a transform, [1, null]
        // gives "1, null".
        if (written > 1) {
            stringBuilder.append(separator)
        }
        if (transform != null) {
            stringBuilder.append(transform(next))
        } else if (next == null || next is CharSequence) {
            stringBuilder.append(next as CharSequence?)
        } else if (next is Char) {
            stringBuilder.append(next)
        } else {
            stringBuilder.append(next.toString())
        }
        index += 1
    }
    stringBuilder.append("")
    return stringBuilder.toString()
}

fun throwUnsupported(message: String) {
    throw UnsupportedOperationException(message)
}
