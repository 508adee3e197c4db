/*
 * Collects unrelated helpers behind one class and its companion object. The class implements
 * several interfaces with mostly no-op members, and its single int field picks what get returns or
 * holds a feature bitmask built by fromDefaults. The companion holds a compact hash table that
 * stores 1-based entry indices in a byte, short or int array sized by createTable, read and
 * written through tableGet and tableSet, and unlinked by remove with maskCombine. Other helpers
 * decode a segmented Packet into a String and encode text back into a PacketBuilder through
 * charset coders, pick a deserialization result, look up polymorphic serializers and cover small
 * Android context, theme-font and Compose tasks.
 */
package app.shared

import app.analytics2.CompositeAnalytics
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.RecyclerView
import articles.ArticleOpener
import bindings.ViewBindings
import bodies.EmptyBody
import buffers.ByteBuffers
import cards.StoryCardHolder
import charsets.CharsetSupport
import com.datadog.android.privacy.TrackingConsent
import com.google.android.gms.internal.ads.cg_2
import com.google.android.gms.internal.measurement.h5_2
import core.HashUtils
import core.PromoOpener
import app.ui.binding.NewsStoryCardBinding
import dialogs.ThemedDialog
import embed.UpdateCallback
import errors.SerializationErrors
import events.EventSink
import flows.IterableFlow
import fonts.FontLoader
import io.ktor.utils.io.ByteReadChannel
import items.SectionViewHolder
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import logging.Logger
import maps.MapEntries
import negotiation.ClosedOrNonNullPredicate
import negotiation.ConverterResultFlow
import packets.FlowHelpers
import packets.Packet
import packets.PacketBuilder
import platform.PlatformUtils
import sections.SectionItemFactory
import segments.Segment
import segments.SegmentOps
import signals.Signal
import supplier.ValueSupplier
import text.StringConcat
import typeinfo.TypeDescriptor
import util.Equality
import viewfactory.ViewFactory
import viewhooks.ReleaseCallback
import viewhooks.ResetCallback

/**
 * Implements four interfaces at once; apart from create, get and trackingConsent, every override
 * does nothing.
 */
class SharedUtils : ValueSupplier, SectionItemFactory, PlatformUtils, EventSink {

    /**
     * Set by either constructor and never changed afterwards; get switches on it, and fromDefaults
     * stores a combined feature bitmask in it.
     */
    @JvmField
    val value: Int

    /**
     * The marker argument is ignored; only value is stored, so this builds the same object as the
     * one-argument constructor.
     */
    constructor(marker: Byte, value: Int) {
        this.value = value
    }

    /**
     * Used by fromDefaults to wrap the OR of the enabled feature masks.
     */
    constructor(mask: Int) {
        this.value = mask
    }

    override fun clearCallbacks() {}

    /**
     * Returns a constant, so nothing passed to setConsent ever changes what this reports.
     */
    override val trackingConsent: TrackingConsent
        get() = TrackingConsent.GRANTED

    /**
     * Only view and openArticle reach the result; analytics, recyclerView, sectionUrl and
     * openPromo are unused.
     */
    override fun create(
        analytics: CompositeAnalytics,
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View?,
        openArticle: ArticleOpener,
        openPromo: PromoOpener
    ): SectionViewHolder {
        // The cast fails with ClassCastException if the binding returned for this layout id is not
        // a NewsStoryCardBinding.
        val binding = ViewBindings.bind(view, 2131558714) as NewsStoryCardBinding
        return StoryCardHolder(binding, openArticle)
    }

    override fun setConsent(consent: TrackingConsent) {}

    override fun onEvent(signal: Signal) {}

    override fun get(): Any {
        // Only 18 and 19 have their own branches; every other value, including 0, takes the last
        // branch, whose result is converted to Int.
        return when (value) {
            18 -> h5_2.b.get().zza()
            19 -> h5_2.b.get().e0()
            else -> h5_2.b.get().p().toInt()
        }
    }

    companion object {

        const val ZERO: Int = 0

        @Composable
        @JvmStatic
        fun EmbeddedView(index: Int, source: String) {
            val factory = remember { ViewFactory(2) }
            val onReset = remember(source) { ResetCallback(source, 2) }
            val onRelease = remember(source) { ReleaseCallback(source, 4) }
            val update = remember(source, index) { UpdateCallback(source, index) }
            AndroidView(factory = factory, onReset = onReset, onRelease = onRelease, update = update)
        }

        @JvmStatic
        fun addEntryPairs(
            first: Int,
            map: HashMap<Any?, Any?>,
            firstText: String,
            second: Int,
            secondText: String,
            third: Int,
            thirdText: String,
            fourth: Int,
            fourthText: String
        ) {
            // Writes the first and second pairs before the third and fourth, so if the same key
            // appears twice the later call decides what the map holds.
            MapEntries.add(first, map, firstText, second, secondText)
            MapEntries.add(third, map, thirdText, fourth, fourthText)
        }

        @JvmStatic
        fun logJoined(prefix: String, suffix: String, tag: String) {
            // The joined text is prefix followed by suffix; tag is passed separately as the first
            // argument.
            Logger.log(tag, StringBuilder(prefix).append(suffix).toString())
        }

        @JvmStatic
        fun requireNonNull(value: Any?, message: String) {
            // Returns normally for any non-null value; only null throws, with the caller's
            // message.
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // Smallest element type that can hold indices for the given bucket count.
        @JvmStatic
        fun createTable(buckets: Int): Any {
            // A power of two has exactly one set bit, so highestOneBit returns it unchanged; 96
            // gives 64 and is rejected, while 64 passes. The range allows 2 up to 2^30.
            if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
                throw IllegalArgumentException(StringConcat.concat(buckets, "must be power of 2 between 2^1 and 2^30: "))
            }
            // tableGet reads entries unsigned, so 256 buckets fit a ByteArray, 512 to 65536 a
            // ShortArray, and 131072 upward an IntArray.
            if (buckets <= 256) {
                return ByteArray(buckets)
            }
            if (buckets <= 65536) {
                return ShortArray(buckets)
            }
            return IntArray(buckets)
        }

        /**
         * Decodes every remaining byte of input into one String, one segment at a time, then
         * flushes the decoder; characters appended before a coding error is thrown are lost with
         * the builder.
         */
        @JvmStatic
        fun decode(decoder: CharsetDecoder, input: Packet): String {
            // remainingBytes is a Long, so the starting capacity is clamped to Int.MAX_VALUE.
            val capacity = minOf(Int.MAX_VALUE.toLong(), input.remainingBytes()).toInt()
            val builder = StringBuilder(capacity)
            // At most 8192 characters are decoded per round; the buffer is reused by both loops.
            val chars = CharBuffer.allocate(8192)
            val first = SegmentOps.firstHead(input, 1)
            var decoded = 0
            if (first != null) {
                var current: Segment = first
                // size is the number of bytes a segment must hold before it is decoded, and
                // readSize grows while a character is split across the end of the bytes.
                var size = 1
                var readSize = 1
                // Counts characters appended so far; it is kept at or below Int.MAX_VALUE.
                var total = 0
                while (true) {
                    var remaining = 0
                    try {
                        val readPosition = current.readPosition
                        remaining = current.writePosition - readPosition
                        if (remaining >= size) {
                            val left = Int.MAX_VALUE - total
                            // Once the character count is full, size becomes 0, which stops the
                            // loop after this segment is completed.
                            if (left == 0) {
                                size = 0
                            } else {
                                val bytes = ByteBuffers.slice(current.memory, readPosition, remaining)
                                chars.clear()
                                // With fewer than 8192 characters of room left, the limit keeps
                                // total from passing Int.MAX_VALUE.
                                if (left < 8192) {
                                    chars.limit(left)
                                }
                                // endOfInput is false because later segments may continue a
                                // character; the final call with true happens in the flush loop.
                                val result = decoder.decode(bytes, chars, false)
                                chars.flip()
                                total += chars.remaining()
                                builder.append(chars)
                                // Characters decoded before the error are already in the builder
                                // when the error is thrown.
                                if (result.isMalformed || result.isUnmappable) {
                                    CharsetSupport.throwFor(result)
                                }
                                // A partial character needs a bigger window next round.
                                if (result.isUnderflow && bytes.hasRemaining()) {
                                    readSize++
                                } else {
                                    readSize = 1
                                }
                                // The slice must keep its limit, because the consumed count passed
                                // to discard is read from its position.
                                if (bytes.limit() != remaining) {
                                    throw IllegalStateException("Buffer's limit change is not allowed")
                                }
                                // Drops the consumed bytes from the segment, so a partial
                                // character left unread is retried with more bytes next round.
                                current.discard(bytes.position())
                                size = readSize
                            }
                            // Recomputed after discard so the choice of the next segment sees what
                            // is still unread.
                            remaining = current.writePosition - current.readPosition
                        }
                    } catch (e: Throwable) {
                        // Completes the current head on input before rethrowing, so the segment is
                        // not left open when decoding fails.
                        SegmentOps.completeHead(input, current)
                        throw e
                    }
                    // Picks the next segment: an empty one moves to the next head, one with enough
                    // bytes and at least 8 bytes of spare capacity is decoded again, and otherwise
                    // the head is completed and a head of at least size bytes is requested.
                    val next: Segment? = if (remaining == 0) {
                        SegmentOps.nextHead(input, current)
                    } else if (remaining >= size && current.capacity - current.limit >= 8) {
                        current
                    } else {
                        SegmentOps.completeHead(input, current)
                        SegmentOps.firstHead(input, size)
                    }
                    if (next != null) {
                        // A size of 0 means the character limit was reached, so the segment is
                        // completed and decoding stops instead of continuing.
                        if (size > 0) {
                            current = next
                            continue
                        }
                        current = next
                        SegmentOps.completeHead(input, current)
                    }
                    // Hands the character count to the flush loop so it keeps the same
                    // Int.MAX_VALUE cap.
                    decoded = total
                    break
                }
            }
            // Flush whatever the decoder still holds.
            do {
                // Passes an empty input with endOfInput true, repeating while the decoder reports
                // overflow, that is while a full 8192-character buffer did not hold everything it
                // had left.
                chars.clear()
                val left = Int.MAX_VALUE - decoded
                if (left == 0) {
                    break
                }
                if (left < 8192) {
                    chars.limit(left)
                }
                val result = decoder.decode(CharsetSupport.EMPTY_BYTES, chars, true)
                chars.flip()
                decoded += chars.remaining()
                builder.append(chars)
                if (result.isUnmappable || result.isMalformed) {
                    CharsetSupport.throwFor(result)
                }
            } while (result.isOverflow)
            return builder.toString()
        }

        @JvmStatic
        suspend fun deserialize(converters: ArrayList<*>, body: ByteReadChannel, typeInfo: TypeDescriptor, charset: Charset): Any {
            // Converters are tried in list order through the flow, and the first result the
            // predicate built from body accepts becomes the result.
            val result = FlowHelpers.firstMatching(
                ConverterResultFlow(IterableFlow(converters), charset, typeInfo, body),
                ClosedOrNonNullPredicate(body, null)
            )
            // No converter produced a value. If body.isClosedForRead is false, the body itself is the result.
            // Otherwise only a type for which kotlinType.c() holds gets EmptyBody, and any other
            // type throws.
            if (result == null) {
                if (!body.isClosedForRead) {
                    return body
                }
                val kotlinType = typeInfo.kotlinType
                if (kotlinType == null || !kotlinType.c()) {
                    throw cg_2("No suitable converter found for $typeInfo", null)
                }
                return EmptyBody.INSTANCE
            }
            // A value produced by a converter is returned as is, whatever the state of body.
            return result
        }

        @JvmStatic
        fun encodeToPacket(encoder: CharsetEncoder, input: String, from: Int, to: Int): Packet {
            // Encodes into a fresh builder; on any failure the builder is closed before
            // rethrowing, so no partly written packet is returned.
            val builder = PacketBuilder(null)
            try {
                encodeTo(encoder, builder, input, from, to)
                return builder.build()
            } catch (e: Throwable) {
                builder.close()
                throw e
            }
        }

        @JvmStatic
        fun encodeTo(encoder: CharsetEncoder, builder: PacketBuilder, input: CharSequence, from: Int, to: Int) {
            // An empty or reversed range returns at once, which also skips the encoder flush stage
            // below.
            if (from >= to) {
                return
            }
            var start = from
            var head = SegmentOps.writeHead(builder, 1, null)
            try {
                while (true) {
                    // encodeRange returns how many characters it consumed into the current head;
                    // the check rejects a negative count.
                    val written = CharsetSupport.encodeRange(encoder, input, start, to, head)
                    check(written >= 0)
                    start += written
                    // Example with from 0 and to 10: writing 6 leaves start at 6 and asks for 1
                    // more byte; writing the last 4 makes start 10 and ends the loop. Writing
                    // nothing means the head cannot hold the next character, so 8 bytes are
                    // requested.
                    val needed = if (start >= to) {
                        0
                    } else if (written == 0) {
                        8
                    } else {
                        1
                    }
                    if (needed <= 0) {
                        break
                    }
                    head = SegmentOps.writeHead(builder, needed, head)
                }
            } finally {
                // Runs even when encoding throws, so the builder is always told the head write
                // finished.
                builder.afterHeadWrite()
            }
            // Second stage: lets the encoder write any state it still holds at end of input,
            // asking for one more byte of room after each incomplete attempt.
            var tail = SegmentOps.writeHead(builder, 1, null)
            var size = 1
            try {
                while (true) {
                    // Each incomplete result raises the requested size, 1 then 2 then 3, until
                    // encodeComplete reports done and the method returns.
                    size = if (CharsetSupport.encodeComplete(encoder, tail)) 0 else size + 1
                    if (size <= 0) {
                        return
                    }
                    tail = SegmentOps.writeHead(builder, size, tail)
                }
            } finally {
                builder.afterHeadWrite()
            }
        }

        @JvmStatic
        fun <T : Any> AbstractPolymorphicSerializer<T>.findPolymorphicSerializer(
            decoder: CompositeDecoder,
            klassName: String?
        ): DeserializationStrategy<T> {
            // Looks the subtype up by the class name read from the decoder; when none is
            // registered, the base class and that name, which may be null, go to
            // subtypeNotRegistered.
            return findPolymorphicSerializerOrNull(decoder, klassName)
                ?: SerializationErrors.subtypeNotRegistered(baseClass, klassName)
        }

        @JvmStatic
        fun <T : Any> AbstractPolymorphicSerializer<T>.findPolymorphicSerializer(
            encoder: Encoder,
            value: T
        ): SerializationStrategy<T> {
            return findPolymorphicSerializerOrNull(encoder, value) ?: run {
                // Uses the runtime class of value; classes with no simple name, such as anonymous
                // ones, are reported by their toString form.
                val subClass = value::class
                SerializationErrors.subtypeNotRegistered(baseClass, subClass.simpleName ?: subClass.toString())
            }
        }

        @JvmStatic
        fun ThemedDialog.loadThemeFont(attrId: Int?): Typeface? {
            val context = windowContext
            // attrId must not be null; the double-bang throws NullPointerException before any
            // theme lookup.
            val attr = context.theme.obtainStyledAttributes(intArrayOf(attrId!!))
            var typeface: Typeface? = null
            try {
                val fontId = attr.getResourceId(0, 0)
                // A resource id of 0 means the theme does not set this attribute, so no font is
                // loaded; the finally block still recycles the array.
                if (fontId == 0) {
                    return null
                }
                // A load failure is printed and swallowed, leaving typeface null.
                kotlin.runCatching { FontLoader.load(context, fontId) }.onSuccess { typeface = it }.onFailure { it.printStackTrace() }
            } finally {
                attr.recycle()
            }
            return typeface
        }

        @JvmStatic
        fun fromDefaults(features: Array<MaskedFeature>): SharedUtils {
            val length = features.size
            // At most 31 features are allowed, one bit each, so bit 31, the sign bit, stays
            // unused; the message names the class of the first feature.
            if (length > 31) {
                val name = features[0].javaClass.name
                throw IllegalArgumentException(
                    String.format(
                        "Can not use type `%s` with JacksonFeatureSet: too many entries (%d > 31)",
                        name, features.size
                    )
                )
            }
            var combined = 0
            // Example: masks 1, 2 and 4 with the first and third enabled by default give 5; an
            // empty array gives 0.
            for (feature in features) {
                if (feature.enabledByDefault()) {
                    combined = combined or feature.mask
                }
            }
            return SharedUtils(combined)
        }

        @JvmStatic
        fun getApplication(context: Context): Application {
            if (context is Application) {
                return context
            }
            var current: Context? = context
            while (current is ContextWrapper) {
                current = current.baseContext
                if (current is Application) {
                    return current
                }
            }
            throw IllegalStateException("Could not find an Application in the given context: $context")
        }

        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> {
            // Reads the platform set through reflection; if the class or method is missing, the
            // call fails, it returns null, or any element is not an IntArray, an empty set is
            // returned.
            return runCatching {
                Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null)?.let {
                    (it as Set<*>).takeIf { set -> set.all { element -> element is IntArray } } ?: emptySet<Any>()
                } ?: emptySet<Any>()
            }.getOrDefault(emptySet<Any>())
        }

        @JvmStatic
        fun maskCombine(prefix: Int, suffix: Int, mask: Int): Int {
            // Keeps prefix's bits outside mask and takes suffix's bits inside it; prefix 0xAB3,
            // suffix 0x5 and mask 0xF give 0xAB5.
            return prefix and mask.inv() or (suffix and mask)
        }

        // Unlinks the matching entry from its bucket chain; returns its index or -1.
        @JvmStatic
        fun remove(
            key: Any?,
            value: Any?,
            mask: Int,
            table: Any,
            entries: IntArray,
            keys: Array<Any?>,
            values: Array<Any?>?
        ): Int {
            // Each entry holds the hash bits outside mask plus a 1-based next index inside mask;
            // the table holds a 1-based head index per bucket, with 0 meaning empty.
            val hash = HashUtils.smearHash(key)
            val tableIndex = hash and mask
            var next = tableGet(tableIndex, table)
            if (next != 0) {
                val hashPrefix = hash and mask.inv()
                var lastEntryIndex = -1
                while (true) {
                    // Turns the 1-based link into the 0-based array index.
                    next--
                    val entry = entries[next]
                    // The cheap hash-prefix check comes first; values are compared only when a
                    // values array is supplied, otherwise the key alone decides.
                    if ((entry and mask.inv()) == hashPrefix && Equality.equal(key, keys[next]) &&
                        (values == null || Equality.equal(value, values[next]))
                    ) {
                        val newNext = entry and mask
                        if (lastEntryIndex == -1) {
                            // The match is the bucket head, so the bucket now points straight at
                            // its successor.
                            tableSet(table, tableIndex, newNext)
                            return next
                        }
                        // Rewrites only the predecessor's link bits, keeping its hash prefix.
                        // Example with mask 7: a chain 2 to 5 to 0 losing entry 5 sets entry 2's
                        // link to 0.
                        entries[lastEntryIndex] = maskCombine(entries[lastEntryIndex], newNext, mask)
                        return next
                    }
                    val newNext = entry and mask
                    // A link of 0 ends the chain without a match.
                    if (newNext == 0) {
                        return -1
                    }
                    lastEntryIndex = next
                    next = newNext
                }
            }
            return -1
        }

        @JvmStatic
        fun tableGet(index: Int, table: Any): Int {
            if (table is ByteArray) {
                // Reads unsigned, so a stored byte of -1 comes back as 255 and a short of -1 as
                // 65535.
                return table[index].toInt() and 0xff
            }
            if (table is ShortArray) {
                return table[index].toInt() and 0xffff
            }
            return (table as IntArray)[index]
        }

        @JvmStatic
        fun tableSet(table: Any, index: Int, entry: Int) {
            // Narrows the value to the array's type; 200 stored in a ByteArray becomes -56 and
            // tableGet reads it back as 200.
            if (table is ByteArray) {
                table[index] = entry.toByte()
                return
            }
            if (table is ShortArray) {
                table[index] = entry.toShort()
                return
            }
            (table as IntArray)[index] = entry
        }
    }
}
