/*
 * Maintains the transitive closure of a directed graph over nodes 0 until size in a flat boolean
 * matrix. addEdge and addReverseEdge check bounds and pass the pair to closeEdge, which records it
 * and then recursively adds every pair it implies, so isSet answers reachability directly.
 */
package app.feed2

class ClosureMatrix(val size: Int) {
    /**
     * Pair a to b is stored at index b * size + a, the same layout isSet reads.
     */
    val closure: BooleanArray = BooleanArray(size * size)

    fun closeEdge(a: Int, b: Int): Boolean {
        // A pair that is already present stops the recursion and returns false.
        if (isSet(closure, a, b)) {
            return false
        }
        closure[b * size + a] = true

        // Add ordered pairs involving the new edge
        for (i in 0 until size) {
            if (isSet(closure, b, i)) {
                closeEdge(a, i)
            }
        }
        for (i in 0 until size) {
            // E.g. with 0 to 1 stored, adding 1 to 2 reaches i = 0 here and calls closeEdge(0, 2).
            if (isSet(closure, i, a)) {
                closeEdge(i, b)
            }
        }

        return true
    }

    fun isSet(array: BooleanArray, x: Int, y: Int): Boolean {
        return array[y * size + x]
    }

    override fun toString(): String {
        val sb = StringBuilder()
        val n = size
        val maxLength = (n - 1).toString().length
        val emptyCell = "".padStart(maxLength * 2 + 1, '.')
        (0 until n).joinTo(sb, separator = " ", prefix = "".padEnd(maxLength + 1, ' ')) {
            it.toString().padStart(maxLength * 2 + 1, ' ')
        }
        for (i in 0 until n) {
            val rowLabel = i.toString().padStart(maxLength, '_')
            sb.append('\n')
            val label = i.toString()
            val padding = maxLength - label.length
            for (k in 0..padding) {
                sb.append(' ')
            }
            sb.append(label)
            sb.append(' ')
            (0 until n).joinTo(sb, separator = " ") { j ->
                if (isSet(closure, i, j)) rowLabel + "-" + j.toString().padStart(maxLength, '_') else emptyCell
            }
        }
        return sb.toString()
    }

    fun addEdge(a: Int, b: Int) {
        require(a >= 0 && a < size)
        require(b >= 0 && b < size)
        closeEdge(a, b)
    }

    fun addReverseEdge(a: Int, b: Int) {
        require(a >= 0 && a < size)
        require(b >= 0 && b < size)
        closeEdge(b, a)
    }
}
