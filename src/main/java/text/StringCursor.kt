/*
 * Moves a single position forward through the held data, either over characters of a source string
 * that match a predicate or over the slots of a 256-entry array as rows are appended. Each method
 * casts data to the type it expects.
 */
package text

import androidx.constraintlayout.core.ArrayRow
import java.io.Serializable

// Holds either a source string to scan or a fixed-size pool of items.
class StringCursor {
    var position: Int = 0
    val data: Serializable

    constructor(source: String) {
        data = source
    }

    constructor() {
        data = arrayOfNulls<Any>(256)
    }

    fun advanceIf(predicate: (Char) -> Boolean): Boolean {
        return matchesAt(predicate).also { if (it) position++ }
    }

    inline fun skipWhile(crossinline predicate: (Char) -> Boolean) {
        while (matchesAt(predicate)) {
            position++
        }
    }

    fun append(item: ArrayRow) {
        // Once all 256 slots are filled, further items are dropped silently.
        if (position < (data as Array<Any>).size) {
            (data as Array<Any?>)[position] = item
            position++
        }
    }

    inline fun matchesAt(crossinline predicate: (Char) -> Boolean): Boolean {
        // Returns false at the end of the string, so skipWhile and advanceIf stop there without
        // going out of range.
        return position < (data as String).length && predicate((data as String)[position])
    }
}
