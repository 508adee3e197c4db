/*
 * Provides an abstract base that is both encoder and decoder for the serialization framework,
 * where each element-level call delegates to a single-value method. On the encode side, every
 * *Element method asks shouldEncodeElement first and then calls the matching encodeX, and each
 * encodeX funnels into encodeValue, which throws unless a subclass overrides it. On the decode
 * side, every *Element method calls the plain decodeX, which fails through unsupportedOperation
 * unless overridden; decodeNull is the exception and returns null. beginStructure,
 * beginCollection, encodeInline and beginStructureDecode all return this, so nested structures
 * share one instance and its state. It also carries date-difference helpers, index lookahead built
 * on abstract peekIndex and peekCount, and empty hook methods for subclasses.
 */
package app.serial2

import filters.SerialValue
import filters.TypeFilter
import typeinfo.TypeInfo
import dates.DateCalculator
import config.ConfigBuilder
import serialization.DeserializationStrategy
import serialization.SerializationException
import serialization.SerializationStrategy
import markers.Marker
import descriptors.SerialDescriptor
import options.Options
import encoding.CompositeDecoder
import encoding.CompositeEncoder
import encoding.Decoder
import encoding.Encoder
import selection.Selector
import io.grpc.Status
import responses.ErrorResponse
import cache.CacheHolder
import sinks.ValueSink
import android.graphics.Typeface
import java.lang.annotation.Annotation
import kotlinx.serialization.internal.NoOpEncoder
import org.joda.time.LocalDate
import org.joda.time.chrono.ISOChronology

/**
 * kind is fixed at construction; toString treats 19 specially and endStructure checks for 23.
 */
abstract class BaseSerialCodec(val kind: Int) : Marker, Decoder, CompositeDecoder, Encoder, CompositeEncoder, ValueSink {

    /**
     * flag is not stored; only kind reaches the primary constructor.
     */
    constructor(kind: Int, flag: Boolean) : this(kind)

    /**
     * builder is never read, so every instance created this way gets kind 18.
     */
    constructor(builder: ConfigBuilder?) : this(18)

    override fun encodeByte(value: Byte) = encodeValue(value)
    override fun encodeBoolean(value: Boolean) = encodeValue(value)
    /**
     * When shouldEncodeElement returns false, the value is dropped and nothing is written; the
     * other *Element encoders follow the same gate.
     */
    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        if (shouldEncodeElement(descriptor, index)) encodeBoolean(value)
    }

    /**
     * Returning this means collection elements are written through the same encoder with no
     * per-collection state, and encodeInlineElement depends on that.
     */
    override fun beginCollection(descriptor: SerialDescriptor): Encoder {
        return this
    }

    /**
     * descriptor and index are ignored; the next value is read, so element calls must come in the
     * same order as the values in the input.
     */
    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long {
        return decodeLong()
    }

    override fun decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<*>,
        previousValue: Any?
    ): Any? {
        // previousValue is ignored, so the element is decoded fresh rather than merged with an
        // existing value.
        return decodeSerializableValue(deserializer)
    }

    override fun decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<*>,
        previousValue: Any?
    ): Any? {
        // This branch is taken only when the target type is not nullable and isNullableSupported
        // returns false; it then returns decodeNull's result without calling the deserializer.
        // With the default isNullableSupported of true, every call falls through to
        // decodeSerializableValue.
        if (!deserializer.descriptor.isNullable && !isNullableSupported()) {
            return decodeNull()
        }
        return decodeSerializableValue(deserializer)
    }

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        unsupportedOperation()
        throw NullPointerException()
    }

    override fun decodeInt(): Int {
        unsupportedOperation()
        throw NullPointerException()
    }

    override fun encodeInt(value: Int) = encodeValue(value)

    /**
     * Every encodeX lands here unless overridden, so the base class rejects all values; for
     * example, encodeInt(5) boxes 5 as an Int and throws with a message naming kotlin.Int and the
     * runtime encoder class.
     */
    open fun encodeValue(value: Any) {
        throw SerializationException("Non-serializable ${value::class} is not supported by ${this::class} encoder")
    }

    override fun encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<*>,
        value: Any?
    ) {
        if (shouldEncodeElement(descriptor, index)) encodeSerializableValue(serializer, value)
    }

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float {
        return decodeFloat()
    }

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short {
        return decodeShort()
    }

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte {
        return decodeByte()
    }

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int {
        return decodeInt()
    }

    /**
     * date is ignored; the result is the same whatever date is passed.
     */
    open fun chronologyOf(date: LocalDate?): DateCalculator {
        return ISOChronology.X()
    }

    /**
     * The enum is written as its ordinal index, so it takes the same encodeValue path as an Int.
     */
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) = encodeValue(index)

    // Always throws; the decode methods without an own implementation rely on that
    open fun unsupportedOperation() {
        throw SerializationException(this::class.toString() + " can't retrieve untyped values")
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        if (shouldEncodeElement(descriptor, index)) encodeLong(value)
    }

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean {
        return decodeBoolean()
    }

    override fun encodeFloat(value: Float) = encodeValue(value)
    override fun encodeLong(value: Long) = encodeValue(value)
    override fun decodeByte(): Byte {
        unsupportedOperation()
        throw NullPointerException()
    }
    override fun decodeShort(): Short {
        unsupportedOperation()
        throw NullPointerException()
    }
    override fun decodeFloat(): Float {
        unsupportedOperation()
        throw NullPointerException()
    }
    override fun encodeChar(value: Char) = encodeValue(value)
    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char {
        return decodeChar()
    }

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String {
        return decodeString()
    }

    /**
     * Consumes no input and returns null; decodeNullableSerializableElement returns this value in
     * its first branch.
     */
    override fun decodeNull(): Nothing? {
        return null
    }

    override fun encodeString(value: String) = encodeValue(value)

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double {
        return decodeDouble()
    }

    open fun computeDifference(
        dateTime1: LocalDate?,
        dateTime2: LocalDate?,
        chronology: DateCalculator,
        type: Options?
    ): IntArray {
        // type is ignored. computeFields measures from dateTime1 to currentMillis(dateTime2,
        // chronology), and the base currentMillis ignores dateTime2, so the second endpoint is the
        // current wall-clock time unless currentMillis is overridden.
        return computeFields(dateTime1, dateTime2, chronology)
    }

    override fun decodeDouble(): Double {
        unsupportedOperation()
        throw NullPointerException()
    }

    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        if (shouldEncodeElement(descriptor, index)) encodeByte(value)
    }

    abstract fun isEnabledFor(typeInfo: TypeFilter): Boolean
    override fun encodeNullableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<*>,
        value: Any?
    ) {
        if (shouldEncodeElement(descriptor, index)) encodeNullableSerializableValue(serializer, value)
    }
    /**
     * This is the single gate for every *Element encoder and for encodeInlineElement; the default
     * writes all elements.
     */
    open fun shouldEncodeElement(serialDescriptor: SerialDescriptor, index: Int): Boolean {
        return true
    }
    override fun decodeString(): String {
        unsupportedOperation()
        throw NullPointerException()
    }

    // -1 means that no further index is available
    override fun decodeSafeIndex(descriptor: Int): Int {
        // Two-step lookahead: if peekIndex(3) is 5 and peekIndex(5) is 8, the result is 5; if
        // peekIndex(5) is -1, the result is -1 even though 5 was found. So an index is returned
        // only when another index follows it.
        val nextIndex = peekIndex(descriptor)
        if(nextIndex == -1) return -1
        else if(peekIndex(nextIndex) == -1) return -1
        return nextIndex
    }
    abstract fun peekIndex(descriptor: Int): Int

    override fun endStructure(descriptor: SerialDescriptor) {
        if(kind == 23) {

        } else {

        }
    }
    override fun decodeCheckedIndex(descriptor: Int): Int {
        // Same two-step pattern as decodeSafeIndex but with peekCount; for example, peekCount(2) =
        // 4 and peekCount(4) = 0 gives 4, because only -1 ends the sequence.
        val nextIndex = peekCount(descriptor)
        if(nextIndex == -1) return -1
        else if(peekCount(nextIndex) == -1) return -1
        return nextIndex
    }
    open fun currentMillis(date: LocalDate?, chronology: DateCalculator?): Long {
        // Both arguments are ignored, so computeFields and computeDifference give results that
        // change from one call to the next.
        return System.currentTimeMillis()
    }
    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        if (shouldEncodeElement(descriptor, index)) encodeFloat(value)
    }
    open fun computeFields(
        dateTime1: LocalDate?,
        dateTime2: LocalDate?,
        chronology: DateCalculator
    ) : IntArray {
        // The chronology is whatever the caller passes; chronologyOf is not consulted here.
        return chronology.fieldsBetween(dateTime1, currentMillis(dateTime2, chronology))
    }
    override fun decodeLong(): Long {
        unsupportedOperation()
        throw NullPointerException()
    }

    abstract fun setSlot(slot: Int)
    abstract fun applyTypeface(textAppearance: Typeface, tv: Boolean)
    abstract fun findAnnotation(type: Class<*>): Annotation?
    abstract val label: String

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        if (shouldEncodeElement(descriptor, index)) encodeString(value)
    }

    override fun encodeIntElement(index: Int, value: Int, descriptor: SerialDescriptor) {
        // Unlike its siblings, this signature takes index and value before descriptor, so callers
        // must pass the arguments in that order.
        if (shouldEncodeElement(descriptor, index)) encodeInt(value)
    }

    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        if (shouldEncodeElement(descriptor, index)) encodeShort(value)
    }

    companion object {
        @JvmField
        @Volatile
        var sharedCache: CacheHolder? = null
    }
    /**
     * These hooks and those below are empty in the base class, so calling them does nothing unless
     * a subclass overrides them.
     */
    open fun onIntSkipped(info: Int) {}
    open fun onIntLongSkipped(info: Int, version: Long) {}
    open fun onLongSkipped(version: Long) {}
    open fun onLongSkippedAlt(version: Long) {}
    open fun onIntSkippedAlt(info: Int) {}
    open fun onIntLongLongSkipped(info: Int, orientation: Long, orientation1: Long) {}
    open fun onLongSkippedThird(orientation: Long) {}
    open fun onLongSkippedFourth(orientation: Long) {}
    open fun onStatusSkipped(Error: Status?) {}
    override fun encodeInline(descriptor: SerialDescriptor): Decoder {
        return this
    }
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        return this
    }

    override fun elementEncoder(descriptor: SerialDescriptor, index: Int): Decoder {
        // Passes the element's own descriptor rather than the parent's, but the base encodeInline
        // ignores it and returns this.
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    override fun beginStructureDecode(descriptor: SerialDescriptor): CompositeEncoder {
        return this
    }
    override fun encodeNull() {
        // Any null write that reaches this method fails with SerializationException unless a
        // subclass overrides it.
        throw SerializationException("'null' is not supported by default")
    }
    abstract fun registerListener(listener: ErrorResponse)
    abstract fun readValue(decode: SerialValue): Any?

    abstract fun isSupported(portionType: Selector): Boolean
    open fun hasPendingTag() : Boolean {
        // Re-reads the abstract typeInfo on each call, so the answer follows the subclass's
        // current value.
        return typeInfo != null
    }
    override fun decodeBoolean(): Boolean {
        unsupportedOperation()
        throw NullPointerException()
    }
    abstract val typeInfo: TypeInfo?
    override fun isNullableSupported(): Boolean {
        // Because this is true, decodeNullableSerializableElement always decodes through the
        // deserializer unless a subclass returns false.
        return true
    }
    override fun encodeInlineElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Encoder {
        // When the element is gated out, the caller receives NoOpEncoder, and whatever it writes
        // there is discarded; otherwise beginCollection returns this codec.
        return if (shouldEncodeElement(descriptor, index)) {
            beginCollection(descriptor.getElementDescriptor(index))
        } else {
            NoOpEncoder
        }
    }

    abstract val optionalInfo: TypeInfo?
    abstract val name: String
    override fun encodeDouble(value: Double) = encodeValue(value)
    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        if (shouldEncodeElement(descriptor, index)) encodeDouble(value)
    }

    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        if (shouldEncodeElement(descriptor, index)) encodeChar(value)
    }

    override fun decodeChar(): Char {
        unsupportedOperation()
        throw NullPointerException()
    }

    override fun encodeShort(value: Short) = encodeValue(value)

    abstract fun peekCount(descriptor: Int): Int
    abstract fun targetClass(): Class<*>?

    override fun decodeSizeIndex(descriptor: Int): Int {
        // Unlike decodeCheckedIndex, there is no second lookahead; the raw peekCount result,
        // including -1, is returned.
        return peekCount(descriptor)
    }

    override fun encodeSizeIndex(descriptor: Int): Int {
        // This is a single peekIndex call with no check that another index follows, unlike
        // decodeSafeIndex.
        return peekIndex(descriptor)
    }

    override fun toString(): String {
        // For kind 19, a value type whose name is Foo yields Converter[Foo], and a null
        // valueType() yields Converter[null]; every other kind uses the default Object
        // representation.
        return when (kind) {
            // kind 19 describes a converter for the value type
            19 -> "Converter[" + (valueType()?.name ?: "null") + "]"
            else -> super.toString()
        }
    }
}
