/*
 * Shared placement lambda with arity 1, kept as one reusable instance in the companion field a.
 */
package R

import androidx.compose.ui.layout.Placeable

// Placement block that places nothing.
class y_2(i: Int) : kotlin.jvm.internal.Lambda<Unit>(i), (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {}

    companion object {
        @JvmField
        val a = y_2(1)
    }
}
