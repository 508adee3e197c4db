/*
 * Provides an abstract base for encoders that route each primitive write to a tagged hook. The tag
 * is either popped from a stack kept in store or taken straight from the element's name in the
 * descriptor. encodeSerializableElement and encodeNullableSerializableElement push a name before
 * handing the value to its serializer, whose plain encode call then pops it. store is one untyped
 * field whose concrete type the constructor chooses and each method casts to what it expects.
 */
package app.serial

import serialization.SerializationException
import serialization.SerializationStrategy
import com.google.android.gms.internal.ads.Fk_2
import descriptors.SerialDescriptor
import encoding.CompositeEncoder
import encoding.Encoder
import androidx.compose.runtime.mutableStateOf
import common.Element
import handle.Handle
import source.Source
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.IdentityHashMap

abstract class TaggedEncoder : Encoder, CompositeEncoder {
    
    /**
     * Every method below casts store to the type it needs (ArrayList for tags, ArrayDeque,
     * MutableSet or Source), so each works only when store holds that type.
     */
    @JvmField var store: Any? = null

    /**
     * v picks store: 1 a Compose mutable state of false, 2 a set comparing by identity, 3 null, 5
     * an ArrayList, 6 a Source built around this encoder, and any other value, 4 included, an
     * ArrayDeque sized for 20.
     */
    constructor(v: Int) {
        store = when (v) {
            1 -> mutableStateOf(false)
            2 -> Collections.newSetFromMap<Any>(IdentityHashMap())
            3 -> null
            5 -> ArrayList<Any>()
            6 -> Source(this, 8)
            else -> ArrayDeque<Any>(20)
        }
    }

    /**
     * Leaves store null until a subclass assigns it.
     */
    constructor()
    
    
    abstract fun onFirstEntry()
    abstract fun onLastEntry()
    
    abstract fun currentTag(): Any
    abstract fun currentTagOrNull(): Any?

    abstract fun onValue(value: Any?)
    abstract fun onElement(element: Element?)
    abstract fun onStart()
    abstract fun onStop()

    abstract fun elementName(descriptor: SerialDescriptor, index: Int): String
    abstract fun encodeTaggedBoolean(tag: Any?, value: Boolean)
    abstract fun encodeTaggedByte(tag: Any?, value: Byte)
    abstract fun encodeTaggedChar(tag: Any?, value: Char)
    abstract fun encodeTaggedDouble(tag: Any?, value: Double)
    abstract fun encodeTaggedEnum(tag: Any?, enumDescriptor: SerialDescriptor, ordinal: Int)
    abstract fun encodeTaggedFloat(tag: Any?, value: Float)
    abstract fun encodeTaggedInline(tag: Any?, inlineDescriptor: SerialDescriptor): Encoder
    abstract fun encodeTaggedInt(value: Int, tag: Any?)
    abstract fun encodeTaggedLong(tag: Any?, value: Long)
    abstract fun encodeTaggedShort(tag: Any?, value: Short)
    abstract fun encodeTaggedString(tag: Any?, value: String)
    abstract fun endTaggedStructure(descriptor: SerialDescriptor)
    
    /**
     * Needs store to hold a Source, which only v = 6 creates; otherwise the cast throws.
     */
    open val context: Handle get() = Fk_2.a.a(store as Source)

    
    
    /**
     * Each plain write consumes the most recently pushed tag, so exactly one push must precede
     * each value; with none pending, popTag throws.
     */
    override fun encodeByte(value: Byte) = encodeTaggedByte((popTag()), value)
    override fun encodeChar(value: Char) = encodeTaggedChar((popTag()), value)
    override fun encodeDouble(value: Double) = encodeTaggedDouble((popTag()), value)
    override fun encodeFloat(value: Float) = encodeTaggedFloat((popTag()), value)
    /**
     * encodeTaggedInt takes the value before the tag, unlike its siblings.
     */
    override fun encodeInt(value: Int) = encodeTaggedInt(value, popTag())
    override fun encodeLong(value: Long) = encodeTaggedLong(popTag(), value)
    override fun encodeShort(value: Short) = encodeTaggedShort((popTag()), value)
    override fun encodeBoolean(value: Boolean) = encodeTaggedBoolean((popTag()), value)
    override fun encodeString(value: String) = encodeTaggedString((popTag()), value)
    override fun encodeEnum(enumDescriptor: SerialDescriptor, ordinal: Int) =encodeTaggedEnum((popTag()), enumDescriptor, ordinal)
    
    override fun encodeInline(inlineDescriptor: SerialDescriptor): Encoder =encodeTaggedInline((popTag()), inlineDescriptor)

    
    /**
     * Element writes use the element name as the tag directly and leave the tag stack unchanged.
     */
    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) =encodeTaggedByte((descriptor.getElementName(index)), value)
    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)= encodeTaggedBoolean((descriptor.getElementName(index)), value)
    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) =encodeTaggedChar((descriptor.getElementName(index)), value)
    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) =encodeTaggedDouble((descriptor.getElementName(index)), value)
    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) =encodeTaggedFloat(descriptor.getElementName(index), value)
    override fun encodeIntElement(index: Int, value: Int, descriptor: SerialDescriptor) =encodeTaggedInt(value, descriptor.getElementName(index))
    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) =encodeTaggedLong(descriptor.getElementName(index), value)
    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) =encodeTaggedShort((descriptor.getElementName(index)), value)
    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) =encodeTaggedString(descriptor.getElementName(index), value)
    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder =encodeTaggedInline(descriptor.getElementName(index), descriptor.getElementDescriptor(index))

    
    /**
     * The name comes only from elementName; the parent read casts store to ArrayList and fails if
     * the last tag is not a String.
     */
    open fun SerialDescriptor.getElementName(index: Int): String {
        val nestedName = elementName(this, index)
        // the parent tag is looked up but not combined into the returned name
        val parentTag = (store as ArrayList<*>).lastOrNull() as String?
        return nestedName
    }

    
    /**
     * Entries past 20 are dropped without notice; ArrayDeque rejects null, so a null entry makes
     * offer throw NullPointerException.
     */
    open fun pushEntry(entry: Poolable?) {
        val a = store as ArrayDeque<Any?>
        if (a.size < 20) {
            a.offer(entry)
        }
    }

    
    /**
     * The size is read before the change, so the hooks fire only on transitions: adding to an
     * empty set calls onFirstEntry, and removing a present element from a one-element set calls
     * onLastEntry. Removing an absent element does nothing; with the identity set, equal but
     * distinct objects count separately.
     */
    open fun update(element: Any?, add: Boolean) {

        val a = store as MutableSet<Any?>

        val isActive = a.size

        if (add) {
            a.add(
                element
            )
            if (isActive == 0) return onFirstEntry()
        }

        else if (a.remove(element))
            if (isActive == 1) onLastEntry()

    }

    

    /**
     * One leftover tag is popped if any remains; an empty stack skips the pop instead of throwing,
     * so endTaggedStructure still runs at top level.
     */
    override fun endStructure(descriptor: SerialDescriptor) {
        if ((store as ArrayList<Any?>).isNotEmpty()) {
            popTag()
        }
        endTaggedStructure(descriptor)
    }

    

    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T?
    ) {
        // The name is pushed before the serializer runs so that the serializer's primitive write
        // pops it as its tag.
        val tag = descriptor.getElementName(index)
        (store as ArrayList<Any?>).add(tag)
        encodeNullableSerializableValue(serializer, value)
    }

    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T
    ) {
        val tag = descriptor.getElementName(index)
        (store as ArrayList<Any?>).add(tag)
        encodeSerializableValue(serializer, value)
    }

    open fun popTag(): Any? {
        val store = store as ArrayList<Any?>
        if (store.isEmpty()) throw SerializationException("No tag in stack for requested element")
        // Last in, first out: from ["a", "b"] this returns "b" and leaves ["a"].
        return store.removeAt(store.lastIndex)
    }
}
