/*
 * Gathers one class that answers several small interfaces with fixed behavior, plus a companion of
 * unrelated static helpers. Only getService reads kind, and it uses it to choose among three
 * service sources; the Config constructor sets kind 4, which takes the default branch. deserialize
 * parses a JSON string into a Gson object and, on bad input, logs the error and returns null
 * instead of throwing. The companion covers alignment-line lookup, hash search in an ArraySet,
 * overflow-checked Long math and parser structures for space-padded numbers. buildAlignedPadding
 * makes every node through createPaddingNode, so each node it builds is subject to that function's
 * width check.
 */
package app.helpers2

import android.app.UiModeManager
import android.util.Log
import androidx.compose.ui.node.f_2
import buffer.ChunkBuffer
import app.util.checks.Preconditions
import clock.Clock
import collection.ArraySet
import com.datadog.android.v2.api.InternalLogger
import com.google.android.gms.internal.measurement.V5_2
import com.google.android.gms.internal.measurement.h5_2
import com.google.android.gms.internal.measurement.t5_2
import com.google.android.gms.internal.measurement.u5_2
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import config.Config
import datetime.DateTimeField
import decoder.DecoderBuffer
import deserialization.Deserializer
import enums.EnumEntriesList
import field.FieldSetter
import holders.AdIdHolder
import layout.AlignmentLine
import layout.HorizontalAlignmentLine
import logging.SdkLoggers
import media.SampleStream
import org.joda.time.DateTimeFieldType
import org.joda.time.IllegalFieldValueException
import parser.NumberSpanOperation
import parser.ParserStructure
import parser.PlainStringOperation
import parser.UnsignedIntConsumer
import reflect.ClassReference
import release.Releasable
import search.ContainerHelpers
import serialization.SerializationException
import services.ServiceProvider
import app.measurement2.ServiceRegistry
import structures.ParserStructures
import text.StringReplacer
import java.util.ConcurrentModificationException
import java.util.Locale

class Helpers(val kind: Int) : Clock, Releasable, Deserializer, SampleStream, ServiceProvider {

    constructor(config: Config) : this(4)

    override fun getTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun isEnabled(): Boolean = true

    override fun flush() {}

    override fun close() {}

    override fun getOffset(position: Long): Int = 0

    override fun deserialize(model: Any?): Any? {
        // A model that is not a String fails this cast with ClassCastException, and neither catch
        // below handles that.
        val jsonString = model as String
        try {
            // asJsonObject throws IllegalStateException when the text is valid JSON but not an
            // object, such as an array or a number, which is why that exception is caught as well.
            return JsonParser.parseString(jsonString).asJsonObject
        } catch (e: JsonParseException) {
            SdkLoggers.unbound.a(
                InternalLogger.Level.ERROR,
                listOf(
                    InternalLogger.Target.MAINTAINER,
                    InternalLogger.Target.TELEMETRY
                ),
                "Error while trying to deserialize the serialized RumEvent: %s".format(
                    Locale.US,
                    jsonString
                ),
                e
            )
            return null

        } catch (e: IllegalStateException) {
            SdkLoggers.unbound.a(
                InternalLogger.Level.ERROR,
                listOf(
                    InternalLogger.Target.MAINTAINER,
                    InternalLogger.Target.TELEMETRY
                ),
                "Error while trying to deserialize the serialized RumEvent: %s".format(
                    Locale.US,
                    jsonString
                ),
                e
            )
            return null
        }
    }

    /**
     * Ignores the holder and the read flags. Each call writes 4 into the buffer's flags and
     * returns -4, whatever the buffer holds.
     */
    override fun readData(adIdHolder: AdIdHolder, decoderBuffer: DecoderBuffer, readFlags: Int): kotlin.Int {
        decoderBuffer.flags = 4
        return -4
    }

    override fun getService(): Any? {
        // Kinds 23 and 22 each have their own source, and every other value uses the last branch.
        // No branch uses ServiceRegistry.entries itself; only the lambda's result is returned.
        when (kind) {
            23 -> {
                return ServiceRegistry.entries.let {
                    h5_2.b.get().N0()
                }
            }

            22 -> {
                return ServiceRegistry.entries.let {
                    (t5_2.b.a.a as u5_2).c()
                }
            }

            else -> {
                return ServiceRegistry.entries.let {
                    V5_2.b.get().zzb()
                }
            }
        }
    }

    companion object {
        @JvmField
        var uiModeManager: UiModeManager? = null

        const val defaultFlags = 0
        const val defaultMode = 0

        /**
         * Prefers an entry already present in the map from y0().o() over asking the child from
         * q0(). Integer.MIN_VALUE is returned both for a null stored entry and when the child
         * reports MIN_VALUE.
         */
        @JvmStatic
        fun f_2.getAlignmentLine(quadrantLine: AlignmentLine): Int {
            val alignmentLine = q0()
            if (alignmentLine == null) {
                Preconditions.failIllegalState(
                    "Child of " + this + " cannot be null when " +
                            "calculating alignment line"
                )
            }

            return if (y0().o().containsKey(quadrantLine)) {
                (y0().o()[quadrantLine] as Int?) ?: Integer.MIN_VALUE
            } else {
                val position = alignmentLine!!.R(quadrantLine)
                if (position != Integer.MIN_VALUE) {
                    // Both flags are raised only around the L0() call and are lowered again once
                    // it returns.
                    alignmentLine.V = true
                    W = true
                    L0()
                    alignmentLine.V = false
                    W = false
                    // The position packs x in the high 32 bits and y in the low 32 bits.
                    if (quadrantLine is HorizontalAlignmentLine) {
                        // Example: if C0() packs x=5 and y=7 and the child reports 10, a
                        // horizontal line gives 10 + 7 = 17 and a vertical one gives 10 + 5 = 15.
                        position + (alignmentLine.C0() and 0xffffffffL).toInt()
                    } else {
                        position + (alignmentLine.C0() shr 32).toInt()
                    }
                } else {
                    Integer.MIN_VALUE
                }
            }
        }

        @JvmStatic
        fun initArrays(set: ArraySet, capacity: kotlin.Int) {
            set.hashes = IntArray(capacity)
            set.array = arrayOfNulls<Any?>(capacity)
        }

        @JvmStatic
        fun createEnumEntries(entries: Array<Enum<*>>): EnumEntriesList<*> {
            return EnumEntriesList(entries)
        }

        @JvmStatic
        fun equalsNullable(first: Any?, second: Any?): kotlin.Boolean {
            if (first === second) return true
            if (first == null || second == null) return false
            return first.equals(second)
        }

        /**
         * Returns the index of [key] with [hash], or the bitwise complement of the index
         * after the run of equal hashes if the key is absent.
         */
        @JvmStatic
        fun ArraySet.indexOfEntry(key: Any?, hash: kotlin.Int): kotlin.Int {
            val size = size
            if (size == 0) return -1
            val i = try {
                // Only the first size hashes are searched. An index error means the arrays changed
                // during the search, so it is rethrown as ConcurrentModificationException.
                ContainerHelpers.binarySearch(hashes, this.size, hash)
            } catch (e: IndexOutOfBoundsException) {
                throw ConcurrentModificationException()
            }
            if (i < 0 || key == array[i]) return i

            // hashes[i] == hash. if keys equal not at position i, search neighbors of i
            // Search right
            var end = i + 1
            while (end < size && hashes[end] == hash) {
                if (key == array[end]) return end
                end++
            }
            // Search left
            var j = i - 1
            while (j >= 0 && hashes[j] == hash) {
                if (key == array[j]) return j
                j--
            }
            // end is one past the run of equal hashes. Example: hashes [3, 5, 5, 8] and an absent
            // key with hash 5: the right scan stops at end = 3, the left scan stops at index 0,
            // and the result is ~3 = -4.
            return end.inv()
        }

        /**
         * The argument named tag is the message, and the log tag is always InstallReferrerClient.
         * Nothing is written unless that tag is loggable at VERBOSE; logWarning below does the
         * same at WARN.
         */
        @JvmStatic
        fun logVerbose(tag: String) {
            if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
                Log.v("InstallReferrerClient", tag)
            }
        }

        @JvmStatic
        fun logWarning(tag: String) {
            if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
                Log.w("InstallReferrerClient", tag)
            }
        }

        /**
         * Walks the chain from this segment and adds writePosition minus readPosition for each one
         * until next() returns null. Example: segments with (write, read) of (10, 4) and (8, 0)
         * give 6 + 8 = 14.
         */
        @JvmStatic
        fun ChunkBuffer.sumSegmentLengths(): kotlin.Long {
            var segment = this
            var length = 0L
            do {
                length += (segment.writePosition - segment.readPosition).toLong()
                segment = segment.next() ?: break
            } while (true)
            return length
        }

        /**
         * Overflow occurs only when both operands share a sign and the result's sign differs.
         * Example: Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE; this xor result is negative and
         * this xor other is not, so it throws.
         */
        @JvmStatic
        fun kotlin.Long.addExact(other: kotlin.Long): kotlin.Long {
            val result = this + other
            if (this xor result < 0 && this xor other >= 0) {
                throw ArithmeticException("The calculation caused an overflow: $this + $other")
            }
            return result
        }

        /**
         * Overflow occurs only when the operands differ in sign and the result's sign differs from
         * this. Example: Long.MIN_VALUE - 1 wraps to Long.MAX_VALUE; both xor tests are negative,
         * so it throws.
         */
        @JvmStatic
        fun kotlin.Long.subtractExact(other: kotlin.Long): kotlin.Long {
            val result = this - other
            if (this xor result < 0 && this xor other < 0) {
                throw ArithmeticException("The calculation caused an overflow: $this - $other")
            }
            return result
        }

        @JvmStatic
        fun kotlin.Long.toIntExact(): kotlin.Int {
            if (Integer.MIN_VALUE > this || this > Integer.MAX_VALUE) {
                throw ArithmeticException("Value cannot fit in an int: $this")
            }
            return this.toInt()
        }

        /**
         * Pads a number with leading spaces up to startInnerPad characters, while digits alone may
         * run up to the end width. mainNodeCount must not be null. A null endInnerPad means
         * Int.MAX_VALUE, and with ltrNumbers both widths grow by one to count a minus sign.
         */
        @JvmStatic
        fun buildAlignedPadding(
            mainNodeCount: kotlin.Int?,
            endInnerPad: kotlin.Int?,
            startInnerPad: kotlin.Int?,
            setter: FieldSetter,
            name: String,
            ltrNumbers: kotlin.Boolean,
        ): ParserStructure {
            val inc = if (ltrNumbers) 1 else 0
            var endNumber = mainNodeCount!! + inc
            val effectiveEnd = endInnerPad?.let { if (ltrNumbers) it + 1 else it } ?: Int.MAX_VALUE
            var startNumber = startInnerPad ?: 0
            val min = Math.min(effectiveEnd, startNumber)
            if (endNumber >= min) {
                return createPaddingNode(ltrNumbers, setter, name, endNumber, effectiveEnd)
            }

            // Each step accepts one more digit or one more leading space.
            var node = createPaddingNode(ltrNumbers, setter, name, endNumber, endNumber)
            // After the loop, endNumber equals min, and node matches exactly min characters:
            // digits, with any shortfall filled by leading spaces.
            while (endNumber < min) {
                endNumber++
                node = ParserStructure(
                    emptyList(),
                    listOf(
                        createPaddingNode(ltrNumbers, setter, name, endNumber, endNumber),
                        ParserStructures.concat(
                            listOf(ParserStructure(listOf(PlainStringOperation(" ")), emptyList()), node)
                        )
                    )
                )
            }

            // Example: mainNodeCount 1, no end pad, startInnerPad 3 and ltrNumbers false give min
            // 3. The padded node accepts '  7', ' 42' or '123', and the last branch adds a node
            // for 4 or more digits.
            return when {
                startNumber > effectiveEnd -> {
                    ParserStructures.concat(
                        listOf(
                            ParserStructure(
                                listOf(PlainStringOperation(StringReplacer.repeat(startNumber - effectiveEnd, " "))),
                                emptyList()
                            ),
                            node
                        )
                    )
                }
                startNumber == effectiveEnd -> {
                    node
                }
                else -> {
                    ParserStructure(emptyList(), listOf(createPaddingNode(ltrNumbers, setter, name, ++startNumber, effectiveEnd), node))
                }
            }
        }

        @JvmStatic
        fun createPaddingNode(
            ltrNumbers: kotlin.Boolean,
            setter: FieldSetter,
            name: String,
            number: kotlin.Int,
            effectiveEnd: kotlin.Int,
        ): ParserStructure {
            // With ltrNumbers, the end width must leave room for the minus sign and one digit;
            // otherwise this throws IllegalStateException.
            check(effectiveEnd >= (if (ltrNumbers) 2 else 1))
            val children = buildList {
                if (ltrNumbers) {
                    add(PlainStringOperation("-"))
                }

                // Both bounds drop by one with ltrNumbers because the leading '-' counts toward
                // the width. Example: number 3 and end 5 give '-' followed by a consumer for 2 to
                // 4 digits.
                add(
                    NumberSpanOperation(listOf(
                        UnsignedIntConsumer(
                            number - if (ltrNumbers) 1 else 0,
                            effectiveEnd - if (ltrNumbers) 1 else 0,
                            setter,
                            name,
                            ltrNumbers,
                        )
                    ))
                )
            }
            return ParserStructure(children, emptyList())
        }

        /**
         * Always throws SerializationException. The message reports a missing discriminator when
         * implementingClass is null and names the class otherwise.
         */
        @JvmStatic
        fun throwSubclassNotRegistered(baseClass: ClassReference, implementingClass: String?) {
            val scope = "in the polymorphic scope of '${baseClass.getSimpleName()}'"
            val message = when (implementingClass) {
                null -> "Class discriminator was missing and no default serializers were registered $scope."
                else -> "Serializer for subclass '$implementingClass' is not found $scope.\n" +
                        "Check if class with serial name '$implementingClass' exists and serializer is registered in a corresponding SerializersModule.\n" +
                        "To be registered automatically, class '$implementingClass' has to be '@Serializable', and the base class '${baseClass.getSimpleName()}' has to be sealed and '@Serializable'."
            }
            throw SerializationException(message)
        }

        /**
         * The range is inclusive, so with 1..12 the values 1 and 12 pass and 13 throws
         * IllegalFieldValueException. This overload takes the field type from getType(); the next
         * one passes the type itself.
         */
        @JvmStatic
        fun DateTimeField.checkFieldValue(value: kotlin.Int, min: kotlin.Int, max: kotlin.Int) {
            if (value !in min..max) {
                throw IllegalFieldValueException(getType(), value, min, max)
            }
        }

        @JvmStatic
        fun DateTimeFieldType.checkFieldValue(value: kotlin.Int, min: kotlin.Int, max: kotlin.Int) {
            if (value !in min..max) {
                throw IllegalFieldValueException(this, value, min, max)
            }
        }
    }

}
