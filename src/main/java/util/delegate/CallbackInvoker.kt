/*
 * Holds four no-argument actions in one function object, and the kind fixed at construction picks
 * the one to run. The target must have the type that branch casts it to, or a ClassCastException
 * is thrown. Kind 0 redraws a view, 1 marks entries in a subcompose state's table when its child
 * count has changed, 2 toggles a boolean state, and any other kind turns a produced path into a
 * normalized okio Path.
 */
package util.delegate

import Y0.x_2
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.node.LayoutNode
import io.getstream.avatarview.AvatarView
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import n2.d_2
import okio.Path
import okio.Path.Companion.toPath

// Runs one of several callbacks on the target, chosen by kind.
class CallbackInvoker(val target: Any, val kind: Int) : Lambda<Any>(0), () -> Any {

    /**
     * Kinds 0 to 2 return Unit; other kinds return the normalized Path or throw.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                (target as AvatarView).invalidate()
                Unit
            }
            1 -> {
                val snapshot = (target as SubcomposeLayoutState).a()
                val rootNode = snapshot.a
                val childCount = (rootNode.B() as List<*>).size
                // The table is scanned and the node re-laid out only when the stored count differs
                // from the current number of children.
                if (snapshot.c0 != childCount) {
                    val table = snapshot.U
                    val values = table.c
                    val metadata = table.a
                    // With 3 metadata words, maxIndex is 1 and words 0 and 1 are scanned; fewer
                    // than 2 words give a negative value and no scan.
                    val maxIndex = metadata.size - 2

                    // Flags every occupied entry of the table.
                    if (maxIndex >= 0) {
                        var i = 0
                        while (true) {
                            val l = metadata[i]
                            // Words for which the masked test equals the constant are skipped
                            // without reading their bytes.
                            if ((((l.inv() shl 7) and l) and -9187201950435737472L) != -9187201950435737472L) {
                                // Words before maxIndex give 8; at i equal to maxIndex, (0).inv()
                                // is -1 and ushr 31 gives 1, so 7.
                                val bitCount = 8 - ((i - maxIndex).inv() ushr 31)
                                var j = 0
                                var maskedLong = l
                                while (j < bitCount) {
                                    // Each word packs one-byte slots, lowest byte first; a byte
                                    // below 128 selects values index i*8+j, so byte 3 of word 1 is
                                    // index 11.
                                    if ((255 and maskedLong.toInt()) < 128) {
                                        val entryValue = values[(i shl 3) + j]
                                        (entryValue as x_2.b).d = true
                                    }
                                    maskedLong = maskedLong shr 8
                                    j++
                                }
                                // Only the word at maxIndex has 7 slots, so the scan ends after
                                // it.
                                if (bitCount != 8) {
                                    break
                                }
                            }
                            // This also ends the scan when the word at maxIndex was skipped by the
                            // mask test.
                            if (i == maxIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // The call with false and 7 runs only when rootNode.D() returns false.
                    if (!rootNode.D()) {
                        LayoutNode.f0(rootNode, false, 7)
                    }
                }
                Unit
            }
            2 -> {
                // The Y field of the target is read as a boolean state and inverted, so false
                // becomes true and true becomes false.
                val state = (target as i0.a_2).Y as MutableState<Boolean>
                state.setValue(!state.getValue() as Boolean)
                Unit
            }
            else -> {
                // The producer in d is invoked, and a result that is not a Path fails the cast.
                val fileProducer = (target as d_2).d.invoke()
                val absolutePath = fileProducer as Path
                if (absolutePath.isAbsolute) {
                    val normalizedPath = absolutePath.toString()
                    // The path is rebuilt from its string with normalization on, so "." and ".."
                    // segments are resolved; this Path is the returned value.
                    normalizedPath.toPath(true)
                } else {
                    throw IllegalStateException("OkioStorage requires absolute paths, but did not get an absolute path from producePath = ${(target as d_2).d}, instead got $fileProducer".toString())
                }
            }
        }
    }
}
