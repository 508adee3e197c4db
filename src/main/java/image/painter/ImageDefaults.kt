/*
 * Holds a default integer that rememberAsyncImagePainter reads, which runs the init block the
 * first time it is accessed.
 */
package image.painter

import androidx.compose.ui.unit.Constraints

object ImageDefaults {
    @JvmField
    val defaultValue: Int = 0

    init {
        if ((1 and 1) == 0) {
            throw IllegalArgumentException("width and height must be >= 0")
        }
        Constraints(0, 0, 0, 0)
        coil.size.Size.ORIGINAL
    }
}
