package R

import androidx.compose.ui.layout.Placeable

// Places the items of the first list, then those of the second one.
class z_2(
    @JvmField val a: ArrayList<D_2>,
    list: List<D_2>,
    @JvmField val c: Boolean
) : kotlin.jvm.internal.Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit {
    /**
     * It is stored untyped and cast back in invoke, so it must hold only D_2 items.
     */
    @JvmField
    val b: Any = list

    /**
     * All of a is placed before any of b, and every item gets the same c flag.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        val primary = a
        val size = primary.size
        for (index in 0 until size) {
            primary[index].m(scope, c)
        }
        @Suppress("UNCHECKED_CAST")
        val secondary = b as List<D_2>
        for (index in 0 until secondary.size) {
            secondary[index].m(scope, c)
        }
    }
}
