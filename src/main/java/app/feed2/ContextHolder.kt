/*
 * Holds static helpers that share no state, behind a class that binds a related-stories section
 * view and picks a measurement supplier by its kind. The largest part turns host names into
 * canonical form: anything with a colon is parsed by parseIpv6 into 16 bytes and written back as
 * compressed IPv6 text, and other names are converted to ASCII and screened. The remaining helpers
 * compute Compose layout bounds, validate database priority values, keep saturating atomic request
 * counts, derive Opus packet durations, test a buffer for text and slice a text field's content
 * around its selection.
 */
package app.feed2

import Ai.ExceptionUtils
import B7.StoryViewHolder
import Bl.PromoOpener
import C4.ViewBindings
import Fg.NodeApplier
import Fk.ClassRef
import G7.StoryIdCollector
import androidx.compose.ui.geometry.Rect
import H7.ContextLifecycle
import I7.RelatedStoriesViewHolder
import Jl.HexDigits
import Kk.Dispatcher
import Kk.DispatcherExecutor
import Kk.ExecutorDispatcher
import Pa.SectionBinder
import Wl.Buffer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.CompositeAnalytics
import com.google.android.gms.internal.atv_ads_framework.d0_2
import com.google.android.gms.internal.measurement.Y5_2
import com.google.android.gms.internal.measurement.h5_2
import com.google.firebase.database.snapshot.Node
import com.google.firebase.database.snapshot.d_2
import com.google.firebase.database.snapshot.e_2
import com.google.firebase.database.snapshot.f_2
import com.google.firebase.database.snapshot.g_2
import com.google.firebase.database.snapshot.h_2
import dk.ErrorHandler
import firebase.database.core.DatabaseException
import io.ktor.utils.io.ByteChannel
import java.io.EOFException
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import lf.Path
import lk.LazyValues
import oa.DefaultValueFactory
import p1.TextEditState
import tf.NodeFactory
import app.measurement2.ServiceProvider
import xk.InlineClassMarker
import androidx.compose.ui.unit.IntRect

open class ContextHolder(val kind: Int) : ContextLifecycle, SectionBinder, d0_2, ServiceProvider {

    constructor() : this(16) {
        LazyValues.of(DefaultValueFactory.instance)
    }

    override fun onAttach(context: Context) {}

    override fun onDetach(context: Context) {}

    companion object {
        const val KIND_DEFAULT = 0
        const val KIND_FEED = 0
        const val KIND_SECTION = 0

        /**
         * A colon means an IPv6 literal, with or without brackets. Otherwise IDN.toASCII converts
         * the name and Locale.US lowercasing keeps the result independent of the device locale.
         * Null is returned for an empty result, a control or non-ASCII character, or any listed
         * delimiter, and for the IllegalArgumentException that IDN.toASCII throws on input it
         * cannot convert.
         */
        @JvmStatic
        fun normalizeHost(s: String): String? {
            return if (s.contains(":")) {
                val isIpv6 = s.startsWith("[") && s.endsWith("]")
                val newCursor = if (isIpv6) {
                    parseIpv6(1, s.length - 1, s)
                } else {
                    parseIpv6(0, s.length, s)
                }
                val inetAddress = newCursor
                if (inetAddress != null) {
                    val address = inetAddress.address
                    if (address.size != 16) {
                        if (address.size == 4) {
                            inetAddress.hostAddress
                        } else {
                            throw AssertionError("Invalid IPv6 address: '$s'")
                        }
                    } else {
                        // Find the longest run of zero groups (at least two groups) to compress
                        var bStart = -1
                        var bStartLength = 0
                        var i = 0
                        while (i < address.size) {
                            var runEnd = i
                            // runEnd advances two bytes per all-zero group. A run needs at least 4
                            // bytes, and only a strictly longer run replaces the best, so the
                            // first of two equal runs wins.
                            while (runEnd < 16 && address[runEnd].toInt() == 0 && address[runEnd + 1].toInt() == 0) {
                                runEnd += 2
                            }
                            val currentStart = i
                            val currentLength = runEnd - currentStart
                            if (currentLength > bStartLength && currentLength >= 4) {
                                bStart = currentStart
                                bStartLength = currentLength
                            }
                            i = runEnd + 2
                        }
                        // E.g. 2001:db8:0:0:0:0:0:1 has a run at byte 4 of length 10. The first
                        // two groups are written, then one colon; index jumps to 14, and the last
                        // group adds its own separator, which forms the double colon.
                        val buf = Buffer()
                        var index = 0
                        while (index < address.size) {
                            if (index == bStart) {
                                buf.writeByte(':'.code)
                                index += bStartLength
                                // A run that reaches the end has no later group to write a
                                // separator, so a second colon is added here.
                                if (index != 16) continue
                                buf.writeByte(':'.code)
                            } else {
                                if (index > 0) {
                                    buf.writeByte(':'.code)
                                }
                                // The two bytes of a group are joined big-endian and masked so
                                // that negative bytes do not sign-extend.
                                buf.writeHex(((address[index].toInt() and 0xff) shl 8) or (address[index + 1].toInt() and 0xff))
                                index += 2
                            }
                        }
                        buf.readUtf8()
                    }
                } else {
                    null
                }
            } else {
                try {
                    val ascii = IDN.toASCII(s).lowercase(Locale.US)
                    if (ascii.isEmpty()) {
                        return null
                    }
                    var index = 0
                    while (index < ascii.length) {
                        val c = ascii[index]
                        if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
                            return null
                        }
                        index++
                    }
                    ascii
                } catch (e: IllegalArgumentException) {
                    return null
                }
            }
        }

        /**
         * Fills 16 bytes in order from s between startIndex and endIndex and returns null on
         * malformed input. One double colon may mark where zero groups go, and a trailing dotted
         * IPv4 part may supply the last four bytes.
         */
        @JvmStatic
        fun parseIpv6(startIndex: Int, endIndex: Int, s: String): InetAddress? {
            var addressByteCount = 0
            val address = ByteArray(16)
            var pos = startIndex
            val limit = endIndex
            var bStart = -1
            var groupOffset = -1
            while (pos < limit) {
                if (addressByteCount == 16) {
                    return null
                }
                val end = pos + 2
                if (end <= limit && s.startsWith("::", pos)) {
                    // Only one compressed run is allowed
                    if (bStart != -1) {
                        return null
                    }
                    // The double colon reserves one zero group itself. bStart is the offset just
                    // after it, where the bytes that are later shifted right begin.
                    addressByteCount += 2
                    bStart = addressByteCount
                    if (end == limit) {
                        break
                    }
                    groupOffset = end
                } else {
                    // Each group after the first needs a preceding colon. A dot instead means the
                    // digits just read as hex were really the first IPv4 octet, so they are
                    // re-read in decimal over that group's two bytes.
                    if (addressByteCount != 0) {
                        if (s.startsWith(":", pos)) {
                            pos++
                        } else if (s.startsWith(".", pos)) {
                            // Trailing dotted IPv4 part; it replaces the group just read
                            var addressOffset = addressByteCount - 2
                            val firstOffset = addressOffset
                            var cursor = groupOffset
                            while (cursor < limit) {
                                if (addressOffset == 16) {
                                    return null
                                }
                                if (addressOffset != firstOffset) {
                                    if (s[cursor] != '.') {
                                        return null
                                    }
                                    cursor++
                                }
                                var value = 0
                                var index = cursor
                                while (index < limit) {
                                    val char = s[index]
                                    if (char < '0' || char > '9') {
                                        break
                                    }
                                    // A zero followed by more digits is rejected, so octets such
                                    // as 01 fail.
                                    if (value == 0 && cursor != index) {
                                        return null
                                    }
                                    value = value * 10 + char.code - '0'.code
                                    if (value > 255) {
                                        return null
                                    }
                                    index++
                                }
                                if (index - cursor == 0) {
                                    return null
                                }
                                address[addressOffset] = value.toByte()
                                addressOffset++
                                cursor = index
                            }
                            // Exactly four octets are required, e.g. ::ffff:1.2.3 ends one byte
                            // short and returns null.
                            if (addressOffset != addressByteCount + 2) {
                                return null
                            }
                            addressByteCount += 2
                            break
                        } else {
                            return null
                        }
                    }
                    groupOffset = pos
                }
                var value = 0
                pos = groupOffset
                while (pos < limit) {
                    // A group holds one to four hex digits, so its value fits in 16 bits.
                    val digit = HexDigits.parse(s[pos])
                    if (digit == -1) {
                        break
                    }
                    value = (value shl 4) + digit
                    pos++
                }
                val groupLength = pos - groupOffset
                if (groupLength == 0 || groupLength > 4) {
                    return null
                }
                address[addressByteCount++] = ((value ushr 8) and 0xff).toByte()
                address[addressByteCount++] = (value and 0xff).toByte()
            }
            // E.g. 1::2: bytes 0-1 hold 1, the double colon reserves 2-3 and sets bStart to 4, and
            // 2 fills 4-5, giving a count of 6. Those two bytes move to 14-15 and bytes 4 to 13
            // are zeroed. A short address without a double colon is rejected.
            if (addressByteCount != 16) {
                if (bStart == -1) {
                    return null
                }
                val count = addressByteCount - bStart
                System.arraycopy(address, bStart, address, 16 - count, count)
                Arrays.fill(address, bStart, 16 - addressByteCount + bStart, 0.toByte())
            }
            return InetAddress.getByAddress(address)
        }

        /**
         * A root's bounds are its own size, read as a packed long with the width in the high 32
         * bits and the height in the low 32. Any other node is measured by its parent with
         * clipping.
         */
        @JvmStatic
        fun localBoundsOf(coordinates: LayoutCoordinates): Rect {
            val parent = coordinates.parentLayoutCoordinates
            return if (parent == null) {
                val size = coordinates.size
                Rect(0.0f, 0.0f, (size shr 32).toInt().toFloat(), (size and 0xFFFFFFFFL).toInt().toFloat())
            } else {
                parent.localBoundingBoxOf(coordinates, true)
            }
        }

        @JvmStatic
        fun findRootNode(coordinates: LayoutCoordinates): LayoutCoordinates {
            // Walks parentLayoutCoordinates until it reaches the topmost node, then continues to
            // the outermost wrapping coordinator (Compose's internal NodeCoordinator.wrappedBy);
            // findRootCoordinates is the public function that does both.
            return coordinates.findRootCoordinates()
        }

        /**
         * Maps the box into the root, clamps each edge to the root's size and returns Rect.Zero
         * when nothing is left. Otherwise it converts all four corners to window space and keeps
         * the extreme x and y values, so the result still encloses the box if the mapping rotates
         * or mirrors it.
         */
        @JvmStatic
        fun clippedBoundsInRoot(coordinates: LayoutCoordinates): Rect {
            val findRootNode = findRootNode(coordinates)
            val rawValue_2 = findRootNode.size
            // top receives the root width and intBitsToFloat the root height. left and right are
            // clamped to the first, top2 and bottom to the second.
            val top = (rawValue_2 shr 32).toInt().toFloat()
            val intBitsToFloat = (rawValue_2 and 0xFFFFFFFFL).toInt().toFloat()
            val localBounds = findRootNode.localBoundingBoxOf(coordinates, true)

            var left = localBounds.left
            if (left < 0.0f) left = 0.0f
            if (left > top) left = top
            var top2 = localBounds.top
            if (top2 < 0.0f) top2 = 0.0f
            if (top2 > intBitsToFloat) top2 = intBitsToFloat
            var right = localBounds.right
            if (right < 0.0f) right = 0.0f
            if (right > top) right = top
            var bottom = localBounds.bottom
            if (bottom < 0.0f) bottom = 0.0f
            if (bottom > intBitsToFloat) bottom = intBitsToFloat
            return if (left == right || top2 == bottom) {
                Rect.Zero
            } else {
                // localToWindow takes and returns offsets packed with the x float bits in the high
                // half and the y float bits in the low half.
                val rawValue_3 = findRootNode.localToWindow((left.toRawBits().toLong() shl 32) or (4294967295L and top2.toRawBits().toLong()))
                val rawValue_4 = right.toRawBits().toLong()
                val rawValue_5 = findRootNode.localToWindow((4294967295L and top2.toRawBits().toLong()) or (rawValue_4 shl 32))
                val rawValue_6 = findRootNode.localToWindow((right.toRawBits().toLong() shl 32) or (4294967295L and bottom.toRawBits().toLong()))
                val rawValue_7 = left.toRawBits().toLong()
                val rawValue_8 = findRootNode.localToWindow((4294967295L and bottom.toRawBits().toLong()) or (rawValue_7 shl 32))
                val bits = Float.fromBits((rawValue_3 shr 32).toInt())
                val bits2 = Float.fromBits((rawValue_5 shr 32).toInt())
                val bits3 = Float.fromBits((rawValue_8 shr 32).toInt())
                val bits4 = Float.fromBits((rawValue_6 shr 32).toInt())
                val min4 = Math.min(bits, Math.min(bits2, Math.min(bits3, bits4))).toFloat()
                val max4 = Math.max(bits, Math.max(bits2, Math.max(bits3, bits4))).toFloat()
                val bits5 = Float.fromBits((rawValue_3 and 4294967295L).toInt())
                val bits6 = Float.fromBits((rawValue_5 and 4294967295L).toInt())
                val bits7 = Float.fromBits((rawValue_8 and 4294967295L).toInt())
                val bits8 = Float.fromBits((rawValue_6 and 4294967295L).toInt())
                Rect(min4, Math.min(bits5, Math.min(bits6, Math.min(bits7, bits8))).toFloat(), max4, Math.max(bits5, Math.max(bits6, Math.max(bits7, bits8))).toFloat())
            }
        }

        /**
         * Math.round rounds each edge to the nearest integer, with halves going up, e.g. 1.5
         * becomes 2 and 2.4 becomes 2.
         */
        @JvmStatic
        fun toIntRect(rect: Rect): IntRect {
            return IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))
        }

        /**
         * Builds a node from value with an empty priority and rebuilds a g_2 result as e_2 from
         * its c field. It throws DatabaseException, naming path or just Node when path is null,
         * unless isEmptyLeaf accepts the result.
         */
        @JvmStatic
        fun priorityNodeOf(path: Path?, value: Any?): Node {
            val emptyPriority = f_2.A
            var node = NodeFactory.fromValue(value, emptyPriority)
            if (node is g_2) {
                node = e_2(node.c.toDouble(), emptyPriority)
            }
            if (!isEmptyLeaf(node)) {
                throw DatabaseException((if (path != null) "Path '$path'" else "Node") + " contains invalid priority: Must be a string, double, ServerValue, or null")
            }
            return node
        }

        /**
         * Adds n with a compareAndSet retry loop, so a concurrent change forces a re-read. It
         * returns the value from before the add. Long.MAX_VALUE counts as unbounded and is left
         * alone. E.g. from 5, adding 3 stores 8 and returns 5.
         */
        @JvmStatic
        fun addSaturated(requested: AtomicLong, n: Long): Long {
            var current: Long
            do {
                current = requested.get()
                if (current == Long.MAX_VALUE) {
                    return Long.MAX_VALUE
                }
            } while (!requested.compareAndSet(current, saturatedAdd(current, n)))
            return current
        }

        /**
         * Gives the duration in microseconds as frame count times frame length. The low two bits
         * of toc give the count: 0 means one frame, 1 or 2 mean two, and 3 reads the low six bits
         * of the second byte. The top five bits select the configuration: 16 and up give 2.5 to 20
         * ms, 12 to 15 give 10 or 20 ms, and lower values give 10, 20, 40 or 60 ms. E.g. toc 0xFC
         * is config 31 with code 0, so one frame of 20000.
         */
        @JvmStatic
        fun opusPacketDuration(toc: Byte, frameCountByte: Byte): Long {
            val i = toc.toInt() and 255
            val frameCode = toc.toInt() and 3
            val c = if (frameCode != 0) {
                if (frameCode == 1 || frameCode == 2) 2 else frameCountByte.toInt() and 63
            } else {
                1
            }
            val config = i shr 3
            val bandwidth = config and 3
            return c.toLong() * (if (config >= 16) {
                2500 shl bandwidth
            } else if (config >= 12) {
                10000 shl (config and 1)
            } else if (bandwidth == 3) {
                60000
            } else {
                10000 shl bandwidth
            })
        }

        /**
         * For non-negative operands an overflowing sum wraps negative and becomes Long.MAX_VALUE,
         * e.g. Long.MAX_VALUE - 1 plus 5.
         */
        @JvmStatic
        fun saturatedAdd(a: Long, b: Long): Long {
            val sum = a + b
            return if (sum < 0) Long.MAX_VALUE else sum
        }

        /**
         * Subtracts produced in a compareAndSet retry loop and never lowers an unbounded
         * Long.MAX_VALUE. A negative result is reported to ErrorHandler and stored as 0.
         */
        @JvmStatic
        fun subtractRequested(requested: AtomicLong, produced: Long) {
            var current: Long
            var update: Long
            do {
                current = requested.get()
                if (current == Long.MAX_VALUE) {
                    return
                }
                update = current - produced
                if (update < 0L) {
                    ErrorHandler.onError(IllegalStateException("More produced than requested: $update"))
                    update = 0L
                }
            } while (!requested.compareAndSet(current, update))
        }

        /**
         * Reads only from a copy of at most the first 64 bytes and decodes up to 16 code points. A
         * non-whitespace control character, such as NUL, or an EOFException means not text. An
         * empty buffer counts as text.
         */
        @JvmStatic
        fun looksLikeText(buffer: Buffer): Boolean {
            return try {
                val prefix = Buffer()
                val byteCount = buffer.size
                buffer.copyTo(prefix, 0L, if (byteCount <= 64L) byteCount else 64L)
                var index = 0
                while (index < 16 && !prefix.exhausted()) {
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                    index++
                }
                true
            } catch (e: EOFException) {
                false
            }
        }

        /**
         * Alternates characters, starting with s. s must be as long as s2 or one longer, e.g. ace
         * and bd give abcde.
         */
        @JvmStatic
        fun interleave(s: String, s2: String): String {
            val i = s.length - s2.length
            if (i < 0 || i > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val sb = java.lang.StringBuilder(s.length + s2.length)
            var index = 0
            while (index < s.length) {
                sb.append(s[index])
                if (s2.length > index) {
                    sb.append(s2[index])
                }
                index++
            }
            return sb.toString()
        }

        /**
         * Falls back to classRef.name when no serializer is found or its descriptor gives no
         * serial name.
         */
        @JvmStatic
        fun getClassName(classRef: ClassRef): String {
            val serializer = ExceptionUtils.serializerOrNull(classRef)
            val cName = serializer?.descriptor?.serialName
            return if (cName != null) {
                cName
            } else {
                classRef.name
            }
        }

        @JvmStatic
        fun isEmptyLeaf(node: Node): Boolean {
            return node.v().isEmpty() && (node.isEmpty() || node is e_2 || node is h_2 || node is d_2)
        }

        /**
         * A channel cannot be copied onto itself. A source closed with a cause passes that cause
         * to dst and copies nothing, and a non-positive limit also returns 0.
         */
        @JvmStatic
        suspend fun copyBytesTo(src: ByteChannel, dst: ByteChannel, limit: Long): Long {
            if (src === dst) {
                throw IllegalArgumentException("Failed requirement.")
            }
            val cause = src.closedCause
            if (cause != null) {
                dst.cancel(cause)
                return 0L
            }
            val remaining = limit
            if (remaining > 0L) {
                // reading from the source channel always fails at this point
                throw NullPointerException()
            }
            return limit - remaining
        }

        /**
         * min and max put the ends in order, so a backwards selection still gives a forward slice
         * and a bare cursor gives an empty one.
         */
        @JvmStatic
        fun getSelectedText(value: TextEditState): AnnotatedString {
            val text = value.annotatedString
            val selection = value.selection
            return text.subSequence(TextRange.min(selection), TextRange.max(selection))
        }

        /**
         * Only classes annotated with InlineClassMarker are unwrapped, through their first
         * primitive declared field, and first throws NoSuchElementException if there is none. Null
         * and unmarked values are returned as they are.
         */
        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchFieldException::class)
        fun getPrimitiveValue(value: Any?): Any? {
            if (value != null) {
                for (annotation in value.javaClass.annotations) {
                    if (annotation is InlineClassMarker) {
                        // The wrapped value is held in the first primitive field
                        val field = value.javaClass.declaredFields.first { it.type.isPrimitive }
                        val declaredField = value.javaClass.getDeclaredField(field.name)
                        declaredField.isAccessible = true
                        return declaredField.get(value)
                    }
                }
            }
            return value
        }

        /**
         * Starts at the later end of the selection and is cut at the text length, e.g. length 10,
         * cursor 7 and count 5 give 7 until 10.
         */
        @JvmStatic
        fun getTextAfterCursor(value: TextEditState, count: Int): AnnotatedString {
            val text = value.annotatedString
            val selection = value.selection
            return text.subSequence(TextRange.max(selection), Math.min(TextRange.max(selection) + count, value.annotatedString.text.length))
        }

        /**
         * An executor that is already a DispatcherExecutor yields null instead of a wrapper.
         */
        @JvmStatic
        fun asDispatcher(executor: Executor): Dispatcher? {
            return if (executor is DispatcherExecutor) {
                null
            } else {
                ExecutorDispatcher(executor)
            }
        }

        /**
         * Stops at 0, e.g. cursor 3 and count 5 give 0 until 3.
         */
        @JvmStatic
        fun getTextBeforeCursor(value: TextEditState, count: Int): AnnotatedString {
            val text = value.annotatedString
            val selection = value.selection
            return text.subSequence(Math.max(0, TextRange.min(selection) - count), TextRange.min(selection))
        }
    }

    /**
     * missingId is set before each of the three lookups, so the exception names the first child
     * view not found. When all are present, the root view is cast to ConstraintLayout and a
     * RelatedStoriesViewHolder is built over it.
     */
    override fun bindSectionView(analytics: CompositeAnalytics, recyclerView: RecyclerView, sectionUrl: String, view: View, openArticle: StoryIdCollector, openPromo: PromoOpener): StoryViewHolder {
        var missingId = 2131362337
        val container: LinearLayout? = ViewBindings.findChildViewById(view, 2131362337)
        if (container != null) {
            val constraintLayout = view as ConstraintLayout
            missingId = 2131362782
            if (ViewBindings.findChildViewById<TextView>(view, 2131362782) != null) {
                missingId = 2131362893
                val divider: View? = ViewBindings.findChildViewById(view, 2131362893)
                if (divider != null) {
                    val binding = NodeApplier(constraintLayout, container, divider)
                    return RelatedStoriesViewHolder(binding, openArticle)
                }
            }
        }
        throw java.lang.NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    /**
     * Kinds 20 and 21 each read their own supplier. Every other kind, including 16 from the
     * no-argument constructor, takes the last branch.
     */
    override fun zza(): Any {
        return when (kind) {
            20 -> {
                Y5_2.b.get().h()
            }
            21 -> {
                h5_2.b.get().b()
            }
            else -> {
                h5_2.b.get().q()
            }
        }
    }
}
