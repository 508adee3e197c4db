package mathx

import kotlin.math.roundToInt

/**
 * Ties round toward positive infinity: 2.5 gives 3 and -2.5 gives -2. NaN throws.
 */
object Rounding {
    /** Rounds half up to the nearest whole number. */
    fun round(value: Float): Int = value.roundToInt()
}
