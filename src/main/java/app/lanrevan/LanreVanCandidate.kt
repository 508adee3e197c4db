/*
 * Holds one semantics node with its depth, its viewport bounds in window coordinates and its
 * layout coordinates.
 */
package app.lanrevan

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntRect

data class LanreVanCandidate(
    val node: SemanticsNode,
    val depth: Int,
    val viewportBoundsInWindow: IntRect,
    val coordinates: LayoutCoordinates,
)
