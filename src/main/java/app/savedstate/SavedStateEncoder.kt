/*
 * A kotlinx.serialization encoder for saved state that chooses an androidx savedstate serializer
 * by matching the incoming serializer's descriptor. Null, enum and primitive writes, structure
 * starts, element-default queries and access to the serializers module all throw
 * NullPointerException. As a result, only the descriptor branches in encodeSerializableValue reach
 * a delegate. encodeElement records the element name before it throws.
 */
package app.savedstate

import android.os.IBinder
import android.os.Parcelable
import android.util.SparseArray
import androidx.core.os.bundleOf
import androidx.savedstate.serialization.serializers.CharSequenceArraySerializer
import androidx.savedstate.serialization.serializers.CharSequenceListSerializer
import androidx.savedstate.serialization.serializers.CharSequenceSerializer
import androidx.savedstate.serialization.serializers.DefaultJavaSerializableSerializer
import androidx.savedstate.serialization.serializers.DefaultParcelableSerializer
import androidx.savedstate.serialization.serializers.IBinderSerializer
import androidx.savedstate.serialization.serializers.ParcelableArraySerializer
import androidx.savedstate.serialization.serializers.ParcelableListSerializer
import androidx.savedstate.serialization.serializers.SparseParcelableArraySerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.SerializersModule
import java.io.Serializable

// Only the savedstate-specific serializers are dispatched; plain value writes are unsupported.
class SavedStateEncoder protected constructor() : AbstractEncoder() {

    /**
     * Set by encodeElement from the descriptor's element name; null until then, and read by
     * beginStructure.
     */
    private var elementName: String? = null

    /**
     * Reading the module throws, so contextual or polymorphic lookups through this encoder cannot
     * succeed.
     */
    override val serializersModule: SerializersModule
        get() = throw NullPointerException()

    /**
     * Throws instead of answering whether a default-valued element is written.
     */
    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean {
        throw NullPointerException()
    }

    /**
     * The name is stored before the throw, so beginStructure later sees it.
     */
    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        elementName = descriptor.getElementName(index)
        throw NullPointerException()
    }

    /**
     * Null and each primitive write below, through enums, throw NullPointerException instead of
     * writing.
     */
    override fun encodeNull() {
        throw NullPointerException()
    }

    override fun encodeBoolean(value: Boolean) {
        throw NullPointerException()
    }

    override fun encodeByte(value: Byte) {
        throw NullPointerException()
    }

    override fun encodeShort(value: Short) {
        throw NullPointerException()
    }

    override fun encodeInt(value: Int) {
        throw NullPointerException()
    }

    override fun encodeLong(value: Long) {
        throw NullPointerException()
    }

    override fun encodeFloat(value: Float) {
        throw NullPointerException()
    }

    override fun encodeDouble(value: Double) {
        throw NullPointerException()
    }

    override fun encodeChar(value: Char) {
        throw NullPointerException()
    }

    override fun encodeString(value: String) {
        throw NullPointerException()
    }

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        throw NullPointerException()
    }

    /**
     * Compares the serializer's descriptor with each known constant and casts the value to the
     * matching type, so a value of another type raises ClassCastException. Each delegate gets this
     * encoder as its target.
     */
    override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        when (val descriptor = serializer.descriptor) {
            CHAR_SEQUENCE -> {
                CharSequenceSerializer.serialize(this, value as CharSequence)
            }

            PARCELABLE -> {
                DefaultParcelableSerializer.serialize(this, value as Parcelable)
            }

            SERIALIZABLE -> {
                DefaultJavaSerializableSerializer.serialize(this, value as Serializable)
            }

            BINDER -> {
                IBinderSerializer.serialize(this, value as IBinder)
            }

            // Two descriptor constants share this branch and are handled the same way.
            CHAR_SEQUENCE_ARRAY,
            CHAR_SEQUENCE_ARRAY_ALT -> {
                @Suppress("UNCHECKED_CAST")
                CharSequenceArraySerializer.serialize(this, value as Array<CharSequence>)
            }

            CHAR_SEQUENCE_LIST,
            CHAR_SEQUENCE_LIST_ALT -> {
                // Because of erasure only List is checked here, so a list holding non-CharSequence
                // items passes the cast.
                @Suppress("UNCHECKED_CAST")
                CharSequenceListSerializer.serialize(this, value as List<CharSequence>)
            }

            PARCELABLE_ARRAY,
            PARCELABLE_ARRAY_ALT -> {
                @Suppress("UNCHECKED_CAST")
                ParcelableArraySerializer.serialize(this, value as Array<Parcelable>)
            }

            PARCELABLE_LIST,
            PARCELABLE_LIST_ALT -> {
                @Suppress("UNCHECKED_CAST")
                ParcelableListSerializer.serialize(this, value as List<Parcelable>)
            }

            // Three descriptor constants share the sparse-array branch, and the value is cast to
            // SparseArray of Parcelable.
            SPARSE_PARCELABLE_ARRAY,
            SPARSE_PARCELABLE_ARRAY_ALT,
            SPARSE_PARCELABLE_ARRAY_ALT2 -> {
                @Suppress("UNCHECKED_CAST")
                SparseParcelableArraySerializer.serialize(this, value as SparseArray<Parcelable>)
            }

            else -> {
                // Any descriptor not matched above ends in NullPointerException.
                serializer.descriptor == SAVED_STATE
                throw NullPointerException()
            }
        }
    }

    /**
     * Throws whatever elementName holds; a null name, before any encodeElement call, also takes
     * the first branch because null differs from the empty string.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        if (elementName != "") {
            bundleOf()
            throw NullPointerException()
        }
        throw NullPointerException()
    }
}
