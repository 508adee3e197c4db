/*
 * Compares values in one of two ways chosen by kind. With 0 it ranks indexed story modules through
 * an ItemTypeComparator and breaks ties by original index. Any other kind wraps both operands as
 * KeyedNode values and hands them to the comparator reached through inner. The casts tie inner's
 * type and the operand types to kind, so a mismatched pairing throws ClassCastException at the
 * first compare.
 */
package app.stories.ordering

import checks.Assertions
import com.google.firebase.database.core.view.a_2
import com.google.firebase.database.core.view.c_2
import nodes.KeyedNode
import sorting.TopStoryModule

class CompositeComparator(
    private val inner: Any,
    private val kind: Int, // 0 = story type order with index tie-break, otherwise = order of keyed nodes
) : Comparator<Any> {

    override fun compare(a: Any, b: Any): Int {
        return when (kind) {
            0 -> {
                val typeResult = (inner as ItemTypeComparator).compare(a as IndexedValue<TopStoryModule>, b as IndexedValue<TopStoryModule>)
                if (typeResult != 0) typeResult
                else a.index.compareTo(b.index)
            }
            else -> {
                val ta = a as a_2
                val tb = b as a_2
                Assertions.verify(ta.d != null && tb.d != null)
                val na = KeyedNode(ta.d, ta.b.a)
                val nb = KeyedNode(tb.d, tb.b.a)
                (inner as c_2).b.compare(na, nb)
            }
        }
    }
}
