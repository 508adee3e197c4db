/*
 * When kind is 0, int arrays are ordered ascending by their first element; for any other kind,
 * media files are compared, swapped, by whether e equals "streaming".
 */
package app.video

import com.valtator.render.VastDocument
import comparison.Comparisons

class MediaSortComparator(val kind: Int) : Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int {
        return when (kind) {
            0 -> (o1 as IntArray)[0] - (o2 as IntArray)[0]
            else -> Comparisons.compare(
                (o2 as VastDocument.MediaFile).e == "streaming",
                (o1 as VastDocument.MediaFile).e == "streaming"
            )
        }
    }

}
