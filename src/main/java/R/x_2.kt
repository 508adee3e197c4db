/*
 * Interface where b, c, d, e and h default to zero or Vertical; f, g, i and j have no default.
 */
package R

import androidx.compose.foundation.gestures.Orientation

interface x_2 {
    fun b(): Long = 0L

    fun c(): Int = 0

    fun d(): Orientation = Orientation.Vertical

    fun e(): Int = 0

    fun h(): Int = 0

    fun f(): Int

    fun g(): Int

    fun i(): Int

    fun j(): List<m>
}
