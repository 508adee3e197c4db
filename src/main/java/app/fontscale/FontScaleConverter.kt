package app.fontscale

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

/**
 * Converts between scale-independent pixel values and density-independent pixel values by
 * piecewise linear interpolation over two lookup tables.
 *
 * @property spValues The scale-independent pixel values. Must be the same length as [dpValues].
 * @property dpValues The density-independent pixel values matching [spValues] index by index.
 */
internal class FontScaleConverter(val spValues: FloatArray, val dpValues: FloatArray) : FontScale {

    internal class Interpolator {
        companion object {
            /**
             * Maps [a] from table [x] onto table [y]. Values past the last entry are scaled
             * linearly by the ratio of the last entries; the sign of [a] is kept.
             */
            fun interpolate(a: Float, x: FloatArray, y: FloatArray): Float {
                val aAbs = abs(a)
                val aSign = sign(a)
                // Binary search requires x to be sorted ascending. It returns the index of an
                // exact match, or minus the insertion point minus one.
                var xIndex = x.binarySearch(aAbs)
                if (xIndex >= 0) {
                    return aSign * y[xIndex]
                } else {
                    // Convert to the insertion point: the index of the first entry greater than
                    // aAbs.
                    xIndex = -xIndex - 1
                }
                // The insertion point equals x.size, so aAbs is past the last entry.
                if (xIndex - 1 >= x.size - 1) {
                    // Uses signed a, so the sign carries through. Example: last x 100, last y 200,
                    // a = -150 gives -300.
                    return if (x[x.size - 1] == 0f) 0f else y[y.size - 1] / x[x.size - 1] * a
                }
                val xa: Float
                val xb: Float
                val ya: Float
                val yb: Float
                // Below the first entry, interpolate from the origin (0, 0). Example: x[0] 10,
                // y[0] 15, a = 4 gives 6.
                if (xIndex - 1 == -1) {
                    xa = 0f
                    xb = x[0]
                    ya = 0f
                    yb = y[0]
                } else {
                    xa = x[xIndex - 1]
                    xb = x[xIndex]
                    ya = y[xIndex - 1]
                    yb = y[xIndex]
                }
                // Equal neighbours would divide by zero, so the ratio falls back to 0.
                val xRatio = if (xa == xb) 0f else (aAbs - xa) / (xb - xa)
                // Ratio is clamped to [0, 1]. Example: x [10, 20], y [15, 40], a = 14 gives ratio
                // 0.4, so 15 + 0.4 * 25 = 25.
                return aSign * (ya + (max(0f, min(1f, xRatio)) * (yb - ya)))
            }
        }
    }

    init {
        // Nonzero length is required because interpolate reads the last entry. Matching length is
        // required because both tables share indexes.
        require(!(spValues.size != dpValues.size || spValues.size == 0)) { "Array lengths must match and be nonzero" }
    }

    override fun toSp(dp: Float) =
            Interpolator.interpolate(dp, x = dpValues, y = spValues)

    override fun toDp(sp: Float) =
            Interpolator.interpolate(a = sp, x = spValues, y = dpValues)

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj == null) {
            return false
        }
        if (obj !is FontScaleConverter) {
            return false
        }
        return spValues.contentEquals(obj.spValues) && dpValues
                .contentEquals(obj.dpValues)
    }

    /**
     * Built from array contents so that it agrees with the content-based equals.
     */
    override fun hashCode(): Int {
        var result = spValues.contentHashCode()
        result = 31 * result + dpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=" +
                spValues.contentToString() +
                ", toDpValues=" +
                dpValues.contentToString() +
                "}"
    }


}
