package displayutil

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Uses the system density, e.g. 16 dp at density 2.0 gives 32 px.
 */
object DisplayUtils {
    /** Converts dp to pixels with the system display density. */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
