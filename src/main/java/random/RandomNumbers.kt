package random

import kotlin.random.Random

/**
 * nextInt needs until greater than from; equal bounds, as in nextInt(3, 3), throw
 * IllegalArgumentException.
 */
object RandomNumbers {
    /** A random number from [from] (inclusive) to [until] (exclusive). */
    fun nextInt(from: Int, until: Int): Int = Random.nextInt(from, until)
}
