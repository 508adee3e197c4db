/*
 * Sorts VAST media files by primary, breaking ties by how close b is to target.
 */
package tracking

import com.valtator.render.VastDocument
import kotlin.math.abs
import app.video.MediaSortComparator

class MediaFileComparator(
    private val primary: MediaSortComparator,
    private val target: Int
) : Comparator<VastDocument.MediaFile> {
    override fun compare(o1: VastDocument.MediaFile, o2: VastDocument.MediaFile): Int {
        val result = primary.compare(o1, o2)
        if (result != 0) {
            return result
        }
        // A null b counts as Int.MAX_VALUE; with target 1000, b 800 gives distance 200 and null
        // gives 2147482647.
        val o1Distance = abs((o1.b ?: Int.MAX_VALUE) - target)
        val o2Distance = abs((o2.b ?: Int.MAX_VALUE) - target)
        return compareValues(o1Distance, o2Distance)
    }
}
