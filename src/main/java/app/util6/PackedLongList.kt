/*
 * Stores records as runs of three longs in a growable LongArray, with size counting the longs in
 * use. append packs four ints into the first two longs. The third long is a tag with a flag, a key
 * and an id, and append also writes a back-distance into the newest earlier record whose id equals
 * the new key. visit finds the first record whose id matches and unpacks its four ints into a
 * callback. aux is reallocated alongside data so the two keep the same length.
 */
package app.util6

import java.io.Serializable
import functional.QuadFunction
import kotlin.math.max

class PackedLongList(
    @JvmField var size: Int,
    aux: String?,
    data: ArrayList<*>?
) {

    @JvmField
    var aux: Serializable? = LongArray(data?.size ?: size)

    /**
     * Given elements are converted with Number.toLong; the length follows the list, not size.
     */
    @JvmField
    var data: Any? = data?.let { l -> LongArray(l.size) { (l[it] as Number).toLong() } } ?: LongArray(size)

    constructor() : this(0, null, null)

    fun visit(pid: Int, unsafeBiFunHelpers: QuadFunction) {

        val pids = pid and 0x3ffffff

        val arr = data as LongArray
        for (i in 0 until arr.size - 2 step 3) {
            // The scan stops at the logical size, so slots beyond it after growth are never read.
            if (i >= size) return

            // The low 26 bits of the tag hold the id, and only the first match is visited.
            if ((arr[i + 2].toInt() and 0x3ffffff) == pids) {
                val v = arr[i]
                val vv = arr[i + 1]
                unsafeBiFunHelpers.accept(
                    (v shr 32).toInt(),
                    v.toInt(),
                    (vv shr 32).toInt(),
                    vv.toInt()
                )
                return
            }
        }
    }

    companion object {
        @JvmStatic
        fun append(
            stash: PackedLongList,
            pid: Int,
            val1: Int,
            val2: Int,
            stash1: Int,
            stash2: Int,
            dist: Int
        ) {
            val data = stash.data as LongArray
            // size is raised before the capacity check. For example, length 6 and size 3 gives
            // size 6, and 6 <= 6 grows the array to 12.
            stash.size += 3

            if (data.size <= stash.size) {
                // When starting empty, 0*2 is 0, so the max with size gives a first capacity of 3.
                val newSize = max(data.size * 2, stash.size)
                stash.data = data.copyOf(newSize)
                stash.aux = (stash.aux as LongArray).copyOf(newSize)
            }

            val cur = stash.size - 3
            val dat = stash.data as LongArray
            // The mask stops a negative val2 from sign-extending over val1 in the high half; visit
            // reads val1 first.
            dat[cur] = (val1.toLong() shl 32) or (val2.toLong() and 0xFFFFFFFF)
            // stash1 goes in the high half and is the third callback argument in visit; stash2 is
            // the fourth.
            dat[cur + 1] = (stash2.toLong() and 0xFFFFFFFF) or (stash1.toLong() shl 32)
            // The key is masked to 26 bits, but the dist >= 0 test below uses the unmasked value.
            val pids = dist and 0x3ffffff
            // Flag in bit 61, key in bits 26..51, id in bits 0..25
            dat[cur + 2] = (0L shl 63) or (0L shl 62) or
                    (1L shl 61) or (0L shl 52) or (pids.toLong() shl 26) or
                    (pid and 0x3ffffff).toLong()

            // Find the mark and change it
            if (dist >= 0) {
                for (j in cur - 3 downTo 0 step 3) {
                    if ((dat[j + 2].toInt() and 0x3ffffff) == pids) {
                        // Bits 52..60 are cleared so the new distance replaces, not merges with,
                        // any earlier one.
                        dat[j + 2] = dat[j + 2] and (511L shl 52).inv()
                        // The distance is cur - j in longs. For example, a new record at 9
                        // matching at 3 stores 6; values above 511 wrap.
                        dat[j + 2] = dat[j + 2] or (((stash.size - 3 - j) and 511).toLong() shl 52)

                        break
                    }
                }
            }
        }
    }
}
