/*
 * Writes an Object[] as a JSON array, choosing each element's serializer in one of three ways. A
 * fixed value serializer, from a constructor or createContextual, is used for every element;
 * without one, serializers are found per runtime class and cached in dynamicSerializers, with a
 * type serializer switching elements to typed output. createContextual adjusts these choices per
 * property and returns this instance when nothing changed, while serialize decides whether a
 * one-element array loses its brackets.
 */
package app.json.serializers;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.SerializationFeature;

import app.annotation.MarkerAnnotation;
import app.util.function.AnnotatedMember;
import impl.DynamicSerializers;

import java.io.IOException;
import java.util.Objects;

@MarkerAnnotation
public final class ObjectArraySerializer extends ArraySerializerBase<Object[]> {
    /**
     * Declared element type; with staticTyping it lets createContextual resolve one serializer up
     * front, and in the untyped path its generic types decide how a runtime class is resolved.
     */
    public final databind.TypeInfo elementType;
    public final boolean staticTyping;
    public final jsontype.TypeSerializer elementTypeSerializer;
    /**
     * Per-class serializer cache, not final because serializeContents replaces it with an extended
     * map; every constructor starts it empty.
     */
    public DynamicSerializers dynamicSerializers;
    public final databind.ValueSerializer<Object> valueSerializer;

    public ObjectArraySerializer(databind.TypeInfo typeInfo, boolean z, jsontype.TypeSerializer typeSerializer, databind.ValueSerializer<Object> valueSerializer) {
        super(Object[].class);
        this.elementType = typeInfo;
        this.staticTyping = z;
        this.elementTypeSerializer = typeSerializer;
        this.dynamicSerializers = DynamicSerializers.Empty.INSTANCE;
        this.valueSerializer = valueSerializer;
    }

    /**
     * Copies element type and typing flag from the given instance but takes the type serializer,
     * value serializer and unwrap flag from the arguments; the cache is not copied.
     */
    public ObjectArraySerializer(ObjectArraySerializer objectArraySerializer, databind.BeanProperty beanProperty, jsontype.TypeSerializer typeSerializer, databind.ValueSerializer<?> valueSerializer, Boolean bool) {
        super(objectArraySerializer, beanProperty, bool);
        this.elementType = objectArraySerializer.elementType;
        this.elementTypeSerializer = typeSerializer;
        this.staticTyping = objectArraySerializer.staticTyping;
        this.dynamicSerializers = DynamicSerializers.Empty.INSTANCE;
        this.valueSerializer = (databind.ValueSerializer<Object>) valueSerializer;
    }

    @Override // ser.ContextualSerializer
    public final databind.ValueSerializer<?> createContextual(databind.SerializerProvider serializerProvider, databind.BeanProperty beanProperty) throws databind.JsonMappingException {
        // The element type serializer is replaced by what its a() returns for the property; a null
        // one stays null.
        jsontype.TypeSerializer contextualTypeSerializer = this.elementTypeSerializer;
        if (contextualTypeSerializer != null) {
            contextualTypeSerializer = contextualTypeSerializer.a(beanProperty);
        }
        databind.ValueSerializer<?> contentSerializer = null;
        // An annotation-defined serializer is taken only when the property has an annotated member
        // and the introspector's c() finds a definition.
        if (beanProperty != null) {
            AnnotatedMember member = beanProperty.b();
            AnnotationIntrospector introspector = serializerProvider.a.d();
            if (member != null) {
                Object serializerDef = introspector.c(member);
                if (serializerDef != null) {
                    contentSerializer = serializerProvider.z(member, serializerDef);
                }
            }
        }
        JsonFormat.b formatOverrides = BaseSerializer.findFormatOverrides(serializerProvider, beanProperty, handledType);
        Boolean unwrapSingle = formatOverrides != null ? formatOverrides.b(JsonFormat.Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED) : null;
        // An annotation-defined serializer takes precedence over the stored value serializer as
        // input to the contextual lookup.
        databind.ValueSerializer<?> contextualSerializer = BaseSerializer.findContextualValueSerializer(serializerProvider, beanProperty, contentSerializer != null ? contentSerializer : this.valueSerializer);
        // With nothing found, a serializer is fetched for the declared type only when typing is
        // static and the type is not java.lang.Object; otherwise it stays null and elements are
        // resolved per class at write time.
        if (contextualSerializer == null) {
            databind.TypeInfo typeInfo = this.elementType;
            if (typeInfo != null && this.staticTyping && !typeInfo.isJavaLangObject()) {
                contextualSerializer = serializerProvider.k(this.elementType, beanProperty);
            }
        }
        // Serializers are compared by identity and the unwrap flags with Objects.equals; if all
        // four match, this instance and its filled cache are reused, otherwise a new instance
        // starts with an empty cache.
        return (this.beanProperty == beanProperty && this.valueSerializer == contextualSerializer && this.elementTypeSerializer == contextualTypeSerializer && Objects.equals(this.singleElementUnwrap, unwrapSingle)) ? this : new ObjectArraySerializer(this, beanProperty, contextualTypeSerializer, contextualSerializer, unwrapSingle);
    }

    @Override // databind.ValueSerializer
    public final boolean isEmpty(databind.SerializerProvider serializerProvider, Object[] objArr) {
        // Null elements still count, so an array holding one null is not empty.
        return objArr.length == 0;
    }

    @Override // databind.ValueSerializer
    public final void serialize(Object[] objArr, JsonGenerator jsonGenerator, databind.SerializerProvider serializerProvider) throws IOException {
        // A one-element array drops its brackets when the per-property flag is TRUE, or when that
        // flag is null and WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED is on; FALSE keeps them even with
        // the feature on. Example: [x] with flag null and feature on writes only x. Other lengths
        // are always bracketed.
        if (objArr.length == 1) {
            Boolean bool = this.singleElementUnwrap;
            if ((bool != null || !serializerProvider.a.l(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED)) ? bool == Boolean.TRUE : true) {
                serializeContents(objArr, jsonGenerator, serializerProvider);
                return;
            }
        }
        jsonGenerator.writeStartArray(objArr);
        serializeContents(objArr, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndArray();
    }

    @Override // ser.ContainerSerializer
    public final ser.ContainerSerializer<?> withValueTypeSerializer(jsontype.TypeSerializer typeSerializer) {
        // Built through the first constructor, passing only the element type, typing flag, new
        // type serializer and fixed value serializer; this instance's property and unwrap flag are
        // not passed.
        return new ObjectArraySerializer(this.elementType, this.staticTyping, typeSerializer, this.valueSerializer);
    }

    @Override // app.json.serializers.ArraySerializerBase
    public final databind.ValueSerializer<?> withResolved(databind.BeanProperty beanProperty, Boolean bool) {
        return new ObjectArraySerializer(this, beanProperty, this.elementTypeSerializer, this.valueSerializer, bool);
    }

    @Override // app.json.serializers.ArraySerializerBase
    public final void serializeContents(Object[] objArr, JsonGenerator jsonGenerator, databind.SerializerProvider serializerProvider) throws IOException {
        databind.TypeInfo typeInfo = this.elementType;
        int length = objArr.length;
        // An empty array writes nothing here, so serialize produces an empty pair of brackets.
        if (length == 0) {
            return;
        }
        databind.ValueSerializer<Object> valueSerializer = this.valueSerializer;
        jsontype.TypeSerializer typeSerializer = this.elementTypeSerializer;
        int i = 0;
        // Path one: a fixed serializer writes every element, in typed form when a type serializer
        // exists; the try sits inside the loop so each failure is reported with its own index.
        if (valueSerializer != null) {
            int length2 = objArr.length;
            Object obj = null;
            for (; i < length2; i++) {
                try {
                    obj = objArr[i];
                    // Null elements go to the provider's j() rather than to a value serializer, in
                    // all three paths.
                    if (obj == null) {
                        serializerProvider.j(jsonGenerator);
                    } else if (typeSerializer == null) {
                        valueSerializer.serialize(obj, jsonGenerator, serializerProvider);
                    } else {
                        valueSerializer.serializeWithType(obj, jsonGenerator, serializerProvider, typeSerializer);
                    }
                } catch (Exception e) {
                    // wrapAndThrow gets the failing element and its index, so a failure at
                    // objArr[3] reports index 3; throw null only runs if it returns, and makes the
                    // catch end abruptly for the compiler.
                    BaseSerializer.wrapAndThrow(serializerProvider, e, obj, i);
                    throw null;
                }
            }
            return;
        }
        databind.BeanProperty beanProperty = this.beanProperty;
        // Path two: no fixed serializer but a type serializer, so each element's runtime class is
        // looked up in the cache and written in typed form.
        if (typeSerializer != null) {
            int length2 = objArr.length;
            Object obj = null;
            try {
                // The map is read once; lookups below use this snapshot.
                DynamicSerializers dynamicSerializers = this.dynamicSerializers;
                for (; i < length2; i++) {
                    obj = objArr[i];
                    if (obj == null) {
                        serializerProvider.j(jsonGenerator);
                    } else {
                        Class<?> cls = obj.getClass();
                        databind.ValueSerializer<Object> elementSerializer = dynamicSerializers.serializerFor(cls);
                        if (elementSerializer == null) {
                            // On a cache miss the provider's l() supplies a serializer for the
                            // runtime class and newWith adds it to a map.
                            elementSerializer = serializerProvider.l(cls, beanProperty);
                            DynamicSerializers updatedSerializers = dynamicSerializers.newWith(cls, elementSerializer);
                            // The field is replaced only when newWith returns a different map; the
                            // next call to this method starts from the field.
                            if (dynamicSerializers != updatedSerializers) {
                                this.dynamicSerializers = updatedSerializers;
                            }
                        }
                        elementSerializer.serializeWithType(obj, jsonGenerator, serializerProvider, typeSerializer);
                    }
                }
            } catch (Exception e) {
                BaseSerializer.wrapAndThrow(serializerProvider, e, obj, i);
                throw null;
            }
            return;
        }
        // Path three: neither fixed nor type serializer, so elements are written untyped through
        // per-class serializers from the same cache.
        Object obj = null;
        try {
            DynamicSerializers dynamicSerializers = this.dynamicSerializers;
            for (; i < length; i++) {
                obj = objArr[i];
                if (obj == null) {
                    serializerProvider.j(jsonGenerator);
                } else {
                    Class<?> cls = obj.getClass();
                    databind.ValueSerializer<Object> elementSerializer = dynamicSerializers.serializerFor(cls);
                    if (elementSerializer == null) {
                        // When the declared element type has generic types, the runtime class is
                        // first combined with it through the provider's i(), and
                        // findAndAddSecondarySerializer returns both the serializer and the
                        // possibly extended map.
                        if (typeInfo.hasGenericTypes()) {
                            DynamicSerializers.Result result = dynamicSerializers.findAndAddSecondarySerializer(serializerProvider.i(typeInfo, cls), serializerProvider, beanProperty);
                            DynamicSerializers updatedSerializers = result.map;
                            if (dynamicSerializers != updatedSerializers) {
                                this.dynamicSerializers = updatedSerializers;
                            }
                            elementSerializer = result.serializer;
                        } else {
                            elementSerializer = serializerProvider.l(cls, beanProperty);
                            DynamicSerializers updatedSerializers = dynamicSerializers.newWith(cls, elementSerializer);
                            if (dynamicSerializers != updatedSerializers) {
                                this.dynamicSerializers = updatedSerializers;
                            }
                        }
                    }
                    elementSerializer.serialize(obj, jsonGenerator, serializerProvider);
                }
            }
        } catch (Exception e) {
            BaseSerializer.wrapAndThrow(serializerProvider, e, obj, i);
            throw null;
        }
    }
}
