package app.lanrevan

import i1.r_2
import androidx.compose.ui.node.n_2
import motion.math.k_2

/**
 * As a data class, equality and hashing cover all four fields, coordinates included.
 */
data class LanreVanCandidate(
    val node: r_2,
    val depth: Int,
    val viewportBoundsInWindow: k_2,
    val coordinates: n_2,
)
