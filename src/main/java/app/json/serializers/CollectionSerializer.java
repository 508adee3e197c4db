/*
 * Base for collection serializers that decide per property how elements are written.
 * createContextual picks an element serializer from annotations or the provider and reads the
 * single-element unwrap format; a standard element serializer keeps this class's output through
 * itself or withFormatOverride, while any other serializer switches to a
 * CollectionValueSerializer.
 */
package app.json.serializers;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.AnnotationIntrospector;

import app.util.function.AnnotatedMember;
import util.ContainerUtils;

import java.util.Collection;
import java.util.Objects;

public abstract class CollectionSerializer<T extends Collection<?>> extends BaseSerializer implements ser.ContextualSerializer {
    /**
     * Unwrap setting with three states: null means no per-property override, TRUE or FALSE a
     * chosen value; the class-only constructor starts at null.
     */
    public final Boolean unwrapSingle;

    public CollectionSerializer(Class cls) {
        super(0, cls);
        this.unwrapSingle = null;
    }

    public CollectionSerializer(CollectionSerializer<?> collectionSerializer, Boolean bool) {
        super(collectionSerializer);
        this.unwrapSingle = bool;
    }

    @Override // ser.ContextualSerializer
    public final databind.ValueSerializer<?> createContextual(databind.SerializerProvider serializerProvider, databind.BeanProperty beanProperty) throws databind.JsonMappingException {
        databind.ValueSerializer<?> valueSerializer;
        // An element serializer comes from annotations only when there is a property with an
        // annotated member and the introspector's c() finds a definition; otherwise it stays null.
        if (beanProperty != null) {
            AnnotationIntrospector introspector = serializerProvider.a.d();
            AnnotatedMember member = beanProperty.b();
            if (member != null) {
                Object serializerDef = introspector.c(member);
                if (serializerDef != null) {
                    valueSerializer = serializerProvider.z(member, serializerDef);
                } else {
                    valueSerializer = null;
                }
            } else {
                valueSerializer = null;
            }
        } else {
            valueSerializer = null;
        }
        Boolean unwrap = null;
        JsonFormat.b formatOverrides = BaseSerializer.findFormatOverrides(serializerProvider, beanProperty, handledType);
        if (formatOverrides != null) {
            // Only the unwrap feature is read from the format; with no override unwrap stays null.
            unwrap = formatOverrides.b(JsonFormat.Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
        }
        databind.ValueSerializer<?> contextualSerializer = BaseSerializer.findContextualValueSerializer(serializerProvider, beanProperty, valueSerializer);
        if (contextualSerializer == null) {
            // With no serializer found, one for String.class is requested, so elements default to
            // string handling.
            contextualSerializer = serializerProvider.l(String.class, beanProperty);
        }
        if (ContainerUtils.isStandardSerializer(contextualSerializer)) {
            // Objects.equals treats two nulls as equal, so with no override on either side the
            // instance is reused; an override of TRUE against a stored null goes through
            // withFormatOverride.
            if (Objects.equals(unwrap, this.unwrapSingle)) {
                return this;
            }
            return withFormatOverride(beanProperty, unwrap);
        }
        // A non-standard element serializer moves output to a CollectionValueSerializer built for
        // String elements, with the found serializer passed in.
        return new CollectionValueSerializer(serializerProvider.b().b(null, String.class, type.TypeBindings.d), true, null, contextualSerializer);
    }

    @Override // databind.ValueSerializer
    public final boolean isEmpty(databind.SerializerProvider serializerProvider, Object obj) {
        // Emptiness is the collection's own isEmpty, so an empty list counts as empty; the cast
        // fails for a non-collection.
        return ((Collection) obj).isEmpty();
    }

    public abstract databind.ValueSerializer<?> withFormatOverride(databind.BeanProperty beanProperty, Boolean bool);
}
